/*
 * Leaves the chat with the given id: build returns the repository's leaveChat Completable
 * unchanged, and the post-execution thread's scheduler is handed to the UseCaseSync base
 * constructor.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IChatRepository
import io.reactivex.Completable
import javax.inject.Inject

class LeaveChatUseCaseSync @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val chatRepository: IChatRepository
) : UseCaseSync<Long>(postExecutionThread.scheduler) {

    override fun build(chatId: Long): Completable {
        return chatRepository.leaveChat(chatId)
    }
}
