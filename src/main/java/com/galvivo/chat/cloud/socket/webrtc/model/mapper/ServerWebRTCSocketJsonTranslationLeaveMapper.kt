/*
 * Parses a translation-leave socket message. transformJson decodes the JSON using
 * TRANSLATION_LEAVE_TYPE, and transform copies connectionId into the domain object. The result is
 * returned in a response tagged TRANSLATION_LEAVE. Unlike the join and active-translations
 * mappers, it takes no connection mapper, because no connection object is converted.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper

import com.google.gson.Gson
import com.galvivo.chat.cloud.socket.webrtc.foundation.SocketResponse
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketJsonTranslationLeave
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketResponseType
import com.galvivo.chat.cloud.socket.webrtc.model.server.ServerWebRTCSocketJsonTranslationLeave
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

class ServerWebRTCSocketJsonTranslationLeaveMapper
@Inject constructor(
    val gson: Gson
) : BaseDataMapper<
    ServerWebRTCSocketJsonTranslationLeave,
        WebRTCSocketJsonTranslationLeave>() {

    override fun transform(
            serverItem: ServerWebRTCSocketJsonTranslationLeave
    ): WebRTCSocketJsonTranslationLeave {
        return WebRTCSocketJsonTranslationLeave(
            connectionId = serverItem.connectionId
        )
    }

    // The returned tag is always TRANSLATION_LEAVE and is not taken from the JSON.
    fun transformJson(
            json: String
    ): SocketResponse<WebRTCSocketJsonTranslationLeave> {
        val response: ServerWebRTCSocketJsonTranslationLeave = gson.fromJson(
            json, TRANSLATION_LEAVE_TYPE
        )
        return SocketResponse(
            WebRTCSocketResponseType.TRANSLATION_LEAVE,
            transform(response)
        )
    }
}
