/*
 * Supplies the channel info presenter to the per-screen subcomponent. The view and channel id are
 * fixed when the module is constructed, while the use cases and the preferences manager come from
 * the Dagger graph. The provider wraps the details stream and the sync use case in one cell, so
 * the presenter gets a single source for channel data.
 */
package com.galvivo.chat.presentation.channel.info.di.module

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.chat.ChatDetailsUseCaseStream
import com.galvivo.chat.domain.interactor.chat.EditChatUseCase
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync
import com.galvivo.chat.domain.interactor.chat.LeaveChatUseCaseSync
import com.galvivo.chat.domain.interactor.chat.SyncChatUseCase
import com.galvivo.chat.domain.interactor.core.Cell
import com.galvivo.chat.presentation.channel.info.presenter.ChannelInfoPresenter
import com.galvivo.chat.presentation.channel.info.presenter.IChannelInfoPresenter
import com.galvivo.chat.presentation.channel.info.view.IChannelInfoView
import com.galvivo.chat.presentation.core.di.scope.PerScreen
import dagger.Module
import dagger.Provides

@Module
class ChannelInfoModule(
    private val view: IChannelInfoView,
    private val channelId: Long) {

    @Provides
    @PerScreen
    fun providePresenter(
        joinChatUseCaseSync: JoinChatUseCaseSync,
        leaveChatUseCaseSync: LeaveChatUseCaseSync,
        getChatDetailsUseCaseStream: ChatDetailsUseCaseStream,
        syncChatUseCase: SyncChatUseCase,
        userPreferencesManager: IUserPreferencesManager,
        inviteUseCase: EditChatUseCase
    ): IChannelInfoPresenter {
        // Argument order follows the presenter constructor, which takes the edit use case before
        // the preferences manager, unlike this method's parameter list.
        return ChannelInfoPresenter(
            view,
            channelId,
            joinChatUseCaseSync,
            leaveChatUseCaseSync,
            inviteUseCase,
            userPreferencesManager,
            Cell(
                getChatDetailsUseCaseStream,
                syncChatUseCase
            )
        )
    }
}
