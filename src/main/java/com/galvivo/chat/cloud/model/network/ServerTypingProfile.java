package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Entity of the start_typing and stop_typing socket events: who types in which chat.
 */
public class ServerTypingProfile {

    @SerializedName("profile_id") private long profileId;
    @SerializedName("chat_id") private long chatId;

    public long getProfileId() {
        return profileId;
    }

    public long getChatId() {
        return chatId;
    }
}
