/*
 * Defines the stored row for one chat message in an Orma table. One flat record holds its
 * identifiers, sender, state flags and optional media, location, contact and subtype data. Orma
 * builds instances through the @Setter constructor, which takes one parameter per column. Final
 * fields can only be set there, so a new final column also needs a new parameter. The deleter
 * below filters on the primary key and on each indexed column here, and it compares type and
 * localId in their serialized form via their converters.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.domain.model.internal.ChatMessageType;
import com.galvivo.chat.domain.model.internal.SystemMessageType;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Chat db is internal/persistable model
 */

@Table
public class ChatMessageDb {
    /**
     * With auto = false no key is generated on insert, so the caller must set a unique localId on
     * every row before it is stored.
     */
    @PrimaryKey(auto = false)
    public UUIDJ8 localId;
    /**
     * Nullable and indexed; the deleter's idIsNull and idIsNotNull select rows by whether it is
     * set.
     */
    @Column(indexed = true)
    @Nullable
    public final Long id;

    @Column
    @Nullable
    public final Long previousId;
    @Column(indexed = true)
    public Long chatId;
    /**
     * The deleter serializes this through MessageTypeConverter, so typeLt and typeGt order rows by
     * the serialized value, not by the enum's declaration order.
     */
    @Column(indexed = true)
    public final ChatMessageType type;
    @Column
    @Nullable
    public final SystemMessageType systemMessageType;
    @Column
    public final Long profileId;
    /**
     * Boxed Boolean that the constructor accepts as null; in SQL, a filter such as
     * deletedEq(false) does not match rows where this column is null.
     */
    @Column(indexed = true)
    public final Boolean deleted;
    @Column
    public final ProfileDb profileMin;
    /**
     * Primitive, so unlike deleted it always holds true or false.
     */
    @Column
    public final boolean isFavorite;
    @Column
    @Nullable
    public final LocalDateTime modifiedAt;
    @Column
    public final ChatMessageStatus status;

    @Column
    @Nullable
    public final Long quotedMessageId;
    @Column
    @Nullable
    public LocalDateTime createdAt;

    @Column
    @Nullable
    public final Long mediaId;
    @Column
    @Nullable
    public final MediaItemDb mediaItem;
    /**
     * Indexed and reassignable after construction; the deleter can match it exactly, by range, or
     * by GLOB and LIKE patterns.
     */
    @Column(indexed = true)
    @Nullable
    public String uid;
    @Column
    @Nullable
    public final String hash;

    @Column
    @Nullable
    public String text;

    @Column
    @Nullable
    public Float geoLat;
    @Column
    @Nullable
    public Float geoLon;
    @Column
    @Nullable
    public String geoAddress;
    @Column
    @Nullable
    public ImageDb photoImage;

    @Column
    @Nullable
    public String contactPhone;
    @Column
    @Nullable
    public ProfileDb contactGlobalProfile;
    @Column
    @Nullable
    public Boolean contactFromContactBook;

    @Column
    @Nullable
    public String subtypeProfileIds;
    @Column
    @Nullable
    public List<String> subtypeProfileNames;
    @Column
    @Nullable
    public ProfileDb subtypeLatestProfile;
    @Column
    @Nullable
    public String subtypeTitle;
    @Column
    @Nullable
    public String subtypeCaption;

    /**
     * Each parameter is copied unchanged into the field of the same name, with no checks or
     * defaults, so nulls pass straight through. Positional callers must follow this parameter
     * order, which differs from the field declaration order.
     */
    @Setter
    public ChatMessageDb(
            UUIDJ8 localId,
            @Nullable Long id,
            @Nullable Long previousId,
            Long chatId,
            ChatMessageType type,
            @Nullable SystemMessageType systemMessageType,
            @Nullable Long quotedMessageId,
            @Nullable LocalDateTime createdAt,
            Long profileId,
            @Nullable Boolean deleted,
            @Nullable ProfileDb profileMin,
            @Nullable LocalDateTime modifiedAt,
            @Nullable Long mediaId,
            @Nullable MediaItemDb mediaItem,
            @Nullable String uid,
            boolean isFavorite,
            @Nullable String hash,
            @Nullable String text,
            @Nullable Float geoLat,
            @Nullable Float geoLon,
            @Nullable String geoAddress,
            @Nullable ImageDb photoImage,
            @Nullable String contactPhone,
            @Nullable ProfileDb contactGlobalProfile,
            @Nullable Boolean contactFromContactBook,
            @Nullable String subtypeProfileIds,
            @Nullable List<String> subtypeProfileNames,
            @Nullable ProfileDb subtypeLatestProfile,
            @Nullable String subtypeTitle,
            @Nullable String subtypeCaption,
            ChatMessageStatus status
    ) {
        this.localId = localId;
        this.id = id;
        this.previousId = previousId;
        this.chatId = chatId;
        this.systemMessageType = systemMessageType;
        this.quotedMessageId = quotedMessageId;
        this.createdAt = createdAt;
        this.type = type;
        this.profileId = profileId;
        this.deleted = deleted;
        this.profileMin = profileMin;
        this.modifiedAt = modifiedAt;
        this.mediaId = mediaId;
        this.mediaItem = mediaItem;
        this.uid = uid;
        this.isFavorite = isFavorite;
        this.status = status;
        this.hash = hash;
        this.text = text;
        this.geoLat = geoLat;
        this.geoLon = geoLon;
        this.geoAddress = geoAddress;
        this.photoImage = photoImage;
        this.contactPhone = contactPhone;
        this.contactGlobalProfile = contactGlobalProfile;
        this.contactFromContactBook = contactFromContactBook;
        this.subtypeProfileIds = subtypeProfileIds;
        this.subtypeProfileNames = subtypeProfileNames;
        this.subtypeLatestProfile = subtypeLatestProfile;
        this.subtypeTitle = subtypeTitle;
        this.subtypeCaption = subtypeCaption;
    }

}
