/*
 * Parses each text frame from an OkHttp WebSocket into a typed response keyed by its "type" field
 * and forwards the payload to an optional callback. onMessage hands the raw text to getResponse.
 * getResponse builds "sdp" responses itself, delegates three other types to injected mappers and
 * reports anything else as UNKNOWN. The remaining lifecycle overrides only log.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketActiveTranslations
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketJsonTranslationJoin
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketJsonTranslationLeave
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketResponseType
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonActiveTranslationsMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationJoinMapper
import com.galvivo.chat.cloud.socket.webrtc.model.mapper.ServerWebRTCSocketJsonTranslationLeaveMapper

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The callback may be null, in which case frames are still parsed and logged but their payloads
 * are dropped.
 */
class WebRTCSocketListener(
    val gson: Gson,
    val callback: WebRTCSocketCallback?,
    val translationJoinMapper: ServerWebRTCSocketJsonTranslationJoinMapper,
    val translationLeaveMapper: ServerWebRTCSocketJsonTranslationLeaveMapper,
    val translationActiveTranslationsMapper: ServerWebRTCSocketJsonActiveTranslationsMapper
) : WebSocketListener() {

    val tag = "WebRTCSocketListener"

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Log.d(tag, "opened")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Log.d(tag, "onMessage:$text")
        val response = getResponse(text)
        Log.d(tag, "onMessage:${response.type}")
        // Each cast depends on getResponse pairing a type with its matching data class. UNKNOWN
        // carries Unit and lands in the empty else branch.
        when (response.type) {
            WebRTCSocketResponseType.SDP -> {
                val data = response.data as WebRTCSocketJsonSdp
                callback?.onGetSDP(data.sdp)
            }
            WebRTCSocketResponseType.ACTIVE_TRANSLATIONS -> {
                val data = response.data as WebRTCSocketActiveTranslations
                callback?.onGetMembers(data.connections)
            }
            WebRTCSocketResponseType.TRANSLATION_JOIN -> {
                val data = response.data as WebRTCSocketJsonTranslationJoin
                callback?.onJoinMember(data.connection)
            }
            WebRTCSocketResponseType.TRANSLATION_LEAVE -> {
                val data = response.data as WebRTCSocketJsonTranslationLeave
                callback?.onLeaveMember(data.connectionId)
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getResponse(json: String): SocketResponse<Any> {
        val parser = JsonParser()
        // Malformed JSON, or a top-level value that is not an object, makes this throw, and the
        // exception escapes onMessage.
        val data = parser.parse(json).asJsonObject
        val type = data?.getAsJsonPrimitive("type")
        // toString of a JSON string primitive keeps its quotes, so the text "sdp" in quotes
        // becomes sdp here. A missing type field gives the text null, which clears to ul and ends
        // up as UNKNOWN.
        val typeString = clearString(type.toString())

        return when (typeString) {
            "sdp" -> {
                val type = WebRTCSocketResponseType.SDP
                val dataSdp = parser.parse(json).asJsonObject
                val sdp = dataSdp?.getAsJsonPrimitive("sdp")
                // toString yields the JSON-escaped form, so a CRLF in the SDP arrives as the four
                // characters backslash r backslash n. clearString turns that sequence into a
                // single newline.
                val clearedString: String = clearString(sdp.toString())
                SocketResponse(type, WebRTCSocketJsonSdp(typeString, clearedString))
            }
            "active_translations" ->
                translationActiveTranslationsMapper.transformJson(json) as SocketResponse<Any>
            "translation_leave" ->
                translationLeaveMapper.transformJson(json) as SocketResponse<Any>
            "translation_join" ->
                translationJoinMapper.transformJson(json) as SocketResponse<Any>
            else -> SocketResponse(WebRTCSocketResponseType.UNKNOWN, Unit)
        }
    }

    // Drops the first and last character (the JSON quotes) and turns escaped line breaks into real ones
    private fun clearString(type: String): String {
        // Example: a quoted sdp of length 5 loses index 0 here, then its last character on the
        // next line, leaving sdp.
        val ret = "".plus(type.removeRange(0, 1))
        return ret.removeRange(ret.length - 1, ret.length).toString().replace("\\r\\n", "\n")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Log.d(tag, "closing")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Log.d(tag, "onClosed")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Failures are only logged; the callback is not notified.
        Log.d(tag, "ERROR", t)
    }
}
