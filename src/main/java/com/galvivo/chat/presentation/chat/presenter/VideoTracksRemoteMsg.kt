/*
 * Redux message carrying the current list of remote WebRTC member connections.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.cloud.socket.webrtc.foundation.WebRtcMemberConnection
import com.galvivo.chat.presentation.core.redux.Msg

data class VideoTracksRemoteMsg(val connections: List<WebRtcMemberConnection>) : Msg()
