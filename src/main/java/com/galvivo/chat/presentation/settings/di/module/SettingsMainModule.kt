/*
 * Supplies the settings screen presenter, built from the view and activity given when the module
 * is constructed plus use cases and helpers that Dagger resolves from the graph. The module must
 * be created with both values before the subcomponent that includes it is built. Because the
 * provider is scoped per screen, one presenter exists per subcomponent instance, and with it one
 * permission delegate.
 */
package com.galvivo.chat.presentation.settings.di.module

import android.app.Activity

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.interactor.core.Cell
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase
import com.galvivo.chat.domain.interactor.settings.ClearCacheUseCase
import com.galvivo.chat.domain.interactor.settings.LogoutUseCase
import com.galvivo.chat.domain.interactor.user.ObserveUserInfoUseCaseStream
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase
import com.galvivo.chat.domain.interactor.user.UserUseCaseSync
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.settings.presenter.ISettingsPresenter
import com.galvivo.chat.presentation.settings.presenter.SettingsPresenter
import com.galvivo.chat.presentation.settings.view.ISettingsView

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

/**
 * Главный модуль для контроллера настроек
 */
@Module
class SettingsMainModule(
	val view: ISettingsView,
	val activity: Activity
) {

	/**
	 * Dagger resolves every parameter. The user info stream and the sync use case are combined
	 * into one Cell. The userPreferencesManager is used twice: it is passed directly, and it also
	 * goes into the PermissionResultDelegate built with the activity.
	 */
	@PerScreen
	@Provides
	fun provideSettingsPresenter(
		networkObservable: Observable<ConnectionState>,
		userUseCaseSync: UserUseCaseSync,
		observeUserInfoUseCaseStream: ObserveUserInfoUseCaseStream,
		userPreferencesManager: IUserPreferencesManager,
		monet: Monet<FrescoImageParams, CacheParams>,
		imageContextHelper: IImageContextHelper,
		uploadAvatarUseCase: UploadAvatarUseCase,
		updateUserParamsUseCase: UpdateUserParamsUseCase,
		clearCacheUseCase: ClearCacheUseCase,
		logoutUseCase: LogoutUseCase
	): ISettingsPresenter =
		SettingsPresenter(
			view,
			networkObservable,
			Cell(observeUserInfoUseCaseStream, userUseCaseSync),
			userPreferencesManager,
			monet,
			imageContextHelper,
			uploadAvatarUseCase,
			updateUserParamsUseCase,
			clearCacheUseCase,
			logoutUseCase,
			PermissionResultDelegate(userPreferencesManager, activity)
		)
}
