/*
 * Translates the server's socket notification type into the domain notification type, one case per
 * value, so code past the network layer sees only domain types. The class overrides transform from
 * BaseDataMapper and has an empty injectable constructor.
 */
package com.galvivo.chat.cloud.mapper

import com.galvivo.chat.cloud.model.network.socket.ServerNotificationType
import com.galvivo.chat.domain.model.NotificationType
import com.galvivo.chat.domain.utils.BaseDataMapper
import javax.inject.Inject

class ServerNotificationEventTypeMapperToNotificationType @Inject constructor() :
    BaseDataMapper<ServerNotificationType, NotificationType>() {

    /**
     * The when has no else branch, so the compiler requires a case for every server type, and a
     * new server value without a mapping stops the build instead of compiling.
     */
    override fun transform(serverNotificationType: ServerNotificationType): NotificationType {
        return when (serverNotificationType) {
            ServerNotificationType.NEW_CONTACT_ADD -> NotificationType.NEW_CONTACT_ADD
            ServerNotificationType.CHAT_ADD -> NotificationType.CHAT_ADD
            ServerNotificationType.CHAT_EDIT -> NotificationType.CHAT_EDIT
            ServerNotificationType.CHAT_DELETE -> NotificationType.CHAT_DELETE
            ServerNotificationType.BADGE_READ -> NotificationType.BADGE_READ
            ServerNotificationType.BADGE_VIEW -> NotificationType.BADGE_VIEW
            // Only the two circle cases change names: the server's circle becomes the domain's
            // room, so CIRCLE_CHANGE_NAME arrives as ROOM_CHANGE_NAME, while every other case
            // keeps its name.
            ServerNotificationType.CIRCLE_CHANGE_NAME -> NotificationType.ROOM_CHANGE_NAME
            ServerNotificationType.CIRCLE_CHANGE_IMAGE -> NotificationType.ROOM_CHANGE_IMAGE
            ServerNotificationType.CHAT_MESSAGE_ADD -> NotificationType.CHAT_MESSAGE_ADD
            ServerNotificationType.CHAT_MESSAGE_DELIVERED -> NotificationType.CHAT_MESSAGE_DELIVERED
            ServerNotificationType.CHAT_MESSAGE_READ -> NotificationType.CHAT_MESSAGE_READ
            ServerNotificationType.CHAT_MESSAGE_EDIT -> NotificationType.CHAT_MESSAGE_EDIT
            ServerNotificationType.PROFILE_ADD -> NotificationType.PROFILE_ADD
            ServerNotificationType.PROFILE_EDIT -> NotificationType.PROFILE_EDIT
            ServerNotificationType.OUTCAST_PROFILE_ADD -> NotificationType.OUTCAST_PROFILE_ADD
            ServerNotificationType.START_TYPING -> NotificationType.START_TYPING
            ServerNotificationType.STOP_TYPING -> NotificationType.STOP_TYPING
            ServerNotificationType.SETTINGS_EDIT -> NotificationType.SETTINGS_EDIT
            ServerNotificationType.OUTCAST_PROFILE_REJECT -> NotificationType.OUTCAST_PROFILE_REJECT
            ServerNotificationType.MEDIA_ITEM_DELETE -> NotificationType.MEDIA_ITEM_DELETE
            ServerNotificationType.STREAMING_INVITE -> NotificationType.STREAMING_INVITE
            ServerNotificationType.STREAMING_START -> NotificationType.STREAMING_START
            // UNKNOWN maps to the domain UNKNOWN instead of throwing, so it reaches callers like
            // any other type.
            ServerNotificationType.UNKNOWN -> NotificationType.UNKNOWN
        }
    }

}
