/*
 * Maps ChatDb objects to rows of a SQLite table named ChatDb for the Orma library, and back again.
 * Each of the 29 stored fields has a ColumnDef that reads the field, turns it into a storable
 * value and rebuilds it from a Cursor. Four AssociationDefs store only the key of a message, image
 * or profile row, and joins bring in the full object. The constructor passes an alias path down
 * into the nested schemas, then records 418 qualified result columns, and newModelFromCursor's
 * fixed offsets depend on that order. Writes use getInsertStatement with convertToArgs or
 * bindArgs, which all share one 29-column order.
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
import com.galvivo.chat.cache.converter.ChatTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.NotificationTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatType;
import com.galvivo.chat.domain.model.internal.NotificationType;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Instances differ only in their alias path. The no-argument constructor roots the path at ChatDb.
 * The path-taking constructor qualifies every column, including the nested association columns, by
 * whatever alias the given path carries.
 */
public class ChatDb_Schema implements Schema<ChatDb> {
    @NonNull
    @Override
    public Class<ChatDb> getModelClass() {
        return ChatDb.class;
    }

    /**
     * Created during class initialisation, which builds the whole tree of nested schemas for the
     * four associations once; the field keeps the object that Schemas.register returns. The
     * association readers in this class use the INSTANCE of other schemas in the same way, because
     * cursor positions, not aliases, decide what they read.
     */
    public static final ChatDb_Schema INSTANCE = Schemas.register(new ChatDb_Schema());

    /**
     * INTEGER NOT NULL with an index, yet neither the primary key nor unique, so two rows may
     * share an id; localId is what identifies a row. convertToArgs refuses a null id.
     */
    public final ColumnDef<ChatDb, Long> id;

    /**
     * ChatType value kept as TEXT through ChatTypeAdapter in both directions. It is NOT NULL and
     * indexed, so reads skip the null check.
     */
    public final ColumnDef<ChatDb, ChatType> type;

    /**
     * Nullable INTEGER carrying the INDEXED flag, which is why getCreateIndexStatements includes
     * an index on circleId.
     */
    public final ColumnDef<ChatDb, Long> circleId;

    /**
     * Nullable TEXT copied as-is in both directions.
     */
    public final ColumnDef<ChatDb, String> hash;

    /**
     * Nullable TEXT copied as-is; a null field is stored as SQL NULL, not as an empty string.
     */
    public final ColumnDef<ChatDb, String> title;

    /**
     * BOOLEAN column written as 1 or 0, so a Boolean field has three states here: true, false and
     * null (SQL NULL).
     */
    public final ColumnDef<ChatDb, Boolean> isPublic;

    /**
     * Enum kept as TEXT through NotificationTypeAdapter. On reads, a NULL cell yields null without
     * calling the adapter.
     */
    public final ColumnDef<ChatDb, NotificationType> notificationType;

    /**
     * Three-state flag stored the same way as isPublic.
     */
    public final ColumnDef<ChatDb, Boolean> isBroadcast;

    /**
     * Integer field in an INTEGER column, read back with Cursor.getInt.
     */
    public final ColumnDef<ChatDb, Integer> messageCount;

    /**
     * Nullable Long copied as a plain number, with no foreign key and no index declared for it.
     */
    public final ColumnDef<ChatDb, Long> firstMessageId;

    /**
     * Plain nullable number with its own index. It is written separately from the lastMessage
     * association, and this schema does nothing to keep the two in step.
     */
    public final ColumnDef<ChatDb, Long> lastMessageId;

    /**
     * Plain nullable Long column without an index or foreign key.
     */
    public final ColumnDef<ChatDb, Long> latestListMeaningMessageId;

    /**
     * Plain nullable Long column. It is distinct from the RoomDb myProfileId columns that appear
     * among the joined result columns.
     */
    public final ColumnDef<ChatDb, Long> myProfileId;

    /**
     * Foreign key in a TEXT column holding the serialized localId of a ChatMessageDb row. Reading
     * it expands into the 244 columns of that row's joined data.
     */
    public final AssociationDef<ChatDb, ChatMessageDb, ChatMessageDb_Schema> lastMessage;

    /**
     * Nullable TEXT copied as-is.
     */
    public final ColumnDef<ChatDb, String> description;

    /**
     * Foreign key in a TEXT column holding the serialized localId of an ImageDb row. Reading it
     * expands into 11 joined image columns.
     */
    public final AssociationDef<ChatDb, ImageDb, ImageDb_Schema> image;

    /**
     * Three-state flag stored as 1, 0 or NULL.
     */
    public final ColumnDef<ChatDb, Boolean> isTracking;

    /**
     * Foreign key in an INTEGER column holding the id of a ProfileDb row. Reading it expands into
     * 67 joined profile columns, which include an avatar image and a RoomDb row with its own
     * image.
     */
    public final AssociationDef<ChatDb, ProfileDb, ProfileDb_Schema> authorProfile;

    /**
     * Integer count column read with getInt; NULL is kept as null.
     */
    public final ColumnDef<ChatDb, Integer> trackingProfileCount;

    /**
     * LocalDateTime stored as INTEGER through DateTypeAdapters. The long form is whatever
     * serializeLocalDateTimeLong produces, and deserializeLocalDateTimeLong reads it back.
     */
    public final ColumnDef<ChatDb, LocalDateTime> createdAt;

    /**
     * Stored like createdAt. It sits at result offset 342 but is passed as the last constructor
     * argument in newModelFromCursor.
     */
    public final ColumnDef<ChatDb, LocalDateTime> updatedAtLocal;

    /**
     * Three-state flag stored as 1, 0 or NULL.
     */
    public final ColumnDef<ChatDb, Boolean> canWriteInBroadcast;

    /**
     * Three-state flag stored as 1, 0 or NULL.
     */
    public final ColumnDef<ChatDb, Boolean> isGeneral;

    /**
     * Nullable Integer count read with getInt.
     */
    public final ColumnDef<ChatDb, Integer> editorListCount;

    /**
     * Same key scheme as authorProfile, but also indexed. Its declared ON DELETE CASCADE removes
     * this chat row when the referenced profile is deleted.
     */
    public final AssociationDef<ChatDb, ProfileDb, ProfileDb_Schema> opponentProfile;

    /**
     * Three-state flag stored as 1, 0 or NULL.
     */
    public final ColumnDef<ChatDb, Boolean> hiddenInLatest;

    /**
     * LocalDateTime stored as INTEGER, like createdAt.
     */
    public final ColumnDef<ChatDb, LocalDateTime> mutedTill;

    /**
     * Three-state flag stored as 1, 0 or NULL.
     */
    public final ColumnDef<ChatDb, Boolean> mutedForever;

    /**
     * Primary key: a UUIDJ8 serialized to TEXT by UuidStaticTypeAdapter. getPrimaryKey returns it,
     * and through PRIMARY KEY it is the only column declared unique.
     */
    public final ColumnDef<ChatDb, UUIDJ8> localId;

