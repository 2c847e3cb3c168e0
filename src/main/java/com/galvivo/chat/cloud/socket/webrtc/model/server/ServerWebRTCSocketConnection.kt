/*
 * Gson model for one connection, with its id, minimal profile and stream id, mapped from
 * snake_case JSON keys.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.server

import com.google.gson.annotations.SerializedName
import com.galvivo.chat.cloud.model.network.ServerProfileMin

class ServerWebRTCSocketConnection(val id : Long, @SerializedName("profile_min") val profileMin : ServerProfileMin, @SerializedName("stream_id") val streamId : String)
