/*
 * Pairs a stream id with an optional WebRTC media stream and profile.
 */
package com.galvivo.chat.presentation.chat.view.model

import com.galvivo.chat.domain.model.Profile
import org.webrtc.MediaStream

data class VideoTrackViewModel(val streamId: String?, val stream: MediaStream? = null, val profile: Profile? = null)