    /**
     * Alias string taken from the column path. It is null when the schema was built with a null
     * path, and then getTableAlias and getEscapedTableAlias also return null.
     */
    @Nullable
    private final String $alias;

    /**
     * Constructs a Schema whose alias path starts at the ChatDb table.
     */
    public ChatDb_Schema() {
        // A fresh Aliases object hands out the root alias here. Through path.add in the
        // association definitions below, it also hands out the alias of every nested table, so one
        // query can join the same table several times under different names.
        this(new Aliases().createPath("ChatDb"));
    }

    /**
     * Constructs a Schema with aliases.
     */
    public ChatDb_Schema(@Nullable Aliases.ColumnPath path) {
        // Keeps only the alias string. The path object itself is used below to derive one child
        // path per association.
        $alias = path != null ? path.getAlias() : null;
        // The flags are INDEXED without NULLABLE, so the column is NOT NULL and every accessor
        // here is @NonNull. get and getSerialized return the same Long because no conversion is
        // needed.
        id = new ColumnDef<ChatDb, Long>(this,"id", Long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull final ChatDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No isNull check is made, because the column is declared NOT NULL.
                return cursor.getLong(index);
            }
        };
        // TEXT column whose Java value is a ChatType. getSerialized and getFromCursor convert
        // through ChatTypeAdapter, so the database only sees strings.
        type = new ColumnDef<ChatDb, ChatType>(this,"type", ChatType.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public ChatType get(@NonNull final ChatDb model) {
                return model.type;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                // Returns the adapter's String, which is what gets stored; get above returns the
                // enum itself.
                return ChatTypeAdapter.serialize(model.type);
            }

            @NonNull
            @Override
            public ChatType getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Reads without a null check because type is NOT NULL in the table.
                return ChatTypeAdapter.deserialize(cursor.getString(index));
            }
        };
        // NULLABLE | INDEXED means the column accepts NULL and also gets an index.
        circleId = new ColumnDef<ChatDb, Long>(this,"circleId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Long get(@NonNull final ChatDb model) {
                return model.circleId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return model.circleId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is tested first, so a NULL cell yields null instead of a number.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // Nullable TEXT with no conversion; get and getSerialized return the same String.
        hash = new ColumnDef<ChatDb, String>(this,"hash", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull final ChatDb model) {
                return model.hash;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                return model.hash;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell gives null, and an empty-string cell gives an empty string, so the
                // two stay distinct.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Same shape as hash: nullable TEXT with no conversion.
        title = new ColumnDef<ChatDb, String>(this,"title", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull final ChatDb model) {
                return model.title;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                return model.title;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Declared type BOOLEAN, which SQLite stores as an integer. getSerialized hands back the
        // Boolean, and convertToArgs and bindArgs turn it into a number.
        isPublic = new ColumnDef<ChatDb, Boolean>(this,"isPublic", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull final ChatDb model) {
                return model.isPublic;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull final ChatDb model) {
                // Returns the Boolean itself; the 1 or 0 form exists only in convertToArgs and
                // bindArgs.
                return model.isPublic;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any nonzero integer reads as true: a stored 1 gives true, 0 gives false, 5 would
                // also give true, and NULL gives null.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // TEXT column holding a NotificationType through NotificationTypeAdapter.
        notificationType = new ColumnDef<ChatDb, NotificationType>(this,"notificationType", NotificationType.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public NotificationType get(@NonNull final ChatDb model) {
                return model.notificationType;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                // The stored form of the enum is the adapter's String.
                return NotificationTypeAdapter.serialize(model.notificationType);
            }

            @Nullable
            @Override
            public NotificationType getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The null test comes before the adapter, so on reads the adapter only ever sees a
                // stored string.
                return cursor.isNull(index) ? null : NotificationTypeAdapter.deserialize(cursor.getString(index));
            }
        };
        // Flag column stored and read exactly like isPublic.
        isBroadcast = new ColumnDef<ChatDb, Boolean>(this,"isBroadcast", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull final ChatDb model) {
                return model.isBroadcast;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull final ChatDb model) {
                return model.isBroadcast;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // Integer column. getSerialized returns the boxed value, and the reader uses getInt rather
        // than getLong to match the field type.
        messageCount = new ColumnDef<ChatDb, Integer>(this,"messageCount", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull final ChatDb model) {
                return model.messageCount;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull final ChatDb model) {
                return model.messageCount;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell gives null; otherwise getInt is used, so a stored 42 gives Integer
                // 42.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        // Nullable Long with no conversion, no index and no foreign key.
        firstMessageId = new ColumnDef<ChatDb, Long>(this,"firstMessageId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull final ChatDb model) {
                return model.firstMessageId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return model.firstMessageId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // NULLABLE | INDEXED, so it matches one of the five CREATE INDEX statements.
        lastMessageId = new ColumnDef<ChatDb, Long>(this,"lastMessageId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Long get(@NonNull final ChatDb model) {
                return model.lastMessageId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return model.lastMessageId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // Nullable Long copied as-is.
        latestListMeaningMessageId = new ColumnDef<ChatDb, Long>(this,"latestListMeaningMessageId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull final ChatDb model) {
                return model.latestListMeaningMessageId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return model.latestListMeaningMessageId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // Nullable Long copied as-is.
        myProfileId = new ColumnDef<ChatDb, Long>(this,"myProfileId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Long get(@NonNull final ChatDb model) {
                return model.myProfileId;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return model.myProfileId;
            }

            @Nullable
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // Association to ChatMessageDb stored in a TEXT column. The nested schema gets a child
        // path named lastMessage under this one, so its columns and its join use their own alias.
        // With a null path, the nested schema has no alias either.
        lastMessage = new AssociationDef<ChatDb, ChatMessageDb, ChatMessageDb_Schema>(this,"lastMessage", ChatMessageDb.class, "TEXT", ColumnDef.NULLABLE, new ChatMessageDb_Schema(path != null ? path.add("lastMessage", "ChatMessageDb") : null)) {
            @Nullable
            @Override
            public ChatMessageDb get(@NonNull final ChatDb model) {
                // get returns the full ChatMessageDb object held by the model; only getSerialized
                // reduces it to a key.
                return model.lastMessage;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                // Only the key of the referenced message is stored: its localId serialized by
                // UuidStaticTypeAdapter, or null when there is no message.
                return model.lastMessage != null ? UuidStaticTypeAdapter.serialize(model.lastMessage.localId) : null;
            }

            @Nullable
            @Override
            public ChatMessageDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of the lastMessage key column, and the 244 columns of the
                // joined message follow it, ending with the message's localId. That last column is
                // NULL when the LEFT OUTER JOIN found no match, so it decides between null and a
                // full object. With index 13, column 257 is tested and the message is read
                // starting at 14.
                return cursor.isNull(index + 244) ? null : ChatMessageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Nullable TEXT copied as-is.
        description = new ColumnDef<ChatDb, String>(this,"description", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull final ChatDb model) {
                return model.description;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                return model.description;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Association to ImageDb stored in a TEXT column; the nested schema gets a child path
        // named image.
        image = new AssociationDef<ChatDb, ImageDb, ImageDb_Schema>(this,"image", ImageDb.class, "TEXT", ColumnDef.NULLABLE, new ImageDb_Schema(path != null ? path.add("image", "ImageDb") : null)) {
            @Nullable
            @Override
            public ImageDb get(@NonNull final ChatDb model) {
                // Returns the full ImageDb object; storage uses only its key.
                return model.image;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                // Stores the image's localId serialized by UuidStaticTypeAdapter, or null when
                // there is no image.
                return model.image != null ? UuidStaticTypeAdapter.serialize(model.image.localId) : null;
            }

            @Nullable
            @Override
            public ImageDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Eleven image columns follow the key column, the last being the image's localId,
                // which is NULL when no image row joined. With index 259, column 270 is tested and
                // the image is read from 260.
                return cursor.isNull(index + 11) ? null : ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Three-state flag column.
        isTracking = new ColumnDef<ChatDb, Boolean>(this,"isTracking", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull final ChatDb model) {
                return model.isTracking;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull final ChatDb model) {
                return model.isTracking;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // Association to ProfileDb stored as INTEGER, because ProfileDb rows are joined on their
        // id column rather than a localId.
        authorProfile = new AssociationDef<ChatDb, ProfileDb, ProfileDb_Schema>(this,"authorProfile", ProfileDb.class, "INTEGER", ColumnDef.NULLABLE, new ProfileDb_Schema(path != null ? path.add("authorProfile", "ProfileDb") : null)) {
            @Nullable
            @Override
            public ProfileDb get(@NonNull final ChatDb model) {
                // Returns the whole ProfileDb; storage uses only its id.
                return model.authorProfile;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                // Stores the referenced profile's id, or null when there is no profile.
                return model.authorProfile != null ? model.authorProfile.id : null;
            }

            @Nullable
            @Override
            public ProfileDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The 67 joined profile columns end with the profile's id, which is NULL when the
                // join found no row. With index 272, column 339 is tested and the profile is read
                // from 273.
                return cursor.isNull(index + 67) ? null : ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Nullable Integer count read with getInt.
        trackingProfileCount = new ColumnDef<ChatDb, Integer>(this,"trackingProfileCount", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull final ChatDb model) {
                return model.trackingProfileCount;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull final ChatDb model) {
                return model.trackingProfileCount;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        // LocalDateTime held in an INTEGER column; conversion in both directions goes through
        // DateTypeAdapters.
        createdAt = new ColumnDef<ChatDb, LocalDateTime>(this,"createdAt", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull final ChatDb model) {
                return model.createdAt;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                // The Long written to the INTEGER column comes from DateTypeAdapters.
                return DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell yields null without calling the adapter.
                return cursor.isNull(index) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(index));
            }
        };
        // Stored and read like createdAt.
        updatedAtLocal = new ColumnDef<ChatDb, LocalDateTime>(this,"updatedAtLocal", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull final ChatDb model) {
                return model.updatedAtLocal;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.updatedAtLocal);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(index));
            }
        };
        // Three-state flag stored as 1, 0 or NULL.
        canWriteInBroadcast = new ColumnDef<ChatDb, Boolean>(this,"canWriteInBroadcast", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull final ChatDb model) {
                return model.canWriteInBroadcast;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull final ChatDb model) {
                return model.canWriteInBroadcast;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // Three-state flag stored as 1, 0 or NULL.
        isGeneral = new ColumnDef<ChatDb, Boolean>(this,"isGeneral", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull final ChatDb model) {
                return model.isGeneral;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull final ChatDb model) {
                return model.isGeneral;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // Nullable Integer count read with getInt.
        editorListCount = new ColumnDef<ChatDb, Integer>(this,"editorListCount", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull final ChatDb model) {
                return model.editorListCount;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull final ChatDb model) {
                return model.editorListCount;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        // Same association shape as authorProfile, with a child path named opponentProfile. It
        // also has the INDEXED flag, which gives it an index in getCreateIndexStatements.
        opponentProfile = new AssociationDef<ChatDb, ProfileDb, ProfileDb_Schema>(this,"opponentProfile", ProfileDb.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new ProfileDb_Schema(path != null ? path.add("opponentProfile", "ProfileDb") : null)) {
            @Nullable
            @Override
            public ProfileDb get(@NonNull final ChatDb model) {
                return model.opponentProfile;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                // Stores the opponent profile's id, or null.
                return model.opponentProfile != null ? model.opponentProfile.id : null;
            }

            @Nullable
            @Override
            public ProfileDb getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same layout as authorProfile, one block later. With index 346, column 413 (the
                // joined profile's id) is tested and the profile is read from 347.
                return cursor.isNull(index + 67) ? null : ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Three-state flag stored as 1, 0 or NULL.
        hiddenInLatest = new ColumnDef<ChatDb, Boolean>(this,"hiddenInLatest", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull final ChatDb model) {
                return model.hiddenInLatest;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull final ChatDb model) {
                return model.hiddenInLatest;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // LocalDateTime stored like createdAt.
        mutedTill = new ColumnDef<ChatDb, LocalDateTime>(this,"mutedTill", LocalDateTime.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public LocalDateTime get(@NonNull final ChatDb model) {
                return model.mutedTill;
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull final ChatDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill);
            }

            @Nullable
            @Override
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell yields null without calling the adapter.
                return cursor.isNull(index) ? null : DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(index));
            }
        };
        // Three-state flag stored as 1, 0 or NULL.
        mutedForever = new ColumnDef<ChatDb, Boolean>(this,"mutedForever", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull final ChatDb model) {
                return model.mutedForever;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull final ChatDb model) {
                return model.mutedForever;
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }
        };
        // PRIMARY_KEY without NULLABLE, so all three accessors are @NonNull and the reader skips
        // the null check.
        localId = new ColumnDef<ChatDb, UUIDJ8>(this,"localId", UUIDJ8.class, "TEXT", ColumnDef.PRIMARY_KEY) {
            @NonNull
            @Override
            public UUIDJ8 get(@NonNull final ChatDb model) {
                return model.localId;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull final ChatDb model) {
                // The UUIDJ8 is written as TEXT through UuidStaticTypeAdapter, the same adapter
                // that lastMessage and image use for the keys they store.
                return UuidStaticTypeAdapter.serialize(model.localId);
            }

            @NonNull
            @Override
            public UUIDJ8 getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return UuidStaticTypeAdapter.deserialize(cursor.getString(index));
            }
        };

        // Built last because it reads every ColumnDef and nested schema created above. Each
        // association is flattened into its key column followed by the nested schema's columns,
        // recursively, giving 418 entries. ChatDb's own columns are at 0–12; lastMessage is at 13
        // with its block at 14–257; description is 258; image is 259 with 260–270; isTracking is
        // 271; authorProfile is 272 with 273–339. The next six columns fill 340–345,
        // opponentProfile is 346 with 347–413, and hiddenInLatest, mutedTill, mutedForever and
        // localId fill 414–417. Inserting or moving an entry shifts those offsets.
        $defaultResultColumns = new String[]{
                id.getQualifiedName()
                ,type.getQualifiedName()
                ,circleId.getQualifiedName()
                ,hash.getQualifiedName()
                ,title.getQualifiedName()
                ,isPublic.getQualifiedName()
                ,notificationType.getQualifiedName()
                ,isBroadcast.getQualifiedName()
                ,messageCount.getQualifiedName()
                ,firstMessageId.getQualifiedName()
                ,lastMessageId.getQualifiedName()
                ,latestListMeaningMessageId.getQualifiedName()
                ,myProfileId.getQualifiedName()
                ,lastMessage.getQualifiedName()
                ,lastMessage.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.previousId.getQualifiedName()
                ,lastMessage.associationSchema.chatId.getQualifiedName()
                ,lastMessage.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.systemMessageType.getQualifiedName()
                ,lastMessage.associationSchema.profileId.getQualifiedName()
                ,lastMessage.associationSchema.quotedMessageId.getQualifiedName()
                ,lastMessage.associationSchema.createdAt.getQualifiedName()
                ,lastMessage.associationSchema.deleted.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circleId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.userId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.width.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.height.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.visibleName.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.isActive.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.role.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.roleShowInChat.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.phone.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.isGlobalProfile.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.isAdmin.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.outcast.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.createdAt.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.description.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.globalProfileId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.birthday.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.gender.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.city.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.country.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.lon.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.lat.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.address.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.hidden.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.outcastCount.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.publicLink.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.searchable.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.myProfileId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.mention.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.mute.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.mutedTill.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.dialogPrivacy.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.modifiedAt.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.groupNotificationsMutedTill.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.groupNotificationsMutedForever.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.fullEntity.getQualifiedName()
                ,lastMessage.associationSchema.profileMin.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.modifiedAt.getQualifiedName()
                ,lastMessage.associationSchema.mediaId.getQualifiedName()
                ,lastMessage.associationSchema.mediaItem.getQualifiedName()
                ,lastMessage.associationSchema.mediaItem.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.uid.getQualifiedName()
                ,lastMessage.associationSchema.isFavorite.getQualifiedName()
                ,lastMessage.associationSchema.status.getQualifiedName()
                ,lastMessage.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.text.getQualifiedName()
                ,lastMessage.associationSchema.geoLat.getQualifiedName()
                ,lastMessage.associationSchema.geoLon.getQualifiedName()
                ,lastMessage.associationSchema.geoAddress.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.width.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.height.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.localPath.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.gifUrl.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.gifSize.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.photoImage.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.contactPhone.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circleId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.userId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.visibleName.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.isActive.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.role.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.roleShowInChat.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.phone.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.isGlobalProfile.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.isAdmin.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.outcast.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.createdAt.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.description.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.globalProfileId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.birthday.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.gender.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.city.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.country.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.lon.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.lat.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.address.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.mention.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.mute.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.mutedTill.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.dialogPrivacy.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.modifiedAt.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.fullEntity.getQualifiedName()
                ,lastMessage.associationSchema.contactGlobalProfile.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.contactFromContactBook.getQualifiedName()
                ,lastMessage.associationSchema.subtypeProfileIds.getQualifiedName()
                ,lastMessage.associationSchema.subtypeProfileNames.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circleId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.userId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.visibleName.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.isActive.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.role.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.roleShowInChat.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.phone.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.isGlobalProfile.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.isAdmin.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.outcast.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.createdAt.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.description.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.globalProfileId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.birthday.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.gender.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.city.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.country.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.lon.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.lat.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.address.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.hash.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.mention.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.mute.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.mutedTill.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.dialogPrivacy.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.modifiedAt.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.fullEntity.getQualifiedName()
                ,lastMessage.associationSchema.subtypeLatestProfile.associationSchema.id.getQualifiedName()
                ,lastMessage.associationSchema.subtypeTitle.getQualifiedName()
                ,lastMessage.associationSchema.subtypeCaption.getQualifiedName()
                ,lastMessage.associationSchema.localId.getQualifiedName()
                ,description.getQualifiedName()
                ,image.getQualifiedName()
                ,image.associationSchema.id.getQualifiedName()
                ,image.associationSchema.name.getQualifiedName()
                ,image.associationSchema.type.getQualifiedName()
                ,image.associationSchema.width.getQualifiedName()
                ,image.associationSchema.height.getQualifiedName()
                ,image.associationSchema.baseColor.getQualifiedName()
                ,image.associationSchema.localPath.getQualifiedName()
                ,image.associationSchema.gifUrl.getQualifiedName()
                ,image.associationSchema.gifSize.getQualifiedName()
                ,image.associationSchema.hash.getQualifiedName()
                ,image.associationSchema.localId.getQualifiedName()
                ,isTracking.getQualifiedName()
                ,authorProfile.getQualifiedName()
                ,authorProfile.associationSchema.circleId.getQualifiedName()
                ,authorProfile.associationSchema.userId.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName()
                ,authorProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                ,authorProfile.associationSchema.visibleName.getQualifiedName()
                ,authorProfile.associationSchema.isActive.getQualifiedName()
                ,authorProfile.associationSchema.role.getQualifiedName()
                ,authorProfile.associationSchema.roleShowInChat.getQualifiedName()
                ,authorProfile.associationSchema.hash.getQualifiedName()
                ,authorProfile.associationSchema.phone.getQualifiedName()
                ,authorProfile.associationSchema.isGlobalProfile.getQualifiedName()
                ,authorProfile.associationSchema.isAdmin.getQualifiedName()
                ,authorProfile.associationSchema.outcast.getQualifiedName()
                ,authorProfile.associationSchema.createdAt.getQualifiedName()
                ,authorProfile.associationSchema.description.getQualifiedName()
                ,authorProfile.associationSchema.globalProfileId.getQualifiedName()
                ,authorProfile.associationSchema.birthday.getQualifiedName()
                ,authorProfile.associationSchema.gender.getQualifiedName()
                ,authorProfile.associationSchema.city.getQualifiedName()
                ,authorProfile.associationSchema.country.getQualifiedName()
                ,authorProfile.associationSchema.circle.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.id.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.name.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.lon.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.lat.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.address.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.hash.getQualifiedName()
                ,authorProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                ,authorProfile.associationSchema.mention.getQualifiedName()
                ,authorProfile.associationSchema.mute.getQualifiedName()
                ,authorProfile.associationSchema.mutedTill.getQualifiedName()
                ,authorProfile.associationSchema.dialogPrivacy.getQualifiedName()
                ,authorProfile.associationSchema.modifiedAt.getQualifiedName()
                ,authorProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName()
                ,authorProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName()
                ,authorProfile.associationSchema.fullEntity.getQualifiedName()
                ,authorProfile.associationSchema.id.getQualifiedName()
                ,trackingProfileCount.getQualifiedName()
                ,createdAt.getQualifiedName()
                ,updatedAtLocal.getQualifiedName()
                ,canWriteInBroadcast.getQualifiedName()
                ,isGeneral.getQualifiedName()
                ,editorListCount.getQualifiedName()
                ,opponentProfile.getQualifiedName()
                ,opponentProfile.associationSchema.circleId.getQualifiedName()
                ,opponentProfile.associationSchema.userId.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.id.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.name.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.type.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.width.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.height.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.baseColor.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.localPath.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.gifUrl.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.gifSize.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.hash.getQualifiedName()
                ,opponentProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()
                ,opponentProfile.associationSchema.visibleName.getQualifiedName()
                ,opponentProfile.associationSchema.isActive.getQualifiedName()
                ,opponentProfile.associationSchema.role.getQualifiedName()
                ,opponentProfile.associationSchema.roleShowInChat.getQualifiedName()
                ,opponentProfile.associationSchema.hash.getQualifiedName()
                ,opponentProfile.associationSchema.phone.getQualifiedName()
                ,opponentProfile.associationSchema.isGlobalProfile.getQualifiedName()
                ,opponentProfile.associationSchema.isAdmin.getQualifiedName()
                ,opponentProfile.associationSchema.outcast.getQualifiedName()
                ,opponentProfile.associationSchema.createdAt.getQualifiedName()
                ,opponentProfile.associationSchema.description.getQualifiedName()
                ,opponentProfile.associationSchema.globalProfileId.getQualifiedName()
                ,opponentProfile.associationSchema.birthday.getQualifiedName()
                ,opponentProfile.associationSchema.gender.getQualifiedName()
                ,opponentProfile.associationSchema.city.getQualifiedName()
                ,opponentProfile.associationSchema.country.getQualifiedName()
                ,opponentProfile.associationSchema.circle.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.id.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.name.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.lon.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.lat.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.address.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.id.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.name.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.type.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.width.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.height.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.baseColor.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.localPath.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.gifUrl.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.gifSize.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.hash.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.activeProfilesCount.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.hidden.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.outcastCount.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.adminProfileId.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.baseColor.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.publicLink.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.searchable.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.myProfileId.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.hash.getQualifiedName()
                ,opponentProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()
                ,opponentProfile.associationSchema.mention.getQualifiedName()
                ,opponentProfile.associationSchema.mute.getQualifiedName()
                ,opponentProfile.associationSchema.mutedTill.getQualifiedName()
                ,opponentProfile.associationSchema.dialogPrivacy.getQualifiedName()
                ,opponentProfile.associationSchema.modifiedAt.getQualifiedName()
                ,opponentProfile.associationSchema.groupNotificationsMutedTill.getQualifiedName()
                ,opponentProfile.associationSchema.groupNotificationsMutedForever.getQualifiedName()
                ,opponentProfile.associationSchema.fullEntity.getQualifiedName()
                ,opponentProfile.associationSchema.id.getQualifiedName()
                ,hiddenInLatest.getQualifiedName()
                ,mutedTill.getQualifiedName()
                ,mutedForever.getQualifiedName()
                ,localId.getQualifiedName()
        };
    }

    /**
     * Unqualified table name, the same name used in the DDL strings below.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "ChatDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backticks quote the name for SQL, as in every statement in this class.
        return "`ChatDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        // Null when the schema was built with a null path.
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks, so an alias x becomes `x`; null passes through as null.
        return $alias != null ? '`' + $alias + '`' : null;
    }

    /**
     * Filled once, at the end of the constructor.
     */
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the stored array itself, in the order newModelFromCursor expects.
        return $defaultResultColumns;
    }

    /**
     * FROM clause for selects: the ChatDb table under its alias, followed by 24 LEFT OUTER JOINs,
     * one for each association reachable from here. These cover the message with its profile,
     * media item, photo, contact profile and latest profile; the chat image; and the author and
     * opponent profiles. Each profile brings its avatar and its RoomDb row with that room's image.
     * Left joins keep the chat row when a key is NULL or unmatched, which is why the readers check
     * the joined key column.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Each join pairs a key column with the joined table's key: localId for ChatMessageDb,
        // ImageDb and RoomDb, and id for ProfileDb and MediaItemDb. ImageDb is joined 12 times,
        // and ProfileDb and RoomDb 5 times each. The distinct aliases from the constructor's child
        // paths keep these ON conditions and result columns apart. The joins follow the same
        // depth-first order as the result columns.
        return "`ChatDb` AS " + getEscapedTableAlias()+" LEFT OUTER JOIN `ChatMessageDb` AS " + lastMessage.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.getQualifiedName() + " = " + lastMessage.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ProfileDb` AS " + lastMessage.associationSchema.profileMin.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.profileMin.getQualifiedName() + " = " + lastMessage.associationSchema.profileMin.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.profileMin.associationSchema.avatarImage.getQualifiedName() + " = " + lastMessage.associationSchema.profileMin.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `RoomDb` AS " + lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.profileMin.associationSchema.circle.getQualifiedName() + " = " + lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + lastMessage.associationSchema.profileMin.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `MediaItemDb` AS " + lastMessage.associationSchema.mediaItem.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.mediaItem.getQualifiedName() + " = " + lastMessage.associationSchema.mediaItem.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + lastMessage.associationSchema.photoImage.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.photoImage.getQualifiedName() + " = " + lastMessage.associationSchema.photoImage.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ProfileDb` AS " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.contactGlobalProfile.getQualifiedName() + " = " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.getQualifiedName() + " = " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `RoomDb` AS " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.getQualifiedName() + " = " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + lastMessage.associationSchema.contactGlobalProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ProfileDb` AS " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.subtypeLatestProfile.getQualifiedName() + " = " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.getQualifiedName() + " = " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `RoomDb` AS " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.getQualifiedName() + " = " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()+" ON " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + lastMessage.associationSchema.subtypeLatestProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + image.associationSchema.getEscapedTableAlias()+" ON " + image.getQualifiedName() + " = " + image.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ProfileDb` AS " + authorProfile.associationSchema.getEscapedTableAlias()+" ON " + authorProfile.getQualifiedName() + " = " + authorProfile.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + authorProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()+" ON " + authorProfile.associationSchema.avatarImage.getQualifiedName() + " = " + authorProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `RoomDb` AS " + authorProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()+" ON " + authorProfile.associationSchema.circle.getQualifiedName() + " = " + authorProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + authorProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()+" ON " + authorProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + authorProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ProfileDb` AS " + opponentProfile.associationSchema.getEscapedTableAlias()+" ON " + opponentProfile.getQualifiedName() + " = " + opponentProfile.associationSchema.id.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + opponentProfile.associationSchema.avatarImage.associationSchema.getEscapedTableAlias()+" ON " + opponentProfile.associationSchema.avatarImage.getQualifiedName() + " = " + opponentProfile.associationSchema.avatarImage.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `RoomDb` AS " + opponentProfile.associationSchema.circle.associationSchema.getEscapedTableAlias()+" ON " + opponentProfile.associationSchema.circle.getQualifiedName() + " = " + opponentProfile.associationSchema.circle.associationSchema.localId.getQualifiedName()+" LEFT OUTER JOIN `ImageDb` AS " + opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.getEscapedTableAlias()+" ON " + opponentProfile.associationSchema.circle.associationSchema.image.getQualifiedName() + " = " + opponentProfile.associationSchema.circle.associationSchema.image.associationSchema.localId.getQualifiedName();
    }

    /**
     * The primary key is localId, not id, matching the PRIMARY KEY in the CREATE TABLE statement.
     */
    @NonNull
    @Override
    public ColumnDef<ChatDb, UUIDJ8> getPrimaryKey() {
        return localId;
    }

    /**
     * Lists only the 29 stored columns. Each association appears once as its key column, not
     * expanded as in the default result columns.
     */
    @NonNull
    @Override
    public List<ColumnDef<ChatDb, ?>> getColumns() {
        // Same order as the CREATE TABLE columns, the INSERT column list and the argument slots,
        // with localId last.
        ColumnDef[] columns = {
                id
                ,type
                ,circleId
                ,hash
                ,title
                ,isPublic
                ,notificationType
                ,isBroadcast
                ,messageCount
                ,firstMessageId
                ,lastMessageId
                ,latestListMeaningMessageId
                ,myProfileId
                ,lastMessage
                ,description
                ,image
                ,isTracking
                ,authorProfile
                ,trackingProfileCount
                ,createdAt
                ,updatedAtLocal
                ,canWriteInBroadcast
                ,isGeneral
                ,editorListCount
                ,opponentProfile
                ,hiddenInLatest
                ,mutedTill
                ,mutedForever
                ,localId};
        // Arrays.asList gives a fixed-size list over a new array on each call, so add or remove
        // throws UnsupportedOperationException.
        return Arrays.asList(columns);
    }

    /**
     * Column DDL: only id and type carry NOT NULL, and localId is the PRIMARY KEY.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // When SQLite enforces foreign keys, lastMessage's ON DELETE SET NULL leaves the chat with
        // a NULL lastMessage once the message is deleted. image, authorProfile and opponentProfile
        // use ON DELETE CASCADE, so deleting the image or either profile deletes the chat row. All
        // four use ON UPDATE CASCADE, so a changed key in the referenced row is copied here.
        return
                "CREATE TABLE `ChatDb` (" +
                        "`id` INTEGER NOT NULL" +
                        ", `type` TEXT NOT NULL" +
                        ", `circleId` INTEGER " +
                        ", `hash` TEXT " +
                        ", `title` TEXT " +
                        ", `isPublic` BOOLEAN " +
                        ", `notificationType` TEXT " +
                        ", `isBroadcast` BOOLEAN " +
                        ", `messageCount` INTEGER " +
                        ", `firstMessageId` INTEGER " +
                        ", `lastMessageId` INTEGER " +
                        ", `latestListMeaningMessageId` INTEGER " +
                        ", `myProfileId` INTEGER " +
                        ", `lastMessage` TEXT REFERENCES `ChatMessageDb`(`localId`) ON UPDATE CASCADE ON DELETE SET NULL" +
                        ", `description` TEXT " +
                        ", `image` TEXT REFERENCES `ImageDb`(`localId`) ON UPDATE CASCADE ON DELETE CASCADE" +
                        ", `isTracking` BOOLEAN " +
                        ", `authorProfile` INTEGER REFERENCES `ProfileDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE" +
                        ", `trackingProfileCount` INTEGER " +
                        ", `createdAt` INTEGER " +
                        ", `updatedAtLocal` INTEGER " +
                        ", `canWriteInBroadcast` BOOLEAN " +
                        ", `isGeneral` BOOLEAN " +
                        ", `editorListCount` INTEGER " +
                        ", `opponentProfile` INTEGER REFERENCES `ProfileDb`(`id`) ON UPDATE CASCADE ON DELETE CASCADE" +
                        ", `hiddenInLatest` BOOLEAN " +
                        ", `mutedTill` INTEGER " +
                        ", `mutedForever` BOOLEAN " +
                        ", `localId` TEXT PRIMARY KEY" +
                        ")"
                ;
    }

    /**
     * One index per column flagged INDEXED: id, type, circleId, lastMessageId and opponentProfile.
     * None is UNIQUE, so these only speed up lookups and never reject duplicates.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Index names are fixed strings of the form index_<column>_on_ChatDb.
        return Arrays.asList(
                "CREATE INDEX `index_id_on_ChatDb` ON `ChatDb` (`id`)"
                ,"CREATE INDEX `index_type_on_ChatDb` ON `ChatDb` (`type`)"
                ,"CREATE INDEX `index_circleId_on_ChatDb` ON `ChatDb` (`circleId`)"
                ,"CREATE INDEX `index_lastMessageId_on_ChatDb` ON `ChatDb` (`lastMessageId`)"
                ,"CREATE INDEX `index_opponentProfile_on_ChatDb` ON `ChatDb` (`opponentProfile`)"
        );
    }

    /**
     * IF EXISTS makes the drop succeed even when the table is absent.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        // Drops only this table; the tables it references are left alone.
        return
                "DROP TABLE IF EXISTS `ChatDb`"
                ;
    }

    /**
     * Builds an INSERT with an optional OR clause chosen by onConflictAlgorithm. For example,
     * OnConflict.REPLACE gives "INSERT OR REPLACE INTO `ChatDb` (...) VALUES (...)", so inserting
     * a row whose localId already exists replaces the stored row; OnConflict.IGNORE skips it
     * instead.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // The statement is assembled in three parts: INSERT, the optional OR clause, and the fixed
        // column and placeholder list.
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictAlgorithm) {
            // NONE adds nothing, leaving a plain INSERT with SQLite's default conflict handling,
            // which aborts the statement.
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                // ROLLBACK, ABORT, FAIL and IGNORE map directly to SQLite's OR clauses of the same
                // names.
                s.append(" OR ROLLBACK");
                break;
            case OnConflict.REPLACE:
                s.append(" OR REPLACE");
                break;
            case OnConflict.ABORT:
                s.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                s.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                s.append(" OR IGNORE");
                break;
            default:
                // Any other value fails before a statement is produced.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // 29 named columns and 29 placeholders. Position n here is args[n-1] in convertToArgs and
        // bind index n in bindArgs, so the three lists must change together.
        s.append(" INTO `ChatDb` (`id`,`type`,`circleId`,`hash`,`title`,`isPublic`,`notificationType`,`isBroadcast`,`messageCount`,`firstMessageId`,`lastMessageId`,`latestListMeaningMessageId`,`myProfileId`,`lastMessage`,`description`,`image`,`isTracking`,`authorProfile`,`trackingProfileCount`,`createdAt`,`updatedAtLocal`,`canWriteInBroadcast`,`isGeneral`,`editorListCount`,`opponentProfile`,`hiddenInLatest`,`mutedTill`,`mutedForever`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    /**
     * Builds the 29 insert arguments as plain objects and validates the three required fields; a
     * nullable field that is null leaves its slot null.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ChatDb model, boolean withoutAutoId) {
        // One slot per insert column, each starting as null.
        final Object[] args = new Object[29];
        // id, type and localId are NOT NULL in the table, so a null here is rejected with
        // IllegalArgumentException before SQLite sees it.
        if (model.id == null) {
            throw new IllegalArgumentException("ChatDb.id must not be null, or use @Nullable to declare it as NULL");
        }
        // The boxed Long goes in unchanged.
        args[0] = model.id;
        if (model.type == null) {
            throw new IllegalArgumentException("ChatDb.type must not be null, or use @Nullable to declare it as NULL");
        }
        // The enum goes in as its adapter string, matching the TEXT column.
        args[1] = ChatTypeAdapter.serialize(model.type);
        // A null optional value is skipped, leaving the slot's default null, which becomes SQL
        // NULL.
        if (model.circleId != null) {
            args[2] = model.circleId;
        }
        if (model.hash != null) {
            args[3] = model.hash;
        }
        if (model.title != null) {
            args[4] = model.title;
        }
        if (model.isPublic != null) {
            // Booleans become Integer 1 or 0 here, while bindArgs uses long 1L or 0L; both end up
            // as the same SQLite integer.
            args[5] = model.isPublic ? 1 : 0;
        }
        if (model.notificationType != null) {
            // The adapter is called only for a non-null value.
            args[6] = NotificationTypeAdapter.serialize(model.notificationType);
        }
        if (model.isBroadcast != null) {
            args[7] = model.isBroadcast ? 1 : 0;
        }
        if (model.messageCount != null) {
            args[8] = model.messageCount;
        }
        if (model.firstMessageId != null) {
            args[9] = model.firstMessageId;
        }
        if (model.lastMessageId != null) {
            args[10] = model.lastMessageId;
        }
        if (model.latestListMeaningMessageId != null) {
            args[11] = model.latestListMeaningMessageId;
        }
        if (model.myProfileId != null) {
            args[12] = model.myProfileId;
        }
        if (model.lastMessage != null) {
            // Only the message's key is passed, serialized with UuidStaticTypeAdapter to match the
            // TEXT column.
            args[13] = UuidStaticTypeAdapter.serialize(model.lastMessage.localId);
        }
        if (model.description != null) {
            args[14] = model.description;
        }
        if (model.image != null) {
            // The image key is serialized the same way as lastMessage.
            args[15] = UuidStaticTypeAdapter.serialize(model.image.localId);
        }
        if (model.isTracking != null) {
            args[16] = model.isTracking ? 1 : 0;
        }
        if (model.authorProfile != null) {
            // Profile associations pass the referenced profile's id.
            args[17] = model.authorProfile.id;
        }
        if (model.trackingProfileCount != null) {
            args[18] = model.trackingProfileCount;
        }
        if (model.createdAt != null) {
            // Dates pass as the Long from DateTypeAdapters.
            args[19] = (DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt));
        }
        if (model.updatedAtLocal != null) {
            args[20] = (DateTypeAdapters.serializeLocalDateTimeLong(model.updatedAtLocal));
        }
        if (model.canWriteInBroadcast != null) {
            args[21] = model.canWriteInBroadcast ? 1 : 0;
        }
        if (model.isGeneral != null) {
            args[22] = model.isGeneral ? 1 : 0;
        }
        if (model.editorListCount != null) {
            args[23] = model.editorListCount;
        }
        if (model.opponentProfile != null) {
            // opponentProfile follows the same rule as authorProfile.
            args[24] = model.opponentProfile.id;
        }
        if (model.hiddenInLatest != null) {
            args[25] = model.hiddenInLatest ? 1 : 0;
        }
        if (model.mutedTill != null) {
            args[26] = DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill);
        }
        if (model.mutedForever != null) {
            args[27] = model.mutedForever ? 1 : 0;
        }
        // localId is checked last because it owns the last slot, 28.
        if (model.localId == null) {
            throw new IllegalArgumentException("ChatDb.localId must not be null, or use @Nullable to declare it as NULL");
        }
        // Serialized UUIDJ8 text, the same form the lastMessage and image keys use.
        args[28] = UuidStaticTypeAdapter.serialize(model.localId);
        // The array order matches the INSERT column list one for one.
        return args;
    }

    /**
     * Binds the same 29 values straight onto a prepared statement, using 1-based positions.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ChatDb model, boolean withoutAutoId) {
        // id, type and localId are bound without a null check, so callers must already hold
        // non-null values; a null id fails while being unboxed for bindLong.
        stmt.bindLong(1, model.id);
        // The ChatTypeAdapter string goes in position 2.
        stmt.bindString(2, ChatTypeAdapter.serialize(model.type));
        // Each optional value binds either its value or an explicit NULL. Every position is
        // therefore set on every call, and no value bound for an earlier row on a reused statement
        // carries over.
        if (model.circleId != null) {
            stmt.bindLong(3, model.circleId);
        } else {
            stmt.bindNull(3);
        }
        if (model.hash != null) {
            stmt.bindString(4, model.hash);
        } else {
            stmt.bindNull(4);
        }
        if (model.title != null) {
            stmt.bindString(5, model.title);
        } else {
            stmt.bindNull(5);
        }
        if (model.isPublic != null) {
            // Booleans bind as 1L or 0L; for example, isPublic true binds 1 at position 6.
            stmt.bindLong(6, model.isPublic ? 1L : 0L);
        } else {
            stmt.bindNull(6);
        }
        if (model.notificationType != null) {
            stmt.bindString(7, NotificationTypeAdapter.serialize(model.notificationType));
        } else {
            stmt.bindNull(7);
        }
        if (model.isBroadcast != null) {
            stmt.bindLong(8, model.isBroadcast ? 1L : 0L);
        } else {
            stmt.bindNull(8);
        }
        if (model.messageCount != null) {
            stmt.bindLong(9, model.messageCount);
        } else {
            stmt.bindNull(9);
        }
        if (model.firstMessageId != null) {
            stmt.bindLong(10, model.firstMessageId);
        } else {
            stmt.bindNull(10);
        }
        if (model.lastMessageId != null) {
            stmt.bindLong(11, model.lastMessageId);
        } else {
            stmt.bindNull(11);
        }
        if (model.latestListMeaningMessageId != null) {
            stmt.bindLong(12, model.latestListMeaningMessageId);
        } else {
            stmt.bindNull(12);
        }
        if (model.myProfileId != null) {
            stmt.bindLong(13, model.myProfileId);
        } else {
            stmt.bindNull(13);
        }
        if (model.lastMessage != null) {
            // Binds the message's serialized localId at position 14, matching the TEXT column and
            // the join on ChatMessageDb.localId.
            stmt.bindString(14, UuidStaticTypeAdapter.serialize(model.lastMessage.localId));
        } else {
            stmt.bindNull(14);
        }
        if (model.description != null) {
            stmt.bindString(15, model.description);
        } else {
            stmt.bindNull(15);
        }
        if (model.image != null) {
            stmt.bindString(16, UuidStaticTypeAdapter.serialize(model.image.localId));
        } else {
            stmt.bindNull(16);
        }
        if (model.isTracking != null) {
            stmt.bindLong(17, model.isTracking ? 1L : 0L);
        } else {
            stmt.bindNull(17);
        }
        if (model.authorProfile != null) {
            // Profile associations bind the referenced profile's id as a long.
            stmt.bindLong(18, model.authorProfile.id);
        } else {
            stmt.bindNull(18);
        }
        if (model.trackingProfileCount != null) {
            stmt.bindLong(19, model.trackingProfileCount);
        } else {
            stmt.bindNull(19);
        }
        if (model.createdAt != null) {
            // Dates bind the long returned by DateTypeAdapters.
            stmt.bindLong(20, DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt));
        } else {
            stmt.bindNull(20);
        }
        if (model.updatedAtLocal != null) {
            stmt.bindLong(21, DateTypeAdapters.serializeLocalDateTimeLong(model.updatedAtLocal));
        } else {
            stmt.bindNull(21);
        }
        if (model.canWriteInBroadcast != null) {
            stmt.bindLong(22, model.canWriteInBroadcast ? 1L : 0L);
        } else {
            stmt.bindNull(22);
        }
        if (model.isGeneral != null) {
            stmt.bindLong(23, model.isGeneral ? 1L : 0L);
        } else {
            stmt.bindNull(23);
        }
        if (model.editorListCount != null) {
            stmt.bindLong(24, model.editorListCount);
        } else {
            stmt.bindNull(24);
        }
        if (model.opponentProfile != null) {
            stmt.bindLong(25, model.opponentProfile.id);
        } else {
            stmt.bindNull(25);
        }
        if (model.hiddenInLatest != null) {
            stmt.bindLong(26, model.hiddenInLatest ? 1L : 0L);
        } else {
            stmt.bindNull(26);
        }
        if (model.mutedTill != null) {
            stmt.bindLong(27, DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill));
        } else {
            stmt.bindNull(27);
        }
        if (model.mutedForever != null) {
            stmt.bindLong(28, model.mutedForever ? 1L : 0L);
        } else {
            stmt.bindNull(28);
        }
        // localId is bound last, at position 29, as the PRIMARY KEY value.
        stmt.bindString(29, UuidStaticTypeAdapter.serialize(model.localId));
    }

    /**
     * Builds a ChatDb from one row whose columns begin at start. The arguments follow the ChatDb
     * constructor's parameters, not the column order: localId is read first, from start+417, and
     * updatedAtLocal, stored at 342, is passed last. Each association tests the joined key at the
     * end of its block: 257 for the message, 270 for the image, 339 and 413 for the profiles. If
     * that key is present, the nested object is read through that schema's INSTANCE from the
     * position after the key column. With start 0, the chat image is read from 260.
     */
    @NonNull
    @Override
    public ChatDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int start) {
        // Offsets follow getDefaultResultColumns(), which flattens the joined association columns in place.
        ChatDb instance = new ChatDb(
                UuidStaticTypeAdapter.deserialize(cursor.getString(start + 0+417)),
                cursor.getLong(start + 0+0),
                ChatTypeAdapter.deserialize(cursor.getString(start + 0+1)),
                cursor.isNull(start + 0+2) ? null : cursor.getLong(start + 0+2),
                cursor.isNull(start + 0+3) ? null : cursor.getString(start + 0+3),
                cursor.isNull(start + 0+4) ? null : cursor.getString(start + 0+4),
                cursor.isNull(start + 0+5) ? null : (cursor.getLong(start + 0+5) != 0),
                cursor.isNull(start + 0+6) ? null : NotificationTypeAdapter.deserialize(cursor.getString(start + 0+6)),
                cursor.isNull(start + 0+7) ? null : (cursor.getLong(start + 0+7) != 0),
                cursor.isNull(start + 0+8) ? null : cursor.getInt(start + 0+8),
                cursor.isNull(start + 0+9) ? null : cursor.getLong(start + 0+9),
                cursor.isNull(start + 0+10) ? null : cursor.getLong(start + 0+10),
                cursor.isNull(start + 0+11) ? null : cursor.getLong(start + 0+11),
                cursor.isNull(start + 0+12) ? null : cursor.getLong(start + 0+12),
                cursor.isNull(start + 0+13+244) ? null :ChatMessageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 0+13+1),
                cursor.isNull(start + 0+258) ? null : cursor.getString(start + 0+258),
                cursor.isNull(start + 0+259+11) ? null :ImageDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 0+259+1),
                cursor.isNull(start + 0+271) ? null : (cursor.getLong(start + 0+271) != 0),
                cursor.isNull(start + 0+272+67) ? null :ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 0+272+1),
                cursor.isNull(start + 0+340) ? null : cursor.getInt(start + 0+340),
                cursor.isNull(start + 0+341) ? null : (DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(start + 0+341))),
                cursor.isNull(start + 0+343) ? null : (cursor.getLong(start + 0+343) != 0),
                cursor.isNull(start + 0+344) ? null : (cursor.getLong(start + 0+344) != 0),
                cursor.isNull(start + 0+345) ? null : cursor.getInt(start + 0+345),
                cursor.isNull(start + 0+346+67) ? null :ProfileDb_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 0+346+1),
                cursor.isNull(start + 0+414) ? null : (cursor.getLong(start + 0+414) != 0),
                cursor.isNull(start + 0+415) ? null : (DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(start + 0+415))),
                cursor.isNull(start + 0+416) ? null : (cursor.getLong(start + 0+416) != 0),
                cursor.isNull(start + 0+342) ? null : (DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(start + 0+342)))
        );
        // A new ChatDb is returned on each call. Because every offset is relative to start, the
        // same method can read a ChatDb block that begins later in a wider row.
        return instance;
    }
}
