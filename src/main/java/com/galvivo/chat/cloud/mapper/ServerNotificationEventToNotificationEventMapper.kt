/*
 * Turns socket notification payloads into domain NotificationEvent objects. parseRawNotification
 * parses a JSON string with Gson into a Response wrapper and runs transform on each element of
 * result.data. transform copies the event's plain fields and passes each nested entity, badge and
 * type to its own injected mapper.
 */
package com.galvivo.chat.cloud.mapper

import com.google.gson.Gson
import com.galvivo.chat.cloud.model.Response
import com.galvivo.chat.cloud.model.network.socket.ServerNotificationEvent
import com.galvivo.chat.cloud.socket.SocketClient
import com.galvivo.chat.domain.model.NotificationEvent
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

class ServerNotificationEventToNotificationEventMapper @Inject constructor(
        private val notificationTypeMapper: ServerNotificationEventTypeMapperToNotificationType,
        private val entityTypeMapper: ServerNotificationEntityTypeMapperToEntityType,
        private val chatMapper: ServerChatToChatMapper,
        private val chatMessageMapper: ServerChatMessageToChatMessageMapper,
        private val profileMapper: ServerProfileToProfileMapper,
        private val typingProfileMapper: ServerTypingProfileToTypingProfileMapper,
        private val roomMapper: ServerRoomToRoomMapper,
        private val badgeMapper: ServerBadgeToBadgeMapper,
        private val settingsMapper: ServerSettingsToSettingsMapper,
        private val gson: Gson)
    : BaseDataMapper<ServerNotificationEvent, NotificationEvent>() {

    /**
     * The sixth argument is the local clock at mapping time, sent alongside the server's
     * createdDate, so mapping the same event twice gives different values there. chatMapper is
     * called twice, once for chatEntity and once for chatMessageContainer. chatMessageEntity goes
     * through the nullable ServerChatMessage mapper, which returns null when it is absent.
     */
    override fun transform(serverNotificationEvent: ServerNotificationEvent): NotificationEvent {
        return NotificationEvent(
                serverNotificationEvent.id,
                serverNotificationEvent.uid,
                serverNotificationEvent.uniqueId,
                notificationTypeMapper.transform(serverNotificationEvent.notificationType),
                entityTypeMapper.transform(serverNotificationEvent.entityType),
                LocalDateTime.now(),
                serverNotificationEvent.createdDate,
                serverNotificationEvent.isPopup,
                serverNotificationEvent.entityIds,
                serverNotificationEvent.isSound,
                serverNotificationEvent.hash,
                badgeMapper.transform(serverNotificationEvent.badge),
                chatMessageMapper.transform(serverNotificationEvent.chatMessageEntity),
                chatMapper.transform(serverNotificationEvent.chatEntity),
                profileMapper.transform(serverNotificationEvent.profileEntity),
                roomMapper.transform(serverNotificationEvent.roomEntity),
                typingProfileMapper.transform(serverNotificationEvent.typingProfileEntity),
                settingsMapper.transform(serverNotificationEvent.settingsEntity),
                chatMapper.transform(serverNotificationEvent.chatMessageContainer)
        )
    }

    /**
     * Returns one event per element of result.data, in the same order, and an empty data list
     * gives an empty result. Malformed JSON makes Gson throw, and nothing here catches it, so the
     * exception reaches the caller.
     */
    fun parseRawNotification(rawNotification: String): List<NotificationEvent> {
        // The explicit type from SocketClient lets Gson build the generic
        // Response<ServerNotificationEvent>, which a plain class literal could not express.
        val response: Response<ServerNotificationEvent> = gson.fromJson(rawNotification, SocketClient.NOTIFICATION_RESPONSE_TYPE)
        return response.result.data.map { transform(it) }
    }
}
