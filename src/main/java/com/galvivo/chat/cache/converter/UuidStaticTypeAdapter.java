/*
 * Stores UUIDJ8 ids for Orma as text: serialize uses toString and deserialize parses with
 * UUIDJ8.fromString, so both must agree on one textual format.
 */
package com.galvivo.chat.cache.converter;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = UUIDJ8.class
)
public final class UuidStaticTypeAdapter {

    private UuidStaticTypeAdapter() {

    }

    @NonNull
    public static String serialize(@NonNull UUIDJ8 value) {
        return value.toString();
    }

    @NonNull
    public static UUIDJ8 deserialize(@NonNull String value) {
        return UUIDJ8.fromString(value);
    }

}
