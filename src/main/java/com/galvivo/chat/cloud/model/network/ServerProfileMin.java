/*
 * Gson model of a short profile. It has get/set pairs over every field, so code can build or patch
 * one as well as parse it. Every field is boxed, so missing keys read as null. The nested avatar
 * is a ServerImage parsed by the same Gson, with the same null rules.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Short profile carried inside messages, chats and member lists; the keys of ServerProfile that
 * it shares.
 */
public class ServerProfileMin {

    @SerializedName("id") private Long id;
    @SerializedName("circle_id") private Long circleId;
    @SerializedName("user_id") private Long userId;
    @SerializedName("avatar_image") private ServerImage avatarImage;
    @SerializedName("visible_name") private String visibleName;
    /**
     * One Boolean field sits behind two getters, getActive and isActive, and one setter,
     * setActive. Both getters return the same value, including null.
     */
    @SerializedName("is_active") private Boolean isActive;
    @SerializedName("role") private String role;
    @SerializedName("role_show_in_chat") private Boolean roleShowInChat;
    @SerializedName("hash") private String hash;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public ServerImage getAvatarImage() {
        return avatarImage;
    }

    public void setAvatarImage(ServerImage avatarImage) {
        this.avatarImage = avatarImage;
    }

    public String getVisibleName() {
        return visibleName;
    }

    public void setVisibleName(String visibleName) {
        this.visibleName = visibleName;
    }

    /**
     * Returns the boxed value. Using it directly in a condition throws NullPointerException when
     * the key was missing from the reply.
     */
    public Boolean getActive() {
        return isActive;
    }

    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Boolean getRoleShowInChat() {
        return roleShowInChat;
    }

    public void setRoleShowInChat(Boolean roleShowInChat) {
        this.roleShowInChat = roleShowInChat;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Sets only this field; the avatar's own hash in ServerImage is separate and is not touched.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }
}
