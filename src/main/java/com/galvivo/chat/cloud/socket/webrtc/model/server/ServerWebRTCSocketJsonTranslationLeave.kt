/*
 * Gson model carrying only the id of a connection that left.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.server

import com.google.gson.annotations.SerializedName

data class ServerWebRTCSocketJsonTranslationLeave(@SerializedName("connection_id") val connectionId : Long)
