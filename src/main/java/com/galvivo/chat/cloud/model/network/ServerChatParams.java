/*
 * Settings and metadata of a chat: title, description, image, visibility and broadcast flags, mute
 * state, author and opponent profiles and a few counts. Gson fills the fields by their JSON keys;
 * the Boolean and Integer fields are boxed, so a missing key reads as null rather than false or
 * zero. Two setters accept any Temporal and narrow it to a LocalDateTime, while Gson itself writes
 * the fields directly and skips those setters.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.Temporal;

@SuppressWarnings("unused,SpellCheckingInspection") public class ServerChatParams {

    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("image") private ServerImage image;
    @SerializedName("created_at") private LocalDateTime createdAt;
    /**
     * The is-prefixed Boolean fields are read through getPublic, getGeneral, getTracking and
     * getBroadcast, without the prefix.
     */
    @SerializedName("is_public") private Boolean isPublic;
    @SerializedName("is_general") private Boolean isGeneral;
    @SerializedName("is_tracking") private Boolean isTracking;
    @SerializedName("is_broadcast") private Boolean isBroadcast;
    @SerializedName("can_write_in_broadcast") private Boolean canWriteInBroadcast;
    @SerializedName("notification_activity") private String notificationActivity;
    @SerializedName("muted_till") private LocalDateTime mutedTill;
    @SerializedName("muted_forever") private Boolean mutedForever;
    /**
     * authorProfileMin and opponentProfileMin hold minimal profiles, while opponentProfile holds a
     * ServerProfile; each is null when its key is absent.
     */
    @SerializedName("author_profile_min") private ServerProfileMin authorProfileMin;
    @SerializedName("opponent_profile_min") private ServerProfileMin opponentProfileMin;
    @SerializedName("opponent_profile") private ServerProfile opponentProfile;
    @SerializedName("first_message_id") private Long firstMessageId;
    @SerializedName("editor_list_count") private Integer editorListCount;
    @SerializedName("tracking_profile_count") private Integer trackingProfileCount;
    @SerializedName("hidden_in_latest") private Boolean hiddenInLatest;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ServerImage getImage() {
        return image;
    }

    public void setImage(ServerImage image) {
        this.image = image;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException when
     * "is_public" was missing.
     */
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

    public String getNotificationActivity() {
        return notificationActivity;
    }

    public void setNotificationActivity(String notificationActivity) {
        this.notificationActivity = notificationActivity;
    }

    public ServerProfileMin getAuthorProfileMin() {
        return authorProfileMin;
    }

    public void setAuthorProfileMin(ServerProfileMin authorProfileMin) {
        this.authorProfileMin = authorProfileMin;
    }

    public Long getFirstMessageId() {
        return firstMessageId;
    }

    public void setFirstMessageId(Long firstMessageId) {
        this.firstMessageId = firstMessageId;
    }

    public Integer getTrackingProfileCount() {
        return trackingProfileCount;
    }

    public void setTrackingProfileCount(Integer trackingProfileCount) {
        this.trackingProfileCount = trackingProfileCount;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * LocalDateTime.from keeps the local date and time of the given value, so a ZonedDateTime of
     * 10:30 in any zone is stored as 10:30 with the zone dropped; a value without both date and
     * time, such as a LocalDate, makes from throw a DateTimeException. Null clears the field.
     */
    public void setCreatedAt(Temporal createdAt) {
        this.createdAt = createdAt == null ? null : LocalDateTime.from(createdAt);
    }

    public Boolean getBroadcast() {
        return isBroadcast;
    }

    public void setBroadcast(Boolean broadcast) {
        isBroadcast = broadcast;
    }

    public Boolean getCanWriteInBroadcast() {
        return canWriteInBroadcast;
    }

    public void setCanWriteInBroadcast(Boolean canWriteInBroadcast) {
        this.canWriteInBroadcast = canWriteInBroadcast;
    }

    public Boolean getGeneral() {
        return isGeneral;
    }

    public void setGeneral(Boolean general) {
        isGeneral = general;
    }

    public Integer getEditorListCount() {
        return editorListCount;
    }

    public void setEditorListCount(Integer editorListCount) {
        this.editorListCount = editorListCount;
    }

    public ServerProfileMin getOpponentProfileMin() {
        return opponentProfileMin;
    }

    public void setOpponentProfileMin(ServerProfileMin opponentProfileMin) {
        this.opponentProfileMin = opponentProfileMin;
    }

    public Boolean getHiddenInLatest() {
        return hiddenInLatest;
    }

    public void setHiddenInLatest(Boolean hiddenInLatest) {
        this.hiddenInLatest = hiddenInLatest;
    }

    public LocalDateTime getMutedTill() {
        return mutedTill;
    }

    /**
     * Same conversion as setCreatedAt: null clears mutedTill, a LocalDateTime is stored unchanged,
     * and a temporal lacking a time of day fails with a DateTimeException.
     */
    public void setMutedTill(Temporal mutedTill) {
        this.mutedTill = mutedTill == null ? null : LocalDateTime.from(mutedTill);
    }

    public Boolean getMutedForever() {
        return mutedForever;
    }

    public void setMutedForever(Boolean mutedForever) {
        this.mutedForever = mutedForever;
    }

    public ServerProfile getOpponentProfile() {
        return opponentProfile;
    }

    public void setOpponentProfile(ServerProfile opponentProfile) {
        this.opponentProfile = opponentProfile;
    }
}
