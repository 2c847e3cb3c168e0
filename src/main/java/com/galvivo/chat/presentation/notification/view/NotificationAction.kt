/*
 * Says where a notification click leads; which of the optional ids are set depends on the type.
 */
package com.galvivo.chat.presentation.notification.view

data class NotificationAction(
    val type: NotificationActionType,
    val chatId: Long? = null,
    val roomId: Long? = null,
    val profileId: Long? = null
)
