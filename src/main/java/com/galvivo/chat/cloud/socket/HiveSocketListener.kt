/*
 * OkHttp web socket listener that turns each socket callback into a NotificationEventWrapper
 * handed to the injected consumer. Open, closing, closed and failure callbacks send an empty event
 * list with the matching status. Text messages other than pong replies are parsed by the mapper
 * and delivered with OPENED status.
 */
package com.galvivo.chat.cloud.socket

import com.galvivo.chat.cloud.mapper.ServerNotificationEventToNotificationEventMapper
import com.galvivo.chat.domain.model.NotificationEvent
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class HiveSocketListener(private val socketConsumer: Consumer<NotificationEventWrapper>,
                     private val mapper: ServerNotificationEventToNotificationEventMapper)
    : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.d("opened")
        socketConsumer.accept(NotificationEventWrapper(event = emptyList(), status = SocketClientStatus.OPENED))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Timber.d(text)
        // Skips pong replies, quoted or bare, so keepalive answers never reach the parser.
        if (text != """"pong"""" && text != """pong""") {
            // Parsing runs on the computation scheduler, so the consumer may be called off the
            // socket thread; a parse error is only logged and no wrapper is sent for that message.
            Single.fromCallable { mapper.parseRawNotification(text) }
                    .subscribeOn(Schedulers.computation())
                    .subscribe({ socketConsumer.accept(NotificationEventWrapper(event = it, status = SocketClientStatus.OPENED)) }) { Timber.e(it, "Error when parse raw socket data") }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("closing")
        socketConsumer.accept(NotificationEventWrapper(event = emptyList(), status = SocketClientStatus.CLOSING))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("onClosed")
        socketConsumer.accept(NotificationEventWrapper(event = emptyList(), status = SocketClientStatus.CLOSED))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.d(t, "ERROR")
        socketConsumer.accept(NotificationEventWrapper(event = emptyList(), status = SocketClientStatus.ERROR))
    }
}
