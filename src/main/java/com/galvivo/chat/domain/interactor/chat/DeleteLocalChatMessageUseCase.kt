/*
 * Deletes a message identified by a UUIDJ8 through the repository's local-delete call and reports
 * completion as a Completable.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IChatMessageRepository

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Takes a UUIDJ8 where DeleteChatMessagesUseCaseSingle takes a Long id, and calls
 * deleteLocalMessage instead of deleteChatMessage.
 */
class DeleteLocalChatMessageUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val messageRepository: IChatMessageRepository
) : UseCaseSync<UUIDJ8>(postExecutionThread.scheduler) {

    override fun build(chatMessageId: UUIDJ8): Completable
        = messageRepository.deleteLocalMessage(chatMessageId)
}
