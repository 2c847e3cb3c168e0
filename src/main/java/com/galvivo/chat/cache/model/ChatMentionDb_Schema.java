/*
 * Describes the ChatMentionDb table to Orma: its names, its optional alias, its single `id`
 * column, and the SQL to create, drop and insert into it. The `id` ColumnDef reads values from a
 * model or a cursor. getInsertStatement picks the SQL shape, and convertToArgs and bindArgs must
 * supply exactly as many values as that SQL has placeholders. newModelFromCursor turns one result
 * row back into a ChatMentionDb.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChatMentionDb_Schema implements Schema<ChatMentionDb> {
    /**
     * Shared instance with no alias, registered with Schemas when the class initializes.
     */
    public static final ChatMentionDb_Schema INSTANCE =
            Schemas.register(new ChatMentionDb_Schema());

    /**
     * Null unless built from a column path; the escaped-alias and FROM-clause getters read it.
     */
    private final @Nullable String $alias;

    public final ColumnDef<ChatMentionDb, Long> id;

    private final String[] $defaultResultColumns;

    public ChatMentionDb_Schema() {
        this(null);
    }

    /**
     * Default result columns are computed once here and returned as-is by getDefaultResultColumns.
     */
    public ChatMentionDb_Schema(@Nullable Aliases.ColumnPath columnPath) {
        $alias = columnPath != null ? columnPath.getAlias() : null;
        // No conversion is needed, so get and getSerialized both return the stored Long.
        this.id = new ColumnDef<ChatMentionDb, Long>(this, "id", Long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY |
                        ColumnDef.AUTO_VALUE |
                        ColumnDef.NULLABLE) {
            @Override
            public @Nullable
            Long get(@NonNull ChatMentionDb model) {
                return model.id;
            }

            @Override
            public @Nullable
            Long getSerialized(@NonNull ChatMentionDb model) {
                return model.id;
            }

            @Override
            public @Nullable
            Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first so that a SQL NULL comes back as null rather than as a
                // number.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
        $defaultResultColumns = new String[]{
                id.getQualifiedName(),
        };
    }


    @NonNull
    @Override
    public Class<ChatMentionDb> getModelClass() {
        return ChatMentionDb.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "ChatMentionDb";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`ChatMentionDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // For alias m this returns `m` in backquotes.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // For alias m this yields `ChatMentionDb` AS `m`; with no alias, only the table name.
        return "`ChatMentionDb`"
                + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public ColumnDef<ChatMentionDb, Long> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<ChatMentionDb, ?>> getColumns() {
        return Arrays.<ColumnDef<ChatMentionDb, ?>>asList(
                this.id
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
            // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so inserting NULL gets a
            // fresh key.
            return "CREATE TABLE `ChatMentionDb` (" +
                        "`id` INTEGER PRIMARY KEY" +
            ")";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // The table has no indexes besides its primary key.
        return Collections.emptyList();
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ChatMentionDb`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoreDefaultValue) {
        StringBuilder buf = new StringBuilder()
            .append("INSERT");

        // NONE adds no clause; any code outside the six listed cases throws.
        switch (onConflict) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            buf.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            buf.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            buf.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            buf.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            buf.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // For example, IGNORE with ignoreDefaultValue false gives INSERT OR IGNORE INTO
        // `ChatMentionDb` (`id`) VALUES (?); with true, no placeholders remain.
        if (ignoreDefaultValue) {
            buf.append(" INTO `ChatMentionDb` DEFAULT VALUES");
        } else {
            buf.append(" INTO `ChatMentionDb` (`id`) VALUES (?)");
        }

        return buf.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ChatMentionDb model, boolean ignoreDefaultValue) {
        // Array length matches the placeholder count, 0 or 1; a null id leaves its slot null.
        Object[] args = new Object[ignoreDefaultValue ? 0 : 1];
        if (model.id != null && !ignoreDefaultValue) {
            args[0] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ChatMentionDb model, boolean ignoreDefaultValue) {
        // Statement indexes are 1-based; a null id binds NULL so SQLite assigns the key, and
        // ignoreDefaultValue binds nothing to match DEFAULT VALUES.
        int i = 1;
        if (model.id != null) {
            if (!ignoreDefaultValue) {
                stmt.bindLong(i++, model.id);
            }
        } else if (!ignoreDefaultValue) {
            stmt.bindNull(i++);
        }
    }

    @NonNull
    @Override
    public ChatMentionDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int $startOffset) {
        // $startOffset lets this table's column sit after other columns in a joined row.
        Long id = cursor.isNull($startOffset + 0) ? null : cursor.getLong($startOffset + 0);
        return new ChatMentionDb(id);
    }
}
