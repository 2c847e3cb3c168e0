package com.galvivo.chat.domain.model.internal;

public enum Gender {

    MALE("male"),
    FEMALE("female");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    /**
     * The server's gender string to a constant; null, or a value that matches no constant, gives
     * null.
     */
    public static Gender fromValue(String value) {
        for (Gender gender : values()) {
            if (gender.value.equals(value)) {
                return gender;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
