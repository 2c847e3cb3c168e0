/*
 * Maps the RoomRecentDb model to an SQLite table of the same name for the Orma library. It
 * supplies the table's CREATE, INDEX and DROP text, the INSERT text with its bound values, and the
 * SELECT that rebuilds a model from one cursor row. Each row points at a ChatDb row through the
 * serialized chat localId. Reads pull the whole chat graph back through a chain of LEFT OUTER
 * JOINs reaching messages, profiles, rooms, images and media items. The column defs built in the
 * constructor feed the result-column list, the join text and the row reader, so all three depend
 * on one fixed column order.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Holds one column def per stored field plus a nested ChatDb schema used for the joins. Each
 * instance is tied to the alias path it was built with, so the aliases in its join text and
 * qualified names come from that path.
 */
public class RoomRecentDb_Schema implements Schema<RoomRecentDb> {
    /**
     * Single shared instance, built with the default alias path and handed to Schemas.register
     * before it is assigned. This class reads nested chats the same way, through
     * ChatDb_Schema.INSTANCE.
     */
    public static final RoomRecentDb_Schema INSTANCE = Schemas.register(new RoomRecentDb_Schema());

    /**
     * Ties this schema to the RoomRecentDb model type.
     */
    @NonNull
    @Override
    public Class<RoomRecentDb> getModelClass() {
        return RoomRecentDb.class;
    }

    /**
     * Plain table name. The CREATE, DROP, INSERT and SELECT strings below spell the name out
     * literally rather than calling this method, so renaming the table means changing all of them
     * together.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "RoomRecentDb";
    }

    /**
     * Wraps the name in backticks so SQLite reads it as an identifier, giving `RoomRecentDb`.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`" + getTableName() + "`";
    }

    /**
     * Alias taken from the column path given to the constructor. It is null only when the
     * constructor received a null path.
     */
    @Nullable
    private final String $alias;

    /**
     * Returns the raw alias that this schema's column defs and the join text rely on to tell this
     * table apart from other joined tables.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Quotes the alias in backticks, or returns null when there is no alias. The join text in
     * getSelectFromTableClause concatenates this value directly after AS.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * Association to the owning chat. It is stored as one TEXT key column, but it also carries a
     * nested ChatDb_Schema whose own column defs and nested associations feed the joins and the
     * result columns.
     */
    public final AssociationDef<RoomRecentDb, ChatDb, ChatDb_Schema> chat;
    /**
     * Integer room key. It is NOT NULL in the table and gets its own index from
     * getCreateIndexStatements.
     */
    public final ColumnDef<RoomRecentDb, Long> roomId;
    /**
     * Stored as BOOLEAN. The write paths turn it into 1 or 0, and the reader treats any nonzero
     * value as true.
     */
    public final ColumnDef<RoomRecentDb, Boolean> isPublic;
    /**
     * Stored and read exactly like isPublic: 1 or 0 on write, and a nonzero test on read.
     */
    public final ColumnDef<RoomRecentDb, Boolean> isTracking;
    /**
     * The only nullable column. Both write paths and the reader handle a null value explicitly.
     */
    public final ColumnDef<RoomRecentDb, String> hash;
    /**
     * Primary key, declared INTEGER PRIMARY KEY without autoincrement. The caller must set it,
     * because both write paths place it in the INSERT.
     */
    public final ColumnDef<RoomRecentDb, Long> id;

    /**
     * Roots the alias path at this table's name, so the main table and every nested join get
     * aliases.
     */
    public RoomRecentDb_Schema() {
        // new Aliases() starts a fresh alias set for each schema built this way.
        this(new Aliases().createPath("RoomRecentDb"));
    }

