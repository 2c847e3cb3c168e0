/*
 * Push kinds. The chat message kinds name the content type (text, photo or geo) and whether the
 * message is in a post or a dialog.
 */
package com.galvivo.chat.cloud.model.network

enum class PushType {
    NEW_CONTACT_ADD,
    CHAT_MESSAGE_ADD_TEXT_IN_POST,
    CHAT_MESSAGE_ADD_TEXT_IN_DIALOG,
    CHAT_MESSAGE_ADD_PHOTO_IN_POST,
    CHAT_MESSAGE_ADD_PHOTO_IN_DIALOG,
    CHAT_MESSAGE_ADD_GEO_IN_POST,
    CHAT_MESSAGE_ADD_GEO_IN_DIALOG
}
