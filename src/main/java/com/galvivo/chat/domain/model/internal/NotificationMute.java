/*
 * Maps each notification mute duration to the string label that UserParams stores; label() gives
 * the string and ofLabel() parses it back.
 */
package com.galvivo.chat.domain.model.internal;

public enum NotificationMute {
    MUTE_DISABLED("disabled"),
    MUTE_15M("for_15m"),
    MUTE_1H("for_1h"),
    MUTE_8H("for_8h"),
    MUTE_24H("for_24h"),
    MUTE_UNTIL_8AM("till_8h");

    private final String label;

    NotificationMute(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    /**
     * Null or any unrecognised label falls back to MUTE_DISABLED, so "disabled" is reached through
     * the default branch. For example, "for_1h" gives MUTE_1H and "bogus" gives MUTE_DISABLED.
     */
    public static NotificationMute ofLabel(String label) {
        if (label == null) return MUTE_DISABLED;
        switch (label) {
            case "for_15m": return MUTE_15M;
            case "for_1h": return MUTE_1H;
            case "for_8h": return MUTE_8H;
            case "for_24h": return MUTE_24H;
            case "till_8h": return MUTE_UNTIL_8AM;
            default: return MUTE_DISABLED;
        }
    }
}
