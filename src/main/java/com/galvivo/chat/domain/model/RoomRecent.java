/*
 * Immutable AutoValue record tying an id to a Chat, a room id, a hash and public and tracking
 * flags. It is built with builder() or copied with builder(RoomRecent).
 */
package com.galvivo.chat.domain.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RoomRecent {
    public abstract long id();

    public abstract Chat chat();

    public abstract Long roomId();

    public abstract String hash();

    public abstract Boolean isPublic();

    public abstract Boolean isTracking();

    public static Builder builder() {
        return new AutoValue_RoomRecent.Builder();
    }

    public static Builder builder(RoomRecent roomRecent) {
        return new AutoValue_RoomRecent.Builder(roomRecent);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(long val);

        public abstract Builder chat(Chat val);

        public abstract Builder roomId(Long val);

        public abstract Builder hash(String val);

        public abstract Builder isPublic(Boolean val);

        public abstract Builder isTracking(Boolean val);

        public abstract RoomRecent build();
    }
}
