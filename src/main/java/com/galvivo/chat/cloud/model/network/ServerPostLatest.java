/*
 * Entry in a latest-posts list: a minimal chat, the ids of its badges, public and tracking flags,
 * and a hash.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerPostLatest {

    @SerializedName("chat_mini") private ServerChatMini chatMini;
    @SerializedName("badge_ids") private List<Integer> badgeIds;
    @SerializedName("is_public") private Boolean isPublic;
    @SerializedName("is_tracking") private Boolean isTracking;
    private String hash;

    /**
     * getChat and setChatNew2 are the accessor pair for the "chat_mini" field, despite their
     * differing names.
     */
    public ServerChatMini getChat() {
        return chatMini;
    }

    public void setChatNew2(ServerChatMini chatMini) {
        this.chatMini = chatMini;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public List<Integer> getBadgeIds() {
        return badgeIds;
    }

    public void setBadgeIds(List<Integer> badgeIds) {
        this.badgeIds = badgeIds;
    }

    public Boolean getPublic() {
        return isPublic;
    }

    public void setPublic(Boolean aPublic) {
        isPublic = aPublic;
    }

    public Boolean getTracking() {
        return isTracking;
    }

    public void setTracking(Boolean tracking) {
        isTracking = tracking;
    }


}
