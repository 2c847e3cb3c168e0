/*
 * Streams the badge lists of one room, chosen by the non-null Long room id given as the stream
 * parameter, on the post-execution thread.
 */
package com.galvivo.chat.domain.interactor.badges

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.Badge
import com.galvivo.chat.domain.repository.IBadgeRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetRoomRecentBadgesUseCaseStream @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val badgeRepository: IBadgeRepository
) : UseCaseStream<List<Badge>, Long>() {

    override fun buildObservable(roomId: Long): Observable<List<Badge>> {
        // Only emissions are moved to the post-execution scheduler; the repository's work is
        // unaffected.
        return badgeRepository.observeBadges(roomId).observeOn(postExecutionThread.scheduler)
    }
}
