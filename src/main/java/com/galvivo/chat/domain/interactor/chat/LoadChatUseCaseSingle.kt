package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.core.UseCaseSingle
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.repository.IChatRepository
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Load chat for provided parameters, either from cache or not.
 *
 * If cache is not used and chat id is provided, the chat will be synced and then loaded.
 * If opponentProfileId is provided instead, a dialog with the opponent will be created and loaded.
 *
 * If cache is used chat id or opponentProfileId should be provided.
 *
 * Last option is create new bot chat and load it.
 *
 */
class LoadChatUseCaseSingle @Inject constructor(
        outputScheduler: PostExecutionThread,
        @param:Named("IoScheduler") val scheduler: Scheduler,
        val chatRepo: IChatRepository
) : UseCaseSingle<Chat, ChatLoadParam>(outputScheduler.scheduler) {

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    override fun buildSingle(params: ChatLoadParam) =
            if (params.fromCache) {
                when {
                    params.chatId != null -> chatRepo.loadChat(params.chatId)
                    params.opponentProfileId != null -> chatRepo.loadChatByOpponent(params.opponentProfileId)
                    else -> throw IllegalArgumentException("In order to load chat from cache " +
                            "you need to provide chat id or opponent profile id ")
                }
            } else {
                when {
                    params.chatId != null -> chatRepo.syncChat(params.chatId).toSingleDefault(params.chatId)

                    params.opponentProfileId != null -> chatRepo.createDialog(params.opponentProfileId)

                    //this case is for create/load bot chat
                    else -> chatRepo.createBotDialog()
                }
                        .flatMap { chatId ->
                            //find chat by id
                            chatRepo.loadChat(chatId)
                        }
            }
                    .subscribeOn(scheduler)
}
