/*
 * Generic holder pairing a WebRTC socket response type with its typed payload.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

import com.galvivo.chat.cloud.socket.webrtc.model.domain.WebRTCSocketResponseType

data class SocketResponse<T>(
        val type: WebRTCSocketResponseType,
        val data: T)
