/*
 * Immutable AutoValue image descriptor, built through either create overload or a builder.
 * builder(Image) copies an existing image so a caller can alter some properties and rebuild. name,
 * width and height are required, and build throws IllegalStateException if any of them is unset;
 * all other properties default to null.
 */
package com.galvivo.chat.domain.model;

import com.google.auto.value.AutoValue;
import com.galvivo.chat.domain.core.UUIDJ8;

import org.jetbrains.annotations.Nullable;

@AutoValue
public abstract class Image {

    @Nullable
    public abstract UUIDJ8 localId();

    @Nullable
    public abstract Long id();

    public abstract String name();

    @Nullable
    public abstract ImageType type();

    public abstract Integer width();

    public abstract Integer height();

    @Nullable
    public abstract String localPath();

    @Nullable
    public abstract String baseColor();

    @Nullable
    public abstract String gifUrl();

    @Nullable
    public abstract Long gifSize();

    @Nullable
    public abstract String hash();

    /**
     * Short form that leaves type, localPath, gifUrl and gifSize null. To set those afterwards,
     * copy the result with builder(Image).
     */
    public static Image create(UUIDJ8 localId, Long id, String name, Integer width, Integer height, String baseColor, String hash) {
        return builder()
                .localId(localId)
                .id(id)
                .name(name)
                .width(width)
                .height(height)
                .baseColor(baseColor)
                .hash(hash)
                .build();
    }

    /**
     * Full form that sets every property. Nullable arguments may be passed as null, but name,
     * width and height must not be.
     */
    public static Image create(UUIDJ8 localId, Long id, String name, ImageType type, Integer width, Integer height, String localPath, String baseColor, String gifUrl, Long gifSize, String hash) {
        return builder()
                .localId(localId)
                .id(id)
                .name(name)
                .type(type)
                .width(width)
                .height(height)
                .localPath(localPath)
                .baseColor(baseColor)
                .gifUrl(gifUrl)
                .gifSize(gifSize)
                .hash(hash)
                .build();
    }

    public static Builder builder(Image image) {
        return new AutoValue_Image.Builder(image);
    }

    public static Builder builder() {
        return new AutoValue_Image.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder localId(UUIDJ8 localId);

        public abstract Builder id(Long val);

        public abstract Builder name(String val);

        public abstract Builder type(ImageType val);

        public abstract Builder width(Integer val);

        public abstract Builder height(Integer val);

        public abstract Builder localPath(String val);

        public abstract Builder baseColor(String val);

        public abstract Builder gifUrl(String val);

        public abstract Builder gifSize(Long val);

        public abstract Builder hash(String val);

        public abstract Image build();
    }
}
