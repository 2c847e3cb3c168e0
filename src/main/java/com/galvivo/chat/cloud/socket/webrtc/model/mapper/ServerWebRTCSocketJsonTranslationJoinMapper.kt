/*
 * Parses a translation-join socket message. transformJson decodes the JSON into the server join
 * model using TRANSLATION_JOIN_TYPE. transform keeps the translationId and converts the single
 * connection through the shared connection mapper. The result is wrapped in a response tagged
 * TRANSLATION_JOIN.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper

import com.google.gson.Gson
import com.galvivo.chat.cloud.socket.webrtc.foundation.SocketResponse
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketJsonTranslationJoin
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketResponseType
import com.galvivo.chat.cloud.socket.webrtc.model.server.ServerWebRTCSocketJsonTranslationJoin
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

class ServerWebRTCSocketJsonTranslationJoinMapper
@Inject constructor(
    val gson: Gson,
    val connectionMapper: ServerWebRTCSocketJsonConnectionMapper
) : BaseDataMapper<ServerWebRTCSocketJsonTranslationJoin, WebRTCSocketJsonTranslationJoin>() {

    override fun transform(
            serverItem: ServerWebRTCSocketJsonTranslationJoin
    ): WebRTCSocketJsonTranslationJoin {

        // The message carries one connection, so this calls transform, while the
        // active-translations mapper calls transformList.
        return WebRTCSocketJsonTranslationJoin(
            serverItem.translationId, connectionMapper.transform(serverItem.connection)
        )
    }


    fun transformJson(
            json: String
    ): SocketResponse<WebRTCSocketJsonTranslationJoin> {

        val response: ServerWebRTCSocketJsonTranslationJoin = gson.fromJson(
            json, TRANSLATION_JOIN_TYPE
        )

        // The tag is fixed here, whatever the JSON contains.
        return SocketResponse(
            WebRTCSocketResponseType.TRANSLATION_JOIN,
            transform(response)
        )
    }
}
