/*
 * Supplies the image screen's presenter through Dagger, pairing per-screen values given to the
 * constructor (chat id, optional starting image id, view and activity) with the dependencies
 * Dagger injects. The module instance must therefore be created per screen, since those four
 * values cannot come from the graph.
 */
package com.galvivo.chat.presentation.image.di.module

import android.app.Activity
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.interactor.chat.DeleteChatMessagesUseCaseSingle
import com.galvivo.chat.domain.interactor.chat.GetChatImagesUseCase
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.presentation.core.di.scope.PerController
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.image.presenter.IImagePresenter
import com.galvivo.chat.presentation.image.presenter.ImagePresenter
import com.galvivo.chat.presentation.image.view.IImageView
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
class ImageModule(
    private val chatId: Long,
    private val initialImageId: Long?,
    private val view: IImageView,
    private val activity: Activity
) {

    /**
     * Because of the scope annotation, Dagger reuses one presenter per scoped component rather
     * than building a new one at each injection.
     */
    @Provides
    @PerController
    fun provideImagesPresenter(
        networkObservable: Observable<ConnectionState>,
        userPreferencesManager: IUserPreferencesManager,
        monet: Monet<FrescoImageParams, CacheParams>,
        getChatImagesUseCase: GetChatImagesUseCase,
        deleteChatMessagesUseCaseSingle: DeleteChatMessagesUseCaseSingle,
        loadChatUseCaseSingle: LoadChatUseCaseSingle
    ): IImagePresenter {
        // Both the content resolver and the permission delegate come from the activity held by
        // this module, not from the graph.
        val contentResolver = activity.contentResolver
        // Built here rather than injected, so each presenter gets its own delegate bound to this
        // module's activity and the injected preferences manager.
        val permissionDelegate = PermissionResultDelegate(userPreferencesManager, activity)
        // The module's initialImageId is passed on as initialMessageId, so a null value reaches
        // the presenter unchanged.
        return ImagePresenter(
            view = view,
            networkObservable = networkObservable,
            userPreferencesManager = userPreferencesManager,
            monet = monet,
            contentResolver = contentResolver,
            permissionResultDelegate = permissionDelegate,
            chatId = chatId,
            initialMessageId = initialImageId,
            getChatImagesUseCase = getChatImagesUseCase,
            deleteChatMessagesUseCaseSingle = deleteChatMessagesUseCaseSingle,
            loadChatUseCaseSingle = loadChatUseCaseSingle
        )
    }
}
