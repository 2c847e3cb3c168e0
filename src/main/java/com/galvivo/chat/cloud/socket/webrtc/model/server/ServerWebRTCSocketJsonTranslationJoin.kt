/*
 * Gson model pairing a translation id with the connection that joined it.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.server

import com.google.gson.annotations.SerializedName

data class ServerWebRTCSocketJsonTranslationJoin(@SerializedName("translation_id") val translationId : Long, val connection : ServerWebRTCSocketConnection)
