/*
 * Resolves, for a chat whose badge is unread, the id of its first unread message paired with the
 * id of one neighbouring message. The badge is read first, then one message before that id is
 * requested, with one message after it as the fallback. The whole chain is subscribed on the IO
 * scheduler.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IBadgeRepository
import com.galvivo.chat.domain.repository.IChatMessageRepository
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

@SuppressFBWarnings
class LoadFirstUnreadMsgIdUseCaseSingle @Inject constructor(
        @param:Named("IoScheduler") val scheduler: Scheduler,
        val postExecutionThread: PostExecutionThread,
        val messageRepository: IChatMessageRepository,
        val badgeRepository: IBadgeRepository
) : UseCaseSingle<Pair<Long, Long>, Long>(postExecutionThread.scheduler) {

    override fun buildSingle(chatId: Long): Single<Pair<Long, Long>> {
        // A read badge empties the chain, so flatMapSingle fails with NoSuchElementException, and
        // a null firstUnreadChatMessageId fails the same way.
        return badgeRepository.findChatBadge(chatId)
                .filter { !it.read }
                .flatMapSingle { badge ->
                    val firstUnreadChatMessageId = badge.firstUnreadChatMessageId
                            ?: throw NoSuchElementException("id must not be null")
                    messageRepository.getMessagesBefore(chatId, firstUnreadChatMessageId, 1, true)
                            .flatMap { msgs ->
                                // no message precedes the first unread one, take the one after it
                                if (msgs.isEmpty()) {
                                    // Example: with first unread id 42 and no earlier message, the
                                    // result is (42, id returned after 42); if that list is empty
                                    // too, first() throws NoSuchElementException.
                                    messageRepository.getMessagesAfter(chatId, firstUnreadChatMessageId, 1, true)
                                } else {
                                    Single.just(msgs)
                                }
                            }
                            .map { msgs -> Pair(firstUnreadChatMessageId, msgs.first().id()!!) }
                }
                .subscribeOn(scheduler)
    }

}
