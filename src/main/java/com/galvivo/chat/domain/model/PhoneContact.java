/*
 * Immutable AutoValue record of a phone-book entry, built through create or builder. Only
 * phoneNumber is required; the names and the company may be null.
 */
package com.galvivo.chat.domain.model;

import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.Nullable;

@AutoValue
public abstract class PhoneContact {
    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    /**
     * Required: a null number makes the generated setter throw, and omitting it makes build throw
     * IllegalStateException.
     */
    public abstract String phoneNumber();

    @Nullable
    public abstract String companyName();

    public static PhoneContact create(String firstName,
                                      String lastName,
                                      String phoneNumber,
                                      String companyName) {
        return builder()
                .firstName(firstName)
                .lastName(lastName)
                .phoneNumber(phoneNumber)
                .companyName(companyName)
                .build();
    }

    /**
     * No copying builder exists here, so changing one field means rebuilding with every value.
     */
    public static Builder builder() {
        return new AutoValue_PhoneContact.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder firstName(String val);

        public abstract Builder lastName(String val);

        public abstract Builder phoneNumber(String val);

        public abstract Builder companyName(String val);

        public abstract PhoneContact build();
    }
}
