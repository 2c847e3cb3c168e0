/*
 * Wraps the list of socket connections reported as active translations.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.server

data class ServerWebRTCSocketActiveTranslations(val connections : List<ServerWebRTCSocketConnection>)
