/*
 * Stores Gender in a String column for Orma as its constant name and restores it with valueOf.
 */
package com.galvivo.chat.cache.converter;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.internal.Gender;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Gender.class
)
public final class GenderTypeAdapter {

    private GenderTypeAdapter() {

    }

    @NonNull
    public static String serialize(@NonNull Gender value) {
        return value.name();
    }

    @NonNull
    public static Gender deserialize(@NonNull String value) {
        // The text must match a constant exactly, including case; anything else throws
        // IllegalArgumentException.
        return Gender.valueOf(value);
    }

}
