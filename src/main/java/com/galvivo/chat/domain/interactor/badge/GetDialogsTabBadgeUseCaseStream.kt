/*
 * Passes the repository's dialogs tab count through unchanged, moving the delivery of each value
 * onto the post-execution thread's scheduler.
 */
package com.galvivo.chat.domain.interactor.badge

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Streams the count shown on the dialogs tab. The parameter is unused.
 */
class GetDialogsTabBadgeUseCaseStream @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val badgeRepository: IBadgeRepository
) : UseCaseStream<Int, Unit>() {

    /**
     * Any params value, null included, gives the same stream, since none is read.
     */
    override fun buildObservable(params: Unit?): Observable<Int> {
        return badgeRepository.observeDialogsTabBadge().observeOn(postExecutionThread.scheduler)
    }
}
