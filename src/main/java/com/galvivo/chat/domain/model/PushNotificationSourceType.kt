/*
 * Turns a source string into its enum constant and falls back to UNKNOWN.
 */
package com.galvivo.chat.domain.model

enum class PushNotificationSourceType(val value: String) {
    SOCKET("socket"),
    FCM("fcm"),
    UNKNOWN("unknown");

    companion object {
        private val map = values().associateBy(PushNotificationSourceType::value)

        fun fromValue(value: String): PushNotificationSourceType {
            // The match is exact and case-sensitive, so "FCM" gives UNKNOWN just as an
            // unrecognised string does.
            return map[value] ?: UNKNOWN
        }
    }
}
