/*
 * Describes the RoomListItemDb table to the library: its name and optional alias, its single id
 * column, and the SQL that creates, drops and inserts into it. It also defines how a model is
 * turned into statement arguments and rebuilt from a cursor. The relation, selector, updater and
 * deleter read the id ColumnDef from here to build their conditions. A shared instance is
 * registered once when the class loads.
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

public  class RoomListItemDb_Schema implements Schema<RoomListItemDb> {
    /**
     * Registered with Schemas when the class is first loaded, so the library can find this table's
     * schema.
     */
    @SuppressWarnings("unused")
    public final static RoomListItemDb_Schema INSTANCE = Schemas.register(new RoomListItemDb_Schema());


    /**
     * Table alias taken from the column path. It is null when no path is given, and then no AS
     * clause is produced.
     */
    @Nullable
    private final String $alias ;

    public final ColumnDef<RoomListItemDb, Long> id;

    private final String[] $defaultResultColumns;

    public RoomListItemDb_Schema() {
        this((Aliases.ColumnPath)null);
    }

    public RoomListItemDb_Schema(@Nullable Aliases.ColumnPath current) {
        this.$alias = (current != null) ? current.getAlias() : null;
        // Declares id as an INTEGER primary key. get and getSerialized both return the model's
        // long id boxed, and getFromCursor reads it back as a long.
        id = new ColumnDef<RoomListItemDb, Long>(this,
            "id", long.class, "INTEGER", 
            ColumnDef.PRIMARY_KEY ) {
            @NonNull
            @Override
            public Long get(@NonNull RoomListItemDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull RoomListItemDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // The qualified column name is computed once here, and getDefaultResultColumns returns
        // this same array.
        $defaultResultColumns = new String[] {
            id.getQualifiedName()
        };
    }

    @NonNull
    public Class<RoomListItemDb> getModelClass() {
        return RoomListItemDb.class;
    }

    @NonNull
    public String getTableName() {
        return "RoomListItemDb";
    }

    @NonNull
    public String getEscapedTableName() {
        return "`RoomListItemDb`";
    }

    @Nullable
    public String getTableAlias() {
        return this.$alias;
    }

    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias r gives `r`; with no alias the result is null.
        return ($alias != null) ? "`" + $alias + "`" : null;
    }

    @NonNull
    public String getSelectFromTableClause() {
        // Example: alias r gives `RoomListItemDb` AS `r`; with no alias it is just the escaped
        // table name.
        return "`RoomListItemDb`"
            + ((this.$alias != null) ? " AS `" + this.$alias + "`" : "");
    }

    @NonNull
    public ColumnDef<RoomListItemDb, Long> getPrimaryKey() {
        return this.id;
    }

    @NonNull
    public List<ColumnDef<RoomListItemDb, ?>> getColumns() {
        return Arrays.asList(
            this.id
        );
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    public String getCreateTableStatement() {
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, which is why upsert can look up an
        // inserted row by its rowId.
        return "CREATE TABLE `RoomListItemDb` (`id` INTEGER PRIMARY KEY)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RoomListItemDb`";
    }

    @Override
    @NonNull
    public String getInsertStatement( //noinspection WrongConstant
        @OnConflict final int onConflictAlgorithm,
        final boolean withoutAutoId) {
        // The onConflictAlgorithm value picks the optional OR clause. Example: OnConflict.REPLACE
        // gives INSERT OR REPLACE INTO `RoomListItemDb` (`id`) VALUES (?).
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        switch (onConflictAlgorithm) {
        case OnConflict.NONE: break;
        case OnConflict.ROLLBACK: s.append(" OR ROLLBACK"); break;
        case OnConflict.ABORT: s.append(" OR ABORT"); break;
        case OnConflict.FAIL:s.append(" OR FAIL"); break;
        case OnConflict.IGNORE: s.append(" OR IGNORE"); break;
        case OnConflict.REPLACE: s.append(" OR REPLACE"); break;
        // Any value outside the listed OnConflict constants is rejected rather than producing
        // malformed SQL.
        default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        s.append(" INTO `RoomListItemDb` (`id`) VALUES (?)");
        return s.toString();
    }

    @NonNull
    public Object[] convertToArgs( @NonNull OrmaConnection conn, 
            @NonNull final RoomListItemDb model, boolean withoutAutoId) {
        // One argument per placeholder, in the order of the insert statement's single ? slot.
        Object[] args = new Object[1];
        args[0] = model.id;
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn,
            @NonNull final DatabaseStatement statement,
            @NonNull final RoomListItemDb model, boolean withoutAutoId) {
        // Statement parameters are 1-based, so index 1 is the only placeholder, `id`.
        statement.bindLong(1,model.id);
    }

    @NonNull
    public RoomListItemDb newModelFromCursor(@NonNull OrmaConnection conn, 
            @NonNull final Cursor cursor, final int offset) {
         // Columns are read relative to offset, so this table's id can sit after other columns in
         // a wider result row.
         long id = cursor.getLong(offset + 0);
         final RoomListItemDb model = new RoomListItemDb(id);
         return model;
    }

}
