/*
 * Uploads badges through the repository as a Completable and, whether the upload succeeds or
 * fails, starts a separate badge sync whose outcome is only logged by the nested observer.
 */
package com.galvivo.chat.domain.interactor.badge

import com.galvivo.chat.domain.ILogger
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.logger.DomainLogger
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject

class UploadBadgesUseCase @Inject constructor(
    outputScheduler: Scheduler,
    val badgeRepository: IBadgeRepository
) :
    UseCaseSync<Unit>(outputScheduler) {

    val logger: ILogger = DomainLogger.get(javaClass)

    override fun build(params: Unit?): Completable {
        // The sync runs in its own subscription, so its result never reaches the caller's
        // observer, and an upload error still propagates. Each callback creates a new SyncObserver
        // because a disposable observer can be subscribed only once.
        return badgeRepository.uploadBadges()
            .doOnSuccess { badgeRepository.syncBadges().subscribe(SyncObserver(logger)) }
            .doOnError { badgeRepository.syncBadges().subscribe(SyncObserver(logger)) }
            .toCompletable()
    }

    override fun execute(observer: DisposableCompletableObserver) {
        super.execute(observer)
    }

    class SyncObserver(val logger: ILogger) : DisposableCompletableObserver() {

        override fun onComplete() {
            logger.d("Badge sync complete")
        }

        override fun onError(e: Throwable) {
            logger.e("Badge sync error", e)
        }
    }
}
