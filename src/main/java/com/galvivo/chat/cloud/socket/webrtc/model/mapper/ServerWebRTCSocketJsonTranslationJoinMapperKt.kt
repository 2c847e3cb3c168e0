/*
 * Holds the Gson target type for translation-join messages. It is built once, through an anonymous
 * TypeToken subclass.
 */
package com.galvivo.chat.cloud.socket.webrtc.model.mapper

import com.google.gson.reflect.TypeToken
import com.galvivo.chat.cloud.socket.webrtc.model.server.ServerWebRTCSocketJsonTranslationJoin

import java.lang.reflect.Type

val TRANSLATION_JOIN_TYPE: Type = object
    : TypeToken<ServerWebRTCSocketJsonTranslationJoin>(){}.type
