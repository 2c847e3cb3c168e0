package com.galvivo.chat.cloud.socket.webrtc.modls.dmain

/**
 * A leaving member is identified only by its connection id.
 */
data class WebRTCSocketJsonTranslationLeave(
  val connectionId: Long
)
