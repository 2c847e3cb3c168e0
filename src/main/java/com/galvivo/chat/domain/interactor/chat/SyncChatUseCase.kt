package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IChatRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Syncs the chat with the given id
 */
class SyncChatUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val chatRepository: IChatRepository
): UseCaseSync<Long>(postExecutionThread.scheduler) {

    /**
     * params must be a non-null chat id; null throws on the cast.
     */
    override fun build(params: Long?): Completable {
        return chatRepository.syncChat(params as Long)
    }
}
