/*
 * Immutable AutoValue view of a user, carrying identity, status flags, personal and contact
 * details, an avatar, notification mute state and isMe. Only visibleName and isMe are required;
 * every other property may be null. Instances come from create, which fills all properties at
 * once, from builder(), or from builder(User), which copies an existing user so that single fields
 * can be changed before build.
 */
package com.galvivo.chat.domain.model;

import com.google.auto.value.AutoValue;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.Gender;
import com.galvivo.chat.domain.model.internal.NotificationMute;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@AutoValue
public abstract class User {
    @Nullable
    public abstract UUIDJ8 localId();

    @Nullable
    public abstract Long profileId();

    /**
     * isActive and isAdmin are boxed and nullable here. A builder-made user may leave them null,
     * even though create always supplies true or false.
     */
    @Nullable
    public abstract Boolean isActive();

    @Nullable
    public abstract Boolean isAdmin();

    @Nullable
    public abstract String surname();

    public abstract String visibleName();

    @Nullable
    public abstract Long userId();

    @Nullable
    public abstract Image avatar();

    @Nullable
    public abstract LocalDate birthday();

    @Nullable
    public abstract Gender gender();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String country();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String mention();

    /**
     * Typed as NotificationMute, whereas Profile stores its mute as a raw string.
     */
    @Nullable
    public abstract NotificationMute mute();

    @Nullable
    public abstract LocalDateTime mutedTill();

    /**
     * Required despite being a boxed Boolean: the setter rejects null, and an unset value makes
     * build throw IllegalStateException.
     */
    public abstract Boolean isMe();

    /**
     * The primitive booleans for isActive, isAdmin and isMe are autoboxed into the Boolean
     * properties, so those three are never null on this path. The id argument is stored as
     * profileId, and the other nullable arguments may be null.
     */
    public static User create(UUIDJ8 localId,
                              Long id,
                              boolean isActive,
                              boolean isAdmin,
                              String surname,
                              String visibleName,
                              Long userId,
                              Image avatar,
                              LocalDate birthday,
                              Gender gender,
                              String city,
                              String country,
                              String company,
                              String phone,
                              String mention,
                              NotificationMute mute,
                              LocalDateTime mutedTill,
                              boolean isMe) {
        return builder()
                .localId(localId)
                .profileId(id)
                .isActive(isActive)
                .isAdmin(isAdmin)
                .surname(surname)
                .visibleName(visibleName)
                .userId(userId)
                .avatar(avatar)
                .birthday(birthday)
                .gender(gender)
                .city(city)
                .country(country)
                .company(company)
                .phone(phone)
                .mention(mention)
                .mute(mute)
                .mutedTill(mutedTill)
                .isMe(isMe)
                .build();
    }

    /**
     * Copying builder: it starts from every value of the given user, so only the fields set
     * afterwards differ in the rebuilt instance.
     */
    public static Builder builder(User user) {
        return new AutoValue_User.Builder(user);
    }

    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder localId(UUIDJ8 val);

        public abstract Builder profileId(Long val);

        public abstract Builder isActive(Boolean val);

        public abstract Builder isAdmin(Boolean val);

        public abstract Builder surname(String val);

        public abstract Builder visibleName(String val);

        public abstract Builder userId(Long val);

        public abstract Builder avatar(Image val);

        public abstract Builder birthday(LocalDate val);

        public abstract Builder gender(Gender val);

        public abstract Builder city(String val);

        public abstract Builder country(String val);

        public abstract Builder company(String val);

        public abstract Builder phone(String val);

        public abstract Builder mention(String val);

        public abstract Builder mute(NotificationMute val);

        public abstract Builder mutedTill(LocalDateTime val);

        public abstract Builder isMe(Boolean val);

        public abstract User build();
    }
}
