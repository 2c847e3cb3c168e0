/*
 * Links a WebRTCSocketConnection to the numeric translation id it joins.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.domain

data class WebRTCSocketJsonTranslationJoin(
  val translationId: Long,
  val connection: WebRTCSocketConnection
)
