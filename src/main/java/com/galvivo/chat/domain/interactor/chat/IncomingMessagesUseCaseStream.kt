/*
 * Gives one chat its incoming messages: every pair comes through a single shared relay, and
 * buildObservable passes on only those whose message chatId equals the requested id.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.galvivo.chat.domain.model.ChatMessage
import com.galvivo.chat.domain.model.NotificationType
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Pair

class IncomingMessagesUseCaseStream @Inject constructor(
        val incomingMessagesRelay: PublishRelay<Pair<ChatMessage, NotificationType>>
) : UseCaseStream<Pair<ChatMessage, NotificationType>, Long>() {

    /**
     * A PublishRelay does not replay, so messages emitted before subscription are missed.
     */
    override fun buildObservable(params: Long): Observable<Pair<ChatMessage, NotificationType>> =
            incomingMessagesRelay.filter { (cm, _) -> cm.chatId() == params }
}
