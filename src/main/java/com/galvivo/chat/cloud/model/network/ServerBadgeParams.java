/*
 * Optional extra data on a badge: how many chat messages are unread and the id of the first unread
 * one, both boxed so an absent JSON key stays null.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

public class ServerBadgeParams {

    @SerializedName("unread_chat_message_count") private Integer unreadChatMessageCount;
    @SerializedName("first_unread_chat_message_id") private Long firstUnreadChatMessageId;

    public Integer getUnreadChatMessageCount() {
        return unreadChatMessageCount;
    }

    public void setUnreadChatMessageCount(Integer unreadChatMessageCount) {
        this.unreadChatMessageCount = unreadChatMessageCount;
    }

    public Long getFirstUnreadChatMessageId() {
        return firstUnreadChatMessageId;
    }

    public void setFirstUnreadChatMessageId(Long firstUnreadChatMessageId) {
        this.firstUnreadChatMessageId = firstUnreadChatMessageId;
    }
}
