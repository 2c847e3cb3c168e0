/*
 * Deletes one chat message by its Long id through the message repository and emits the
 * repository's Boolean result as a Single.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IChatMessageRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * The post-execution scheduler is handed to the UseCaseSingle base class.
 */
class DeleteChatMessagesUseCaseSingle @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val messageRepository: IChatMessageRepository
) : UseCaseSingle<Boolean, Long>(postExecutionThread.scheduler) {

    override fun buildSingle(chatMessageId: Long): Single<Boolean> = messageRepository.deleteChatMessage(chatMessageId)

}
