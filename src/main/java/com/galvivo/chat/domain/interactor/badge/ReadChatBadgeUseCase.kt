package com.galvivo.chat.domain.interactor.badge

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Marks the badge of the chat with the given id as read. The work runs on the io scheduler.
 */
class ReadChatBadgeUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    @param:Named("IoScheduler") val scheduler: Scheduler,
    val badgeRepository: IBadgeRepository
) : UseCaseSync<Long>(postExecutionThread.scheduler) {

    override fun build(chatId: Long): Completable {
        return badgeRepository.readChatBadges(chatId).subscribeOn(scheduler)
    }
}
