/*
 * Describes the PushDeliveredInfoDb table to the Orma library: its name, optional alias, column
 * definitions, DDL and the conversions between a model object and SQL. Insert paths turn a model
 * into values through getInsertStatement together with convertToArgs or bindArgs. Read paths turn
 * a cursor row back into a model through newModelFromCursor. These methods rely on the same column
 * order, uniqueId, timestamp, source, so moving a column in one place needs the same change in all
 * of them.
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
import com.github.gfx.android.orma.exception.NoValueException;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class PushDeliveredInfoDb_Schema implements Schema<PushDeliveredInfoDb> {
    /**
     * Shared unaliased instance, passed through Schemas.register when the class loads; code that
     * needs the table under an alias builds its own instance with the second constructor.
     */
    public static final PushDeliveredInfoDb_Schema INSTANCE = Schemas.register(new PushDeliveredInfoDb_Schema());

    @Nullable
    private final String $alias;

    public PushDeliveredInfoDb_Schema() {
        this(null);
    }

    public PushDeliveredInfoDb_Schema(@Nullable Aliases.ColumnPath current) {
        this.$alias = current != null ? current.getAlias() : null;
        // qualified names depend on the alias, so they are built after it is set
        this.$defaultResultColumns = new String[]{ uniqueId.getQualifiedName(), timestamp.getQualifiedName(), source.getQualifiedName() };
    }

    @Override
    @NonNull
    public Class<PushDeliveredInfoDb> getModelClass() {
        return PushDeliveredInfoDb.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "PushDeliveredInfoDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`PushDeliveredInfoDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias p gives `p`; with no alias the result is null rather than an empty
        // string.
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias p gives `PushDeliveredInfoDb` AS `p`, while no alias gives just the
        // escaped table name.
        return "`PushDeliveredInfoDb`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public ColumnDef<PushDeliveredInfoDb, Long> getPrimaryKey() {
        return _rowid_;
    }

    /**
     * SQLite's implicit row id serves as the primary key; get and getSerialized throw
     * NoValueException, so the id can only be read back from a cursor column, never taken from a
     * model.
     */
    public final ColumnDef<PushDeliveredInfoDb, Long> _rowid_ = new ColumnDef<PushDeliveredInfoDb, Long>(this, "_rowid_", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE) {
        @NonNull
        @Override
        public Long get(@NonNull PushDeliveredInfoDb model) {
            throw new NoValueException("Missing @PrimaryKey definition");
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull PushDeliveredInfoDb model) {
            throw new NoValueException("Missing @PrimaryKey definition");
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
            return cursor.getLong(offset);
        }
    };

    @Override
    @NonNull
    public List<ColumnDef<PushDeliveredInfoDb, ?>> getColumns() {
        // Lists the three stored columns in insert and cursor order; the row id is left out
        // because the create statement does not declare it and SQLite supplies it itself.
        return Arrays.asList(
            uniqueId,
            timestamp,
            source
        );
    }

    /**
     * Indexed TEXT column backed by index_uniqueId_on_PushDeliveredInfoDb; get and getSerialized
     * return the model field unchanged because a String needs no conversion.
     */
    public final ColumnDef<PushDeliveredInfoDb, String> uniqueId = new ColumnDef<PushDeliveredInfoDb, String>(this, "uniqueId", String.class, "TEXT", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public String get(@NonNull PushDeliveredInfoDb model) {
                return model.uniqueId;
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull PushDeliveredInfoDb model) {
                return model.uniqueId;
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
            return cursor.getString(offset);
        }
    };

    /**
     * Indexed INTEGER column, read with Cursor.getLong and boxed to Long; backed by
     * index_timestamp_on_PushDeliveredInfoDb.
     */
    public final ColumnDef<PushDeliveredInfoDb, Long> timestamp = new ColumnDef<PushDeliveredInfoDb, Long>(this, "timestamp", Long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull PushDeliveredInfoDb model) {
                return model.timestamp;
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull PushDeliveredInfoDb model) {
                return model.timestamp;
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
            return cursor.getLong(offset);
        }
    };

    /**
     * Flags are 0, so source gets no index and filtering on it cannot use one.
     */
    public final ColumnDef<PushDeliveredInfoDb, String> source = new ColumnDef<PushDeliveredInfoDb, String>(this, "source", String.class, "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull PushDeliveredInfoDb model) {
                return model.source;
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull PushDeliveredInfoDb model) {
                return model.source;
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
            return cursor.getString(offset);
        }
    };

    /**
     * Qualified names of the three columns, fixed per instance so each alias gets its own list;
     * newModelFromCursor reads them at offsets 0, 1 and 2 in this same order.
     */
    private final String[] $defaultResultColumns;

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // All three columns are NOT NULL, and convertToArgs rejects a null field before SQLite
        // would.
        return "CREATE TABLE `PushDeliveredInfoDb` (`uniqueId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED: uniqueId and timestamp, but not source.
        return Arrays.asList(
        "CREATE INDEX `index_uniqueId_on_PushDeliveredInfoDb` ON `PushDeliveredInfoDb` (`uniqueId`)",
        "CREATE INDEX `index_timestamp_on_PushDeliveredInfoDb` ON `PushDeliveredInfoDb` (`timestamp`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PushDeliveredInfoDb`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Maps the conflict policy to SQLite's INSERT OR clause; NONE adds nothing, so SQLite's
        // default ABORT applies. Example: REPLACE yields INSERT OR REPLACE INTO
        // `PushDeliveredInfoDb` (`uniqueId`,`timestamp`,`source`) VALUES (?,?,?).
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
            // A value outside the six OnConflict constants is rejected instead of silently
            // producing a plain INSERT.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        s.append(" INTO `PushDeliveredInfoDb` (`uniqueId`,`timestamp`,`source`) VALUES (?,?,?)");
        return s.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PushDeliveredInfoDb model, boolean withoutAutoId) {
        // Slots follow the placeholder order of the insert statement: 0 uniqueId, 1 timestamp, 2
        // source. A null field fails fast with IllegalArgumentException naming that field, before
        // any value reaches the database.
        Object[] args = new Object[3];
        if (model.uniqueId == null) {
            throw new IllegalArgumentException("PushDeliveredInfoDb.uniqueId must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.uniqueId;
        if (model.timestamp == null) {
            throw new IllegalArgumentException("PushDeliveredInfoDb.timestamp must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.timestamp;
        if (model.source == null) {
            throw new IllegalArgumentException("PushDeliveredInfoDb.source must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.source;
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull PushDeliveredInfoDb model, boolean withoutAutoId) {
        // Placeholder indexes start at 1, unlike the 0-based args array; unboxing a null timestamp
        // for bindLong throws NullPointerException, since this path has none of the checks in
        // convertToArgs.
        stmt.bindString(1, model.uniqueId);
        stmt.bindLong(2, model.timestamp);
        stmt.bindString(3, model.source);
    }

    @Override
    @NonNull
    public PushDeliveredInfoDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is where this table's columns begin in the row, so a wider result set can carry
        // them after other columns; the three reads must match the order of the default result
        // columns.
        String _uniqueId = cursor.getString(offset + 0);
        Long _timestamp = cursor.getLong(offset + 1);
        String _source = cursor.getString(offset + 2);
        return new PushDeliveredInfoDb(
                _uniqueId,
                _timestamp,
                _source
        );
    }
}
