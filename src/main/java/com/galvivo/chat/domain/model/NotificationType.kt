/*
 * Lists the kinds of notification event, grouped by what they affect: chat messages, chats,
 * profiles, contacts, rooms, badges, typing, settings, media items and streaming, plus UNKNOWN.
 */
package com.galvivo.chat.domain.model

enum class NotificationType {

    CHAT_MESSAGE_ADD,
    CHAT_MESSAGE_DELIVERED,
    CHAT_MESSAGE_READ,
    CHAT_MESSAGE_EDIT,
    CHAT_ADD,
    CHAT_EDIT,
    CHAT_DELETE,
    PROFILE_ADD,
    PROFILE_EDIT,
    PROFILE_BAN,
    PROFILE_UNBAN,
    NEW_CONTACT_ADD,
    ROOM_CHANGE_NAME,
    ROOM_CHANGE_IMAGE,
    BADGE_READ,
    BADGE_VIEW,
    OUTCAST_PROFILE_ADD,
    OUTCAST_PROFILE_REJECT,
    START_TYPING,
    STOP_TYPING,
    SETTINGS_EDIT,
    MEDIA_ITEM_DELETE,
    STREAMING_INVITE,
    STREAMING_START,

    UNKNOWN
}
