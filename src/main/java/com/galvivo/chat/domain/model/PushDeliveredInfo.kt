/*
 * Pairs a unique id with a numeric timestamp and a source type.
 */
package com.galvivo.chat.domain.model

data class PushDeliveredInfo(
    val uniqueId: String,
    val timestamp: Long,
    val source: PushNotificationSourceType,
)
