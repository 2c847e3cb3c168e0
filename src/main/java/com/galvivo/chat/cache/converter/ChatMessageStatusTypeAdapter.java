/*
 * Maps ChatMessageStatus to a String column for the Orma database by its enum constant name, and
 * back.
 */
package com.galvivo.chat.cache.converter;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = ChatMessageStatus.class
)
public final class ChatMessageStatusTypeAdapter {

    private ChatMessageStatusTypeAdapter() {

    }

    @NonNull
    public static String serialize(@NonNull ChatMessageStatus value) {
        return value.name();
    }

    @NonNull
    public static ChatMessageStatus deserialize(@NonNull String value) {
        // valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
        // constant, so renaming a constant breaks rows already saved.
        return ChatMessageStatus.valueOf(value);
    }

}
