/*
 * Sends a mute-settings change for a dialog to the repository and returns the resulting Chat as a
 * Single. The post-execution thread's scheduler is handed to the base class.
 */
package com.galvivo.chat.domain.interactor.user

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.repository.IChatRepository
import io.reactivex.Single
import javax.inject.Inject

class DialogChangeMuteSettingsUseCase @Inject constructor(
    private val repository: IChatRepository,
    postExecutionThread: PostExecutionThread
) : UseCaseSingle<Chat, MuteSettingsParams>(postExecutionThread.scheduler) {

    /**
     * The argument is a MuteSettingsParams object, and its profileId and profileMute are passed to
     * the repository unchanged.
     */
    override fun buildSingle(roomId: MuteSettingsParams): Single<Chat> {
        return repository.editDialogMuteSettings(roomId.profileId, roomId.profileMute)
    }
}
