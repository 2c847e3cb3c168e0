/*
 * Opens an OkHttp WebSocket for WebRTC signalling, sends an auth message carrying an SDP, and
 * later sends SDP answers. Incoming frames go to a WebRTCSocketListener built from the callback
 * and the three mappers. Sockets open on the RxJava io scheduler. The socket field is set in
 * doOnSuccess, which runs before doAfterSuccess sends, so sendAnswer can reuse that socket. chatId
 * must be set before start, because building the auth JSON requires it.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.Gson
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import kotlin.collections.mapOf
import kotlin.to

class WebRTCSocketClient constructor(
        val apikey: String,
        var socketUrl: String,
        val gson: Gson,
        val translationJoinMapper: ServerWebRTCSocketJsonTranslationJoinMapper,
        val translationLeaveMapper: ServerWebRTCSocketJsonTranslationLeaveMapper,
        val translationActiveTranslationsMapper: ServerWebRTCSocketJsonActiveTranslationsMapper
) {

    // Kept so that sendAnswer can build a listener when it has to open a new socket.
    var callback: WebRTCSocketCallback? = null
    var chatId: Long? = null

    val tag = "WebRTCSocketListener"
    // Uses one-second write and read timeouts and a one-second ping interval, and logs full
    // bodies.
    val client: OkHttpClient = OkHttpClient().newBuilder()
            .writeTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .pingInterval(1, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()

    private var socket: WebSocket? = null

    @SuppressLint("CheckResult")
    fun start(sdp: String, callback: WebRTCSocketCallback) {

        // Logs the request built from socketUrl under the tag "rr"; no request is sent here.
        Log.d("rr", Request.Builder().url(this.socketUrl).build().toString())

        this.callback = callback
        openSocket(this.socketUrl, WebRTCSocketListener(
                gson,
                callback,
                translationJoinMapper,
                translationLeaveMapper,
                translationActiveTranslationsMapper))
                .doAfterSuccess { ws -> ws.send(getAuthJson(apikey, sdp)) }
                .doOnSuccess { s -> socket = s }
                .subscribe()
    }

    @SuppressLint("CheckResult")
    fun sendAnswer(sdp: String) {
        if (socket != null) {
            Single.fromCallable { socket!!.send(getSDPAnswerJson(sdp)) }
                    .subscribe()
        } else {
            openSocket(this.socketUrl, WebRTCSocketListener(
                    gson,
                    callback,
                    translationJoinMapper,
                    translationLeaveMapper,
                    translationActiveTranslationsMapper))
                    .doAfterSuccess { ws -> ws.send(getSDPAnswerJson(sdp)) }
                    .doOnSuccess { s -> socket = s }
                    .subscribe()
        }
    }

    fun stop() {
        // Code 1000 is the normal-closure status in the WebSocket standard; nothing happens if no
        // socket was opened.
        socket?.close(1000, "CLOSE_NORMAL")
    }

    // newWebSocket returns immediately and connects asynchronously; errors thrown by the call are
    // only logged here.
    private fun openSocket(socketUrl: String, webSocketListener: WebSocketListener): Single<WebSocket> = Single
            .fromCallable { client.newWebSocket(Request.Builder().url(socketUrl).build(), webSocketListener) }
            .subscribeOn(Schedulers.io())
            .doOnError { t -> Log.d(tag, "error open socket", t) }

    @Throws(IllegalArgumentException::class)
    fun getAuthJson(apikey: String, sdp: String): String {

        // Throws before any JSON is built when chatId is unset, for example when start runs before
        // chatId is assigned.
        if (chatId == null) throw IllegalArgumentException("chatId must be initialized")

        // client_version, server_version and use_plan_b are fixed values, and chatId is known to
        // be non-null at this point.
        val hashMap = mapOf<String, Any?>(
                "type" to "auth",
                "apikey" to apikey,
                "client_type" to "android",
                "client_version" to 5000,
                "server_version" to 14,
                "chat_id" to chatId,
                "sdp" to sdp,
                "use_plan_b" to "true"
        )

        return gson.toJson(hashMap)
    }

    // Produces {"type":"sdp","sdp":...}, the same shape as WebRTCSocketJsonSdp.
    fun getSDPAnswerJson(sdp: String): String {

        val hashMap = mapOf<String, Any?>(
                "type" to "sdp",
                "sdp" to sdp
        )

        return gson.toJson(hashMap)
    }
}
