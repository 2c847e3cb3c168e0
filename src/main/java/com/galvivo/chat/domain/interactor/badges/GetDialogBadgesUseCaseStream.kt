/*
 * Passes the repository's stream of dialog badge lists to the UseCaseStream base class, which
 * subscribes to what buildObservable returns.
 */
package com.galvivo.chat.domain.interactor.badges

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * UseCase that streams the badges of all dialogs on the post-execution thread.
 */

class GetDialogBadgesUseCaseStream @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val badgeRepository: IBadgeRepository
) : UseCaseStream<List<Badge>, Unit>() {


    override fun buildObservable(param: Unit?): Observable<List<Badge>> {
        // observeOn moves only downstream emissions to the post-execution scheduler, and the Unit
        // parameter is ignored.
        return badgeRepository.observeDialogsBadges().observeOn(postExecutionThread.scheduler)
    }
}
