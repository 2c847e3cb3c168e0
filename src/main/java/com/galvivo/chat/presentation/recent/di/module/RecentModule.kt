/*
 * Dagger module that supplies the recent-chats presenter for the given view. A single
 * RecentPagingDatasource over the chat repository is built once and passed in three places: as
 * both EventHandler arguments and as the presenter's own data source argument. As a result, paging
 * events and presenter reads share one instance.
 */
package com.galvivo.chat.presentation.recent.di.module

import com.galvivo.chat.domain.interactor.badges.GetDialogBadgesUseCaseStream
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.domain.repository.IChatRepository
import com.galvivo.chat.presentation.core.di.scope.PerController
import com.galvivo.chat.presentation.core.redux.paging.EventHandler
import com.galvivo.chat.presentation.recent.presenter.IRecentPresenter
import com.galvivo.chat.presentation.recent.presenter.RecentPresenter
import com.galvivo.chat.presentation.recent.view.IRecentView
import com.galvivo.chat.repository.paging.RecentPagingDatasource

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

@Module
class RecentModule(val view: IRecentView) {

    /**
     * Scoped per controller, so a component of that scope reuses one presenter and its data
     * source.
     */
    @PerController
    @Provides
    fun provideDialogsPresenter(networkObservable: Observable<ConnectionState>,
                                chatRepository: IChatRepository,
                                getDialogBadgesUseCaseStream: GetDialogBadgesUseCaseStream): IRecentPresenter =
            RecentPagingDatasource(chatRepository).let {
                RecentPresenter(view,
                        EventHandler(it, it),
                        networkObservable,
                        it,
                        getDialogBadgesUseCaseStream)
            }
}
