/*
 * Stores ChatType in a String column for Orma as its constant name.
 */
package com.galvivo.chat.cache.converter;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.ChatType;

import java.util.Locale;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = ChatType.class
)
public final class ChatTypeAdapter {

    private ChatTypeAdapter() {

    }

    public static String serialize(ChatType value) {
        return value.name();
    }

    public static ChatType deserialize(String value) {
        // A null column reads back as POST; other text is upper-cased before valueOf, so "post"
        // gives POST and unknown text throws IllegalArgumentException.
        return value == null ? ChatType.POST : ChatType.valueOf(value.toUpperCase(Locale.getDefault()));
    }
}
