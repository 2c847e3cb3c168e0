/*
 * Orma table entity holding one badge row per id: the entity and room it belongs to, read and
 * upload flags, a modification time, unread chat counters and a hash. Every column the deleter
 * filters on is either indexed or the primary key, so those conditions can use an index.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

import org.threeten.bp.LocalDateTime;

@Table
public class BadgeDb {
    /**
     * With auto = false, the key is not assigned by the database; the caller must set id before
     * inserting, and a second row with the same id conflicts with the first.
     */
    @PrimaryKey(auto = false)
    public Long id;

    // Polymorphic Type
    @Column(indexed = true)
    @Nullable
    public String entityType;

    @Column(indexed = true)
    public Long entityId;

    @Column(indexed = true)
    @Nullable
    public Long roomId;

    @Column(indexed = true)
    public int readUiElements;

    @Column(indexed = true)
    public boolean read;

    @Column(indexed = true)
    public boolean uploaded;

    @Column
    public LocalDateTime modifiedAt;

    @Column
    @Nullable
    public Integer unreadChatMessageCount;

    @Column
    @Nullable
    public Long firstUnreadChatMessageId;

    @Column
    public String hash;

    @Setter
    public BadgeDb(Long id, @Nullable String entityType, Long entityId, @Nullable Long roomId, int readUiElements,
                   boolean read, boolean uploaded, LocalDateTime modifiedAt,
                   @Nullable Integer unreadChatMessageCount, @Nullable Long firstUnreadChatMessageId, String hash) {
        this.id = id;
        this.entityType = entityType;
        this.entityId = entityId;
        this.roomId = roomId;
        this.readUiElements = readUiElements;
        this.read = read;
        this.uploaded = uploaded;
        this.modifiedAt = modifiedAt;
        this.unreadChatMessageCount = unreadChatMessageCount;
        this.firstUnreadChatMessageId = firstUnreadChatMessageId;
        this.hash = hash;
    }
}
