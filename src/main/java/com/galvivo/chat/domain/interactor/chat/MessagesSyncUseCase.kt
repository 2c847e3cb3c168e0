/*
 * Starts a backward message sync for a chat by returning the repository's Completable.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IChatMessageRepository
import io.reactivex.Completable
import javax.inject.Inject

class MessagesSyncUseCase@Inject constructor(
        val postExecutionThread: PostExecutionThread,
        val messagesRepository: IChatMessageRepository
) : UseCaseSync<ChatParams>(postExecutionThread.scheduler){

    /**
     * forward is always false here. fromId may be null and is passed on unchanged.
     */
    override fun build(params: ChatParams): Completable {
        // chatId and limit come straight from params. No subscribeOn is applied here, unlike the
        // load use cases, so scheduling is left to the repository or the base class.
        return messagesRepository.syncMessages(chatId = params.chatId,
                fromId = params.fromId, forward = false, limit = params.limit)
    }
}
