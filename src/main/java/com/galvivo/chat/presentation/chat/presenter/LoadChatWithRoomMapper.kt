/*
 * Builds the chat-loaded message for a Chat. When the chat has a circle id, it first fetches the
 * Room through the presenter's getRoomByIdUseCase.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.presentation.core.redux.Msg

import io.reactivex.Single
import io.reactivex.functions.Function

internal class LoadChatWithRoomMapper(
    val presenter: ChatPresenter, val isFromCloud: Boolean
) : Function<Chat, Single<Msg>> {

    override fun apply(chat: Chat): Single<Msg> =
        chat.circleId()?.let {
            presenter.getRoomByIdUseCase.use(it)
                .map(ChatRoomLoadedMapper(this, chat))
        } ?: Single.just(if (isFromCloud) ChatLoadedFromCloudMsg(chat) else ChatLoadedFromCacheMsg(chat))
}
