/*
 * Provides the room-edit presenter to the per-screen Dagger graph. The module is constructed with
 * the screen's view, cropper view, room id and activity. Its single provider combines these with
 * injected use cases, the post-execution thread, the Monet instance and preference and
 * image-context helpers, and builds a RoomEditPresenter that it exposes as IRoomEditPresenter.
 */
package com.galvivo.chat.presentation.room.edit.di.module

import android.app.Activity
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.RoomEditUseCaseSync
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.room.edit.presenter.IRoomEditPresenter
import com.galvivo.chat.presentation.room.edit.presenter.RoomEditPresenter
import com.galvivo.chat.presentation.room.edit.view.IRoomEditView
import dagger.Module
import dagger.Provides

/**
 * Constructor values are fixed for each module instance, so a different room id needs a new
 * module; activity is public, unlike the other three.
 */
@Module
class RoomEditModule(private val view: IRoomEditView,
                     private val cropperView: ICropperView,
                     private val roomId: Long,
                     val activity: Activity) {

    /**
     * The PerScreen scope makes the component reuse one presenter instance for all injections
     * within the same screen.
     */
    @PerScreen
    @Provides
    fun provideRoomEditPresenter(roomEditUseCaseSync: RoomEditUseCaseSync,
                                 roomIdUseCaseStream: RoomByIdUseCaseStream,
                                 uploadAvatarUseCase: UploadAvatarUseCaseStream,
                                 postExecutionThread: PostExecutionThread,
                                 monet: Monet<FrescoImageParams, CacheParams>,
                                 userPreferencesManager: IUserPreferencesManager,
                                 imageContextHelper: IImageContextHelper
    ): IRoomEditPresenter {
        // The arguments are positional, so their order must match the RoomEditPresenter
        // constructor. PermissionResultDelegate and Program are created here rather than injected,
        // and Program uses the same scheduler as postExecutionThread.
        return RoomEditPresenter(view,
                cropperView,
                roomId,
                PermissionResultDelegate(userPreferencesManager, activity),
                imageContextHelper,
                postExecutionThread, monet,
                Program(postExecutionThread.scheduler),
                roomIdUseCaseStream,
                roomEditUseCaseSync,
                uploadAvatarUseCase
        )
    }

}
