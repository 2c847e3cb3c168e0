/*
 * Binds the mention change presenter to the view passed in when the module is created, with one
 * instance per screen scope.
 */
package com.galvivo.chat.presentation.settings.di.module

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.mention.CheckMentionUseCase
import com.galvivo.chat.domain.interactor.user.UpdateUserParamsUseCase
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import com.galvivo.chat.presentation.settings.presenter.ChangeMentionPresenter
import com.galvivo.chat.presentation.settings.presenter.IChangeMentionPresenter
import com.galvivo.chat.presentation.settings.view.IMentionEditView

import dagger.Module
import dagger.Provides

/**
 * Модуль, содержащий прессентер для изменения упоминания
 */
@Module
class SettingsMentionModule(
	val view: IMentionEditView
) {

	/**
	 * The arguments reach ChangeMentionPresenter in a different order than they are declared here:
	 * the update-params use case goes second and the post-execution thread third. Any change to
	 * the constructor order must be matched here.
	 */
	@PerScreen
	@Provides
	fun provideChangeMentionPresenter(
		checkMentionUseCase: CheckMentionUseCase,
		postExecutionThread: PostExecutionThread,
		syncUserUseCase: UpdateUserParamsUseCase
	): IChangeMentionPresenter =
		ChangeMentionPresenter(checkMentionUseCase, syncUserUseCase, postExecutionThread, view)
}
