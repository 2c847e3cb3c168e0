/*
 * Provides the notification settings presenter, built from the view held privately by the module
 * and the mute update use case resolved by Dagger.
 */
package com.galvivo.chat.presentation.settings.di.module

import com.galvivo.chat.domain.interactor.user.UpdateNotificationMuteUseCase
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.settings.presenter.IUserNotificationsPresenter
import com.galvivo.chat.presentation.settings.presenter.UserNotificationsPresenter
import com.galvivo.chat.presentation.settings.view.INotificationSettingsView

import dagger.Module
import dagger.Provides

/**
 * Module с [UserNotificationsPresenter]
 */
@Module
class UserNotificationsModule(private val view: INotificationSettingsView) {

	/**
	 * Scoped per screen, so repeated injections within one subcomponent receive the same
	 * presenter.
	 */
	@PerScreen
	@Provides
	fun provideUserNotificationsPresenter(notificationsUseCase: UpdateNotificationMuteUseCase): IUserNotificationsPresenter =
		UserNotificationsPresenter(view, notificationsUseCase)
}
