/*
 * Changes a chat's notification setting: the nested Params pairs a chat id with a
 * NotificationType, and build forwards both to the chat repository as a Completable.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.domain.repository.IChatRepository

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Edit the chats notification settings
 */
class EditChatNotificationsUseCaseSync @Inject constructor(
    postExecutionThread: PostExecutionThread,
    private val chatRepository: IChatRepository
) : UseCaseSync<EditChatNotificationsUseCaseSync.Params>(postExecutionThread.scheduler) {

    /**
     * Both fields are required, and as a data class two Params with the same id and type compare
     * equal.
     */
    data class Params(
        val chatId: Long,
        val notificationType: NotificationType
    )

    override fun build(params: Params): Completable =
        chatRepository.editNotificationSettings(params.chatId, params.notificationType)
}
