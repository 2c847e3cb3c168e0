/*
 * Stores ImageType for Orma as the text from getValue rather than the constant name, and reads it
 * back through the companion's fromValue.
 */
package com.galvivo.chat.cache.converter;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.galvivo.chat.domain.model.ImageType;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = ImageType.class
)
public final class ImageTypeAdapter {

    private ImageTypeAdapter() {

    }

    public static String serialize(ImageType value) {
        return value.getValue();
    }

    public static ImageType deserialize(String value) {
        // A null column becomes OTHER without calling fromValue.
        return value == null ? ImageType.OTHER : ImageType.Companion.fromValue(value);
    }
}
