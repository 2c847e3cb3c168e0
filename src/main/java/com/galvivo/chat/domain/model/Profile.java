/*
 * Immutable AutoValue snapshot of a profile, holding identity, moderation flags, mute and
 * notification settings, personal details, an avatar and an optional circle. There is no create
 * factory. Every instance comes either from builder(), which must be given userId, id, isActive,
 * visibleName, hash and fullEntity before build, or from builder(Profile), which copies an
 * existing profile for partial changes.
 */
package com.galvivo.chat.domain.model;

import com.google.auto.value.AutoValue;
import com.galvivo.chat.domain.model.internal.Gender;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@AutoValue
public abstract class Profile {
    public abstract Long userId();

    public abstract Long id();

    /**
     * Primitive properties such as isActive and fullEntity get no default. The generated builder
     * tracks them as unset, and build throws IllegalStateException until each one is given a
     * value.
     */
    public abstract boolean isActive();

    @Nullable
    public abstract Boolean isAdmin();

    @Nullable
    public abstract Boolean outcast();

    @Nullable
    public abstract Boolean isGlobalProfile();

    @Nullable
    public abstract Long globalProfileId();

    public abstract String visibleName();

    @Nullable
    public abstract String role();

    @Nullable
    public abstract Boolean roleShowInChat();

    public abstract String hash();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String mention();

    /**
     * Kept as a raw string. ProfileMute.fromValue maps strings such as "for_8h" to constants and
     * returns null for any string it does not know.
     */
    @Nullable
    public abstract String mute();

    @Nullable
    public abstract LocalDateTime mutedTill();

    @Nullable
    public abstract LocalDate birthday();

    @Nullable
    public abstract Gender gender();

    @Nullable
    public abstract String country();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract LocalDateTime createdAt();

    @Nullable
    public abstract LocalDateTime modifiedAt();

    @Nullable
    public abstract String dialogPrivacy();

    /**
     * groupNotificationsMutedTill and groupNotificationsMutedForever are separate nullable fields,
     * so any combination can be built, including both null.
     */
    @Nullable
    public abstract LocalDateTime groupNotificationsMutedTill();

    @Nullable
    public abstract Boolean groupNotificationsMutedForever();

    @Nullable
    public abstract Image avatarImage();

    public abstract boolean fullEntity();

    /**
     * circleId and circle are set independently. build does not check that either is present, or
     * that circle's id matches circleId.
     */
    @Nullable
    public abstract Long circleId();

    @Nullable
    public abstract Room circle();

    public static Builder builder() {
        return new AutoValue_Profile.Builder();
    }

    /**
     * Starts a builder preloaded with all of the given profile's values, required ones included,
     * so only the changed fields need setting before build.
     */
    public static Builder builder(Profile profile) {
        return new AutoValue_Profile.Builder(profile);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder userId(Long val);

        public abstract Builder id(Long val);

        public abstract Builder isActive(boolean val);

        public abstract Builder isAdmin(Boolean val);

        public abstract Builder outcast(Boolean val);

        public abstract Builder isGlobalProfile(Boolean val);

        public abstract Builder globalProfileId(Long val);

        public abstract Builder visibleName(String val);

        public abstract Builder role(String val);

        public abstract Builder roleShowInChat(Boolean val);

        public abstract Builder hash(String val);

        public abstract Builder phone(String val);

        public abstract Builder mention(String val);

        public abstract Builder mute(String val);

        public abstract Builder mutedTill(LocalDateTime val);

        public abstract Builder birthday(LocalDate val);

        public abstract Builder gender(Gender val);

        public abstract Builder country(String val);

        public abstract Builder city(String val);

        public abstract Builder description(String val);

        public abstract Builder createdAt(LocalDateTime val);

        public abstract Builder modifiedAt(LocalDateTime val);

        public abstract Builder dialogPrivacy(String val);

        public abstract Builder groupNotificationsMutedTill(LocalDateTime val);

        public abstract Builder groupNotificationsMutedForever(Boolean val);

        public abstract Builder avatarImage(Image val);

        public abstract Builder fullEntity(boolean val);

        public abstract Builder circleId(Long val);

        public abstract Builder circle(Room val);

        public abstract Profile build();
    }
}
