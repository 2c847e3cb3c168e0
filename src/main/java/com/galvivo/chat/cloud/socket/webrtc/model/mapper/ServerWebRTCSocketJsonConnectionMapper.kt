/*
 * Converts one parsed server connection into its domain form. The active-translations mapper
 * applies it to each list element through transformList, and the join mapper applies it to the
 * single joining connection, so both messages produce matching connections.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper

import com.galvivo.chat.cloud.mapper.ServerProfileToProfileMapper
import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketConnection
import com.galvivo.chat.cloud.socket.webrtc.model.server.ServerWebRTCSocketConnection
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

/**
 * Copies id and streamId unchanged. The profile is built only from profileMin through
 * transformMin.
 */
class ServerWebRTCSocketJsonConnectionMapper
/**
 * No Gson is injected, because this mapper only receives objects the other mappers have already
 * parsed.
 */
@Inject constructor(
    val profileMapper: ServerProfileToProfileMapper
) : BaseDataMapper<ServerWebRTCSocketConnection, WebRTCSocketConnection>() {

    override fun transform(
            serverItem: ServerWebRTCSocketConnection
    ): WebRTCSocketConnection {
        return WebRTCSocketConnection(
            id = serverItem.id,
            profile = profileMapper.transformMin(serverItem.profileMin),
            streamId = serverItem.streamId
        )
    }
}
