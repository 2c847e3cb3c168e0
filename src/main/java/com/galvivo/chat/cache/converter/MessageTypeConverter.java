/*
 * Stores ChatMessageType in a String column for Orma as its constant name.
 */
package com.galvivo.chat.cache.converter;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.ChatMessageType;

import java.util.Locale;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = ChatMessageType.class
)
public final class MessageTypeConverter {

    private MessageTypeConverter() {
    }

    public static String serialize(ChatMessageType value) {
        return value.name();
    }

    public static ChatMessageType deserialize(String value) {
        // A null column defaults to TEXT; other text is upper-cased before valueOf, so "text"
        // gives TEXT and unknown text throws IllegalArgumentException.
        return value == null ? ChatMessageType.TEXT : ChatMessageType.valueOf(value.toUpperCase(Locale.getDefault()));
    }
}
