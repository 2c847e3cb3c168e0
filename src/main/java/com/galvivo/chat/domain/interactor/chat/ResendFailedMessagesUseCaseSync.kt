/*
 * Resends a chat's unsent messages in one of two passes chosen by params.start. With start true,
 * it marks every unsent message that has a local id as SENDING. Otherwise it sends each such
 * message, uploading photos first, and merges the sends into one Completable. Both chains
 * subscribe on the injected IO scheduler, while the base class receives the post-execution
 * scheduler.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSync
import com.galvivo.chat.domain.interactor.image.UploadImageParams
import com.galvivo.chat.domain.interactor.image.UploadImageUseCaseSingle
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.repository.IChatMessageRepository

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@SuppressFBWarnings
class ResendFailedMessagesUseCaseSync @Inject constructor(
    @param:Named("IoScheduler") val scheduler: Scheduler,
    postExecutionThread: PostExecutionThread,
    private val chatMessageRepository: IChatMessageRepository,
    private val uploadImageUseCaseSingle: UploadImageUseCaseSingle
) : UseCaseSync<ResendFailedMessagesParams>(postExecutionThread.scheduler) {

    override fun build(params: ResendFailedMessagesParams): Completable {
        return if (params.start)
            // Null local ids are dropped before the !! assertion, so it cannot throw. For example,
            // three unsent messages where one lacks an id yield two ids to mark.
            chatMessageRepository.getUnsentMessages(params.chatId)
                .map { it.filter { m -> m.localId() != null }.map { m -> m.localId()!! } }
                .flatMap {
                    chatMessageRepository.updateLocalMessagesStatus(
                        it,
                        ChatMessageStatus.SENDING
                    )
                }
                .toCompletable()
                .subscribeOn(scheduler)
        else
            chatMessageRepository.getUnsentMessages(params.chatId)
                .map { it.filter { m -> m.localId() != null } }
                .map {
                    // Completable.merge subscribes to every send at once, so the messages go out
                    // concurrently and the first error fails the merged result.
                    it.map { message ->
                        when {
                            message.type() == ChatMessageType.PHOTO ->
                                uploadImageUseCaseSingle.use(UploadImageParams(message))
                                    .flatMapCompletable { sendMessage(it) }
                            else -> sendMessage(message)
                        }
                    }
                }
                .flatMapCompletable { Completable.merge(it) }
                .subscribeOn(scheduler)
    }

    private fun sendMessage(message: ChatMessage): Completable {
        return chatMessageRepository.sendChatMessage(message.localId()!!)
            .doOnError {
                chatMessageRepository.updateLocalMessagesStatus(
                    listOf(message.localId()!!),
                    ChatMessageStatus.FAILED
                ).subscribe()
            }.toCompletable()
    }
}
