/*
 * A single-constant enum used as a change signal that carries no payload.
 */
package com.galvivo.chat.domain.utils;

public enum PhoneContactsChangeEvent {
    INSTANCE
}
