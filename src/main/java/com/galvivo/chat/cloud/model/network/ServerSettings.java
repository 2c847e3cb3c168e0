/*
 * Carries settings delivered by the server: media and socket base URLs, a default room id, a cache
 * expiry value and change markers. Gson fills the fields; id and hash have no @SerializedName, so
 * they map to keys named exactly "id" and "hash" unless the Gson instance sets a naming policy.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class ServerSettings {
    private int id;
    private String hash;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("socket_url")
    private String socketUrl;
    @SerializedName("chat_webrtc_socket_url")
    private String chatWebRtcSocketUrl;
    @SerializedName("default_circle_id")
    private Long defaultCircleId;
    /**
     * Primitive long, so a response that lacks the key yields 0 rather than null, and readers
     * cannot tell absence from an explicit zero.
     */
    @SerializedName("android_cache_expired_since")
    private long androidCacheExpiredSince;
    @SerializedName("modified_at")
    private LocalDateTime modifiedAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @SuppressWarnings("unused")
    public String getSocketUrl() {
        return socketUrl;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public String getChatWebRtcSocketUrl() {
        return chatWebRtcSocketUrl;
    }

    public void setChatWebRtcSocketUrl(String chatWebRtcSocketUrl) {
        this.chatWebRtcSocketUrl = chatWebRtcSocketUrl;
    }

    public long getAndroidCacheExpiredSince() {
        return androidCacheExpiredSince;
    }

    public void setAndroidCacheExpiredSince(long androidCacheExpiredSince) {
        this.androidCacheExpiredSince = androidCacheExpiredSince;
    }

    public Long getDefaultCircleId() {
        return defaultCircleId;
    }

    public void setDefaultCircleId(Long defaultCircleId) {
        this.defaultCircleId = defaultCircleId;
    }

    public LocalDateTime getModifiedAt() {
        return modifiedAt;
    }

    /**
     * Stores the LocalDateTime as given, unlike the Temporal-converting date setters on
     * ServerProfile.
     */
    public void setModifiedAt(LocalDateTime modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
