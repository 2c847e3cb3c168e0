/*
 * Loads the chat messages for the given ids by passing buildSingle straight to the repository's
 * listChatMessagesById; the injected Scheduler goes only to the UseCaseSingle base constructor.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.repository.IChatMessageRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class ListMessagesByIdUseCaseSingle @Inject constructor(
        outputScheduler: Scheduler,
        val chatMessageRepository: IChatMessageRepository
) : UseCaseSingle<List<ChatMessage>, List<Long>>(outputScheduler) {

    override fun buildSingle(params: List<Long>): Single<List<ChatMessage>> =
            chatMessageRepository.listChatMessagesById(params)
}
