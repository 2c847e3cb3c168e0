/*
 * Builds and runs SELECT queries for ProfileDb rows, with the same chainable filters and orderings
 * as the relation plus aggregate reads. Each filter adds a condition through the base where, in or
 * whereBetween and returns the selector, so calls chain. The aggregate methods run one MIN, MAX,
 * SUM or AVG expression over the selected rows and read the single result from a cursor they close
 * in a finally block. Aggregates cover circleId, userId and globalProfileId, while filters and
 * orderings cover circleId, userId, isActive and id. A selector is built from a connection and
 * schema, copied, or built from a ProfileDb_Relation, taking the schema from its source.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("deprecation")
public class ProfileDb_Selector extends Selector<ProfileDb, ProfileDb_Selector> {

    /**
     * Final column definitions, shared by reference with copies of this selector and with the
     * relation it was built from.
     */
    final ProfileDb_Schema schema;

    /**
     * Stand-alone constructor; the schema must describe the ProfileDb table, because every column
     * used below is read from it.
     */
    public ProfileDb_Selector(OrmaConnection conn, ProfileDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema reference is shared, not rebuilt.
     */
    public ProfileDb_Selector(ProfileDb_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Used by ProfileDb_Relation.selector(); the schema comes from the relation, so both refer to
     * the same column definitions.
     */
    public ProfileDb_Selector(ProfileDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns the concrete selector type through the copy constructor, so chained calls keep the
     * ProfileDb-specific filters and aggregates.
     */
    @Override
    public ProfileDb_Selector clone() {
        return new ProfileDb_Selector(this);
    }

    @Override
    @NonNull
    public ProfileDb_Schema getSchema() {
        return schema;
    }

    /**
     * null
     */
    public ProfileDb_Selector circleIdIsNull() {
        return where(schema.circleId, " IS NULL");
    }

    /**
     * not null
     */
    public ProfileDb_Selector circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }

    /**
     * = expr
     */
    public ProfileDb_Selector circleIdEq(@NonNull Long circleId) {
        return where(schema.circleId, "=", circleId);
    }

    /**
     * <> expr
     */
    public ProfileDb_Selector circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    /**
     * IN
     */
    public ProfileDb_Selector circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Selector circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Selector circleIdIn(@NonNull Long... values) {
        return circleIdIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Selector circleIdNotIn(@NonNull Long... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Selector circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    /**
     * <= expr
     */
    public ProfileDb_Selector circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    /**
     * > expr
     */
    public ProfileDb_Selector circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    /**
     * >= expr
     */
    public ProfileDb_Selector circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    /**
     * a AND b
     */
    public ProfileDb_Selector circleIdBetween(@NonNull Long circleIdA, @NonNull Long circleIdB) {
        return whereBetween(schema.circleId, circleIdA, circleIdB);
    }

    /**
     * = expr
     */
    public ProfileDb_Selector userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    /**
     * <> expr
     */
    public ProfileDb_Selector userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    /**
     * IN
     */
    public ProfileDb_Selector userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Selector userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Selector userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Selector userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Selector userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    /**
     * <= expr
     */
    public ProfileDb_Selector userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    /**
     * > expr
     */
    public ProfileDb_Selector userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    /**
     * >= expr
     */
    public ProfileDb_Selector userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    /**
     * a AND b
     */
    public ProfileDb_Selector userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * = expr
     */
    public ProfileDb_Selector isActiveEq(boolean isActive) {
        return where(schema.isActive, "=", isActive);
    }

    /**
     * <> expr
     */
    public ProfileDb_Selector isActiveNotEq(boolean isActive) {
        return where(schema.isActive, "<>", isActive);
    }

    /**
     * IN
     */
    public ProfileDb_Selector isActiveIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.isActive, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Selector isActiveNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.isActive, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Selector isActiveIn(@NonNull Boolean... values) {
        return isActiveIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Selector isActiveNotIn(@NonNull Boolean... values) {
        return isActiveNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Selector isActiveLt(boolean isActive) {
        return where(schema.isActive, "<", isActive);
    }

    /**
     * <= expr
     */
    public ProfileDb_Selector isActiveLe(boolean isActive) {
        return where(schema.isActive, "<=", isActive);
    }

    /**
     * > expr
     */
    public ProfileDb_Selector isActiveGt(boolean isActive) {
        return where(schema.isActive, ">", isActive);
    }

    /**
     * >= expr
     */
    public ProfileDb_Selector isActiveGe(boolean isActive) {
        return where(schema.isActive, ">=", isActive);
    }

    /**
     * = expr
     */
    public ProfileDb_Selector idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * <> expr
     */
    public ProfileDb_Selector idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * IN
     */
    public ProfileDb_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Selector idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    /**
     * <= expr
     */
    public ProfileDb_Selector idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * > expr
     */
    public ProfileDb_Selector idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    /**
     * >= expr
     */
    public ProfileDb_Selector idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * a AND b
     */
    public ProfileDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * ORDER BY circleId ASC
     */
    public ProfileDb_Selector orderByCircleIdAsc() {
        return orderBy(schema.circleId.orderInAscending());
    }

    /**
     * ORDER BY circleId DESC
     */
    public ProfileDb_Selector orderByCircleIdDesc() {
        return orderBy(schema.circleId.orderInDescending());
    }

    /**
     * ORDER BY userId ASC
     */
    public ProfileDb_Selector orderByUserIdAsc() {
        return orderBy(schema.userId.orderInAscending());
    }

    /**
     * ORDER BY userId DESC
     */
    public ProfileDb_Selector orderByUserIdDesc() {
        return orderBy(schema.userId.orderInDescending());
    }

    /**
     * ORDER BY isActive ASC
     */
    public ProfileDb_Selector orderByIsActiveAsc() {
        return orderBy(schema.isActive.orderInAscending());
    }

    /**
     * ORDER BY isActive DESC
     */
    public ProfileDb_Selector orderByIsActiveDesc() {
        return orderBy(schema.isActive.orderInDescending());
    }

    /**
     * ORDER BY id ASC
     */
    public ProfileDb_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * ORDER BY id DESC
     */
    public ProfileDb_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Runs MIN(circleId) over the selected rows; an aggregate without GROUP BY always yields
     * exactly one row, so moveToFirst has a row to land on. Aggregates skip NULL values and give
     * NULL when no value is left, which becomes a null return: circleIds 2, NULL and 4 give 2, and
     * an empty selection gives null.
     */
    @Nullable
    public Long minByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX keep the column's own type, so a non-null result is read through the
            // column's getFromCursor conversion rather than a raw getter.
            return cursor.isNull(0)
                    ? null
                    : schema.circleId.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading it throws.
            cursor.close();
        }
    }

    /**
     * MAX follows the same steps: circleIds 2, NULL and 4 give 4.
     */
    @Nullable
    public Long maxByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.circleId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong: circleIds 2, NULL and 4 give 6. SQLite raises an integer overflow
     * error rather than wrapping when an integer sum leaves the 64-bit range.
     */
    @Nullable
    public Long sumByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG yields a floating value, hence getDouble: circleIds 2, NULL and 4 average to 3.0 because
     * the NULL is not counted, and an empty selection returns null, not 0.
     */
    @Nullable
    public Double avgByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The userId aggregates share the circleId pattern: on a selection with no rows each one
     * returns null.
     */
    @Nullable
    public Long minByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.userId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.userId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * userIds 10, 20 and 30 sum to 60 through getLong; a selection without rows returns null
     * rather than 0.
     */
    @Nullable
    public Long sumByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * globalProfileId can be aggregated but has no filter or ordering methods in this selector, so
     * rows can be narrowed only by the other columns before aggregating it.
     */
    @Nullable
    public Long minByGlobalProfileId() {
        Cursor cursor = executeWithColumns(schema.globalProfileId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.globalProfileId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX over globalProfileId reads its non-null result through that column's getFromCursor, like
     * the other MIN and MAX methods.
     */
    @Nullable
    public Long maxByGlobalProfileId() {
        Cursor cursor = executeWithColumns(schema.globalProfileId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.globalProfileId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByGlobalProfileId() {
        Cursor cursor = executeWithColumns(schema.globalProfileId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * globalProfileIds 1 and 2 average to 1.5, and getDouble keeps the fraction that an integer
     * read would drop.
     */
    @Nullable
    public Double avgByGlobalProfileId() {
        Cursor cursor = executeWithColumns(schema.globalProfileId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
