/*
 * Passes on each chat the repository emits for the given id, with no room lookup or change
 * filtering, on the post-execution scheduler.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.repository.IChatRepository
import io.reactivex.Observable
import javax.inject.Inject

class ChatDetailsUseCaseStream @Inject constructor(
    private val postExecutionThread: PostExecutionThread,
    private val chatRepository: IChatRepository
) : UseCaseStream<Chat, Long>() {

    override fun buildObservable(chatId: Long): Observable<Chat> {
        // Repeated equal chats are not filtered here, unlike in ChatChangesUseCaseStream.
        return chatRepository.observeChat(chatId)
            .observeOn(postExecutionThread.scheduler)
    }
}
