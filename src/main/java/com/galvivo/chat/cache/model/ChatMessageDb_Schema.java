/*
 * Maps the chat-message model ChatMessageDb to a SQLite table through the Orma library: column
 * definitions, table and index DDL, INSERT text, argument binding, and rebuilding a model from a
 * joined cursor row. Writes use getInsertStatement together with convertToArgs or bindArgs, and
 * all three walk the same 31 columns in the same order. Reads pair getSelectFromTableClause, which
 * LEFT OUTER JOINs profile, room, image and media tables, with getDefaultResultColumns, whose
 * 244-entry layout newModelFromCursor and the association readers address by fixed offsets.
 * Aliases come from the constructor's path, so the clause, the result columns and the qualified
 * names must all come from one instance.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;
import com.galvivo.chat.cache.converter.ChatMessageStatusTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.MessageSubTypeConverter;
import com.galvivo.chat.cache.converter.MessageTypeConverter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.domain.model.internal.ChatMessageType;
import com.galvivo.chat.domain.model.internal.SystemMessageType;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Schema for ChatMessageDb rows. Every field is final and set in the constructor, and each
 * instance owns its alias and its nested association schemas. Two instances built from different
 * alias paths therefore produce different qualified column names and must not be mixed within one
 * query.
 */
@SuppressWarnings({
    "unchecked",
    "CheckReturnValue",
    "NullableProblems",
    "TryFinallyCanBeTryWithResources"
})
public class ChatMessageDb_Schema implements Schema<ChatMessageDb> {

    // Shared instance built with the default alias path rooted at the ChatMessageDb table. It is
    // created and registered when the class is initialised, and the association readers of other
    // schemas reach this table through the same INSTANCE pattern.
    public static final ChatMessageDb_Schema INSTANCE = Schemas.register(new ChatMessageDb_Schema());

    // Primary key, stored as TEXT through UuidStaticTypeAdapter. It is the last column in every
    // list here, so it is placeholder 31 in inserts, slot 30 in convertToArgs and offset 243 on
    // reads.
    public final ColumnDef<ChatMessageDb, UUIDJ8> localId;

    // Nullable and indexed INTEGER, and the first result column, so newModelFromCursor reads it at
    // position + 0.
    public final ColumnDef<ChatMessageDb, Long> id;

    // Optional INTEGER that is copied as is in both directions and never checked against other
    // rows here.
    public final ColumnDef<ChatMessageDb, Long> previousId;

    // Required and indexed INTEGER. convertToArgs rejects a null value before any SQL runs.
    public final ColumnDef<ChatMessageDb, Long> chatId;

    // Required, indexed TEXT column whose text form comes from MessageTypeConverter on every path.
    public final ColumnDef<ChatMessageDb, ChatMessageType> type;

    // Optional TEXT column converted by MessageSubTypeConverter; the converter only ever sees
    // non-null values on the insert and cursor paths.
    public final ColumnDef<ChatMessageDb, SystemMessageType> systemMessageType;

    // Required INTEGER without an index, because its flags are 0.
    public final ColumnDef<ChatMessageDb, Long> profileId;

    // Optional INTEGER, read with a NULL test so that a missing value stays null rather than
    // becoming a number.
    public final ColumnDef<ChatMessageDb, Long> quotedMessageId;

    // LocalDateTime kept in an INTEGER column through the long form of DateTypeAdapters; NULL maps
    // to a null date.
    public final ColumnDef<ChatMessageDb, LocalDateTime> createdAt;

    // Required, indexed BOOLEAN kept as an integer: writes send 1 or 0 and reads treat any nonzero
    // value as true.
    public final ColumnDef<ChatMessageDb, Boolean> deleted;

    // Required link to ProfileDb, stored as the profile's id. On reads it expands to the key
    // column followed by 67 joined profile columns.
    public final AssociationDef<ChatMessageDb, ProfileDb, ProfileDb_Schema> profileMin;

    // Optional timestamp using the same long conversion as createdAt.
    public final ColumnDef<ChatMessageDb, LocalDateTime> modifiedAt;

    // Optional plain INTEGER set separately from the mediaItem association; the code here does not
    // derive one from the other.
    public final ColumnDef<ChatMessageDb, Long> mediaId;

    // Optional link to MediaItemDb by integer id. Only the joined table's id is selected, so it
    // spans two result columns.
    public final AssociationDef<ChatMessageDb, MediaItemDb, MediaItemDb_Schema> mediaItem;

    // Optional, indexed TEXT column with its own index.
    public final ColumnDef<ChatMessageDb, String> uid;

    // Stored as BOOLEAN from a primitive field, so it has no null state anywhere in this schema.
    public final ColumnDef<ChatMessageDb, Boolean> isFavorite;

    // Required TEXT produced by ChatMessageStatusTypeAdapter, without an index.
    public final ColumnDef<ChatMessageDb, ChatMessageStatus> status;

    // Optional TEXT copied unchanged in both directions.
    public final ColumnDef<ChatMessageDb, String> hash;

    // Optional TEXT copied unchanged in both directions.
    public final ColumnDef<ChatMessageDb, String> text;

    // REAL column held as Float; bindArgs widens it to double while reads use getFloat, so the
    // round trip keeps float precision.
    public final ColumnDef<ChatMessageDb, Float> geoLat;

    // Same storage rules as geoLat.
    public final ColumnDef<ChatMessageDb, Float> geoLon;

    // Optional TEXT copied unchanged in both directions.
    public final ColumnDef<ChatMessageDb, String> geoAddress;

    // Optional link to ImageDb, keyed by the image's UUID localId as TEXT rather than an integer
    // id. On reads it expands to the key column plus 11 image columns.
    public final AssociationDef<ChatMessageDb, ImageDb, ImageDb_Schema> photoImage;

    // Optional TEXT copied unchanged in both directions.
    public final ColumnDef<ChatMessageDb, String> contactPhone;

    // Optional second link to ProfileDb, joined under its own alias so its columns do not collide
    // with those of profileMin.
    public final AssociationDef<ChatMessageDb, ProfileDb, ProfileDb_Schema> contactGlobalProfile;

    // Nullable Boolean with three states: null, true or false.
    public final ColumnDef<ChatMessageDb, Boolean> contactFromContactBook;

    // Plain optional TEXT column; the string is stored exactly as given, without parsing.
    public final ColumnDef<ChatMessageDb, String> subtypeProfileIds;

    // List of strings folded into a single TEXT cell by BuiltInSerializers and split again when
    // read.
    public final ColumnDef<ChatMessageDb, List<String>> subtypeProfileNames;

    // Optional third link to ProfileDb, joined under its own alias and read like
    // contactGlobalProfile.
    public final AssociationDef<ChatMessageDb, ProfileDb, ProfileDb_Schema> subtypeLatestProfile;

    // Optional TEXT copied unchanged in both directions.
    public final ColumnDef<ChatMessageDb, String> subtypeTitle;

    // Optional TEXT copied unchanged in both directions.
    public final ColumnDef<ChatMessageDb, String> subtypeCaption;

    // Qualified result-column names, computed once in the constructor; their order is the contract
    // the cursor readers depend on.
    private final String[] defaultResultColumns;

