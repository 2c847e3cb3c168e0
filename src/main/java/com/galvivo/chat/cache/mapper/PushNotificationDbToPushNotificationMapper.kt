/*
 * Rebuilds a domain PushNotification from its PushNotificationDb row. It reverses
 * PushNotificationToPushNotificationDbMapper by turning stored values and names back into the
 * source, event and message types.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.PushNotificationDb
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.model.PushNotificationEventType
import com.galvivo.chat.domain.model.PushNotificationSourceType
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

class PushNotificationDbToPushNotificationMapper @Inject constructor() : BaseDataMapper<PushNotificationDb, PushNotification>() {
    override fun transform(item: PushNotificationDb?): PushNotification? =
            item?.run {
                PushNotification(uid,
                        uniqueId,
                        PushNotificationSourceType.fromValue(source),
                        delivered,
                        createdDate,
                        PushNotificationEventType.valueOf(eventType),
                        userName,
                        message,
                        roomName,
                        channelName,
                        messageType?.let(ChatMessageType::valueOf),
                        roomImage,
                        userImage,
                        roomId,
                        chatId,
                        profileId,
                        read)
            }
}
