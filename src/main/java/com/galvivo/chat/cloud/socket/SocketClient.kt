/*
 * Opens and closes OkHttp web sockets for notifications. openSocket builds a request for the given
 * URL and attaches the caller's listener. Once the socket object has been emitted, it sends a JSON
 * greeting carrying the api key, then wraps the socket in a SocketConnection marked OPENING.
 * closeSocket closes that connection with a normal-closure code.
 */
package com.galvivo.chat.cloud.socket

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivo.chat.cloud.model.Response
import com.galvivo.chat.cloud.model.network.socket.ServerNotificationEvent
import com.galvivo.chat.domain.VisibleForTesting
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class SocketClient @Inject constructor(val gson: Gson) {

    /**
     * Shared by every socket this class opens: one-second read and write timeouts, a ping every
     * second, and request logging at BODY level.
     */
    val client: OkHttpClient = OkHttpClient().newBuilder()
            .writeTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .pingInterval(1, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()

    fun openSocket(socketUrl: String, apikey: String, webSocketListener: WebSocketListener): Single<SocketConnection> {
        return Single.fromCallable {
            client.newWebSocket(Request.Builder().url(socketUrl).build(), webSocketListener)
        }
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.e(it, "open socket error!!!") }
                .doAfterSuccess { it.send(getGreetingJson(apikey)) }
                .map { SocketConnection(socket = it, status = SocketClientStatus.OPENING) }
                .onErrorReturn { SocketConnection(socket = null, status = SocketClientStatus.OPENING) }
    }

    fun closeSocket(socketConnection: SocketConnection?) =
            Single.defer {
                // Emits false when the connection or its socket is null; 1000 is the web socket
                // normal-closure code.
                Single.just(socketConnection?.socket?.close(1000, "CLOSE_NORMAL") ?: false) }
                    .subscribeOn(Schedulers.io())


    @VisibleForTesting
    fun getGreetingJson(apikey: String): String {
        return gson.toJson(mapOf("meta" to mapOf("type" to "connect"), "request" to mapOf("apikey" to apikey)))
    }

    companion object {
        val NOTIFICATION_RESPONSE_TYPE: Type = object : TypeToken<Response<ServerNotificationEvent>>() {

        }.type
    }
}
