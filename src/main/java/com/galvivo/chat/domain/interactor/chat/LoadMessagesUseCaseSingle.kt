package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.repository.IChatMessageRepository
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Retrieves messages with getLastSyncedMessages in case fromId param is null,
 * or retrieves messages backwards and forwards from fromId in case it is passed.
 */
class LoadMessagesUseCaseSingle @Inject constructor(
        @Named("IoScheduler") val scheduler: Scheduler,
        val postExecutionThread: PostExecutionThread,
        val messageRepository: IChatMessageRepository
) : UseCaseSingle<List<ChatMessage>, ChatParams>(postExecutionThread.scheduler) {


    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    override fun buildSingle(params: ChatParams): Single<List<ChatMessage>> {

        // With a fromId, up to limit messages are loaded on each side of it. Only the before query
        // includes the fromId message itself, and unsent local messages go after the after results.
        val single = params.fromId?.let { notNullFromId ->
            Single.zip(
                    messageRepository.getMessagesBefore(
                            chatId = params.chatId,
                            fromId = notNullFromId, limit = params.limit, inclusive = true),
                    messageRepository.getMessagesAfter(
                            chatId = params.chatId,
                            fromId = notNullFromId, limit = params.limit, inclusive = false)
                            .flatMap { syncedMsgs ->
                                messageRepository.getUnsentMessages(chatId = params.chatId)
                                        .map { localMsgs ->
                                            syncedMsgs + localMsgs.subList(0,
                                                    min(localMsgs.size, abs(params.limit - syncedMsgs.size)))
                                        }
                            },
                    BiFunction<List<ChatMessage>, List<ChatMessage>, List<ChatMessage>> { prevMsgs, nextMsgs ->
                        prevMsgs.reversed() + nextMsgs
                    }
            ).subscribeOn(scheduler)
        }

        // Without a fromId, the latest synced messages are fetched, shrunk by the unsent count,
        // and unsent messages are appended last. E.g. limit 30 with 4 unsent asks for 26 synced
        // messages.
        return single ?: messageRepository.getUnsentMessages(chatId = params.chatId).flatMap { localMsgs ->
            messageRepository.getLastSyncedMessages(params.chatId, max(0, params.limit - localMsgs.size))
                    .map {
                        it + localMsgs
                    }
        }.subscribeOn(scheduler)
    }
}
