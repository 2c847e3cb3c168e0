/*
 * Given a chat id, builds the repository's badge stream for that chat and moves its emissions onto
 * the post-execution thread's scheduler.
 */
package com.galvivo.chat.domain.interactor.badge

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Streams the badge of one chat, by chat id, on the post-execution thread.
 */
class ChatBadgeUseCaseStream @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val badgeRepository: IBadgeRepository
) : UseCaseStream<Badge, Long>() {

    override fun buildObservable(chatId: Long): Observable<Badge> {
        // observeOn is applied last, so subscribers receive each Badge on that scheduler whatever
        // thread the repository emits on.
        return badgeRepository.observeChatBadge(chatId).observeOn(postExecutionThread.scheduler)
    }
}
