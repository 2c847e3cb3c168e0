/*
 * Maps UserOnlineStatusDb objects to and from a SQLite table keyed by profileId, with a
 * lastActivity column stored as INTEGER. The constructor builds two ColumnDef objects. Each one
 * reads its field from a model, gives the stored form and reads the value back from a Cursor;
 * lastActivity goes through DateTypeAdapters in both directions. The table-name, CREATE, DROP and
 * INSERT methods return SQL text. convertToArgs, bindArgs and newModelFromCursor fill or read
 * values in one fixed order: lastActivity first, profileId second. An optional alias, fixed at
 * construction, is added to the escaped alias and to the FROM clause.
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
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

// Generated code from Orma. Do not modify!
public class UserOnlineStatusDb_Schema implements Schema<UserOnlineStatusDb> {

    /**
     * Single shared schema with no alias: the no-argument constructor builds it, and the value
     * returned by Schemas.register is what gets stored.
     */
    public static final UserOnlineStatusDb_Schema INSTANCE = Schemas.register(new UserOnlineStatusDb_Schema());

    /**
     * Table alias taken from the ColumnPath given to the constructor, or null when none was given;
     * it is never reassigned afterwards.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<UserOnlineStatusDb, Long> profileId;

    public final ColumnDef<UserOnlineStatusDb, LocalDateTime> lastActivity;

    /**
     * Column names for a default SELECT, built once in the constructor; getDefaultResultColumns
     * hands out this same array on every call.
     */
    private final String[] $defaultResultColumns;

    public UserOnlineStatusDb_Schema() {
        this(null);
    }

    public UserOnlineStatusDb_Schema(@Nullable Aliases.ColumnPath current) {
        super();
        // A null ColumnPath leaves the alias null, so the table is queried under its plain name.
        this.$alias = current != null ? current.getAlias() : null;
        // profileId is the primary key; the model value is both its read and its stored form, and
        // it is read back with Cursor.getLong.
        profileId = new ColumnDef<UserOnlineStatusDb, Long>(this, "profileId", Long.class, "INTEGER", ColumnDef.PRIMARY_KEY) {
            @Override
            @NonNull
            public Long get(@NonNull UserOnlineStatusDb model) {
                return model.profileId;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull UserOnlineStatusDb model) {
                return model.profileId;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // lastActivity is flagged 0 rather than PRIMARY_KEY and is kept as INTEGER: getSerialized
        // converts the LocalDateTime with DateTypeAdapters, and getFromCursor converts the stored
        // long back.
        lastActivity = new ColumnDef<UserOnlineStatusDb, LocalDateTime>(this, "lastActivity", LocalDateTime.class, "INTEGER", 0) {
            @Override
            @NonNull
            public LocalDateTime get(@NonNull UserOnlineStatusDb model) {
                return model.lastActivity;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull UserOnlineStatusDb model) {
                return DateTypeAdapters.serializeLocalDateTimeLong(model.lastActivity);
            }

            @Override
            @NonNull
            public LocalDateTime getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(index));
            }
        };
        // Built only after both ColumnDefs are assigned, since getQualifiedName is called on them;
        // the order, lastActivity then profileId, is the one newModelFromCursor reads by offset.
        $defaultResultColumns = new String[]{
            lastActivity.getQualifiedName(),
            profileId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<UserOnlineStatusDb> getModelClass() {
        return UserOnlineStatusDb.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "UserOnlineStatusDb";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`UserOnlineStatusDb`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias u gives `u`; a null alias stays null rather than becoming an empty quoted
        // name.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: with alias u this returns `UserOnlineStatusDb` AS `u`; with no alias it returns
        // just `UserOnlineStatusDb`.
        return "`UserOnlineStatusDb`" + ($alias != null ? " AS " + "`" + $alias + "`" : "");
    }

    @NonNull
    @Override
    public ColumnDef<UserOnlineStatusDb, Long> getPrimaryKey() {
        return profileId;
    }

    @NonNull
    @Override
    public List<ColumnDef<UserOnlineStatusDb, ?>> getColumns() {
        // Builds a new fixed-size list on each call, in the same lastActivity-then-profileId order
        // as the SQL statements.
        return Arrays.asList(
            lastActivity,
            profileId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {return $defaultResultColumns;}

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both columns are INTEGER. lastActivity is NOT NULL, which matches the null check in
        // convertToArgs, and getCreateIndexStatements adds no further indexes.
        return "CREATE TABLE `UserOnlineStatusDb` (`lastActivity` INTEGER NOT NULL, `profileId` INTEGER PRIMARY KEY)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserOnlineStatusDb`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        final StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Each OnConflict value adds its SQLite conflict clause, NONE adds nothing, and any other
        // int throws IllegalArgumentException. Example: REPLACE gives INSERT OR REPLACE INTO
        // `UserOnlineStatusDb` (`lastActivity`,`profileId`) VALUES (?,?).
        switch (onConflictAlgorithm) {
        case OnConflict.REPLACE:
            s.append(" OR REPLACE");
            break;
        case OnConflict.ABORT:
            s.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            s.append(" OR FAIL");
            break;
        case OnConflict.ROLLBACK:
            s.append(" OR ROLLBACK");
            break;
        case OnConflict.IGNORE:
            s.append(" OR IGNORE");
            break;
        case OnConflict.NONE:
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        s.append(" INTO " + "`UserOnlineStatusDb`" + " (`lastActivity`,`profileId`) VALUES (?,?)");
        return s.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserOnlineStatusDb model, boolean withoutAutoId) {
        // Fills the two placeholders in INSERT order, and a null field throws
        // IllegalArgumentException before any value is used. lastActivity is stored in its
        // DateTypeAdapters form.
        final Object[] args = new Object[2];
        if (model.lastActivity == null) {
            throw new IllegalArgumentException("UserOnlineStatusDb.lastActivity must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = DateTypeAdapters.serializeLocalDateTimeLong(model.lastActivity);
        if (model.profileId == null) {
            throw new IllegalArgumentException("UserOnlineStatusDb.profileId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.profileId;
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull UserOnlineStatusDb model, boolean withoutAutoId) {
        // Binds indexes 1 and 2 in INSERT order without the null checks of convertToArgs; a null
        // profileId throws NullPointerException when it is unboxed for bindLong.
        statement.bindLong(1, DateTypeAdapters.serializeLocalDateTimeLong(model.lastActivity));
        statement.bindLong(2, model.profileId);
    }

    @NonNull
    @Override
    public UserOnlineStatusDb newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads the columns at offset and offset + 1, so the cursor must list lastActivity then
        // profileId starting at offset; the values are then passed to the constructor with
        // profileId first.
        final LocalDateTime lastActivity = DateTypeAdapters.deserializeLocalDateTimeLong(cursor.getLong(offset + 0));
        final Long profileId = cursor.getLong(offset + 1);
        return new UserOnlineStatusDb(
            profileId,
            lastActivity);
    }
}
