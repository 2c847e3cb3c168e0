/*
 * Turns a cached PushDeliveredInfoDb row back into a domain PushDeliveredInfo. It copies uniqueId
 * and timestamp and converts the stored source value through PushNotificationSourceType.fromValue.
 */
package com.galvivo.chat.cache.mapper

import com.galvivo.chat.cache.model.PushDeliveredInfoDb
import com.galvivo.chat.domain.model.PushDeliveredInfo
import com.galvivo.chat.domain.model.PushNotificationSourceType
import com.galvivo.chat.domain.utils.BaseDataMapper

import javax.inject.Inject

class PushDeliveredInfoDbToPushDeliveredInfoMapper @Inject constructor() :
        BaseDataMapper<PushDeliveredInfoDb, PushDeliveredInfo>() {
    override fun transform(item: PushDeliveredInfoDb?) =
            item?.let {
                PushDeliveredInfo(it.uniqueId,
                        it.timestamp,
                        PushNotificationSourceType.fromValue(it.source))
            }

}
