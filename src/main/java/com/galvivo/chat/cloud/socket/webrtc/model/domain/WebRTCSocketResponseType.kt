/*
 * Enumerates the five socket response kinds, including SDP and a separate UNKNOWN value.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.domain

enum class WebRTCSocketResponseType {
  SDP, TRANSLATION_JOIN, TRANSLATION_LEAVE, ACTIVE_TRANSLATIONS, UNKNOWN
}
