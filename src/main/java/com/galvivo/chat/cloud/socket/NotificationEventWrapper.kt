/*
 * Pairs parsed notification events with the socket status reported alongside them.
 */
package com.galvivo.chat.cloud.socket

import com.galvivo.chat.domain.model.NotificationEvent

class NotificationEventWrapper(
        val event: List<NotificationEvent>,
        val status: SocketClientStatus)
