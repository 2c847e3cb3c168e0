/*
 * Creates a chat through the chat repository from a Long parameter plus the details held in this
 * use case's mutable properties.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.repository.IChatRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Creates a new chat
 */
class CreateChatUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val chatRepository : IChatRepository): UseCaseSingle<Chat, Long>(postExecutionThread.scheduler) {

    /**
     * Set these before executing, because buildSingle reads them at build time; unset ones are
     * sent as empty strings, false or an empty list.
     */
    var name : String = ""
    var description : String = ""
    var isBroadcast = false
    var isPublic = false
    var profileIds: List<Long> = emptyList()

    override fun buildSingle(params: Long): Single<Chat> =
        chatRepository.createChat(params, name, description, isPublic, isBroadcast, profileIds)
}
