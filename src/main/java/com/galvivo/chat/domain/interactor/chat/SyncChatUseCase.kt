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
): UseCaseSync(postExecutionThread.scheduler) {

    /**
     * params must be a non-null Long chat id. Anything else throws on the cast.
     */
    override fun build(params: Any?): Completable {
        return build(params as Long)
    }

    protected fun build(params: Long): Completable {
        return chatRepository.syncChat(params)
    }
}
