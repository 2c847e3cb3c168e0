/*
 * Carries the list of WebRTCSocketConnection values for an active-translations payload.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.domain

data class WebRTCSocketActiveTranslations(
  val connections: List<WebRTCSocketConnection>
)
