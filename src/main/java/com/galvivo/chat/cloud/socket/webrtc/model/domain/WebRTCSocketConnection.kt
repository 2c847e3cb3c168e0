/*
 * Describes one connection: a required id and profile, plus an optional stream id.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.domain

import com.galvivo.chat.domain.model.Profile

data class WebRTCSocketConnection(
  val id: Long,
  val profile: Profile,
  val streamId: String?
)
