/*
 * Identifies a leaving connection by its numeric connection id alone.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.domain

data class WebRTCSocketJsonTranslationLeave(
  val connectionId: Long
)
