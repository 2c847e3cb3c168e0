/*
 * Fetches the image messages of a chat as a Single by unpacking GetChatImagesParams into a chat id
 * and an optional initial message id.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.repository.IChatMessageRepository

import io.reactivex.Single

import javax.inject.Inject

/**
* Gets a list of image messages for a chat.
*/
class GetChatImagesUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val chatMessageRepository: IChatMessageRepository
) : UseCaseSingle<List<ChatMessage>, GetChatImagesParams>(postExecutionThread.scheduler) {

    override fun buildSingle(params: GetChatImagesParams): Single<List<ChatMessage>> {
        val chatId = params.chatId
        // A null initialMessageId goes to the repository unchanged, and the repository decides
        // what it means.
        val initialMessageId = params.initialMessageId
        return chatMessageRepository.getImageMessages(chatId, initialMessageId)
    }
}
