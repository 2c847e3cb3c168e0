/*
 * Reduces a domain PushNotification to the PushDeliveredInfoDb row that records its delivery. The
 * row keeps uniqueId, delivery time and source value.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.PushDeliveredInfoDb
import com.galvivo.chat.domain.model.PushNotification
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

import org.threeten.bp.ZoneOffset

class PushNotificationToPushDeliveredInfoDbMapper @Inject constructor() :
        BaseDataMapper<PushNotification, PushDeliveredInfoDb>() {
    override fun transform(item: PushNotification?) =
            item?.let {
                PushDeliveredInfoDb(it.uniqueId,
                        it.delivered.toInstant(ZoneOffset.UTC).toEpochMilli(),
                        it.source.value)
            }
}
