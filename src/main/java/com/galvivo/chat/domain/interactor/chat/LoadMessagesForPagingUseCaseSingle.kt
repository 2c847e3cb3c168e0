/*
 * Loads one page of chat messages by running two repository queries at once with Single.zip on the
 * injected IO scheduler and joining the two lists. In history mode, the results before the page
 * anchor are reversed and placed ahead of the messages-anchor results. Otherwise, the
 * messages-anchor results come first and the page-anchor results follow. In both modes only the
 * second query gets unsent local messages, through concatWithLocalMessages, capped by that query's
 * limit.
 */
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
import kotlin.math.min

/**
 * Builds one page of chat messages around two anchors, pageParams and messagesParams. Only the
 * messagesParams query includes its anchor message itself.
 */
class LoadMessagesForPagingUseCaseSingle @Inject constructor(
        @Named("IoScheduler") val scheduler: Scheduler,
        val postExecutionThread: PostExecutionThread,
        val messageRepository: IChatMessageRepository
) : UseCaseSingle<List<ChatMessage>, PagingParams>(postExecutionThread.scheduler) {


    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    override fun buildSingle(params: PagingParams): Single<List<ChatMessage>> {
        val pageParams = params.pageParams
        val messagesParams = params.messagesParams

        /*
         *   From history: messages before pageParams are reversed and joined with
         *   messages after messagesParams (plus unsent local messages).
         *
         *   Otherwise: messages after messagesParams are joined with
         *   messages after pageParams (plus unsent local messages).
         */
        return if (params.fromHistory) {
            // zip emits only after both queries succeed, so an error from either one fails the
            // whole page.
            Single.zip(
                    messageRepository.getMessagesBefore(chatId = pageParams.chatId, fromId = pageParams.fromId,
                            limit = pageParams.limit, inclusive = false),
                    messageRepository.getMessagesAfter(chatId = messagesParams.chatId, fromId = messagesParams.fromId,
                            limit = messagesParams.limit, inclusive = true).flatMap { messages ->
                        concatWithLocalMessages(messagesParams, messages)
                    },
                    BiFunction<List<ChatMessage>, List<ChatMessage>, List<ChatMessage>> { prevMsgs, nextMsgs ->
                        prevMsgs.reversed() + nextMsgs
                    }

            ).subscribeOn(scheduler)
        } else {
            // Here the roles swap: unsent local messages are appended to the pageParams query, not
            // the messagesParams one.
            Single.zip(
                    messageRepository.getMessagesAfter(chatId = messagesParams.chatId,
                            fromId = messagesParams.fromId, limit = messagesParams.limit, inclusive = true),
                    messageRepository.getMessagesAfter(chatId = pageParams.chatId, fromId = pageParams.fromId,
                            limit = pageParams.limit, inclusive = false).flatMap { messages ->
                        concatWithLocalMessages(pageParams, messages)
                    },
                    BiFunction<List<ChatMessage>, List<ChatMessage>, List<ChatMessage>> { prevMsgs, nextMsgs ->
                        prevMsgs + nextMsgs
                    }
            ).subscribeOn(scheduler)
        }
    }

    /**
     * Fills whatever room is left under params.limit with unsent messages, taken from the start of
     * their list. Example: a limit of 20 with 15 synced messages gives localLimit 5, so of 8
     * unsent messages only the first 5 are appended.
     */
    private fun concatWithLocalMessages(params: ChatPagingParams, messages: List<ChatMessage>): Single<List<ChatMessage>> {
        return messageRepository.getUnsentMessages(chatId = params.chatId)
                .map { localMessages ->
                    val localLimit = params.limit - messages.size
                    // Without this check, a full or overfilled page would give a negative subList
                    // end and throw. In that case the synced list is returned unchanged.
                    if (localLimit > 0 && localMessages.isNotEmpty()) {
                        messages.toMutableList() + localMessages.subList(0, min(localMessages.size, localLimit))
                    } else {
                        messages
                    }
                }
    }
}
