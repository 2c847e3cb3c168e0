/*
 * Stores NotificationMute for Orma as the text from label() and restores it with ofLabel, so those
 * two methods must map each value to a distinct label and back again.
 */
package com.galvivo.chat.cache.converter;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.NotificationMute;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = NotificationMute.class
)
public final class NotificationMuteTypeAdapter {

    private NotificationMuteTypeAdapter() {

    }

    @NonNull
    public static String serialize(@NonNull NotificationMute value) {
        return value.label();
    }

    @NonNull
    public static NotificationMute deserialize(@NonNull String value) {
        return NotificationMute.ofLabel(value);
    }

}
