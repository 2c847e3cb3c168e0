/*
 * Immutable value type for a contact entry. AutoValue generates the AutoValue_Contact
 * implementation, along with equals, hashCode and toString. Instances come from create, from a
 * fresh builder, or from builder(Contact), which starts from an existing contact's values so a
 * caller can change a few properties and rebuild.
 */
package com.galvivo.chat.domain.model;

import com.google.auto.value.AutoValue;
import com.galvivo.chat.domain.core.UUIDJ8;

import org.jetbrains.annotations.Nullable;

@AutoValue
public abstract class Contact {

    @Nullable
    public abstract UUIDJ8 localId();

    @Nullable
    public abstract Long profileId();

    public abstract String visibleName();

    @Nullable
    public abstract Long userId();

    @Nullable
    public abstract Image avatar();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String mention();

    /**
     * The id argument is stored as profileId.
     */
    public static Contact create(UUIDJ8 localId, Long id, String visibleName, Long userId, Image avatar, String phone, String mention) {
        return builder()
                .localId(localId)
                .profileId(id)
                .visibleName(visibleName)
                .userId(userId)
                .avatar(avatar)
                .phone(phone)
                .mention(mention)
                .build();
    }

    public static Builder builder(Contact user) {
        return new AutoValue_Contact.Builder(user);
    }

    public static Builder builder() {
        return new AutoValue_Contact.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder localId(UUIDJ8 val);

        public abstract Builder profileId(Long val);

        public abstract Builder visibleName(String val);

        public abstract Builder userId(Long val);

        public abstract Builder avatar(Image val);

        public abstract Builder phone(String val);

        public abstract Builder mention(String val);

        public abstract Contact build();
    }
}
