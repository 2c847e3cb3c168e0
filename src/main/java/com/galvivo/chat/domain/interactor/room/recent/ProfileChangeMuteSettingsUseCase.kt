/*
 * Applies new mute settings to one profile by unpacking MuteSettingsParams into the repository
 * edit call, returning its Completable to the sync base class with the post-execution scheduler.
 */
package com.galvivo.chat.domain.interactor.room.recent

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IProfileRepository

import io.reactivex.Completable

import javax.inject.Inject

class ProfileChangeMuteSettingsUseCase @Inject constructor(
    private val repository: IProfileRepository,
    postExecutionThread: PostExecutionThread
) : UseCaseSync<MuteSettingsParams>(postExecutionThread.scheduler) {

    /**
     * The parameter named roomId holds the whole MuteSettingsParams; only its profileId and
     * profileMute are read.
     */
    override fun build(roomId: MuteSettingsParams): Completable {
        return repository.editProfileMuteSettings(
            roomId.profileId,
            roomId.profileMute
        )
    }

}
