/*
 * JSON shape of an SDP message: a message type plus the SDP text.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

data class WebRTCSocketJsonSdp(
        val type: String,
        val sdp: String
)