    /**
     * Builds every column def against the given path. A null path leaves this schema without an
     * alias and passes null on to the nested ChatDb schema.
     */
    public RoomRecentDb_Schema(@Nullable Aliases.ColumnPath $p) {
        // Set first, so the alias is already in place before any column def is built against this
        // schema.
        $alias = $p != null ? $p.getAlias() : null;
        // Key column. The value returned by get, the serialized value and the cursor value are all
        // the same Long, so no conversion is needed.
        id = new ColumnDef<RoomRecentDb, Long>(this, "id", Long.class, "INTEGER", ColumnDef.PRIMARY_KEY) {
            @NonNull
            @Override
            public Long get(@NonNull RoomRecentDb m) {
                return m.id;
            }

            // Same as get, because a Long is written directly into an INTEGER column.
            @NonNull
            @Override
            public Long getSerialized(@NonNull RoomRecentDb m) {
                return m.id;
            }

            // Reads the column as a long at whatever index the caller computes. The caller adds
            // any nesting offset before calling.
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                return c.getLong(columnIndex);
            }
        };
        // Declared TEXT with no flags, which matches the NOT NULL TEXT column in the CREATE
        // statement. The nested ChatDb_Schema receives the path extended by the chat column and
        // the ChatDb table, and that extended path supplies the aliases used by every join below
        // it.
        chat = new AssociationDef<RoomRecentDb, ChatDb, ChatDb_Schema>(this, "chat", ChatDb.class, "TEXT", 0,
                new ChatDb_Schema($p != null ? $p.add("chat", "ChatDb") : null)
        ) {
            // Returns the in-memory ChatDb object, not the stored key.
            @NonNull
            @Override
            public ChatDb get(@NonNull RoomRecentDb m) {
                return m.chat;
            }

            // The stored value is the chat's localId passed through
            // UuidStaticTypeAdapter.serialize. The join in getSelectFromTableClause compares this
            // same text with ChatDb.localId. The chat must be set, because its localId field is
            // read directly.
            @NonNull
            @Override
            public String getSerialized(@NonNull RoomRecentDb m) {
                // This conversion must stay identical to the ones in convertToArgs and bindArgs,
                // or stored keys would stop matching the values used in queries.
                return UuidStaticTypeAdapter.serialize(m.chat.localId);
            }

            // The stored key at idx is not read. The full ChatDb is rebuilt through the shared
            // ChatDb_Schema.INSTANCE rather than through this def's aliased nested schema, and,
            // like this class's own reader, it is given a start position in the cursor.
            @NonNull
            @Override
            public ChatDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int idx) {
                // the associated columns start right after the association column
                return ChatDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, idx + 1);
            }
        };
        // The INDEXED flag goes with the separate CREATE INDEX statement on roomId. The column is
        // NOT NULL.
        roomId = new ColumnDef<RoomRecentDb, Long>(this, "roomId", Long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull RoomRecentDb m) {
                // Returns the boxed field as it stands.
                return m.roomId;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RoomRecentDb m) {
                // A Long is written directly as an INTEGER, so the serialized value equals the
                // field.
                return m.roomId;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                // Plain positional long read.
                return c.getLong(columnIndex);
            }
        };
        // The getters return the Boolean field. The INSERT paths do their own 1 and 0 conversion
        // instead of using getSerialized.
        isPublic = new ColumnDef<RoomRecentDb, Boolean>(this, "isPublic", Boolean.class, "BOOLEAN", 0) {
            @NonNull
            @Override
            public Boolean get(@NonNull RoomRecentDb m) {
                return m.isPublic;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull RoomRecentDb m) {
                // Returns the Boolean unchanged. The numeric 1 or 0 form appears only in
                // convertToArgs and bindArgs.
                return m.isPublic;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a stray
                // 2 would also give true.
                return c.getLong(columnIndex) != 0;
            }
        };
        // Same shape as isPublic: a NOT NULL BOOLEAN column with no flags.
        isTracking = new ColumnDef<RoomRecentDb, Boolean>(this, "isTracking", Boolean.class, "BOOLEAN", 0) {
            @NonNull
            @Override
            public Boolean get(@NonNull RoomRecentDb m) {
                return m.isTracking;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull RoomRecentDb m) {
                // Returns the Boolean unchanged, as for isPublic.
                return m.isTracking;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                // Same nonzero test as isPublic, so only a stored 0 reads as false.
                return c.getLong(columnIndex) != 0;
            }
        };
        // The NULLABLE flag goes with the CREATE statement, where hash is the only column without
        // NOT NULL.
        hash = new ColumnDef<RoomRecentDb, String>(this, "hash", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull RoomRecentDb m) {
                // May return null. Callers reading this field must allow for it.
                return m.hash;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull RoomRecentDb m) {
                // Null passes through unchanged, so it reaches the database as SQL NULL.
                return m.hash;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
                // isNull is checked first so an SQL NULL becomes a Java null rather than depending
                // on what getString returns for NULL.
                return c.isNull(columnIndex) ? null : c.getString(columnIndex);
            }
        };

        // Result columns in cursor order, 424 in all. Index 0 is the stored chat key. Indices 1 to
        // 418 are the ChatDb columns, each followed directly by the columns of its own nested
        // associations, recursively. Indices 419 to 423 are roomId, isPublic, isTracking, hash and
        // id. newModelFromCursor reads at fixed offsets into this layout, so adding, removing or
        // reordering a column anywhere in the chat graph means its offsets must change to match.
        $defaultResultColumns = new String[]{
                chat.getQualifiedName(),
                chat.associationSchema.id.getQualifiedName(),
                chat.associationSchema.type.getQualifiedName(),
                chat.associationSchema.circleId.getQualifiedName(),
                chat.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.title.getQualifiedName(),
                chat.associationSchema.isPublic.getQualifiedName(),
                chat.associationSchema.notificationType.getQualifiedName(),
                chat.associationSchema.isBroadcast.getQualifiedName(),
                chat.associationSchema.messageCount.getQualifiedName(),
                chat.associationSchema.firstMessageId.getQualifiedName(),
                chat.associationSchema.lastMessageId.getQualifiedName(),
                chat.associationSchema.latestListMeaningMessageId.getQualifiedName(),
                chat.associationSchema.myProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.previousId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.chatId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.systemMessageType.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.quotedMessageId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.createdAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.deleted.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circleId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.userId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.visibleName.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.isActive.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.role.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.roleShowInChat.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.phone.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.isGlobalProfile.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.isAdmin.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.outcast.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.createdAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.description.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.globalProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.birthday.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.gender.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.city.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.country.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.address.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.mention.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.mute.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.mutedTill.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.dialogPrivacy.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.modifiedAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.fullEntity.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.modifiedAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.mediaId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.mediaItem.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.mediaItem.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.uid.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.isFavorite.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.status.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.text.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.geoLat.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.geoLon.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.geoAddress.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.width.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.height.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactPhone.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circleId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.userId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.visibleName.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.isActive.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.role.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.roleShowInChat.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.phone.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.isGlobalProfile.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.isAdmin.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.outcast.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.createdAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.description.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.globalProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.birthday.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.gender.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.city.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.country.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.address.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.mention.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.mute.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.mutedTill.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.dialogPrivacy.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.modifiedAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.fullEntity.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.contactFromContactBook.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeProfileIds.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeProfileNames.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circleId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.userId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.visibleName.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.isActive.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.role.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.roleShowInChat.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.phone.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.isGlobalProfile.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.isAdmin.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.outcast.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.createdAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.description.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.globalProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.birthday.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.gender.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.city.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.country.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.address.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.mention.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.mute.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.mutedTill.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.dialogPrivacy.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.modifiedAt.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.fullEntity.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.id.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeTitle.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.subtypeCaption.getQualifiedName(),
                chat.associationSchema.lastMessage.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.description.getQualifiedName(),
                chat.associationSchema.image.getQualifiedName(),
                chat.associationSchema.image.associationSchema.id.getQualifiedName(),
                chat.associationSchema.image.associationSchema.name.getQualifiedName(),
                chat.associationSchema.image.associationSchema.type.getQualifiedName(),
                chat.associationSchema.image.associationSchema.width.getQualifiedName(),
                chat.associationSchema.image.associationSchema.height.getQualifiedName(),
                chat.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.image.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.image.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.isTracking.getQualifiedName(),
                chat.associationSchema.authorProfile.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circleId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.userId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.visibleName.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.isActive.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.role.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.roleShowInChat.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.phone.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.isGlobalProfile.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.isAdmin.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.outcast.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.createdAt.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.description.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.globalProfileId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.birthday.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.gender.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.city.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.country.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.id.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.name.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.address.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.mention.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.mute.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.mutedTill.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.dialogPrivacy.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.modifiedAt.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.fullEntity.getQualifiedName(),
                chat.associationSchema.authorProfile.associationSchema.id.getQualifiedName(),
                chat.associationSchema.trackingProfileCount.getQualifiedName(),
                chat.associationSchema.createdAt.getQualifiedName(),
                chat.associationSchema.updatedAtLocal.getQualifiedName(),
                chat.associationSchema.canWriteInBroadcast.getQualifiedName(),
                chat.associationSchema.isGeneral.getQualifiedName(),
                chat.associationSchema.editorListCount.getQualifiedName(),
                chat.associationSchema.opponentProfile.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circleId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.userId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.visibleName.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.isActive.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.role.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.roleShowInChat.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.phone.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.isGlobalProfile.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.isAdmin.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.outcast.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.createdAt.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.description.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.globalProfileId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.birthday.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.gender.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.city.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.country.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.id.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.name.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.address.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.mention.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.mute.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.mutedTill.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.dialogPrivacy.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.modifiedAt.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.fullEntity.getQualifiedName(),
                chat.associationSchema.opponentProfile.associationSchema.id.getQualifiedName(),
                chat.associationSchema.hiddenInLatest.getQualifiedName(),
                chat.associationSchema.mutedTill.getQualifiedName(),
                chat.associationSchema.mutedForever.getQualifiedName(),
                chat.associationSchema.localId.getQualifiedName(),
                roomId.getQualifiedName(),
                isPublic.getQualifiedName(),
                isTracking.getQualifiedName(),
                hash.getQualifiedName(),
                id.getQualifiedName()
        };
    }

    /**
     * The FROM part of reads. It joins the whole object graph needed to rebuild a RoomRecentDb
     * with its chat.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Chains 25 LEFT OUTER JOINs: ChatDb and ChatMessageDb once each, MediaItemDb once,
        // ProfileDb five times, RoomDb five times and ImageDb twelve times. Repeated tables stay
        // distinct only through the aliases from each nested schema's path. Most joins match on
        // localId, but ProfileDb and MediaItemDb match on id. Because every join is outer, a
        // missing target row yields NULL columns instead of dropping the RoomRecentDb row.
        return "`RoomRecentDb` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `ChatDb` AS " + chat.associationSchema.getEscapedTableAlias()
                + " ON " + chat.getQualifiedName() + " = " + chat.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ChatMessageDb` AS " + chat.associationSchema.lastMessage.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ProfileDb` AS " + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.profileMin.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.id.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `RoomDb` AS " + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaItemDb` AS " + chat.associationSchema.lastMessage.associationSchema.mediaItem.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.mediaItem.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.mediaItem.associationSchema.id.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.photoImage.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.photoImage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ProfileDb` AS " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.id.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `RoomDb` AS " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ProfileDb` AS " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.id.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `RoomDb` AS " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = "
                + chat.associationSchema.lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.image.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.image.getQualifiedName() + " = "
                + chat.associationSchema.image.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ProfileDb` AS " + chat.associationSchema.authorProfile.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.authorProfile.getQualifiedName() + " = "
                + chat.associationSchema.authorProfile.associationSchema.id.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.authorProfile.associationSchema.avatarImage.getQualifiedName() + " = "
                + chat.associationSchema.authorProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `RoomDb` AS " + chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.authorProfile.associationSchema.circle.getQualifiedName() + " = "
                + chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = "
                + chat.associationSchema.authorProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ProfileDb` AS " + chat.associationSchema.opponentProfile.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.opponentProfile.getQualifiedName() + " = "
                + chat.associationSchema.opponentProfile.associationSchema.id.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.opponentProfile.associationSchema.avatarImage.getQualifiedName() + " = "
                + chat.associationSchema.opponentProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `RoomDb` AS " + chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.opponentProfile.associationSchema.circle.getQualifiedName() + " = "
                + chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                + " LEFT OUTER JOIN `ImageDb` AS " + chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()
                + " ON " + chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = "
                + chat.associationSchema.opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName();
    }

    /**
     * The key def for this table, matching the single PRIMARY KEY column in the CREATE statement.
     */
    @NonNull
    @Override
    public ColumnDef<RoomRecentDb, Long> getPrimaryKey() {
        return id;
    }

    /**
     * This order is chat, roomId, isPublic, isTracking, hash, id. It matches the INSERT column
     * list, the args slots 0 to 5 and the bind indices 1 to 6, so reordering one of these without
     * the others would write values into the wrong columns.
     */
    @NonNull
    @Override
    public List<ColumnDef<RoomRecentDb, ?>> getColumns() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(
                chat,
                roomId,
                isPublic,
                isTracking,
                hash,
                id
        );
    }

    /**
     * Filled once in the constructor, after every column def exists, because building it reads
     * their qualified names.
     */
    @NonNull
    private final String[] $defaultResultColumns;

    /**
     * Returns the same array on every call. Callers therefore see the fixed order that
     * newModelFromCursor's offsets depend on.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Table definition. Only hash may be NULL, and id is the INTEGER PRIMARY KEY.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // chat refers to ChatDb(localId) with cascading update and delete. When SQLite foreign-key
        // enforcement is on, deleting a chat removes its RoomRecentDb rows, and changing its
        // localId rewrites the chat column here.
        return "CREATE TABLE `RoomRecentDb` (`chat` TEXT NOT NULL REFERENCES `ChatDb`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE, `roomId` INTEGER NOT NULL, `isPublic` BOOLEAN NOT NULL, `isTracking` BOOLEAN NOT NULL, `hash` TEXT , `id` INTEGER PRIMARY KEY)";
    }

    /**
     * One secondary index, on roomId, named after the column and the table.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The name is written out in full, so renaming the table or column also means editing this
        // string.
        return Arrays.asList(
                "CREATE INDEX `index_roomId_on_RoomRecentDb` ON `RoomRecentDb` (`roomId`)"
        );
    }

    /**
     * Drops only this table. Its index goes with it, as SQLite drops a table's indexes with the
     * table.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table was never created.
        return "DROP TABLE IF EXISTS `RoomRecentDb`";
    }

    /**
     * Builds the INSERT text for one conflict-mode code. The column list is fixed and always
     * includes id, so the caller supplies the key.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // Built piece by piece, because only the conflict clause varies between calls.
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Codes map as follows: 0 is a plain INSERT, 1 ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE and 5
        // REPLACE. For example, code 4 produces INSERT OR IGNORE INTO `RoomRecentDb` followed by
        // the column list and six placeholders.
        switch (onConflict) {
            // REPLACE: a row with the same id is deleted and the new row inserted in its place.
            case 5: {
                sql.append(" OR REPLACE");
                break;
            }
            // ABORT: the failing statement's changes are undone, while earlier statements in the
            // transaction stay.
            case 2: {
                sql.append(" OR ABORT");
                break;
            }
            // FAIL: the statement stops at the conflicting row but keeps the changes it has
            // already made.
            case 3: {
                sql.append(" OR FAIL");
                break;
            }
            // IGNORE: the conflicting row is skipped without an error.
            case 4: {
                sql.append(" OR IGNORE");
                break;
            }
            // ROLLBACK: the conflict rolls back the whole enclosing transaction.
            case 1: {
                sql.append(" OR ROLLBACK");
                break;
            }
            // Code 0 adds no clause, leaving SQLite's default handling, which behaves like ABORT.
            case 0: {
                break;
            }
            // Any other code, such as 6 or -1, is rejected before any SQL text is returned.
            default: {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // Six placeholders, in the same order as getColumns and as the slots filled by
        // convertToArgs and bindArgs.
        sql.append(" INTO `RoomRecentDb` (`chat`,`roomId`,`isPublic`,`isTracking`,`hash`,`id`) VALUES (?,?,?,?,?,?)");
        return sql.toString();
    }

    /**
     * Builds the value array for the INSERT text above. Each NOT NULL field is checked first, so a
     * missing value fails with an IllegalArgumentException naming the field instead of a database
     * constraint error.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RoomRecentDb m, boolean withoutAutoId) {
        // Six slots, where slot i feeds placeholder i + 1.
        Object[] args = new Object[6];
        {
            // The chat must be present, since its localId is the value this column stores.
            if (m.chat == null) {
                throw new IllegalArgumentException("RoomRecentDb.chat must not be null, or use @Nullable to declare it as NULL");
            }
            // Stores only the serialized localId. None of the chat's other fields are written
            // through this table.
            args[0] = UuidStaticTypeAdapter.serialize(m.chat.localId);
        }
        {
            // roomId is NOT NULL in the table, so a null is rejected here before the insert runs.
            if (m.roomId == null) {
                throw new IllegalArgumentException("RoomRecentDb.roomId must not be null, or use @Nullable to declare it as NULL");
            }
            // The boxed Long is passed as is, the same value getSerialized returns.
            args[1] = (m.roomId);
        }
        {
            // Checked before the conditional below, which would otherwise unbox a null.
            if (m.isPublic == null) {
                throw new IllegalArgumentException("RoomRecentDb.isPublic must not be null, or use @Nullable to declare it as NULL");
            }
            // true becomes 1 and false becomes 0, which matches the reader's nonzero test.
            args[2] = (m.isPublic ? 1 : 0);
        }
        {
            // Same null guard as isPublic, again placed before the unboxing.
            if (m.isTracking == null) {
                throw new IllegalArgumentException("RoomRecentDb.isTracking must not be null, or use @Nullable to declare it as NULL");
            }
            // Same 1 and 0 encoding as isPublic.
            args[3] = (m.isTracking ? 1 : 0);
        }
        {
            // A null hash leaves slot 4 at the array's initial null, the only slot allowed to stay
            // null.
            if (m.hash != null) {
                args[4] = (m.hash);
            }
        }
        {
            // The key is required because the INSERT always lists id.
            if (m.id == null) {
                throw new IllegalArgumentException("RoomRecentDb.id must not be null, or use @Nullable to declare it as NULL");
            }
            // After this, every slot except slot 4 is non-null.
            args[5] = (m.id);
        }
        return args;
    }

    /**
     * Binds the same six values straight onto a prepared statement, at 1-based indices one higher
     * than the convertToArgs slots. Unlike convertToArgs it checks no fields, so a null chat,
     * roomId, isPublic, isTracking or id surfaces as a NullPointerException from the field access
     * or from unboxing.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RoomRecentDb m, boolean withoutAutoId) {
        {
            // Same serialized localId text as convertToArgs, bound as a string.
            stmt.bindString(1, UuidStaticTypeAdapter.serialize(m.chat.localId));
        }
        {
            // Unboxes roomId into the long binding.
            stmt.bindLong(2, (m.roomId));
        }
        {
            // true binds 1 and false binds 0, the same encoding as convertToArgs.
            stmt.bindLong(3, (m.isPublic ? 1 : 0));
        }
        {
            // Same encoding for isTracking.
            stmt.bindLong(4, (m.isTracking ? 1 : 0));
        }
        {
            // hash is the only value that may be null, so a null is bound explicitly as NULL
            // instead of going to bindString.
            if (m.hash != null) {
                stmt.bindString(5, (m.hash));
            } else {
                stmt.bindNull(5);
            }
        }
        {
            // id goes last, at index 6, matching its place at the end of the INSERT column list.
            stmt.bindLong(6, (m.id));
        }
    }

    /**
     * Rebuilds one model from a joined row whose RoomRecentDb columns begin at offset. The offset
     * lets the same code read this model when it sits nested inside a larger row. With offset 0,
     * the chat columns start at 1, roomId is at 419 and id is at 423.
     */
    @NonNull
    @Override
    public RoomRecentDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        // offset + 0 is the stored chat key, which is not read. The ChatDb is built from the
        // joined columns starting one position after it.
        ChatDb chat = ChatDb_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 0 + 1);
        // 419 is 1 key column plus 418 joined chat-graph columns. For example, roomId is column
        // 419 with offset 0 and column 429 with offset 10.
        Long roomId = c.getLong(offset + 419);
        // Nonzero reads as true, as in the column def.
        Boolean isPublic = c.getLong(offset + 420) != 0;
        // Same nonzero test, one column further on.
        Boolean isTracking = c.getLong(offset + 421) != 0;
        // The only column checked for NULL, since hash is the only nullable one.
        String hash = c.isNull(offset + 422) ? null : c.getString(offset + 422);
        // id is the last of the 424 result columns, at offset + 423.
        Long id = c.getLong(offset + 423);

        // The constructor arguments start with id and then follow column order, unlike the cursor
        // layout, where id comes last.
        RoomRecentDb model = new RoomRecentDb(
                id,
                chat,
                roomId,
                isPublic,
                isTracking,
                hash
        );

        return model;
    }
}
