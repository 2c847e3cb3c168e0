/*
 * Dagger module that builds the profile info presenter for one screen from the view and profile id
 * given to its constructor, plus injected use cases and helpers. Because providePresenter is
 * PerScreen-scoped, each component instance built with this module reuses a single presenter.
 */
package com.galvivo.chat.presentation.profile.info.di

import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream
import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase
import com.galvivo.chat.domain.interactor.user.DialogChangeMuteSettingsUseCase
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.profile.info.presenter.IProfileInfoPresenter
import com.galvivo.chat.presentation.profile.info.presenter.ProfileInfoPresenter
import com.galvivo.chat.presentation.profile.info.view.IProfileInfoView
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class ProfileInfoModule(private val view: IProfileInfoView, private val globalProfileId: Long) {

    @PerScreen
    @Provides
    fun providePresenter(
            resourcesProvider: IResourcesProvider,
            postExecutionThread: PostExecutionThread,
            syncProfileUseCase: SyncProfileUseCase,
            loadChatUseCaseSingle: LoadChatUseCaseSingle,
            dialogChangeMuteSettingsUseCase: DialogChangeMuteSettingsUseCase,
            getProfileIsOnlineUseCaseStream: GetProfileIsOnlineUseCaseStream,
            getProfileStreamUseCase: GetProfileStreamUseCase
    ): IProfileInfoPresenter {
        // A new Program bound to the Android main-thread scheduler is created here rather than
        // injected, so each presenter gets its own instance.
        return ProfileInfoPresenter(view, globalProfileId, resourcesProvider, postExecutionThread, Program(AndroidSchedulers.mainThread()), syncProfileUseCase, loadChatUseCaseSingle, dialogChangeMuteSettingsUseCase, getProfileIsOnlineUseCaseStream, getProfileStreamUseCase)
    }
}
