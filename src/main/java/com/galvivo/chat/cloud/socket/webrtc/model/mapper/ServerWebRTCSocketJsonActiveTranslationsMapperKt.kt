/*
 * Holds the Gson target type for active-translations messages. It is built once, through an
 * anonymous TypeToken subclass.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper

import com.google.gson.reflect.TypeToken
import com.galvivo.chat.cloud.socket.webrtc.model.server.ServerWebRTCSocketActiveTranslations

import java.lang.reflect.Type

val ACTIVE_TRANSLATIONS_TYPE: Type = object
    : TypeToken<ServerWebRTCSocketActiveTranslations>(){}.type
