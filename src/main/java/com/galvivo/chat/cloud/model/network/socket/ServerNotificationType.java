/*
 * Maps the socket event's "type" string to a constant, either through Gson's @SerializedName names
 * or through fromValue. Each constant stores its wire string, and getValue returns it. Unmatched
 * strings become UNKNOWN, with a warning logged through Timber when fromValue is used.
 */
package com.galvivo.chat.cloud.model.network.socket;

import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

/**
 * Values for "type" field of socket event
 */
public enum ServerNotificationType {
    @SerializedName("chat_message_add")
    CHAT_MESSAGE_ADD("chat_message_add"),
    @SerializedName("chat_message_delivered")
    CHAT_MESSAGE_DELIVERED("chat_message_delivered"),
    @SerializedName("chat_message_read")
    CHAT_MESSAGE_READ("chat_message_read"),
    @SerializedName("chat_message_edit")
    CHAT_MESSAGE_EDIT("chat_message_edit"),
    @SerializedName("chat2_edit")
    CHAT_EDIT("chat2_edit"),
    @SerializedName("chat2_add")
    CHAT_ADD("chat2_add"),
    @SerializedName("chat2_delete")
    CHAT_DELETE("chat2_delete"),
    @SerializedName("profile_add")
    PROFILE_ADD("profile_add"),
    @SerializedName("profile_edit")
    PROFILE_EDIT("profile_edit"),
    @SerializedName("new_contact_add")
    NEW_CONTACT_ADD("new_contact_add"),
    @SerializedName("circle_change_name")
    CIRCLE_CHANGE_NAME("circle_change_name"),
    @SerializedName("circle_change_image")
    CIRCLE_CHANGE_IMAGE("circle_change_image"),
    /**
     * The badge types use the bare strings "read" and "view". These must not be confused with
     * CHAT_MESSAGE_READ, whose string is "chat_message_read".
     */
    @SerializedName("read")
    BADGE_READ("read"),
    @SerializedName("view")
    BADGE_VIEW("view"),
    @SerializedName("outcast_profile_add")
    OUTCAST_PROFILE_ADD("outcast_profile_add"),
    @SerializedName("outcast_profile_reject")
    OUTCAST_PROFILE_REJECT("outcast_profile_reject"),
    @SerializedName("start_typing")
    START_TYPING("start_typing"),
    @SerializedName("stop_typing")
    STOP_TYPING("stop_typing"),
    @SerializedName("settings_edit")
    SETTINGS_EDIT("settings_edit"),
    @SerializedName("media_item_delete")
    MEDIA_ITEM_DELETE("media_item_delete"),
    @SerializedName("streaming_invite")
    STREAMING_INVITE("streaming_invite"),
    @SerializedName("streaming_start")
    STREAMING_START("streaming_start"),
    UNKNOWN("unknown");

    private String value;

    ServerNotificationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Compares each constant's own value against the argument, so a null argument matches nothing
     * and does not throw. For example, "chat2_add" returns CHAT_ADD, while null or "chat_add"
     * falls through to the warning and returns UNKNOWN. The input "unknown" returns UNKNOWN
     * without logging.
     */
    public static ServerNotificationType fromValue(String value) {
        ServerNotificationType serverNotificationType;

        for (ServerNotificationType searchableEntity : ServerNotificationType.values()) {
            if (searchableEntity.value.equals(value)) {
                serverNotificationType = searchableEntity;
                return serverNotificationType;
            }
        }

        // Logs the raw input, so a null argument appears as "fromValue unknown value: null".
        Timber.w(String.format("fromValue unknown value: %s", value));
        return ServerNotificationType.UNKNOWN;
    }
}
