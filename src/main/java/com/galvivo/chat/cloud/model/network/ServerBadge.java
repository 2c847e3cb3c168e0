/*
 * Badge record from the server, tied to an entity by type and id and to a circle, with read state,
 * modification time, a hash and optional params. Gson fills the fields straight from JSON keys;
 * the getters and setters only copy values, with no checks or defaults.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

public class ServerBadge {

    @Nullable @SerializedName("params") private ServerBadgeParams badgeParams;
    @SerializedName("id") private Long id;
    @SerializedName("entity_type") private String entityType;
    @SerializedName("entity_id") private Long entityId;
    @SerializedName("circle_id") private Long circleId;
    /**
     * Holds the raw string list from "android_read_ui_elements"; the getter and setter pass the
     * same list reference through.
     */
    @SerializedName("android_read_ui_elements") private List<String> readUiElements;
    /**
     * A primitive, so a badge whose JSON lacks "is_read" reads as false rather than null, unlike
     * the boxed Long fields.
     */
    @SerializedName("is_read") private boolean read;
    @SerializedName("modified_at") private LocalDateTime modifiedAt;
    @SerializedName("hash") private String hash;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public List<String> getReadUiElements() {
        return readUiElements;
    }

    public void setReadUiElements(List<String> readUiElements) {
        this.readUiElements = readUiElements;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public LocalDateTime getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(LocalDateTime modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public ServerBadgeParams getBadgeParams() {
        return badgeParams;
    }

    public void setBadgeParams(ServerBadgeParams badgeParams) {
        this.badgeParams = badgeParams;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
