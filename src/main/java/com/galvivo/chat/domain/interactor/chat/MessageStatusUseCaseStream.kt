/*
 * Exposes status updates for one chat by filtering a shared PublishRelay on chatId. Subscribers
 * see only updates emitted after they subscribe.
 */
package com.galvivo.chat.domain.interactor.chat

import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

class MessageStatusUseCaseStream @Inject constructor(
        private val messageStatusRelay: PublishRelay<ChatMessageStatusContainer>
) : UseCaseStream<ChatMessageStatusContainer, Long>() {

    override fun buildObservable(params: Long): Observable<ChatMessageStatusContainer> =
            messageStatusRelay.filter { it.chatId == params }
}
