/*
 * Redux message carrying the local WebRTC media stream into the update loop.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg
import org.webrtc.MediaStream

data class VideoTracksLocalMsg(val localStream: MediaStream) : Msg()
