/*
 * Message kinds. Gson matches these by constant name, so renaming one changes the string it
 * expects.
 */
package com.galvivo.chat.cloud.model.internal

enum class MessageType { text, join_room, geo, photo, contact, audio }
