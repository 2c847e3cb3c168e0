/*
 * Declares the Orma table for cached chats. Each public field annotated with Column becomes a
 * column, and instances are built through the Setter-annotated constructor, which assigns every
 * field from its matching parameter. Most fields are final, so only localId, id and updatedAtLocal
 * can be reassigned after construction. The ChatMessageDb, ImageDb and ProfileDb fields hold other
 * entities, which ties a chat row to rows of those types.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatType;
import com.galvivo.chat.domain.model.internal.NotificationType;

import org.threeten.bp.LocalDateTime;

@Table
public class ChatDb {

    /**
     * With auto = false the database does not generate this key, so the localId held at insert
     * time becomes the row's identity.
     */
    @PrimaryKey(auto = false)
    public UUIDJ8 localId;

    /**
     * Indexed, like type, circleId, lastMessageId and opponentProfile, so filters on these columns
     * can use an index. Unlike most fields, id is not final, so it can be assigned after
     * construction.
     */
    @Column(indexed = true)
    public Long id;

    @Column(indexed = true)
    public final ChatType type;

    @Nullable
    @Column(indexed = true)
    public final Long circleId;

    @Nullable
    @Column
    public final String hash;

    @Nullable
    @Column
    public final String title;

    @Nullable
    @Column
    public final Boolean isPublic;

    @Nullable
    @Column
    public final NotificationType notificationType;

    @Nullable
    @Column
    public final Boolean isBroadcast;

    @Nullable
    @Column
    public final Integer messageCount;

    @Nullable
    @Column
    public final Long firstMessageId;

    @Nullable
    @Column(indexed = true)
    public final Long lastMessageId;

    @Nullable
    @Column
    public final Long latestListMeaningMessageId;

    @Nullable
    @Column
    public final Long myProfileId;

    /**
     * Deleting the referenced ChatMessageDb row sets this column to NULL, and the chat row itself
     * remains. lastMessageId is a separate plain column and is not cleared by that action.
     */
    @Nullable
    @Column(onDelete = Column.ForeignKeyAction.SET_NULL)
    public final ChatMessageDb lastMessage;

    @Nullable
    @Column
    public final String description;

    @Nullable
    @Column
    public final ImageDb image;

    @Nullable
    @Column
    public final Boolean isTracking;

    @Nullable
    @Column
    public final ProfileDb authorProfile;

    @Nullable
    @Column
    public final Integer trackingProfileCount;

    @Nullable
    @Column
    public final LocalDateTime createdAt;

    /**
     * Not final, unlike createdAt and mutedTill, so it can be changed on an existing instance. It
     * is passed as the last constructor parameter rather than in field order.
     */
    @Nullable
    @Column
    public LocalDateTime updatedAtLocal;

    @Nullable
    @Column
    public final Boolean canWriteInBroadcast;

    @Nullable
    @Column
    public final Boolean isGeneral;

    @Nullable
    @Column
    public final Integer editorListCount;

    @Nullable
    @Column(indexed = true)
    public final ProfileDb opponentProfile;

    @Nullable
    @Column
    public final Boolean hiddenInLatest;

    @Nullable
    @Column
    public final LocalDateTime mutedTill;

    @Nullable
    @Column
    public final Boolean mutedForever;

    /**
     * The Setter annotation marks this constructor for building instances. Each field is copied
     * from its parameter with no defaults or checks, so a null argument stays null, including for
     * type, id and localId.
     */
    @Setter
    public ChatDb(@Nullable UUIDJ8 localId, Long id, ChatType type,
                  @Nullable Long circleId, @Nullable String hash, @Nullable String title,
                  @Nullable Boolean isPublic, @Nullable NotificationType notificationType,
                  @Nullable Boolean isBroadcast, @Nullable Integer messageCount, @Nullable Long firstMessageId,
                  @Nullable Long lastMessageId, @Nullable Long latestListMeaningMessageId,
                  @Nullable Long myProfileId, @Nullable ChatMessageDb lastMessage,
                  @Nullable String description, @Nullable ImageDb image, @Nullable Boolean isTracking,
                  @Nullable ProfileDb authorProfile, @Nullable Integer trackingProfileCount,
                  @Nullable LocalDateTime createdAt,
                  @Nullable Boolean canWriteInBroadcast,
                  @Nullable Boolean isGeneral,
                  @Nullable Integer editorListCount,
                  @Nullable ProfileDb opponentProfile,
                  @Nullable Boolean hiddenInLatest,
                  @Nullable LocalDateTime mutedTill,
                  @Nullable Boolean mutedForever
                  , @Nullable LocalDateTime updatedAtLocal
    ) {
        this.localId = localId;
        this.id = id;
        this.type = type;
        this.circleId = circleId;
        this.hash = hash;
        this.title = title;
        this.isPublic = isPublic;
        this.notificationType = notificationType;
        this.isBroadcast = isBroadcast;

        this.messageCount = messageCount;
        this.firstMessageId = firstMessageId;
        this.lastMessageId = lastMessageId;
        this.latestListMeaningMessageId = latestListMeaningMessageId;

        this.myProfileId = myProfileId;
        this.lastMessage = lastMessage;
        this.description = description;
        this.image = image;
        this.isTracking = isTracking;
        this.authorProfile = authorProfile;
        this.trackingProfileCount = trackingProfileCount;
        this.createdAt = createdAt;
        this.updatedAtLocal = updatedAtLocal;
        this.canWriteInBroadcast = canWriteInBroadcast;
        this.isGeneral = isGeneral;
        this.editorListCount = editorListCount;
        this.opponentProfile = opponentProfile;
        this.hiddenInLatest = hiddenInLatest;
        this.mutedTill = mutedTill;
        this.mutedForever = mutedForever;
    }
}
