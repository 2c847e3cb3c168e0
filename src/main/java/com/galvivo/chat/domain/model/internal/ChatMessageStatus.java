/*
 * Enumerates the delivery states of a chat message, from SENDING to READ.
 */
package com.galvivo.chat.domain.model.internal;

public enum ChatMessageStatus {
    SENDING,
    SENT,
    DELIVERED,
    FAILED,
    READ
}
