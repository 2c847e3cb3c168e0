/*
 * Flattens a domain PushNotification into a PushNotificationDb row for the cache. It stores the
 * source by its value and the event and message types by name, so the reverse mapper can restore
 * them.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.PushNotificationDb
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

class PushNotificationToPushNotificationDbMapper @Inject constructor() :
        BaseDataMapper<PushNotification, PushNotificationDb>() {
    /**
     * Takes a non-null item and has no null branch, unlike the other push mappers here.
     */
    override fun transform(item: PushNotification) =
            PushNotificationDb(item.uid,
                    item.uniqueId,
                    item.source.value,
                    item.eventType.name,
                    item.delivered,
                    item.createdDate,
                    item.userName,
                    item.message,
                    item.roomName,
                    item.channelName,
                    item.messageType?.name,
                    item.roomImage,
                    item.userImage,
                    item.roomId,
                    item.chatId,
                    item.profileId,
                    item.read)
}
