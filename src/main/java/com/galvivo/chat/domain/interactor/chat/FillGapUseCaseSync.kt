/*
 * Syncs messages for several chats at once: each FillGapParams becomes one repository sync
 * Completable, and all of them run merged on the injected IO scheduler.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IChatMessageRepository

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class FillGapUseCaseSync @Inject constructor(
    postExecutionThread: PostExecutionThread,
    @Named("IoScheduler") val scheduler: Scheduler,
    private val messagesRepo: IChatMessageRepository
) : UseCaseSync<List<FillGapParams>>(postExecutionThread.scheduler) {

    @SuppressFBWarnings(
        value = ["BC_BAD_CAST_TO_ABSTRACT_COLLECTION"]
    )
    override fun build(params: List<FillGapParams>): Completable {

        // Two params, for chats 5 and 9, give two sync calls; an empty list gives a merge that
        // completes at once.
        val destination = params.map { messagesRepo.syncMessages(it.chatId, it.fromId, it.forward, it.limit) }
        // merge completes once every sync completes and ends on the first error.
        return Completable.merge(destination).subscribeOn(scheduler)
    }
}
