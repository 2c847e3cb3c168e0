/*
 * Edits a chat by id, sending the name, description, broadcast flag and member profile ids held in
 * mutable properties to the repository.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.repository.IChatRepository

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Description, name, broadcast and member list can be edited.
 */
class EditChatUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val chatRepository: IChatRepository
) : UseCaseSync<Long>(postExecutionThread.scheduler) {

    /**
     * build reads these when it runs, so set them first; unlike CreateChatUseCase there is no
     * isPublic flag here.
     */
    var name = ""
    var description = ""
    var isBroadcast = false
    var profileIds: List<Long> = emptyList()

    override fun build(chatId: Long): Completable =
        chatRepository.editChat(chatId, name, description, isBroadcast, profileIds)
}
