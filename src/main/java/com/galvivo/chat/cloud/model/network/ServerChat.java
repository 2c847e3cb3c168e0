/*
 * Gson model of a full chat reply. It holds the ids, the type, the circle, a hash, message
 * counters and bounds, the last message, my_profile_id and a nested settings block. Every field is
 * a boxed type, so a key missing from the JSON leaves null, and callers must check before
 * unboxing.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Full chat payload: a post or a dialog with its counters, last message and settings block.
 */
public class ServerChat {

    /**
     * The fields have no setters and Gson fills them by reflection. Renaming a field is harmless,
     * but changing a SerializedName key stops that value from parsing.
     */
    @SerializedName("id") private Long id;
    @SerializedName("type") private String type;
    @SerializedName("circle_id") private Long circleId;
    @SerializedName("hash") private String hash;
    @SerializedName("message_count") private Integer messageCount;
    @SerializedName("first_message_id") private Long firstMessageId;
    @SerializedName("last_message_id") private Long lastMessageId;
    @SerializedName("latest_list_meaning_message_id") private Long latestListMeaningMessageId;
    @SerializedName("last_message") private ServerChatMessage lastMessage;
    @SerializedName("my_profile_id") private Long myProfileId;
    @SerializedName("params") private ServerChatParams params;

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Long getCircleId() {
        return circleId;
    }

    public String getHash() {
        return hash;
    }

    public Integer getMessageCount() {
        return messageCount;
    }

    public Long getFirstMessageId() {
        return firstMessageId;
    }

    public Long getLastMessageId() {
        return lastMessageId;
    }

    public Long getLatestListMeaningMessageId() {
        return latestListMeaningMessageId;
    }

    public ServerChatMessage getLastMessage() {
        return lastMessage;
    }

    public Long getMyProfileId() {
        return myProfileId;
    }

    public ServerChatParams getParams() {
        return params;
    }
}