    // Table alias taken from the constructor's path; it is null when the schema is built without a
    // path.
    @Nullable
    private final String alias;

    // Builds a schema with a fresh alias registry rooted at the ChatMessageDb table.
    public ChatMessageDb_Schema() {
        // A new Aliases object per call gives each nested association a distinct alias derived
        // from this root.
        this(new Aliases().createPath("ChatMessageDb"));
    }

    // Builds every column and association definition, then the result-column list that depends on
    // them, so the order of the steps matters: defaultResultColumns must be built last.
    public ChatMessageDb_Schema(@Nullable Aliases.ColumnPath root) {
        // A null path leaves alias null, and every root.add below is guarded by the same test, so
        // nested schemas then get a null path too.
        this.alias = root != null ? root.getAlias() : null;

        // Declared PRIMARY_KEY without NULLABLE, so reads never test for NULL and pass the cursor
        // string straight to the UUID adapter.
        this.localId = new ColumnDef<ChatMessageDb, UUIDJ8>(this, "localId", UUIDJ8.class, "TEXT", ColumnDef.PRIMARY_KEY) {
            @Override
            @NonNull
            public UUIDJ8 get(@NonNull ChatMessageDb model) {
                return model.localId;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull ChatMessageDb model) {
                // get returns the UUIDJ8 object while getSerialized returns its stored TEXT form;
                // reading a row back depends on serialize and deserialize in UuidStaticTypeAdapter
                // matching.
                return UuidStaticTypeAdapter.serialize(model.localId);
            }

            @NonNull
            @Override
            public UUIDJ8 getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return UuidStaticTypeAdapter.deserialize(cursor.getString(index));
            }
        };
        // NULLABLE | INDEXED decides both the missing NOT NULL in the CREATE TABLE text and the
        // index_id_on_ChatMessageDb index.
        this.id = new ColumnDef<ChatMessageDb, Long>(this, "id", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Long get(@NonNull ChatMessageDb model) {
                return model.id;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return model.id;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The NULL test comes first because Cursor.getLong is not defined to return null
                // for a NULL cell, so a missing id could otherwise turn into a number.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // Nullable only, so the column gets neither NOT NULL nor an index.
        this.previousId = new ColumnDef<ChatMessageDb, Long>(this, "previousId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull ChatMessageDb model) {
                return model.previousId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return model.previousId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // INDEXED without NULLABLE means the column is NOT NULL and has an index.
        this.chatId = new ColumnDef<ChatMessageDb, Long>(this, "chatId", Long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ChatMessageDb model) {
                return model.chatId;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return model.chatId;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No NULL test, because the column is NOT NULL; the long is boxed into a Long.
                return cursor.getLong(index);
            }
        };
        // Both directions use MessageTypeConverter, so any change to the text it produces changes
        // how existing rows are read back.
        this.type = new ColumnDef<ChatMessageDb, ChatMessageType>(this, "type", ChatMessageType.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public ChatMessageType get(@NonNull ChatMessageDb model) {
                return model.type;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return MessageTypeConverter.serialize(model.type);
            }

            @NonNull
            @Override
            public ChatMessageType getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The stored text goes to the converter directly, since the column cannot hold
                // NULL.
                return MessageTypeConverter.deserialize(cursor.getString(index));
            }
        };
        // Optional type column; writes send NULL for a null value and never call the converter
        // with it.
        this.systemMessageType = new ColumnDef<ChatMessageDb, SystemMessageType>(this, "systemMessageType", SystemMessageType.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public SystemMessageType get(@NonNull ChatMessageDb model) {
                return model.systemMessageType;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return MessageSubTypeConverter.serialize(model.systemMessageType);
            }

            @Nullable
            @Override
            public SystemMessageType getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell yields a null SystemMessageType without calling
                // MessageSubTypeConverter.
                return cursor.isNull(index) ? null : MessageSubTypeConverter.deserialize(cursor.getString(index));
            }
        };
        // A flag value of 0 means neither NULLABLE nor INDEXED: NOT NULL in the table, but no
        // index.
        this.profileId = new ColumnDef<ChatMessageDb, Long>(this, "profileId", Long.class, "INTEGER", 0) {
            @NonNull
            @Override
            public Long get(@NonNull ChatMessageDb model) {
                return model.profileId;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return model.profileId;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Optional INTEGER read with the usual NULL guard.
        this.quotedMessageId = new ColumnDef<ChatMessageDb, Long>(this, "quotedMessageId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull ChatMessageDb model) {
                return model.quotedMessageId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return model.quotedMessageId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // getSerialized returns the Long form produced by DateTypeAdapters, which is also what
        // convertToArgs and bindArgs store.
        this.createdAt = new ColumnDef<ChatMessageDb, LocalDateTime>(this, "createdAt", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull ChatMessageDb model) {
                return model.createdAt;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL is checked before the long is converted back into a LocalDateTime.
                return cursor.isNull(index) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(index));
            }
        };
        // Declared with the boxed Boolean type and no NULLABLE flag, so the model may hold null
        // but the insert paths treat that as an error.
        this.deleted = new ColumnDef<ChatMessageDb, Boolean>(this, "deleted", Boolean.class, "BOOLEAN", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Boolean get(@NonNull ChatMessageDb model) {
                return model.deleted;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull ChatMessageDb model) {
                return model.deleted;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Example: a stored 1 or 2 reads as true and a stored 0 as false.
                return cursor.getLong(index) != 0;
            }
        };
        // Required association. The nested ProfileDb_Schema gets the alias path profileMin, which
        // keeps its joined profile, avatar, room and room image tables separate from the other two
        // ProfileDb joins.
        this.profileMin = new AssociationDef<ChatMessageDb, ProfileDb, ProfileDb_Schema>(this, "profileMin", ProfileDb.class, "INTEGER", 0,
                new ProfileDb_Schema(root != null ? root.add("profileMin", "ProfileDb") : null)) {
            @NonNull
            @Override
            public ProfileDb get(@NonNull ChatMessageDb model) {
                return model.profileMin;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                // Only the referenced profile's id is the serialized value; a null profileMin
                // cannot be serialized here, which matches the NOT NULL column.
                return model.profileMin.id;
            }

            @NonNull
            @Override
            public ProfileDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No NULL test, because the link is required. The profile columns start right
                // after the key column: with position 0 the key is at 9 and the profile spans 10
                // through 76.
                return ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Optional timestamp converted like createdAt.
        this.modifiedAt = new ColumnDef<ChatMessageDb, LocalDateTime>(this, "modifiedAt", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull ChatMessageDb model) {
                return model.modifiedAt;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell becomes a null date; any other value goes through the long
                // converter.
                return cursor.isNull(index) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(index));
            }
        };
        // Plain optional INTEGER, independent of the mediaItem link defined next.
        this.mediaId = new ColumnDef<ChatMessageDb, Long>(this, "mediaId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull ChatMessageDb model) {
                return model.mediaId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return model.mediaId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // The nested MediaItemDb_Schema gets the alias path mediaItem; the link is nullable, so
        // the column has no NOT NULL constraint.
        this.mediaItem = new AssociationDef<ChatMessageDb, MediaItemDb, MediaItemDb_Schema>(this, "mediaItem", MediaItemDb.class, "INTEGER", ColumnDef.NULLABLE,
                new MediaItemDb_Schema(root != null ? root.add("mediaItem", "MediaItemDb") : null)) {
            @Nullable
            @Override
            public MediaItemDb get(@NonNull ChatMessageDb model) {
                return model.mediaItem;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                // A null association serializes as NULL instead of dereferencing the missing
                // object.
                return model.mediaItem != null ? model.mediaItem.id : null;
            }

            @Nullable
            @Override
            public MediaItemDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index + 1 is the joined MediaItemDb id, which is both the only joined column and
                // the join key. It is NULL when no media row matched, and then no model is built.
                return cursor.isNull(index + 1) ? null : MediaItemDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Optional and indexed, so it appears in getCreateIndexStatements as
        // index_uid_on_ChatMessageDb.
        this.uid = new ColumnDef<ChatMessageDb, String>(this, "uid", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.uid;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.uid;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Registered with the primitive boolean.class, unlike deleted: convertToArgs and bindArgs
        // write it without a null check and newModelFromCursor reads it into a primitive.
        this.isFavorite = new ColumnDef<ChatMessageDb, Boolean>(this, "isFavorite", boolean.class, "BOOLEAN", 0) {
            @NonNull
            @Override
            public Boolean get(@NonNull ChatMessageDb model) {
                return model.isFavorite;
            }

            @NonNull
            @Override
            public Boolean getSerialized(@NonNull ChatMessageDb model) {
                return model.isFavorite;
            }

            @NonNull
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any nonzero stored value reads as true.
                return cursor.getLong(index) != 0;
            }
        };
        // Required TEXT produced by ChatMessageStatusTypeAdapter; flags 0 give NOT NULL without an
        // index.
        this.status = new ColumnDef<ChatMessageDb, ChatMessageStatus>(this, "status", ChatMessageStatus.class, "TEXT", 0) {
            @NonNull
            @Override
            public ChatMessageStatus get(@NonNull ChatMessageDb model) {
                return model.status;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return ChatMessageStatusTypeAdapter.serialize(model.status);
            }

            @NonNull
            @Override
            public ChatMessageStatus getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The stored text goes to the adapter directly, since the column cannot hold NULL.
                return ChatMessageStatusTypeAdapter.deserialize(cursor.getString(index));
            }
        };
        // Optional TEXT with the standard NULL guard on read.
        this.hash = new ColumnDef<ChatMessageDb, String>(this, "hash", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.hash;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.hash;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Optional TEXT with the standard NULL guard on read.
        this.text = new ColumnDef<ChatMessageDb, String>(this, "text", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.text;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.text;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // REAL column read with getFloat, so precision beyond float is not kept even though SQLite
        // stores REAL as a double.
        this.geoLat = new ColumnDef<ChatMessageDb, Float>(this, "geoLat", Float.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Float get(@NonNull ChatMessageDb model) {
                return model.geoLat;
            }

            @Nullable
            @Override
            public Float getSerialized(@NonNull ChatMessageDb model) {
                return model.geoLat;
            }

            @Nullable
            @Override
            public Float getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getFloat(index);
            }
        };
        // Same handling as geoLat.
        this.geoLon = new ColumnDef<ChatMessageDb, Float>(this, "geoLon", Float.class, "REAL", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Float get(@NonNull ChatMessageDb model) {
                return model.geoLon;
            }

            @Nullable
            @Override
            public Float getSerialized(@NonNull ChatMessageDb model) {
                return model.geoLon;
            }

            @Nullable
            @Override
            public Float getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getFloat(index);
            }
        };
        // Optional TEXT with the standard NULL guard on read.
        this.geoAddress = new ColumnDef<ChatMessageDb, String>(this, "geoAddress", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.geoAddress;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.geoAddress;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // The key column is TEXT holding an image UUID, so the join compares against
        // ImageDb.localId rather than an integer id.
        this.photoImage = new AssociationDef<ChatMessageDb, ImageDb, ImageDb_Schema>(this, "photoImage", ImageDb.class, "TEXT", ColumnDef.NULLABLE,
                new ImageDb_Schema(root != null ? root.add("photoImage", "ImageDb") : null)) {
            @Nullable
            @Override
            public ImageDb get(@NonNull ChatMessageDb model) {
                return model.photoImage;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                // The image's localId goes through the same UUID adapter used for this table's own
                // primary key.
                return model.photoImage != null ? UuidStaticTypeAdapter.serialize(model.photoImage.localId) : null;
            }

            @Nullable
            @Override
            public ImageDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The joined ImageDb block is eleven columns starting at index + 1 and ending with
                // localId, the join key, so a NULL at index + 11 shows that the LEFT OUTER JOIN
                // found no image. With position 0, the key is at 89, the image spans 90 through
                // 100, and 100 is tested.
                return cursor.isNull(index + 11) ? null : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Optional TEXT with the standard NULL guard on read.
        this.contactPhone = new ColumnDef<ChatMessageDb, String>(this, "contactPhone", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.contactPhone;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.contactPhone;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Optional ProfileDb link with its own alias path, contactGlobalProfile, so its four
        // joined tables get aliases separate from those of profileMin.
        this.contactGlobalProfile = new AssociationDef<ChatMessageDb, ProfileDb, ProfileDb_Schema>(this, "contactGlobalProfile", ProfileDb.class, "INTEGER", ColumnDef.NULLABLE,
                new ProfileDb_Schema(root != null ? root.add("contactGlobalProfile", "ProfileDb") : null)) {
            @Nullable
            @Override
            public ProfileDb get(@NonNull ChatMessageDb model) {
                return model.contactGlobalProfile;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                // A missing profile serializes as NULL; otherwise only the profile's id is stored.
                return model.contactGlobalProfile != null ? model.contactGlobalProfile.id : null;
            }

            @Nullable
            @Override
            public ProfileDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The joined ProfileDb block is 67 columns from index + 1, and its last column is
                // id, the join key, so index + 67 is NULL when no profile row matched. With
                // position 0, the key is at 102 and the tested id at 169.
                return cursor.isNull(index + 67) ? null : ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Nullable BOOLEAN, so the table allows NULL alongside 1 and 0.
        this.contactFromContactBook = new ColumnDef<ChatMessageDb, Boolean>(this, "contactFromContactBook", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull ChatMessageDb model) {
                return model.contactFromContactBook;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ChatMessageDb model) {
                return model.contactFromContactBook;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL reads as null; otherwise any nonzero value is true. Writes send 1, 0 or
                // NULL.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // Kept as raw TEXT; this schema does not split or validate the ids it holds.
        this.subtypeProfileIds = new ColumnDef<ChatMessageDb, String>(this, "subtypeProfileIds", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.subtypeProfileIds;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.subtypeProfileIds;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // The declared type is captured through an anonymous TypeHolder subclass, so the generic
        // List<String> survives erasure in the column's type information.
        this.subtypeProfileNames = new ColumnDef<ChatMessageDb, List<String>>(this, "subtypeProfileNames", new TypeHolder<List<String>>() {}.getType(), "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public List<String> get(@NonNull ChatMessageDb model) {
                return model.subtypeProfileNames;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                // The whole list becomes one TEXT cell. On the insert paths a null list is written
                // as NULL and never reaches the serializer.
                return BuiltInSerializers.serializeStringList(model.subtypeProfileNames);
            }

            @Nullable
            @Override
            public List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // NULL stays a null list; any other text is split back into strings by
                // BuiltInSerializers.
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeStringList(cursor.getString(index));
            }
        };
        // Third ProfileDb association, aliased under subtypeLatestProfile and laid out and
        // null-tested like contactGlobalProfile.
        this.subtypeLatestProfile = new AssociationDef<ChatMessageDb, ProfileDb, ProfileDb_Schema>(this, "subtypeLatestProfile", ProfileDb.class, "INTEGER", ColumnDef.NULLABLE,
                new ProfileDb_Schema(root != null ? root.add("subtypeLatestProfile", "ProfileDb") : null)) {
            @Nullable
            @Override
            public ProfileDb get(@NonNull ChatMessageDb model) {
                return model.subtypeLatestProfile;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ChatMessageDb model) {
                return model.subtypeLatestProfile != null ? model.subtypeLatestProfile.id : null;
            }

            @Nullable
            @Override
            public ProfileDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same 67-column rule: with position 0, the key is at 173, the profile spans 174
                // through 240, and 240 is the id tested.
                return cursor.isNull(index + 67) ? null : ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Optional TEXT with the standard NULL guard on read.
        this.subtypeTitle = new ColumnDef<ChatMessageDb, String>(this, "subtypeTitle", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.subtypeTitle;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.subtypeTitle;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Optional TEXT with the standard NULL guard on read.
        this.subtypeCaption = new ColumnDef<ChatMessageDb, String>(this, "subtypeCaption", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ChatMessageDb model) {
                return model.subtypeCaption;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ChatMessageDb model) {
                return model.subtypeCaption;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Lists each plain column once, and each association as its key column followed by every
        // column of its nested schema in that schema's order, recursively. There are 26 plain
        // columns, 68 for each of the three profile links, 12 for photoImage and 2 for mediaItem:
        // 244 in all, with localId last at 243. Inserting or moving an entry shifts every later
        // offset in newModelFromCursor and in the association readers.
        this.defaultResultColumns = new String[]{
                id.getQualifiedName(),
                previousId.getQualifiedName(),
                chatId.getQualifiedName(),
                type.getQualifiedName(),
                systemMessageType.getQualifiedName(),
                profileId.getQualifiedName(),
                quotedMessageId.getQualifiedName(),
                createdAt.getQualifiedName(),
                deleted.getQualifiedName(),
                profileMin.getQualifiedName(),
                profileMin.associationSchema.circleId.getQualifiedName(),
                profileMin.associationSchema.userId.getQualifiedName(),
                profileMin.associationSchema.avatarImage.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                profileMin.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                profileMin.associationSchema.visibleName.getQualifiedName(),
                profileMin.associationSchema.isActive.getQualifiedName(),
                profileMin.associationSchema.role.getQualifiedName(),
                profileMin.associationSchema.roleShowInChat.getQualifiedName(),
                profileMin.associationSchema.hash.getQualifiedName(),
                profileMin.associationSchema.phone.getQualifiedName(),
                profileMin.associationSchema.isGlobalProfile.getQualifiedName(),
                profileMin.associationSchema.isAdmin.getQualifiedName(),
                profileMin.associationSchema.outcast.getQualifiedName(),
                profileMin.associationSchema.createdAt.getQualifiedName(),
                profileMin.associationSchema.description.getQualifiedName(),
                profileMin.associationSchema.globalProfileId.getQualifiedName(),
                profileMin.associationSchema.birthday.getQualifiedName(),
                profileMin.associationSchema.gender.getQualifiedName(),
                profileMin.associationSchema.city.getQualifiedName(),
                profileMin.associationSchema.country.getQualifiedName(),
                profileMin.associationSchema.circle.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.id.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.name.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.address.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                profileMin.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                profileMin.associationSchema.mention.getQualifiedName(),
                profileMin.associationSchema.mute.getQualifiedName(),
                profileMin.associationSchema.mutedTill.getQualifiedName(),
                profileMin.associationSchema.dialogPrivacy.getQualifiedName(),
                profileMin.associationSchema.modifiedAt.getQualifiedName(),
                profileMin.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                profileMin.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                profileMin.associationSchema.fullEntity.getQualifiedName(),
                profileMin.associationSchema.id.getQualifiedName(),
                modifiedAt.getQualifiedName(),
                mediaId.getQualifiedName(),
                mediaItem.getQualifiedName(),
                mediaItem.associationSchema.id.getQualifiedName(),
                uid.getQualifiedName(),
                isFavorite.getQualifiedName(),
                status.getQualifiedName(),
                hash.getQualifiedName(),
                text.getQualifiedName(),
                geoLat.getQualifiedName(),
                geoLon.getQualifiedName(),
                geoAddress.getQualifiedName(),
                photoImage.getQualifiedName(),
                photoImage.associationSchema.id.getQualifiedName(),
                photoImage.associationSchema.name.getQualifiedName(),
                photoImage.associationSchema.type.getQualifiedName(),
                photoImage.associationSchema.width.getQualifiedName(),
                photoImage.associationSchema.height.getQualifiedName(),
                photoImage.associationSchema.baseColor.getQualifiedName(),
                photoImage.associationSchema.localPath.getQualifiedName(),
                photoImage.associationSchema.gifUrl.getQualifiedName(),
                photoImage.associationSchema.gifSize.getQualifiedName(),
                photoImage.associationSchema.hash.getQualifiedName(),
                photoImage.associationSchema.localId.getQualifiedName(),
                contactPhone.getQualifiedName(),
                contactGlobalProfile.getQualifiedName(),
                contactGlobalProfile.associationSchema.circleId.getQualifiedName(),
                contactGlobalProfile.associationSchema.userId.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                contactGlobalProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                contactGlobalProfile.associationSchema.visibleName.getQualifiedName(),
                contactGlobalProfile.associationSchema.isActive.getQualifiedName(),
                contactGlobalProfile.associationSchema.role.getQualifiedName(),
                contactGlobalProfile.associationSchema.roleShowInChat.getQualifiedName(),
                contactGlobalProfile.associationSchema.hash.getQualifiedName(),
                contactGlobalProfile.associationSchema.phone.getQualifiedName(),
                contactGlobalProfile.associationSchema.isGlobalProfile.getQualifiedName(),
                contactGlobalProfile.associationSchema.isAdmin.getQualifiedName(),
                contactGlobalProfile.associationSchema.outcast.getQualifiedName(),
                contactGlobalProfile.associationSchema.createdAt.getQualifiedName(),
                contactGlobalProfile.associationSchema.description.getQualifiedName(),
                contactGlobalProfile.associationSchema.globalProfileId.getQualifiedName(),
                contactGlobalProfile.associationSchema.birthday.getQualifiedName(),
                contactGlobalProfile.associationSchema.gender.getQualifiedName(),
                contactGlobalProfile.associationSchema.city.getQualifiedName(),
                contactGlobalProfile.associationSchema.country.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.id.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.name.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.address.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                contactGlobalProfile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                contactGlobalProfile.associationSchema.mention.getQualifiedName(),
                contactGlobalProfile.associationSchema.mute.getQualifiedName(),
                contactGlobalProfile.associationSchema.mutedTill.getQualifiedName(),
                contactGlobalProfile.associationSchema.dialogPrivacy.getQualifiedName(),
                contactGlobalProfile.associationSchema.modifiedAt.getQualifiedName(),
                contactGlobalProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                contactGlobalProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                contactGlobalProfile.associationSchema.fullEntity.getQualifiedName(),
                contactGlobalProfile.associationSchema.id.getQualifiedName(),
                contactFromContactBook.getQualifiedName(),
                subtypeProfileIds.getQualifiedName(),
                subtypeProfileNames.getQualifiedName(),
                subtypeLatestProfile.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circleId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.userId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName(),
                subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.visibleName.getQualifiedName(),
                subtypeLatestProfile.associationSchema.isActive.getQualifiedName(),
                subtypeLatestProfile.associationSchema.role.getQualifiedName(),
                subtypeLatestProfile.associationSchema.roleShowInChat.getQualifiedName(),
                subtypeLatestProfile.associationSchema.hash.getQualifiedName(),
                subtypeLatestProfile.associationSchema.phone.getQualifiedName(),
                subtypeLatestProfile.associationSchema.isGlobalProfile.getQualifiedName(),
                subtypeLatestProfile.associationSchema.isAdmin.getQualifiedName(),
                subtypeLatestProfile.associationSchema.outcast.getQualifiedName(),
                subtypeLatestProfile.associationSchema.createdAt.getQualifiedName(),
                subtypeLatestProfile.associationSchema.description.getQualifiedName(),
                subtypeLatestProfile.associationSchema.globalProfileId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.birthday.getQualifiedName(),
                subtypeLatestProfile.associationSchema.gender.getQualifiedName(),
                subtypeLatestProfile.associationSchema.city.getQualifiedName(),
                subtypeLatestProfile.associationSchema.country.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.id.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.name.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.lon.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.lat.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.address.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.hash.getQualifiedName(),
                subtypeLatestProfile.associationSchema.circle.associationSchema.localId.getQualifiedName(),
                subtypeLatestProfile.associationSchema.mention.getQualifiedName(),
                subtypeLatestProfile.associationSchema.mute.getQualifiedName(),
                subtypeLatestProfile.associationSchema.mutedTill.getQualifiedName(),
                subtypeLatestProfile.associationSchema.dialogPrivacy.getQualifiedName(),
                subtypeLatestProfile.associationSchema.modifiedAt.getQualifiedName(),
                subtypeLatestProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName(),
                subtypeLatestProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName(),
                subtypeLatestProfile.associationSchema.fullEntity.getQualifiedName(),
                subtypeLatestProfile.associationSchema.id.getQualifiedName(),
                subtypeTitle.getQualifiedName(),
                subtypeCaption.getQualifiedName(),
                localId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<ChatMessageDb> getModelClass() {
        // Model class that this schema reads and writes.
        return ChatMessageDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        // Unquoted table name, the same name that the DDL and INSERT text use.
        return "ChatMessageDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backquoted form of the table name, matching the literal used in the DDL, DROP and join
        // text.
        return "`ChatMessageDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Alias taken from the constructor's path, or null when the schema was built with a null
        // path.
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquotes the alias for use in SQL, and passes null through unchanged.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Builds the FROM clause: the message table under its alias, then 14 LEFT OUTER JOINs. For
        // each of the three profile links, these join the ProfileDb row, its avatar ImageDb, its
        // RoomDb circle and that room's ImageDb; one more joins MediaItemDb and one the photo
        // ImageDb. Left joins keep messages whose optional links are NULL or match nothing, and
        // the readers then see NULL in the joined key columns. Profile and media joins compare
        // integer ids; image and room joins compare localId.
        return "`ChatMessageDb` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `ProfileDb` AS " + profileMin.associationSchema.getEscapedTableAlias() + " ON " + profileMin.getQualifiedName() + " = " + profileMin.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + profileMin.associationSchema.avatarImage.associationSchema.getEscapedTableAlias() + " ON " + profileMin.associationSchema.avatarImage.getQualifiedName() + " = " + profileMin.associationSchema.avatarImage.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `RoomDb` AS " + profileMin.associationSchema.circle.associationSchema.getEscapedTableAlias() + " ON " + profileMin.associationSchema.circle.getQualifiedName() + " = " + profileMin.associationSchema.circle.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + profileMin.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias() + " ON " + profileMin.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + profileMin.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `MediaItemDb` AS " + mediaItem.associationSchema.getEscapedTableAlias() + " ON " + mediaItem.getQualifiedName() + " = " + mediaItem.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + photoImage.associationSchema.getEscapedTableAlias() + " ON " + photoImage.getQualifiedName() + " = " + photoImage.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `ProfileDb` AS " + contactGlobalProfile.associationSchema.getEscapedTableAlias() + " ON " + contactGlobalProfile.getQualifiedName() + " = " + contactGlobalProfile.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + contactGlobalProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias() + " ON " + contactGlobalProfile.associationSchema.avatarImage.getQualifiedName() + " = " + contactGlobalProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `RoomDb` AS " + contactGlobalProfile.associationSchema.circle.associationSchema.getEscapedTableAlias() + " ON " + contactGlobalProfile.associationSchema.circle.getQualifiedName() + " = " + contactGlobalProfile.associationSchema.circle.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias() + " ON " + contactGlobalProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `ProfileDb` AS " + subtypeLatestProfile.associationSchema.getEscapedTableAlias() + " ON " + subtypeLatestProfile.getQualifiedName() + " = " + subtypeLatestProfile.associationSchema.id.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + subtypeLatestProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias() + " ON " + subtypeLatestProfile.associationSchema.avatarImage.getQualifiedName() + " = " + subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `RoomDb` AS " + subtypeLatestProfile.associationSchema.circle.associationSchema.getEscapedTableAlias() + " ON " + subtypeLatestProfile.associationSchema.circle.getQualifiedName() + " = " + subtypeLatestProfile.associationSchema.circle.associationSchema.localId.getQualifiedName() + " LEFT OUTER JOIN `ImageDb` AS " + subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias() + " ON " + subtypeLatestProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName();
    }

    @NonNull
    @Override
    public ColumnDef<ChatMessageDb, UUIDJ8> getPrimaryKey() {
        // localId, not the indexed id column, is the primary key.
        return localId;
    }

    @NonNull
    @Override
    public List<ColumnDef<ChatMessageDb, ?>> getColumns() {
        // 31 column definitions in table order. Each association counts once here, as its key
        // column, unlike the expanded result-column list. This order matches the CREATE TABLE
        // text, the INSERT column list and the argument arrays.
        return Arrays.<ColumnDef<ChatMessageDb, ?>>asList(
                id,
                previousId,
                chatId,
                type,
                systemMessageType,
                profileId,
                quotedMessageId,
                createdAt,
                deleted,
                profileMin,
                modifiedAt,
                mediaId,
                mediaItem,
                uid,
                isFavorite,
                status,
                hash,
                text,
                geoLat,
                geoLon,
                geoAddress,
                photoImage,
                contactPhone,
                contactGlobalProfile,
                contactFromContactBook,
                subtypeProfileIds,
                subtypeProfileNames,
                subtypeLatestProfile,
                subtypeTitle,
                subtypeCaption,
                localId
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, not a copy, so changing it would
        // affect every later query that uses this instance.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Mirrors the column flags: NOT NULL wherever NULLABLE is absent, and each association as
        // a foreign key with ON UPDATE CASCADE ON DELETE CASCADE. With SQLite foreign-key
        // enforcement on, deleting a referenced profile, media item or image also deletes the
        // message rows that point to it.
        return "CREATE TABLE `ChatMessageDb` (`id` INTEGER , `previousId` INTEGER , `chatId` INTEGER NOT NULL, `type` TEXT NOT NULL, `systemMessageType` TEXT , `profileId` INTEGER NOT NULL, `quotedMessageId` INTEGER , `createdAt` INTEGER , `deleted` BOOLEAN NOT NULL, `profileMin` INTEGER NOT NULL REFERENCES `ProfileDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `modifiedAt` INTEGER , `mediaId` INTEGER , `mediaItem` INTEGER REFERENCES `MediaItemDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `uid` TEXT , `isFavorite` BOOLEAN NOT NULL, `status` TEXT NOT NULL, `hash` TEXT , `text` TEXT , `geoLat` REAL , `geoLon` REAL , `geoAddress` TEXT , `photoImage` TEXT REFERENCES `ImageDb`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE, `contactPhone` TEXT , `contactGlobalProfile` INTEGER REFERENCES `ProfileDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `contactFromContactBook` BOOLEAN , `subtypeProfileIds` TEXT , `subtypeProfileNames` TEXT , `subtypeLatestProfile` INTEGER REFERENCES `ProfileDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE, `subtypeTitle` TEXT , `subtypeCaption` TEXT , `localId` TEXT PRIMARY KEY)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED: id, chatId, type, deleted and uid.
        return Arrays.asList(
                "CREATE INDEX `index_id_on_ChatMessageDb` ON `ChatMessageDb` (`id`)",
                "CREATE INDEX `index_chatId_on_ChatMessageDb` ON `ChatMessageDb` (`chatId`)",
                "CREATE INDEX `index_type_on_ChatMessageDb` ON `ChatMessageDb` (`type`)",
                "CREATE INDEX `index_deleted_on_ChatMessageDb` ON `ChatMessageDb` (`deleted`)",
                "CREATE INDEX `index_uid_on_ChatMessageDb` ON `ChatMessageDb` (`uid`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the statement run against a database where the table was never created.
        return "DROP TABLE IF EXISTS `ChatMessageDb`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // The conflict clause must go between INSERT and INTO, so the text is assembled in steps.
        StringBuilder s = new StringBuilder();
        s.append("INSERT");

        // Maps the OnConflict code to a SQLite conflict clause. Code 0 adds nothing, which leaves
        // SQLite's default ABORT behaviour.
        switch (onConflict) {
        case 3:
            s.append(" OR FAIL");
            break;
        case 1:
            s.append(" OR ROLLBACK");
            break;
        case 2:
            s.append(" OR ABORT");
            break;
        case 5:
            s.append(" OR REPLACE");
            break;
        case 4:
            s.append(" OR IGNORE");
            break;
        case 0:
            break;
        default:
            // Any code outside 0 to 5 is rejected before any SQL is built.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // The placeholder order must match convertToArgs slots 0 to 30 and bindArgs indexes 1 to
        // 31. localId, the TEXT primary key, is always bound from the model.
        s.append(" INTO `ChatMessageDb` (`id`,`previousId`,`chatId`,`type`,`systemMessageType`,`profileId`,`quotedMessageId`,`createdAt`,`deleted`,`profileMin`,`modifiedAt`,`mediaId`,`mediaItem`,`uid`,`isFavorite`,`status`,`hash`,`text`,`geoLat`,`geoLon`,`geoAddress`,`photoImage`,`contactPhone`,`contactGlobalProfile`,`contactFromContactBook`,`subtypeProfileIds`,`subtypeProfileNames`,`subtypeLatestProfile`,`subtypeTitle`,`subtypeCaption`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        return s.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ChatMessageDb model, boolean withoutAutoId) {
        // One slot per INSERT placeholder. Optional fields left null in the array become SQL NULL,
        // so only required fields need an explicit check.
        Object[] args = new Object[31];

        if (model.id != null) {
            args[0] = model.id;
        }

        if (model.previousId != null) {
            args[1] = model.previousId;
        }

        // Required columns throw IllegalArgumentException here instead of leaving the NOT NULL
        // constraint to fail inside SQLite.
        if (model.chatId == null) {
            throw new IllegalArgumentException("ChatMessageDb.chatId must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.chatId;

        if (model.type == null) {
            throw new IllegalArgumentException("ChatMessageDb.type must not be null, or use @Nullable to declare it as NULL");
        }
        // Converted text form, identical to what getSerialized returns for the type column.
        args[3] = MessageTypeConverter.serialize(model.type);

        if (model.systemMessageType != null) {
            // Only a non-null subtype reaches the converter; otherwise slot 4 stays null.
            args[4] = MessageSubTypeConverter.serialize(model.systemMessageType);
        }

        if (model.profileId == null) {
            throw new IllegalArgumentException("ChatMessageDb.profileId must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.profileId;

        if (model.quotedMessageId != null) {
            args[6] = model.quotedMessageId;
        }

        if (model.createdAt != null) {
            // Dates are stored as the Long from DateTypeAdapters, the same form the column
            // definitions produce.
            args[7] = DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt);
        }

        if (model.deleted == null) {
            throw new IllegalArgumentException("ChatMessageDb.deleted must not be null, or use @Nullable to declare it as NULL");
        }
        // Example: Boolean.TRUE becomes 1 and FALSE becomes 0, matching the cursor read, where any
        // nonzero value is true.
        args[8] = model.deleted ? 1 : 0;

        if (model.profileMin == null) {
            throw new IllegalArgumentException("ChatMessageDb.profileMin must not be null, or use @Nullable to declare it as NULL");
        }
        // Only the profile's id is stored; this method does not write the ProfileDb row itself.
        args[9] = model.profileMin.id;

        if (model.modifiedAt != null) {
            args[10] = DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt);
        }

        if (model.mediaId != null) {
            args[11] = model.mediaId;
        }

        if (model.mediaItem != null) {
            // Only the media item's id goes into the key column.
            args[12] = model.mediaItem.id;
        }

        if (model.uid != null) {
            args[13] = model.uid;
        }

        // isFavorite is a primitive, so there is no null branch.
        args[14] = model.isFavorite ? 1 : 0;

        if (model.status == null) {
            throw new IllegalArgumentException("ChatMessageDb.status must not be null, or use @Nullable to declare it as NULL");
        }
        args[15] = ChatMessageStatusTypeAdapter.serialize(model.status);

        if (model.hash != null) {
            args[16] = model.hash;
        }

        if (model.text != null) {
            args[17] = model.text;
        }

        if (model.geoLat != null) {
            args[18] = model.geoLat;
        }

        if (model.geoLon != null) {
            args[19] = model.geoLon;
        }

        if (model.geoAddress != null) {
            args[20] = model.geoAddress;
        }

        if (model.photoImage != null) {
            // The image link is stored as its UUID localId in TEXT form, matching the join on
            // ImageDb.localId.
            args[21] = UuidStaticTypeAdapter.serialize(model.photoImage.localId);
        }

        if (model.contactPhone != null) {
            args[22] = model.contactPhone;
        }

        if (model.contactGlobalProfile != null) {
            // Only the linked profile's id is stored.
            args[23] = model.contactGlobalProfile.id;
        }

        if (model.contactFromContactBook != null) {
            // Boolean.TRUE becomes 1 and FALSE becomes 0; a null value leaves the slot as NULL.
            args[24] = model.contactFromContactBook ? 1 : 0;
        }

        if (model.subtypeProfileIds != null) {
            args[25] = model.subtypeProfileIds;
        }

        if (model.subtypeProfileNames != null) {
            // The list is folded into one TEXT value.
            args[26] = BuiltInSerializers.serializeStringList(model.subtypeProfileNames);
        }

        if (model.subtypeLatestProfile != null) {
            // Only the linked profile's id is stored.
            args[27] = model.subtypeLatestProfile.id;
        }

        if (model.subtypeTitle != null) {
            args[28] = model.subtypeTitle;
        }

        if (model.subtypeCaption != null) {
            args[29] = model.subtypeCaption;
        }

        // localId is checked last even though it is the primary key, so when several required
        // fields are null, the first one in column order decides the error message.
        if (model.localId == null) {
            throw new IllegalArgumentException("ChatMessageDb.localId must not be null, or use @Nullable to declare it as NULL");
        }
        args[30] = UuidStaticTypeAdapter.serialize(model.localId);
        return args;
    }

    // Writes the same values as convertToArgs straight into a prepared statement, using 1-based
    // positions, so slot n there is index n + 1 here. Binding NULL explicitly for each missing
    // optional value overwrites anything left from an earlier use of the same statement.
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ChatMessageDb model, boolean withoutAutoId) {
        if (model.id != null) {
            stmt.bindLong(1, model.id);
        } else {
            stmt.bindNull(1);
        }

        if (model.previousId != null) {
            stmt.bindLong(2, model.previousId);
        } else {
            stmt.bindNull(2);
        }

        // Required columns are bound without a null check. A null chatId, profileId or deleted
        // fails while unboxing, and a null profileMin while dereferencing, both with a
        // NullPointerException rather than the IllegalArgumentException that convertToArgs raises.
        stmt.bindLong(3, model.chatId);
        stmt.bindString(4, MessageTypeConverter.serialize(model.type));

        if (model.systemMessageType != null) {
            stmt.bindString(5, MessageSubTypeConverter.serialize(model.systemMessageType));
        } else {
            stmt.bindNull(5);
        }

        // profileId is unboxed directly, since its column is NOT NULL.
        stmt.bindLong(6, model.profileId);

        if (model.quotedMessageId != null) {
            stmt.bindLong(7, model.quotedMessageId);
        } else {
            stmt.bindNull(7);
        }

        if (model.createdAt != null) {
            stmt.bindLong(8, DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt));
        } else {
            stmt.bindNull(8);
        }

        // Booleans are bound as 1 or 0, the same encoding that the reads expect.
        stmt.bindLong(9, model.deleted ? 1 : 0);
        // The key column takes the profile's id; the profile row itself is not bound here.
        stmt.bindLong(10, model.profileMin.id);

        if (model.modifiedAt != null) {
            stmt.bindLong(11, DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt));
        } else {
            stmt.bindNull(11);
        }

        if (model.mediaId != null) {
            stmt.bindLong(12, model.mediaId);
        } else {
            stmt.bindNull(12);
        }

        if (model.mediaItem != null) {
            // Only the media item's id is bound.
            stmt.bindLong(13, model.mediaItem.id);
        } else {
            stmt.bindNull(13);
        }

        if (model.uid != null) {
            stmt.bindString(14, model.uid);
        } else {
            stmt.bindNull(14);
        }

        // A primitive, so it is bound without a null branch.
        stmt.bindLong(15, model.isFavorite ? 1 : 0);
        // The status text comes from the same adapter as getSerialized and convertToArgs.
        stmt.bindString(16, ChatMessageStatusTypeAdapter.serialize(model.status));

        if (model.hash != null) {
            stmt.bindString(17, model.hash);
        } else {
            stmt.bindNull(17);
        }

        if (model.text != null) {
            stmt.bindString(18, model.text);
        } else {
            stmt.bindNull(18);
        }

        if (model.geoLat != null) {
            // The float is widened to double for binding; reading back uses getFloat, so the value
            // keeps float precision.
            stmt.bindDouble(19, model.geoLat);
        } else {
            stmt.bindNull(19);
        }

        if (model.geoLon != null) {
            stmt.bindDouble(20, model.geoLon);
        } else {
            stmt.bindNull(20);
        }

        if (model.geoAddress != null) {
            stmt.bindString(21, model.geoAddress);
        } else {
            stmt.bindNull(21);
        }

        if (model.photoImage != null) {
            // The image link is bound as its UUID text, like the table's own primary key.
            stmt.bindString(22, UuidStaticTypeAdapter.serialize(model.photoImage.localId));
        } else {
            stmt.bindNull(22);
        }

        if (model.contactPhone != null) {
            stmt.bindString(23, model.contactPhone);
        } else {
            stmt.bindNull(23);
        }

        if (model.contactGlobalProfile != null) {
            // Only the linked profile's id is bound.
            stmt.bindLong(24, model.contactGlobalProfile.id);
        } else {
            stmt.bindNull(24);
        }

        if (model.contactFromContactBook != null) {
            // Three states map to 1, 0 or NULL.
            stmt.bindLong(25, model.contactFromContactBook ? 1 : 0);
        } else {
            stmt.bindNull(25);
        }

        if (model.subtypeProfileIds != null) {
            stmt.bindString(26, model.subtypeProfileIds);
        } else {
            stmt.bindNull(26);
        }

        if (model.subtypeProfileNames != null) {
            // The list is bound as its single serialized TEXT value.
            stmt.bindString(27, BuiltInSerializers.serializeStringList(model.subtypeProfileNames));
        } else {
            stmt.bindNull(27);
        }

        if (model.subtypeLatestProfile != null) {
            // Only the linked profile's id is bound.
            stmt.bindLong(28, model.subtypeLatestProfile.id);
        } else {
            stmt.bindNull(28);
        }

        if (model.subtypeTitle != null) {
            stmt.bindString(29, model.subtypeTitle);
        } else {
            stmt.bindNull(29);
        }

        if (model.subtypeCaption != null) {
            stmt.bindString(30, model.subtypeCaption);
        } else {
            stmt.bindNull(30);
        }

        // The primary key is bound at the final placeholder, 31.
        stmt.bindString(31, UuidStaticTypeAdapter.serialize(model.localId));
    }

    // Reads one message from a row laid out exactly as getDefaultResultColumns describes, starting
    // at column position; position is 0 when the message columns come first in the row. Every
    // offset below is fixed and is right only for that column order.
    @NonNull
    @Override
    public ChatMessageDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
        final Long id;
        // Nullable columns test isNull first, because Cursor getters are not defined to return
        // null for a NULL cell.
        if (cursor.isNull(position + 0)) {
            id = null;
        } else {
            id = cursor.getLong(position + 0);
        }

        final Long previousId;
        if (cursor.isNull(position + 1)) {
            previousId = null;
        } else {
            previousId = cursor.getLong(position + 1);
        }

        // Required columns are read without a NULL test, at offsets 2 and 3.
        final Long chatId = cursor.getLong(position + 2);
        final ChatMessageType type = MessageTypeConverter.deserialize(cursor.getString(position + 3));

        final SystemMessageType systemMessageType;
        if (cursor.isNull(position + 4)) {
            systemMessageType = null;
        } else {
            // Only non-NULL text is passed to the subtype converter.
            systemMessageType = MessageSubTypeConverter.deserialize(cursor.getString(position + 4));
        }

        // Offset 5 holds the required profileId.
        final Long profileId = cursor.getLong(position + 5);

        final Long quotedMessageId;
        if (cursor.isNull(position + 6)) {
            quotedMessageId = null;
        } else {
            quotedMessageId = cursor.getLong(position + 6);
        }

        final LocalDateTime createdAt;
        if (cursor.isNull(position + 7)) {
            createdAt = null;
        } else {
            // Offset 7 is converted from its long form only when it is not NULL.
            createdAt = DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(position + 7));
        }

        // Any nonzero value at offset 8 reads as true.
        final Boolean deleted = cursor.getLong(position + 8) != 0;
        // The profile block starts one past its key column, 9 + 1 = 10, and its 67 columns run
        // through 76.
        final ProfileDb profileMin = ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, position + 9 + 1);

        final LocalDateTime modifiedAt;
        // 77 = 10 + 67, the first column after the profileMin block.
        if (cursor.isNull(position + 77)) {
            modifiedAt = null;
        } else {
            modifiedAt = DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(position + 77));
        }

        final Long mediaId;
        if (cursor.isNull(position + 78)) {
            mediaId = null;
        } else {
            mediaId = cursor.getLong(position + 78);
        }

        final MediaItemDb mediaItem;
        // Offset 80 is the joined MediaItemDb id, right after the key at 79. NULL there means no
        // media row matched, and mediaItem stays null even if the key at 79 is set.
        if (cursor.isNull(position + 79 + 1)) {
            mediaItem = null;
        } else {
            mediaItem = MediaItemDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, position + 79 + 1);
        }

        final String uid;
        // 81 follows the two-column media block.
        if (cursor.isNull(position + 81)) {
            uid = null;
        } else {
            uid = cursor.getString(position + 81);
        }

        // Primitive boolean at 82, with status following at 83.
        final boolean isFavorite = cursor.getLong(position + 82) != 0;
        final ChatMessageStatus status = ChatMessageStatusTypeAdapter.deserialize(cursor.getString(position + 83));

        final String hash;
        if (cursor.isNull(position + 84)) {
            hash = null;
        } else {
            hash = cursor.getString(position + 84);
        }

        final String text;
        if (cursor.isNull(position + 85)) {
            text = null;
        } else {
            text = cursor.getString(position + 85);
        }

        final Float geoLat;
        // The geo columns at 86 and 87 are read back at float precision.
        if (cursor.isNull(position + 86)) {
            geoLat = null;
        } else {
            geoLat = cursor.getFloat(position + 86);
        }

        final Float geoLon;
        if (cursor.isNull(position + 87)) {
            geoLon = null;
        } else {
            geoLon = cursor.getFloat(position + 87);
        }

        final String geoAddress;
        if (cursor.isNull(position + 88)) {
            geoAddress = null;
        } else {
            geoAddress = cursor.getString(position + 88);
        }

        final ImageDb photoImage;
        // Tests 100, the joined image's localId, rather than the key at 89; the image block itself
        // is read from 90.
        if (cursor.isNull(position + 89 + 11)) {
            photoImage = null;
        } else {
            photoImage = ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, position + 89 + 1);
        }

        final String contactPhone;
        // 101 = 90 + 11, the first column after the photo image block.
        if (cursor.isNull(position + 101)) {
            contactPhone = null;
        } else {
            contactPhone = cursor.getString(position + 101);
        }

        final ProfileDb contactGlobalProfile;
        // Tests 169, the joined profile's id at the end of the 67-column block that starts at 103.
        if (cursor.isNull(position + 102 + 67)) {
            contactGlobalProfile = null;
        } else {
            contactGlobalProfile = ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, position + 102 + 1);
        }

        final Boolean contactFromContactBook;
        // 170 = 103 + 67, the first column after the contactGlobalProfile block.
        if (cursor.isNull(position + 170)) {
            contactFromContactBook = null;
        } else {
            contactFromContactBook = cursor.getLong(position + 170) != 0;
        }

        final String subtypeProfileIds;
        if (cursor.isNull(position + 171)) {
            subtypeProfileIds = null;
        } else {
            subtypeProfileIds = cursor.getString(position + 171);
        }

        final List<String> subtypeProfileNames;
        if (cursor.isNull(position + 172)) {
            subtypeProfileNames = null;
        } else {
            // The stored TEXT at 172 is split back into a list of strings.
            subtypeProfileNames = BuiltInSerializers.deserializeStringList(cursor.getString(position + 172));
        }

        final ProfileDb subtypeLatestProfile;
        // Key at 173, profile block from 174 through 240, with the id tested at 240.
        if (cursor.isNull(position + 173 + 67)) {
            subtypeLatestProfile = null;
        } else {
            subtypeLatestProfile = ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, position + 173 + 1);
        }

        final String subtypeTitle;
        // 241 = 174 + 67, the first column after the subtypeLatestProfile block.
        if (cursor.isNull(position + 241)) {
            subtypeTitle = null;
        } else {
            subtypeTitle = cursor.getString(position + 241);
        }

        final String subtypeCaption;
        if (cursor.isNull(position + 242)) {
            subtypeCaption = null;
        } else {
            subtypeCaption = cursor.getString(position + 242);
        }

        // The primary key is the last of the 244 columns, at offset 243.
        final UUIDJ8 localId = UuidStaticTypeAdapter.deserialize(cursor.getString(position + 243));

        // The ChatMessageDb constructor takes its arguments in its own order, not column order:
        // localId first, quotedMessageId and createdAt before profileId, and status last. Adding a
        // column means updating this call as well as the offsets above.
        return new ChatMessageDb(
                localId,
                id,
                previousId,
                chatId,
                type,
                systemMessageType,
                quotedMessageId,
                createdAt,
                profileId,
                deleted,
                profileMin,
                modifiedAt,
                mediaId,
                mediaItem,
                uid,
                isFavorite,
                hash,
                text,
                geoLat,
                geoLon,
                geoAddress,
                photoImage,
                contactPhone,
                contactGlobalProfile,
                contactFromContactBook,
                subtypeProfileIds,
                subtypeProfileNames,
                subtypeLatestProfile,
                subtypeTitle,
                subtypeCaption,
                status
        );
    }
}
