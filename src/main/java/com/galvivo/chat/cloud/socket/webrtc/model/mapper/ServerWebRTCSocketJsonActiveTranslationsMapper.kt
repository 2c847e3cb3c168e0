/*
 * Turns an active-translations socket message from raw JSON into a typed response. transformJson
 * parses the text with Gson into the server model using ACTIVE_TRANSLATIONS_TYPE. transform then
 * converts that model's connection list through the injected connection mapper, and the result is
 * wrapped in a response tagged ACTIVE_TRANSLATIONS.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper

import com.google.gson.Gson
import com.galvivo.chat.cloud.socket.webrtc.foundation.SocketResponse
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketActiveTranslations
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketConnection
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketResponseType
import com.galvivo.chat.cloud.socket.webrtc.model.server.ServerWebRTCSocketActiveTranslations
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

class ServerWebRTCSocketJsonActiveTranslationsMapper
@Inject constructor(
    val gson: Gson,
    val connectionMapper: ServerWebRTCSocketJsonConnectionMapper
) : BaseDataMapper<ServerWebRTCSocketActiveTranslations, WebRTCSocketActiveTranslations>() {

    override fun transform(
            serverItem: ServerWebRTCSocketActiveTranslations
    ): WebRTCSocketActiveTranslations {

        // The whole list goes through connectionMapper, the same connection mapper the join mapper
        // uses.
        val connections: List<WebRTCSocketConnection> = connectionMapper.transformList(serverItem.connections)
        return WebRTCSocketActiveTranslations(connections)
    }

    fun transformJson(
            json: String
    ): SocketResponse<WebRTCSocketActiveTranslations> {

        val serverItem: ServerWebRTCSocketActiveTranslations = gson.fromJson(
            json, ACTIVE_TRANSLATIONS_TYPE
        )
        // The tag is set here and not read from the JSON, so any text that parses gets the
        // ACTIVE_TRANSLATIONS label.
        return SocketResponse(
            WebRTCSocketResponseType.ACTIVE_TRANSLATIONS,
            transform(serverItem)
        )
    }
}
