/*
 * Declares the PushNotificationDb table for Orma. Each field marked @Column or @PrimaryKey becomes
 * a column. The @Setter constructor rebuilds an object from a row, taking every column value in
 * one call. Fields marked indexed get their own index for filtering and sorting.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

@Table
public class PushNotificationDb {

    /**
     * auto = false means the caller supplies the key instead of the database, so each stored
     * notification needs its own distinct uid.
     */
    @PrimaryKey(auto = false)
    public String uid;

    @Column(indexed = true)
    public String uniqueId;

    @Column()
    public String source;

    /**
     * Indexed so queries can filter or sort by delivery time; createdDate below is indexed the
     * same way.
     */
    @Column(indexed = true)
    public LocalDateTime delivered;

    @Column(indexed = true)
    public LocalDateTime createdDate;

    @Column(indexed = true)
    public String eventType;

    @Column
    @Nullable
    public String userName;

    @Column
    @Nullable
    public String message;

    @Column
    @Nullable
    public String roomName;

    @Column
    @Nullable
    public String channelName;

    @Column
    @Nullable
    public String messageType;

    @Column
    @Nullable
    public String roomImage;

    @Column
    @Nullable
    public String userImage;

    /**
     * The ids are boxed Long, so an absent id can be stored as NULL, unlike the primitive read
     * flag.
     */
    @Column(indexed = true)
    @Nullable
    public Long roomId;

    @Column(indexed = true)
    @Nullable
    public Long chatId;

    @Column(indexed = true)
    @Nullable
    public Long profileId;

    /**
     * Primitive boolean, so it always has a value and is false unless true is passed to the
     * constructor.
     */
    @Column(indexed = true)
    public boolean read;

    @Setter
    public PushNotificationDb(@Nullable String uid, @Nullable String uniqueId,
                              @Nullable String source, @NotNull String eventType,
                              @NotNull LocalDateTime delivered, @NotNull LocalDateTime createdDate,
                              @Nullable String userName,
                              @Nullable String message, @Nullable String roomName,
                              @Nullable String channelName, @Nullable String messageType,
                              @Nullable String roomImage, @Nullable String userImage,
                              @Nullable Long roomId, @Nullable Long chatId,
                              @Nullable Long profileId, boolean read) {
        // Copies each argument unchanged into the field of the same name; no argument is validated
        // here.
        this.uid = uid;
        this.uniqueId = uniqueId;
        this.source = source;
        this.delivered = delivered;
        this.createdDate = createdDate;
        this.eventType = eventType;
        this.userName = userName;
        this.message = message;
        this.roomName = roomName;
        this.channelName = channelName;
        this.messageType = messageType;
        this.roomImage = roomImage;
        this.userImage = userImage;
        this.roomId = roomId;
        this.chatId = chatId;
        this.profileId = profileId;
        this.read = read;
    }
}
