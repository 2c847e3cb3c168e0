/*
 * Stores NotificationType in a String column for Orma as its constant name.
 */
package com.galvivo.chat.cache.converter;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.NotificationType;

import java.util.Locale;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = NotificationType.class
)
public final class NotificationTypeAdapter {

    private NotificationTypeAdapter() {

    }

    public static String serialize(NotificationType value) {
        return value.name();
    }

    public static NotificationType deserialize(String value) {
        // There is no null default here: a null value fails at toUpperCase, and text that matches
        // no constant after upper-casing throws IllegalArgumentException.
        return NotificationType.valueOf(value.toUpperCase(Locale.getDefault()));
    }
}
