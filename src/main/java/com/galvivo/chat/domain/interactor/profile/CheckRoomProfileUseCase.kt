/*
 * Decides, for a room id, whether the user's own profile in that room is complete, and syncs it
 * when it is not. The room is loaded first, then the profile by room.myProfileId(). A full profile
 * gives true, a partial or missing profile gives the result of sync, and a missing room gives
 * false. Errors from either lookup are passed on as errors.
 */
package com.galvivo.chat.domain.interactor.profile

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.repository.IProfileRepository
import com.galvivo.chat.domain.repository.IRoomsRepository
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class CheckRoomProfileUseCase @Inject constructor(
    val postExecutionThread: PostExecutionThread,
    val roomRepository: IRoomsRepository,
    val profileRepository: IProfileRepository
) : UseCaseSingle<Boolean, Long>(postExecutionThread.scheduler) {

    override fun buildSingle(params: Long): Single<Boolean> {
        // Every branch emits a value, including a missing room and a missing profile, so the
        // toSingle below never fails for want of an item.
        return roomRepository.getRoom(params)
            .flatMap(
                { room ->
                    profileRepository.getProfile(room.myProfileId())
                        .flatMap(
                            { profile ->
                                if (profile.fullEntity()) {
                                    Maybe.just(true)
                                } else {
                                    // For a partial profile, the answer is whether the sync
                                    // succeeds.
                                    sync(room.myProfileId())
                                }
                            },
                            { Maybe.error(it) },
                            { sync(room.myProfileId()) }
                        )
                },
                { Maybe.error(it) },
                { Maybe.just(false) }
            )
            .toSingle()
            .observeOn(postExecutionThread.scheduler)
    }

    /**
     * A null id and a failed sync both become false, so this Maybe always emits and never errors.
     */
    fun sync(profileId: Long?): Maybe<Boolean> {
        return profileId?.let {
            profileRepository.getSyncedProfile(it)
                .map { _ -> true }
                .onErrorReturnItem(false)
                .toMaybe()
        } ?: Maybe.just(false)
    }
}
