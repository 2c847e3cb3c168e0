/*
 * Maps BadgeDb rows to and from the BadgeDb table. It carries one ColumnDef per field, the CREATE
 * TABLE and index statements, the INSERT text, and code that turns a model into bind arguments and
 * a cursor row back into a model. Every column list here uses one fixed order, from entityType
 * first to id last: the default result columns, getColumns, the insert placeholders and the cursor
 * offsets in newModelFromCursor. Adding or moving a column means changing all of them together. An
 * optional alias qualifies names, so the table can appear under another name in a joined query.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDateTime;

// Generated code from Orma. Do not modify!
public class BadgeDb_Schema implements Schema<BadgeDb> {

    /**
     * Shared instance without an alias, registered with Orma's schema registry when the class
     * loads.
     */
    public static final BadgeDb_Schema INSTANCE = Schemas.register(new BadgeDb_Schema());

    /**
     * Null for the plain table. When set, column names and the FROM clause are qualified with this
     * alias.
     */
    @Nullable
    private final String $alias;

    /**
     * Nullable, indexed text column. BadgeLocalDataStore filters on it by entity type when it
     * looks up a chat's badge.
     */
    public final ColumnDef<BadgeDb, String> entityType;

    /**
     * Required and indexed. It holds the id of the entity the badge belongs to, such as the chat
     * id.
     */
    public final ColumnDef<BadgeDb, Long> entityId;

    /**
     * Nullable and indexed. Null marks a dialog badge; a value marks a room badge, and the room
     * queries filter on it.
     */
    public final ColumnDef<BadgeDb, Long> roomId;

    /**
     * Declared as primitive int, so the column is NOT NULL.
     */
    public final ColumnDef<BadgeDb, Integer> readUiElements;

    /**
     * Indexed because unread counts and upload lookups filter on read.
     */
    public final ColumnDef<BadgeDb, Boolean> read;

    /**
     * Indexed because the upload lookup selects rows with read true and uploaded false.
     */
    public final ColumnDef<BadgeDb, Boolean> uploaded;

    /**
     * Stored as an INTEGER through DateTypeAdapters. Required, not indexed.
     */
    public final ColumnDef<BadgeDb, LocalDateTime> modifiedAt;

    /**
     * Nullable and not indexed.
     */
    public final ColumnDef<BadgeDb, Integer> unreadChatMessageCount;

    /**
     * Nullable and not indexed.
     */
    public final ColumnDef<BadgeDb, Long> firstUnreadChatMessageId;

    /**
     * Required text, not indexed.
     */
    public final ColumnDef<BadgeDb, String> hash;

    /**
     * Primary key. Its value always comes from the model and is never generated here.
     */
    public final ColumnDef<BadgeDb, Long> id;

    /**
     * Built once in the constructor. Its order must match the cursor offsets read in
     * newModelFromCursor.
     */
    private final String[] $defaultResultColumns;

    public BadgeDb_Schema() {
        this(null);
    }

    public BadgeDb_Schema(@Nullable Aliases.ColumnPath current) {
        super();
        // A ColumnPath gives the schema an alias for joins; with no path the columns stay
        // unqualified.
        this.$alias = current != null ? current.getAlias() : null;
        // The flags become the DDL: NULLABLE leaves out NOT NULL, and INDEXED adds one of the
        // CREATE INDEX statements.
        entityType = new ColumnDef<BadgeDb, String>(this, "entityType", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull BadgeDb model) {
                return model.entityType;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull BadgeDb model) {
                return model.entityType;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The null check comes first, so a NULL cell reads back as null rather than a
                // value.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        entityId = new ColumnDef<BadgeDb, Long>(this, "entityId", Long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull BadgeDb model) {
                return model.entityId;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull BadgeDb model) {
                return model.entityId;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No null check, because the column is NOT NULL.
                return cursor.getLong(index);
            }
        };
        roomId = new ColumnDef<BadgeDb, Long>(this, "roomId", Long.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public Long get(@NonNull BadgeDb model) {
                return model.roomId;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull BadgeDb model) {
                return model.roomId;
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell reads back as a null roomId, which is how dialog badges come back.
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        // Passed as int.class, not Integer.class, so the model field cannot hold null.
        readUiElements = new ColumnDef<BadgeDb, Integer>(this, "readUiElements", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Integer get(@NonNull BadgeDb model) {
                return model.readUiElements;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull BadgeDb model) {
                return model.readUiElements;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };
        read = new ColumnDef<BadgeDb, Boolean>(this, "read", boolean.class, "BOOLEAN", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Boolean get(@NonNull BadgeDb model) {
                return model.read;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull BadgeDb model) {
                return model.read;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Booleans are stored as 0 or 1. Any nonzero value reads back as true.
                return cursor.getLong(index) != 0;
            }
        };
        uploaded = new ColumnDef<BadgeDb, Boolean>(this, "uploaded", boolean.class, "BOOLEAN", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Boolean get(@NonNull BadgeDb model) {
                return model.uploaded;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull BadgeDb model) {
                return model.uploaded;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index) != 0;
            }
        };
        // Flag value 0 means NOT NULL and no index.
        modifiedAt = new ColumnDef<BadgeDb, LocalDateTime>(this, "modifiedAt", LocalDateTime.class, "INTEGER", 0) {
            @Override
            @NonNull
            public LocalDateTime get(@NonNull BadgeDb model) {
                return model.modifiedAt;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull BadgeDb model) {
                // Converts the model's date to the long that is written to the INTEGER column.
                return DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt);
            }

            @Override
            @NonNull
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Reverses the conversion above, from the stored long back to a LocalDateTime.
                return DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(index));
            }
        };
        unreadChatMessageCount = new ColumnDef<BadgeDb, Integer>(this, "unreadChatMessageCount", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull BadgeDb model) {
                return model.unreadChatMessageCount;
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull BadgeDb model) {
                return model.unreadChatMessageCount;
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Null stays null, which keeps "no count" apart from a count of 0.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };
        firstUnreadChatMessageId = new ColumnDef<BadgeDb, Long>(this, "firstUnreadChatMessageId", Long.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Long get(@NonNull BadgeDb model) {
                return model.firstUnreadChatMessageId;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull BadgeDb model) {
                return model.firstUnreadChatMessageId;
            }

            @Override
            @Nullable
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index);
            }
        };
        hash = new ColumnDef<BadgeDb, String>(this, "hash", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull BadgeDb model) {
                return model.hash;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull BadgeDb model) {
                return model.hash;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        // PRIMARY_KEY turns this into an INTEGER PRIMARY KEY, which SQLite treats as the rowid.
        id = new ColumnDef<BadgeDb, Long>(this, "id", Long.class, "INTEGER", ColumnDef.PRIMARY_KEY) {
            @Override
            @NonNull
            public Long get(@NonNull BadgeDb model) {
                return model.id;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull BadgeDb model) {
                return model.id;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // The order here is the read order used by newModelFromCursor: offset 0 is entityType, and
        // offset 10 is id.
        $defaultResultColumns = new String[]{
            entityType.getQualifiedName(),
            entityId.getQualifiedName(),
            roomId.getQualifiedName(),
            readUiElements.getQualifiedName(),
            read.getQualifiedName(),
            uploaded.getQualifiedName(),
            modifiedAt.getQualifiedName(),
            unreadChatMessageCount.getQualifiedName(),
            firstUnreadChatMessageId.getQualifiedName(),
            hash.getQualifiedName(),
            id.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<BadgeDb> getModelClass() {
        return BadgeDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "BadgeDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`BadgeDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // For example, alias b gives `b`, and no alias gives null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // For example, alias b gives `BadgeDb` AS `b`; with no alias it gives just `BadgeDb`.
        return "`BadgeDb`" + ($alias != null ? " AS " + "`" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public ColumnDef<BadgeDb, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<BadgeDb, ?>> getColumns() {
        // Same order as the default result columns and the insert column list.
        return Arrays.<ColumnDef<BadgeDb, ?>>asList(
            entityType,
            entityId,
            roomId,
            readUiElements,
            read,
            uploaded,
            modifiedAt,
            unreadChatMessageCount,
            firstUnreadChatMessageId,
            hash,
            id);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // NOT NULL appears on exactly the columns whose ColumnDef lacks the NULLABLE flag.
        return "CREATE TABLE `BadgeDb` (`entityType` TEXT , `entityId` INTEGER NOT NULL, `roomId` INTEGER , `readUiElements` INTEGER NOT NULL, `read` BOOLEAN NOT NULL, `uploaded` BOOLEAN NOT NULL, `modifiedAt` INTEGER NOT NULL, `unreadChatMessageCount` INTEGER , `firstUnreadChatMessageId` INTEGER , `hash` TEXT NOT NULL, `id` INTEGER PRIMARY KEY)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Six indexes, one per INDEXED column. modifiedAt, the two counters and hash get none.
        return Arrays.asList(
            "CREATE INDEX `index_entityType_on_BadgeDb` ON `BadgeDb` (`entityType`)",
            "CREATE INDEX `index_entityId_on_BadgeDb` ON `BadgeDb` (`entityId`)",
            "CREATE INDEX `index_roomId_on_BadgeDb` ON `BadgeDb` (`roomId`)",
            "CREATE INDEX `index_readUiElements_on_BadgeDb` ON `BadgeDb` (`readUiElements`)",
            "CREATE INDEX `index_read_on_BadgeDb` ON `BadgeDb` (`read`)",
            "CREATE INDEX `index_uploaded_on_BadgeDb` ON `BadgeDb` (`uploaded`)"
        );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `BadgeDb`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Builds the conflict clause. For example, OnConflict.REPLACE gives INSERT OR REPLACE INTO
        // `BadgeDb` ..., which overwrites any row with the same id.
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictAlgorithm) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            s.append(" OR ROLLBACK");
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
        case OnConflict.REPLACE:
            s.append(" OR REPLACE");
            break;
        default:
            // Any value outside the six OnConflict constants is rejected before SQL is built.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // id is always in the column list, so each insert writes the model's own id. The eleven
        // placeholders line up with the indexes in convertToArgs and bindArgs.
        s.append(" INTO `BadgeDb` (`entityType`,`entityId`,`roomId`,`readUiElements`,`read`,`uploaded`,`modifiedAt`,`unreadChatMessageCount`,`firstUnreadChatMessageId`,`hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull BadgeDb model, boolean withoutAutoId) {
        // One slot per placeholder. A nullable field that is null leaves its slot null, which
        // binds as SQL NULL.
        final Object[] args = new Object[11];
        if (model.entityType != null) {
            args[0] = model.entityType;
        }
        // Required fields are checked here and throw IllegalArgumentException before anything
        // reaches the database.
        if (model.entityId == null) {
            throw new IllegalArgumentException("BadgeDb.entityId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.entityId;
        if (model.roomId != null) {
            args[2] = model.roomId;
        }
        args[3] = model.readUiElements;
        // Booleans become 1 or 0, matching the read in getFromCursor.
        args[4] = model.read ? 1 : 0;
        args[5] = model.uploaded ? 1 : 0;
        if (model.modifiedAt == null) {
            throw new IllegalArgumentException("BadgeDb.modifiedAt must not be null, or use @Nullable to declare it as NULL");
        }
        // The date is written as its serialized long, the same form newModelFromCursor reads back.
        args[6] = DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt);
        if (model.unreadChatMessageCount != null) {
            args[7] = model.unreadChatMessageCount;
        }
        if (model.firstUnreadChatMessageId != null) {
            args[8] = model.firstUnreadChatMessageId;
        }
        if (model.hash == null) {
            throw new IllegalArgumentException("BadgeDb.hash must not be null, or use @Nullable to declare it as NULL");
        }
        args[9] = model.hash;
        if (model.id == null) {
            throw new IllegalArgumentException("BadgeDb.id must not be null, or use @Nullable to declare it as NULL");
        }
        args[10] = model.id;
        return args;
    }

    /**
     * Binds straight to a prepared statement. Positions are 1-based, so position 1 matches slot 0
     * of convertToArgs.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull BadgeDb model, boolean withoutAutoId) {
        if (model.entityType != null) {
            statement.bindString(1, model.entityType);
        } else {
            statement.bindNull(1);
        }
        // entityId and id are unboxed here, so a null in either throws NullPointerException
        // instead of the IllegalArgumentException from convertToArgs.
        statement.bindLong(2, model.entityId);
        if (model.roomId != null) {
            statement.bindLong(3, model.roomId);
        } else {
            statement.bindNull(3);
        }
        statement.bindLong(4, model.readUiElements);
        statement.bindLong(5, model.read ? 1 : 0);
        statement.bindLong(6, model.uploaded ? 1 : 0);
        statement.bindLong(7, DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt));
        if (model.unreadChatMessageCount != null) {
            statement.bindLong(8, model.unreadChatMessageCount);
        } else {
            statement.bindNull(8);
        }
        if (model.firstUnreadChatMessageId != null) {
            statement.bindLong(9, model.firstUnreadChatMessageId);
        } else {
            statement.bindNull(9);
        }
        statement.bindString(10, model.hash);
        statement.bindLong(11, model.id);
    }

    @NonNull
    @Override
    public BadgeDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's columns begin in the row, which allows reading from a
        // joined result. With offset 3, entityType is read at column 3 and id at column 13.
        final String entityType = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        final Long entityId = cursor.getLong(offset + 1);
        final Long roomId = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        final int readUiElements = cursor.getInt(offset + 3);
        final boolean read = cursor.getLong(offset + 4) != 0;
        final boolean uploaded = cursor.getLong(offset + 5) != 0;
        final LocalDateTime modifiedAt = DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(offset + 6));
        final Integer unreadChatMessageCount = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        final Long firstUnreadChatMessageId = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        final String hash = cursor.getString(offset + 9);
        final Long id = cursor.getLong(offset + 10);
        // The BadgeDb constructor takes id first, unlike the column order; the arguments follow
        // the constructor's order.
        return new BadgeDb(
            id,
            entityType,
            entityId,
            roomId,
            readUiElements,
            read,
            uploaded,
            modifiedAt,
            unreadChatMessageCount,
            firstUnreadChatMessageId,
            hash);
    }
}
