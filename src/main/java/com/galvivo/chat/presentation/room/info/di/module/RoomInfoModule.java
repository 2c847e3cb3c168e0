/*
 * Supplies the presenter for the room info screen to Dagger. The module is built by hand with a
 * room id and the view, and keeps both. When the graph asks for an IRoomInfoPresenter, it combines
 * them with the injected use cases, a resources provider, a Monet instance and a Program running
 * on the post-execution scheduler.
 */
package com.galvivo.chat.presentation.room.info.di.module;

import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.profile.DeactivateProfileUseCase;
import com.galvivo.chat.domain.interactor.room.recent.ProfileByRoomIdUseCaseStream;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.core.redux.Program;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoPresenter;
import com.galvivo.chat.presentation.room.info.presenter.RoomInfoPresenter;
import com.galvivo.chat.presentation.room.info.view.IRoomInfoView;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomInfoModule {
    private final IRoomInfoView view;
    /**
     * The boxed Long is stored as given and passed on to the presenter without any check.
     */
    private final Long roomId;

    public RoomInfoModule(Long roomId, IRoomInfoView view) {
        this.roomId = roomId;
        this.view = view;
    }

    @PerScreen
    @Provides
    public IRoomInfoPresenter provideRoomInfoPresenter(ProfileByRoomIdUseCaseStream userByRoomIdUseCaseInteractor,
                                                DeactivateProfileUseCase deactivateProfileUseCase,
                                                IResourcesProvider resourcesProvider,
                                                PostExecutionThread postExecutionThread,
                                                Monet<FrescoImageParams, CacheParams> monet) {
        // A new Program is created on each call from the PostExecutionThread's scheduler. The
        // presenter takes its arguments in a different order (view, roomId, resources, program,
        // the two use cases, monet) from this method's parameters.
        return new RoomInfoPresenter(view,
                roomId,
                resourcesProvider,
                new Program<>(postExecutionThread.getScheduler()),
                userByRoomIdUseCaseInteractor,
                deactivateProfileUseCase,
                monet);
    }
}
