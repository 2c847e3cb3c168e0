/*
 * Immutable AutoValue record of a room, holding location, image, member and outcast counters,
 * admin, visibility flags, a link and a profile id. Instances come from the all-arguments create,
 * from builder(), or from builder(Room), which copies an existing room for partial edits. The
 * required properties are id, name, activeProfilesCount, hidden, outcastCount, baseColor,
 * searchable and hash, and build throws IllegalStateException when any of them is unset.
 */
package com.galvivo.chat.domain.model;

import com.google.auto.value.AutoValue;
import com.galvivo.chat.domain.core.UUIDJ8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AutoValue
public abstract class Room {
    @Nullable
    public abstract UUIDJ8 localId();

    @NotNull
    public abstract Long id();

    public abstract String name();

    /**
     * Coordinates are held as strings, with no parsing or range check here. Either one may be null
     * independently of the other.
     */
    @Nullable
    public abstract String lon();

    @Nullable
    public abstract String lat();

    @Nullable
    public abstract String address();

    @Nullable
    public abstract Image image();

    /**
     * Boxed counts are still required, so a room with no members needs 0 rather than null.
     */
    public abstract Integer activeProfilesCount();

    public abstract boolean hidden();

    public abstract Integer outcastCount();

    @Nullable
    public abstract Long adminProfileId();

    public abstract String baseColor();

    @Nullable
    public abstract String publicLink();

    public abstract boolean searchable();

    @Nullable
    public abstract Long myProfileId();

    /**
     * Required: build fails without a hash.
     */
    public abstract String hash();

    public static Builder builder() {
        return new AutoValue_Room.Builder();
    }

    public static Builder builder(Room room) {
        return new AutoValue_Room.Builder(room);
    }

    /**
     * Passes every argument straight to the builder. hidden and searchable are primitives, so this
     * path always sets them. Nullable arguments may be null, but the required ones may not.
     */
    public static Room create(UUIDJ8 localId,
                              Long id,
                              String name,
                              String lon,
                              String lat,
                              String address,
                              Image image,
                              Integer activeProfilesCount,
                              boolean hidden,
                              Integer outcastCount,
                              Long adminProfileId,
                              String baseColor,
                              String publicLink,
                              boolean searchable,
                              Long myProfileId,
                              String hash) {
        return builder()
                .localId(localId)
                .id(id)
                .name(name)
                .lon(lon)
                .lat(lat)
                .address(address)
                .image(image)
                .activeProfilesCount(activeProfilesCount)
                .hidden(hidden)
                .outcastCount(outcastCount)
                .adminProfileId(adminProfileId)
                .baseColor(baseColor)
                .publicLink(publicLink)
                .searchable(searchable)
                .myProfileId(myProfileId)
                .hash(hash)
                .build();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder localId(UUIDJ8 val);

        public abstract Builder id(Long val);

        public abstract Builder name(String val);

        public abstract Builder lon(String val);

        public abstract Builder lat(String val);

        public abstract Builder address(String val);

        public abstract Builder image(Image val);

        public abstract Builder activeProfilesCount(Integer val);

        public abstract Builder hidden(boolean val);

        public abstract Builder outcastCount(Integer val);

        public abstract Builder adminProfileId(Long val);

        public abstract Builder baseColor(String val);

        public abstract Builder publicLink(String val);

        public abstract Builder searchable(boolean val);

        public abstract Builder myProfileId(Long val);

        public abstract Builder hash(String val);

        public abstract Room build();
    }
}
