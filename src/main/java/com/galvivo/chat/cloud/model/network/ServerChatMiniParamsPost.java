package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Settings block of a mini chat: the keys of ServerChatParams that a list entry carries.
 */
public class ServerChatMiniParamsPost {

    @SerializedName("title") private String title;
    @SerializedName("is_public") private Boolean isPublic;
    @SerializedName("notification_activity") private String notificationActivity;
    @SerializedName("is_broadcast") private Boolean isBroadcast;

    public String getTitle() {
        return title;
    }

    public Boolean isPublic() {
        return isPublic;
    }

    public String getNotificationActivity() {
        return notificationActivity;
    }

    public Boolean isBroadcast() {
        return isBroadcast;
    }
}
