/*
 * Receives decoded WebRTC socket events: an SDP, the full member list, a member joining, or one
 * leaving.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketConnection

interface WebRTCSocketCallback {
    fun onGetSDP(sdp: String)
    fun onGetMembers(members: List<WebRTCSocketConnection>)
    fun onJoinMember(connection: WebRTCSocketConnection)
    fun onLeaveMember(connectionId: Long)
}
