/*
 * Describes the ProfileMentionDb table to the Orma library: its name, its single id column, the
 * SQL to create and drop it, the INSERT text, and the conversions between a model object and SQL
 * values or cursor rows. The constructor builds the id column definition before the default result
 * column list, because that list reads the column's qualified name. Callers must pair
 * getInsertStatement with convertToArgs or bindArgs using the same withoutAutoId flag, so the
 * number of placeholders matches the number of values supplied.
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

public class ProfileMentionDb_Schema implements Schema<ProfileMentionDb> {

    /**
     * Shared instance with no alias, built by the no-argument constructor and passed through
     * Schemas.register before it is stored.
     */
    public static final ProfileMentionDb_Schema INSTANCE = Schemas.register(new ProfileMentionDb_Schema());

    @Nullable
    private final String $alias;

    public ProfileMentionDb_Schema() {
        this(null);
    }

    public ProfileMentionDb_Schema(@Nullable Aliases.ColumnPath current) {
        $alias = current != null ? current.getAlias() : null;
        // The flags mark id as the primary key and as a value the database assigns; the accessors
        // return the boxed model.id, or the cursor's long at the given index.
        id = new ColumnDef<ProfileMentionDb, Long>(this, "id", Long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE) {
            @NonNull
            @Override
            public Long get(@NonNull ProfileMentionDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ProfileMentionDb model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        $defaultResultColumns = new String[]{
                id.getQualifiedName(),
        };
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    @NonNull
    public Class<ProfileMentionDb> getModelClass() {
        return ProfileMentionDb.class;
    }

    @NonNull
    public String getTableName() {
        return "ProfileMentionDb";
    }

    @NonNull
    public String getEscapedTableName() {
        return "`ProfileMentionDb`";
    }

    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    public String getSelectFromTableClause() {
        // Example: alias m gives `ProfileMentionDb` AS `m`; with no alias the escaped table name
        // stands alone.
        return "`ProfileMentionDb`" + ($alias != null ? (" AS `" + $alias + "`") : "");
    }

    @NonNull
    public ColumnDef<ProfileMentionDb, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    public List<ColumnDef<ProfileMentionDb, ?>> getColumns() {
        //noinspection unchecked
        return Arrays.asList(
                (ColumnDef)id
        );
    }

    private final String[] $defaultResultColumns;

    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }


    // ---------------------------------------------------------------------------------------------
    // DDL
    // ---------------------------------------------------------------------------------------------

    @NonNull
    public String getCreateTableStatement() {
        // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so an insert that leaves id
        // out gets a fresh id from the database.
        return "CREATE TABLE `ProfileMentionDb` (`id` INTEGER PRIMARY KEY)";
    }

    @NonNull
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ProfileMentionDb`";
    }

    // ---------------------------------------------------------------------------------------------
    // SQL templates

    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder s = new StringBuilder();

        s.append("INSERT");
        // Maps the conflict constant to SQLite's OR clause; NONE adds nothing, and any value not
        // listed throws IllegalArgumentException before the statement text is finished.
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Example: IGNORE with withoutAutoId false yields INSERT OR IGNORE INTO `ProfileMentionDb`
        // (`id`) VALUES (?); NONE with withoutAutoId true yields INSERT INTO `ProfileMentionDb`
        // DEFAULT VALUES, since id is the only column.
        if (withoutAutoId) {
        s.append(" INTO `ProfileMentionDb` DEFAULT VALUES");
        } else {
            s.append(" INTO `ProfileMentionDb` (`id`) VALUES (");
            s.append("?");
            s.append(")");
        }

        return s.toString();
    }

    // ---------------------------------------------------------------------------------------------
    // Object to parameters (not claused yet)

    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ProfileMentionDb model, boolean withoutAutoId) {
        // The array length matches the placeholder count of the paired insert text: zero when the
        // database supplies id, one otherwise.
        Object[] args = new Object[withoutAutoId ? 0 : 1];

        //noinspection ConstantConditions
        if (model.id == null) {
            throw new IllegalArgumentException("ProfileMentionDb.id must not be null, or use @Nullable to declare it as NULL");
        }
        if (!withoutAutoId) { args[0] = model.id; }
        return args;
    }

    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull ProfileMentionDb model, boolean withoutAutoId) {
        // Binds id to parameter 1, the only placeholder, since statement parameters count from 1;
        // nothing is bound for the DEFAULT VALUES form.
        if (!withoutAutoId) {
            statement.bindLong(1, model.id);
            
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Cursor to object

    @NonNull
    public ProfileMentionDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        final Long id;

        {
            // id is this table's first selected column, so it sits at the caller's offset plus
            // zero; offset marks where this table's columns begin in the cursor.
            offset += 0;
            id = cursor.getLong(offset);
        }


        return new ProfileMentionDb(
                id
       );
    }

    // ---------------------------------------------------------------------------------------------
    // Columns

    public final ColumnDef<ProfileMentionDb, Long> id;

}
