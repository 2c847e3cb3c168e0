/*
 * One chat message as Gson reads it from the server: ids linking it to its chat, author profile,
 * previous message and optional media, its type and subtype with their params, mention lists and
 * timestamps. A quoted message nests as another ServerChatMessage, so the structure can recurse as
 * deep as the JSON goes. Most fields map to snake_case keys through @SerializedName; the accessors
 * store and return values without checks.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;
import com.galvivo.chat.cloud.model.internal.MessageSubType;
import com.galvivo.chat.cloud.model.internal.MessageType;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

public class ServerChatMessage {

    @SerializedName("id") private Long id;
    @SerializedName("chat_id") private Long chatId;
    @SerializedName("created_at") private LocalDateTime createdAt;
    @SerializedName("profile_id") private Long profileId;
    @SerializedName("type") private MessageType type;
    /**
     * Boxed Boolean, so delivered and deleted each have three states: true, false, or null when
     * the key is missing.
     */
    @SerializedName("delivered") private Boolean delivered;
    @SerializedName("params") private ServerChatMessageParams params;
    @SerializedName("previous_id") private Long previousId;
    @SerializedName("subtype") private MessageSubType subType;
    @SerializedName("subtype_params") private ServerChatMessageSubtypeParams subtypeParams;
    @SerializedName("quoted_message_id") private Long quotedMessageId;
    @SerializedName("deleted") private Boolean deleted;
    /**
     * Nested message of this same class; it is null when the JSON omits "quoted_message", and Gson
     * parses it with the same field mapping as the outer message.
     */
    @SerializedName("quoted_message") private ServerChatMessage quotedMessage;
    @SerializedName("profile_min") private ServerProfileMin profileMin;
    @SerializedName("modified_at") private LocalDateTime modifiedAt;
    @SerializedName("media_id") private Long mediaId;
    @SerializedName("profile_mentions") private List<ServerProfileMention> profileMentions;
    @SerializedName("chat_mentions") private List<ServerChatMention> chatMentions;
    @SerializedName("media_item") private ServerMediaItem mediaItem;
    private String uid;
    /**
     * Primitive, so a missing "is_favorite" key leaves the flag false; the accessor pair is
     * isFavorite and setFavorite.
     */
    @SerializedName("is_favorite") private boolean isFavorite;
    /**
     * Primitive like isFavorite: absent in the JSON means false.
     */
    private boolean read;
    private String hash;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getChatId() {
        return chatId;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public Boolean getDelivered() {
        return delivered;
    }

    public void setDelivered(Boolean delivered) {
        this.delivered = delivered;
    }

    public @Nullable ServerChatMessageParams getParams() {
        return params;
    }

    public void setParams(ServerChatMessageParams params) {
        this.params = params;
    }

    public Long getPreviousId() {
        return previousId;
    }

    public void setPreviousId(Long previousId) {
        this.previousId = previousId;
    }

    /**
     * Null when "subtype" is absent from the JSON.
     */
    public @Nullable MessageSubType getSubType() {
        return subType;
    }

    public void setSubType(MessageSubType subType) {
        this.subType = subType;
    }

    public Long getQuotedMessageId() {
        return quotedMessageId;
    }

    public void setQuotedMessageId(Long quotedMessageId) {
        this.quotedMessageId = quotedMessageId;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Returns the nested instance itself, so changes made to it are seen through this message too.
     */
    public ServerChatMessage getQuotedMessage() {
        return quotedMessage;
    }

    public void setQuotedMessage(ServerChatMessage quotedMessage) {
        this.quotedMessage = quotedMessage;
    }

    public ServerProfileMin getProfileMin() {
        return profileMin;
    }

    public void setProfileMin(ServerProfileMin profileMin) {
        this.profileMin = profileMin;
    }

    public LocalDateTime getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(LocalDateTime modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public ServerChatMessageSubtypeParams getSubtypeParams() {
        return subtypeParams;
    }

    public void setSubtypeParams(ServerChatMessageSubtypeParams subtypeParams) {
        this.subtypeParams = subtypeParams;
    }

    /**
     * Returns the stored list directly; it is null, not empty, when the JSON lacks
     * "profile_mentions", and the same holds for getChatMentions.
     */
    public List<ServerProfileMention> getProfileMentions() {
        return profileMentions;
    }

    public void setProfileMentions(List<ServerProfileMention> profileMentions) {
        this.profileMentions = profileMentions;
    }

    public List<ServerChatMention> getChatMentions() {
        return chatMentions;
    }

    public void setChatMentions(List<ServerChatMention> chatMentions) {
        this.chatMentions = chatMentions;
    }

    /**
     * Returns the nested media item, whose class declares no fields, so Gson keeps none of the
     * contents of the JSON object.
     */
    public ServerMediaItem getMediaItem() {
        return mediaItem;
    }

    public void setMediaItem(ServerMediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
