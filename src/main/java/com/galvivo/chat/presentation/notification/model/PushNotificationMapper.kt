/*
 * Turns the flat key/value data of an FCM push into a domain PushNotification. The top-level keys
 * carry the type, IDs and creation time, and two nested JSON strings carry the display fields and
 * the entity IDs. One pass over the type sets the message kind, and a second pass fills the event
 * kind and reads the fields that type carries. Fields a type does not carry stay null, and a
 * missing required key makes the mapping throw instead of returning a partial object.
 */
package com.galvivo.chat.presentation.notification.model

import com.galvivo.chat.cloud.model.network.PushType
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.PushNotificationSourceType
import com.galvivo.chat.domain.model.internal.ChatMessageType
import org.json.JSONObject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class PushNotificationMapper {

    /**
     * Keys at the top level of the push data come first, then keys inside the nested push_params
     * and meta_params JSON.
     */
    companion object {
        const val PUSH_PARAMS = "push_params"
        const val META_PARAMS = "meta_params"
        const val TYPE = "type"
        const val NOTIFICATION_UID = "notification_uid"
        const val UNIQUE_ID = "unique_id"
        const val CREATED_AT = "created_at"


        const val CIRCLE_ID = "circle_id"
        const val CIRCLE_NAME = "circle_name"
        const val CIRCLE_IMAGE_NAME = "circle_image_name"
        const val POST_TITLE = "post_title"
        const val TEXT = "text"
        const val CONTACT_VISIBLE_NAME = "contact_visible_name"
        const val PROFILE_AVATAR_IMAGE_NAME = "profile_avatar_image_name"
        const val PROFILE_VISIBLE_NAME = "profile_visible_name"
        const val ENTITY_ID = "entity_id"

        /**
         * Six fractional-second digits are required, so created_at must have microsecond
         * precision; a value with fewer digits does not match this pattern.
         */
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
    }

    fun mapPushNotification(
            data: Map<String, String>, currentTime: LocalDateTime): PushNotification {

        // An absent key gives null, which is rejected below. A name that is not a PushType
        // constant makes valueOf throw IllegalArgumentException here.
        val type = data[TYPE]?.let { PushType.valueOf(it) }

        val notificationUid = data[NOTIFICATION_UID] ?: throw IllegalArgumentException("UID can't be null")
        val uniqueId = data[UNIQUE_ID] ?: throw IllegalArgumentException("unique_id can't be null")
        // A value that does not match FORMATTER makes parse throw DateTimeParseException, so the
        // whole push is rejected.
        val createdAt = LocalDateTime.parse(data[CREATED_AT], FORMATTER)

        // These start as null and only the branch for the push type assigns them, so each field
        // stays null for any type whose branch does not read it.
        var eventType: PushNotificationEventType? = null
        var messageType: ChatMessageType? = null
        var userName: String? = null
        var message: String? = null
        var roomName: String? = null
        var channelName: String? = null
        var roomImage: String? = null
        var userImage: String? = null

        var roomId: Long? = null
        var chatId: Long? = null
        var profileId: Long? = null

        // Both are raw JSON text and are parsed only inside the branch that needs them.
        val pushParams = data[PUSH_PARAMS]
        val metaParams = data[META_PARAMS]

        if (type == null) {
            throw IllegalArgumentException("Push type not specified")
        } else {
            // Sets only the message kind; contact, text, photo and geo each map to one
            // ChatMessageType whether posted in a post or a dialog.
            when (type) {
                PushType.NEW_CONTACT_ADD -> {
                    messageType = ChatMessageType.CONTACT
                }
                PushType.CHAT_MESSAGE_ADD_TEXT_IN_POST, PushType.CHAT_MESSAGE_ADD_TEXT_IN_DIALOG -> {
                    messageType = ChatMessageType.TEXT
                }
                PushType.CHAT_MESSAGE_ADD_PHOTO_IN_POST, PushType.CHAT_MESSAGE_ADD_PHOTO_IN_DIALOG -> {
                    messageType = ChatMessageType.PHOTO
                }
                PushType.CHAT_MESSAGE_ADD_GEO_IN_POST, PushType.CHAT_MESSAGE_ADD_GEO_IN_DIALOG -> {
                    messageType = ChatMessageType.GEO
                }
            }


            // Sets the event kind and fills the display fields and IDs for that type.
            when (type) {
                PushType.NEW_CONTACT_ADD -> {
                    eventType = PushNotificationEventType.NEW_CONTACT

                    // JSONObject throws JSONException if push_params is not valid JSON.
                    JSONObject(pushParams).let { json ->
                        userName = json.getStringOrNull(CONTACT_VISIBLE_NAME)
                        userImage = json.getStringOrNull(PROFILE_AVATAR_IMAGE_NAME)
                    }

                    JSONObject(metaParams).let { json ->

                        profileId = json.getLong(ENTITY_ID)
                    }

                }
                // Text messages read the message TEXT and the sender avatar, like the photo and geo
                // branches below.
                PushType.CHAT_MESSAGE_ADD_TEXT_IN_POST -> {
                    // A post message has both a circle and a chat, so roomId comes from circle_id
                    // and chatId from entity_id.
                    eventType = PushNotificationEventType.CHANNEL_MESSAGE

                    JSONObject(pushParams).let { json ->
                        roomImage = json.getStringOrNull(CIRCLE_IMAGE_NAME)
                        roomName = json.getStringOrNull(CIRCLE_NAME)
                        channelName = json.getStringOrNull(POST_TITLE)
                        userName = json.getStringOrNull(PROFILE_VISIBLE_NAME)
                        message = json.getStringOrNull(TEXT)
                        userImage = json.getStringOrNull(PROFILE_AVATAR_IMAGE_NAME)
                    }

                    JSONObject(metaParams).let { json ->
                        roomId = json.getLong(CIRCLE_ID)
                        chatId = json.getLong(ENTITY_ID)
                    }
                }
                // Photo and geo pushes in a post carry no TEXT field, so message stays null for
                // them.
                PushType.CHAT_MESSAGE_ADD_PHOTO_IN_POST,
                PushType.CHAT_MESSAGE_ADD_GEO_IN_POST -> {
                    eventType = PushNotificationEventType.CHANNEL_MESSAGE

                    JSONObject(pushParams).let { json ->
                        roomImage = json.getStringOrNull(CIRCLE_IMAGE_NAME)
                        roomName = json.getStringOrNull(CIRCLE_NAME)
                        channelName = json.getStringOrNull(POST_TITLE)
                        userName = json.getStringOrNull(PROFILE_VISIBLE_NAME)
                        userImage = json.getStringOrNull(PROFILE_AVATAR_IMAGE_NAME)
                    }

                    JSONObject(metaParams).let { json ->
                        roomId = json.getLong(CIRCLE_ID)
                        chatId = json.getLong(ENTITY_ID)
                    }
                }
                // Dialog pushes have no circle, so roomId, roomName, roomImage and channelName all
                // stay null.
                PushType.CHAT_MESSAGE_ADD_TEXT_IN_DIALOG -> {
                    eventType = PushNotificationEventType.DIALOG_MESSAGE

                    JSONObject(pushParams).let { json ->
                        userImage = json.getStringOrNull(PROFILE_AVATAR_IMAGE_NAME)
                        userName = json.getStringOrNull(PROFILE_VISIBLE_NAME)
                        message = json.getStringOrNull(TEXT)
                    }

                    JSONObject(metaParams).let { json ->
                        chatId = json.getLong(ENTITY_ID)
                    }
                }
                // Same as the text dialog case but without the message text.
                PushType.CHAT_MESSAGE_ADD_PHOTO_IN_DIALOG,
                PushType.CHAT_MESSAGE_ADD_GEO_IN_DIALOG -> {
                    eventType = PushNotificationEventType.DIALOG_MESSAGE

                    JSONObject(pushParams).let { json ->
                        userImage = json.getStringOrNull(PROFILE_AVATAR_IMAGE_NAME)
                        userName = json.getStringOrNull(PROFILE_VISIBLE_NAME)
                    }

                    JSONObject(metaParams).let { json ->
                        chatId = json.getLong(ENTITY_ID)
                    }
                }
            }
        }

        // The source is always FCM and the receive time is the caller's currentTime, separate from
        // the sender's createdAt; the last argument is always false.
        return PushNotification(
            notificationUid,
            uniqueId,
            PushNotificationSourceType.FCM,
            currentTime,
            createdAt,
            eventType,
            userName,
            message,
            roomName,
            channelName,
            messageType,
            roomImage,
            userImage,
            roomId,
            chatId,
            profileId,
            false
        )
    }

    /**
     * getString throws when the key is missing, so the presence check comes first; an absent key
     * and an explicit JSON null both give null.
     */
    private fun JSONObject.getStringOrNull(name: String): String? {
        return when {
            hasNotNull(name) -> getString(name)
            else -> null
        }
    }

    private fun JSONObject.hasNotNull(name: String): Boolean {
        // has alone is true for a key whose value is JSON null, so isNull is checked too.
        return has(name) && !isNull(name)
    }
}
