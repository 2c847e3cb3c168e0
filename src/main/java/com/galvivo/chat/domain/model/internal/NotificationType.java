/*
 * Pairs each notification preference with its string value, and finds the constant for a value by
 * scanning all constants in turn.
 */
package com.galvivo.chat.domain.model.internal;

public enum NotificationType {

    ALL("all"),
    MENTION("mention"),
    NEVER("never");

    private final String value;

    NotificationType(String value) {
        this.value = value;
    }

    /**
     * Returns null rather than throwing when nothing matches, and that includes a null input,
     * because equals on a non-null constant is never true for null.
     */
    public static NotificationType fromValue(String value) {
        for (NotificationType notificationType : values()) {
            if (notificationType.value.equals(value)) {
                return notificationType;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
