/*
 * Immutable pair of message text and its local timestamp.
 */
package com.galvivo.chat.presentation.notification.model

import org.threeten.bp.LocalDateTime

data class Message(val text: String, val time: LocalDateTime)
