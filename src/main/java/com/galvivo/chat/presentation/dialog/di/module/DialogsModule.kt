/*
 * Dagger module that builds the presenter for one dialogs view. It creates a single paging
 * datasource and passes that same instance to every collaborator that needs paging.
 */
package com.galvivo.chat.presentation.dialog.di.module

import com.galvivo.chat.domain.interactor.badges.GetDialogBadgesUseCaseStream
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.repository.IChatRepository
import com.galvivo.chat.presentation.core.di.scope.PerController
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.dialog.presenter.DialogsPresenter
import com.galvivo.chat.presentation.dialog.presenter.IDialogsPresenter
import com.galvivo.chat.presentation.dialog.view.IDialogsView
import com.galvivo.chat.repository.paging.DialogsPagingDatasource
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
class DialogsModule(val view: IDialogsView) {

    @PerController
    @Provides
    fun provideDialogsPresenter(
            networkObservable: Observable<ConnectionState>,
            chatRepository: IChatRepository,
            getDialogBadgesUseCaseStream: GetDialogBadgesUseCaseStream): IDialogsPresenter {
        // This one instance fills both EventHandler arguments and the reactor slot, so all three
        // share the same paging state.
        val pagingDatasource = DialogsPagingDatasource(chatRepository)

        return DialogsPresenter(
                view = view,
                eventHandler = EventHandler(pagingDatasource, pagingDatasource),
                networkStatusObservable = networkObservable,
                reactor = pagingDatasource,
                getDialogBadgesUseCaseStream = getDialogBadgesUseCaseStream
        )
    }
}
