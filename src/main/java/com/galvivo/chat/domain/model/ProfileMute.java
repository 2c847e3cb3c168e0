/*
 * Mute options paired with lowercase string forms, converted in both directions by getValue and
 * fromValue.
 */
package com.galvivo.chat.domain.model;

public enum ProfileMute {
    UNMUTE("unmute"),
    FOR_1H("for_1h"),
    FOR_8H("for_8h"),
    FOR_24H("for_24h"),
    FOR_1W("for_1w"),
    TILL_8H("till_8h"),
    FOREVER("forever");

    private final String value;

    ProfileMute(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive scan: "for_8h" gives FOR_8H, but "FOR_8H", unknown text and null all
     * give null.
     */
    public static ProfileMute fromValue(String value) {
        for (ProfileMute v : ProfileMute.values()) {
            if (v.value.equals(value)) {
                return v;
            }
        }
        return null;
    }
}
