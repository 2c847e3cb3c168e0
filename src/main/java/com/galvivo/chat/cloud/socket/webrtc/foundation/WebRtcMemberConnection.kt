/*
 * Groups stream and connection ids with a profile and MediaStream that can be reassigned after
 * construction; every field is nullable.
 */
package com.galvivo.chat.cloud.socket.webrtc.foundation

import com.galvivo.chat.domain.model.Profile
import org.webrtc.MediaStream

data class WebRtcMemberConnection(
  val streamId: String?,
  var profile: Profile?,
  var stream: MediaStream?,
  val connectionId: Long?
)
