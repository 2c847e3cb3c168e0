/*
 * Stores SystemMessageType in a String column for Orma as its constant name.
 */
package com.galvivo.chat.cache.converter;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.SystemMessageType;

import java.util.Locale;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = SystemMessageType.class
)
public final class MessageSubTypeConverter {

    private MessageSubTypeConverter() {

    }

    public static String serialize(SystemMessageType value) {
        return value.name();
    }

    public static SystemMessageType deserialize(String value) {
        // Unlike the other enum converters, null stays null here; other text is upper-cased, so
        // lower-case text still matches and unknown text throws IllegalArgumentException.
        return value == null ? null : SystemMessageType.valueOf(value.toUpperCase(Locale.getDefault()));
    }
}
