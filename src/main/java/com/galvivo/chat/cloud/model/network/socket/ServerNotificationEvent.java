/*
 * Holds one event received over the WebSocket. It has general metadata (ids, notification type,
 * entity type, creation time, popup, sound and hash flags), an optional badge, and one slot for
 * each kind of entity payload. Each entity slot matches a ServerEntityType constant. The class is
 * a plain mutable bean: fields start as null or false until the setters fill them, and the getters
 * return the stored references unchanged. The FIELD_ constants give the JSON key names of the raw
 * event, so a parser can read keys and call the matching setters.
 */
package com.galvivo.chat.cloud.model.network.socket;

import com.galvivo.chat.cloud.model.network.ServerBadge;
import com.galvivo.chat.cloud.model.network.ServerChat;
import com.galvivo.chat.cloud.model.network.ServerChatMessage;
import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.model.network.ServerRoom;
import com.galvivo.chat.cloud.model.network.ServerSettings;
import com.galvivo.chat.cloud.model.network.ServerTypingProfile;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

/**
 * Represents event which comes from WebSocket
 */
public class ServerNotificationEvent {

    /**
     * Key names of the raw event JSON. Most follow the field names, but uid is read from "uid",
     * notificationType from "type", createdDate from "created_at", popup from "is_popup" and sound
     * from "sound_push".
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_UUID = "uid";
    public static final String FIELD_UNIQUE_ID = "unique_id";
    public static final String FIELD_NOTIFICATION_TYPE = "type";
    public static final String FIELD_ENTITY_TYPE = "entity_type";
    public static final String FIELD_CREATED_AT = "created_at";
    public static final String FIELD_POPUP = "is_popup";
    public static final String FIELD_ENTITY_IDS = "entity_ids";
    public static final String FIELD_SOUND = "sound_push";
    public static final String FIELD_HASH = "hash";
    public static final String FIELD_BADGE = "badge";
    /**
     * Single "entity" key; one of the typed entity fields below is meant to be filled from it.
     */
    public static final String FIELD_ENTITY = "entity";
    public static final String FIELD_PARAMS = "params";

    /** * * * * * * * *
     * General fields   *
     * * * * * * * * * */
    @Nullable
    private Long id;
    @NotNull
    private Long uid;
    @NotNull
    private String uniqueId;
    @NotNull
    private ServerNotificationType notificationType;
    @NotNull
    private ServerEntityType entityType;
    @NotNull
    private LocalDateTime createdDate;
    /**
     * Primitive, so an event whose popup value is never set reads as false.
     */
    private boolean popup;
    /**
     * The getter returns this same list instance, so changes a caller makes to it show up in the
     * event.
     */
    @Nullable
    private List<Long> entityIds;
    /**
     * Also primitive, defaulting to false when sound_push is never applied.
     */
    private boolean sound;
    @NotNull
    private String hash;

    /** * * * * * *
     * Entities     *
     * * * * * * * */
    @Nullable
    private ServerBadge badge;
    @Nullable
    private ServerChatMessage chatMessageEntity;
    @Nullable
    private ServerChat chatEntity;
    @Nullable
    private ServerProfile profileEntity;
    @Nullable
    private ServerRoom roomEntity;
    @Nullable
    private ServerTypingProfile typingProfileEntity;
    @Nullable
    private ServerSettings settingsEntity;

    /**
     * Chat that holds the chat message entity
     */
    @Nullable
    private ServerChat chatMessageContainer;

    @Nullable
    public Long getId() {
        return id;
    }

    public void setId(@Nullable Long id) {
        this.id = id;
    }

    @NotNull
    public Long getUid() {
        return uid;
    }

    public void setUid(@NotNull Long uid) {
        this.uid = uid;
    }

    @NotNull
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(@NotNull String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @NotNull
    public ServerNotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(@NotNull ServerNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public ServerEntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(@Nullable ServerEntityType entityType) {
        this.entityType = entityType;
    }

    @NotNull
    public LocalDateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(@NotNull LocalDateTime createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isPopup() {
        return popup;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    @Nullable
    public List<Long> getEntityIds() {
        return entityIds;
    }

    public void setEntityIds(@Nullable List<Long> entityIds) {
        this.entityIds = entityIds;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    @NotNull
    public String getHash() {
        return hash;
    }

    public void setHash(@NotNull String hash) {
        this.hash = hash;
    }

    /**
     * Badge data travels on its own, next to whichever entity the event carries.
     */
    @Nullable
    public ServerBadge getBadge() {
        return badge;
    }

    public void setBadge(@Nullable ServerBadge badge) {
        this.badge = badge;
    }

    @Nullable
    public ServerChatMessage getChatMessageEntity() {
        return chatMessageEntity;
    }

    public void setChatMessageEntity(@Nullable ServerChatMessage chatMessageEntity) {
        this.chatMessageEntity = chatMessageEntity;
    }

    @Nullable
    public ServerChat getChatEntity() {
        return chatEntity;
    }

    public void setChatEntity(@Nullable ServerChat chatEntity) {
        this.chatEntity = chatEntity;
    }

    @Nullable
    public ServerProfile getProfileEntity() {
        return profileEntity;
    }

    public void setProfileEntity(@Nullable ServerProfile profileEntity) {
        this.profileEntity = profileEntity;
    }

    @Nullable
    public ServerRoom getRoomEntity() {
        return roomEntity;
    }

    public void setRoomEntity(@Nullable ServerRoom roomEntity) {
        this.roomEntity = roomEntity;
    }

    @Nullable
    public ServerTypingProfile getTypingProfileEntity() {
        return typingProfileEntity;
    }

    public void setTypingProfileEntity(@Nullable ServerTypingProfile typingProfileEntity) {
        this.typingProfileEntity = typingProfileEntity;
    }

    @Nullable
    public ServerSettings getSettingsEntity() {
        return settingsEntity;
    }

    public void setSettingsEntity(@Nullable ServerSettings settingsEntity) {
        this.settingsEntity = settingsEntity;
    }

    /**
     * Kept apart from chatEntity: for a chat-message event this is the chat that holds the
     * message, whereas chatEntity is the payload of a chat event itself.
     */
    @Nullable
    public ServerChat getChatMessageContainer() {
        return chatMessageContainer;
    }

    public void setChatMessageContainer(@Nullable ServerChat chatMessageContainer) {
        this.chatMessageContainer = chatMessageContainer;
    }

    /**
     * Declared apart from the other FIELD_ keys. Its "chat2" value matches the prefix of the
     * CHAT_ADD, CHAT_EDIT and CHAT_DELETE type strings and is the key linked to FIELD_PARAMS.
     */
    public static final String FIELD_PARAMS_ADDED_MESSAGE_CHAT = "chat2";
}
