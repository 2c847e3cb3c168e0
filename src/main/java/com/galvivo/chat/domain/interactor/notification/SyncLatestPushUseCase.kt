/*
 * Pulls pushes newer than the last stored unique id and marks them delivered. It then advances
 * that id, syncs badges, and has the repository mark as read any pushes the badges show are
 * outdated. Finally it saves the resulting list. Each step starts only after the previous one
 * succeeds, and the final value is dropped, leaving only completion or error.
 */
package com.galvivo.chat.domain.interactor.notification

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IBadgeRepository
import com.galvivo.chat.domain.repository.IPushNotificationRepository
import io.reactivex.Completable
import javax.inject.Inject

class SyncLatestPushUseCase @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val pushRepository: IPushNotificationRepository,
    val badgeRepository: IBadgeRepository,
    val userPreferencesManager: IUserPreferencesManager,
    ) : UseCaseSync<Void>(postExecutionThread.scheduler) {


    /**
     * Any failing step fails the Completable. A failure after the delivery step leaves the new
     * latest id already stored.
     */
    override fun build(params: Void?): Completable {
        return pushRepository
            .syncLatestPushes(userPreferencesManager.getLatestUniqueId())
            .flatMap { pushList ->
                pushRepository
                    .markPushDelivered(pushList)
                    .doOnSuccess {
                        // Remember the newest push so the next sync starts after it
                        pushList.maxByOrNull { push -> push.createdDate }?.let {
                            // The id is stored only for a non-empty list; an empty sync keeps the
                            // previous id.
                            userPreferencesManager.setLatestUniqueId(it.uniqueId)
                        }
                    }
                    .map { pushList }
            }.flatMap { pushList ->
                badgeRepository
                    .syncBadgesSingle()
                    .flatMap { badgeList ->
                        pushRepository
                            .markAsReadOutdatedNotifications(pushList, badgeList)
                    }
            }.flatMap { pushList ->
                pushRepository.savePushNotificationList(pushList)
            }.toCompletable()
    }
}
