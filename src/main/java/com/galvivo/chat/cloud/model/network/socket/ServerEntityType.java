/*
 * Maps the socket event's "entity_type" string to a constant, through Gson's @SerializedName names
 * or through fromValue. Each constant keeps its wire string in value, and getValue returns it.
 */
package com.galvivo.chat.cloud.model.network.socket;

import com.google.gson.annotations.SerializedName;

/**
 * Values for "entity_type" field of socket event
 */
public enum ServerEntityType {
    @SerializedName("ChatMessage")
    CHAT_MESSAGE("ChatMessage"),
    @SerializedName("ChatNew2")
    CHAT("ChatNew2"),
    @SerializedName("Profile")
    PROFILE("Profile"),
    @SerializedName("Circle")
    ROOM("Circle"),
    @SerializedName("TypingProfile")
    TYPING_PROFILE("TypingProfile"),
    @SerializedName("Settings")
    SETTINGS("Settings"),
    UNKNOWN("Unknown");

    private String value;

    ServerEntityType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Uses an exact, case-sensitive match against each constant's value. For example, "Circle"
     * returns ROOM, while "circle", any unlisted string and null all return UNKNOWN.
     */
    public static ServerEntityType fromValue(String value) {
        if (value != null) {
            for (ServerEntityType serverEntityType : ServerEntityType.values()) {
                if (value.equals(serverEntityType.getValue())) {
                    return serverEntityType;
                }
            }
            return ServerEntityType.UNKNOWN;
        }

        return ServerEntityType.UNKNOWN;
    }
}
