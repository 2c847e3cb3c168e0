/*
 * Receives the results of WebRTC setup: the video capturer and the current member connections.
 */
package com.galvivo.chat.cloud.socket.webrtc

import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRtcMemberConnection
import org.webrtc.VideoCapturer

interface IWebRTCPresenter {
    fun onGetCapturer(videoCapturer: VideoCapturer)
    fun onGetMembers(connections: List<WebRtcMemberConnection>)
}
