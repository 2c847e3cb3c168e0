/*
 * Builds SELECT queries over the PushDeliveredInfoDb table on top of Orma's Selector, which holds
 * the connection and the clauses gathered so far. Each filter method hands a schema column, an SQL
 * operator and a value to the base where, in or whereBetween helpers and returns the selector, so
 * calls chain. Ordering methods add ORDER BY terms. The four timestamp aggregates run the built
 * query with one aggregate expression and read a single value back. The schema field supplies the
 * column definitions and, through its alias, the names used in the SQL.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class PushDeliveredInfoDb_Selector extends Selector<PushDeliveredInfoDb, PushDeliveredInfoDb_Selector> {

    /**
     * Column definitions and alias for this table; the copy and relation constructors take it from
     * their source so a derived selector names columns the same way.
     */
    final PushDeliveredInfoDb_Schema schema;

    public PushDeliveredInfoDb_Selector(OrmaConnection conn, PushDeliveredInfoDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone relies on this constructor to build a new selector that carries this one's schema.
     */
    public PushDeliveredInfoDb_Selector(PushDeliveredInfoDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts a selector from a relation and takes the relation's schema, so conditions refer to
     * the same table instance.
     */
    public PushDeliveredInfoDb_Selector(PushDeliveredInfoDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PushDeliveredInfoDb_Selector clone() {
        return new PushDeliveredInfoDb_Selector(this);
    }

    @NonNull
    @Override
    public PushDeliveredInfoDb_Schema getSchema() {
        return schema;
    }

    /**
     * uniqueId = value
     */
    public PushDeliveredInfoDb_Selector uniqueIdEq(@NonNull String value) {
        // Equality on the indexed uniqueId column, which lets SQLite use
        // index_uniqueId_on_PushDeliveredInfoDb for the lookup.
        return where(schema.uniqueId, "=", value);
    }

    /**
     * uniqueId != value
     */
    public PushDeliveredInfoDb_Selector uniqueIdNotEq(@NonNull String value) {
        return where(schema.uniqueId, "<>", value);
    }

    /**
     * uniqueId IN (value, ...)
     */
    public PushDeliveredInfoDb_Selector uniqueIdIn(@NonNull Collection<String> value) {
        // The boolean chooses IN when false and NOT IN when true in the base helper.
        return in(false, schema.uniqueId, value);
    }

    /**
     * uniqueId NOT IN (value, ...)
     */
    public PushDeliveredInfoDb_Selector uniqueIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.uniqueId, value);
    }

    public final PushDeliveredInfoDb_Selector uniqueIdIn(@NonNull String... value) {
        // Varargs form wrapping the array with Arrays.asList; uniqueIdIn("a", "b") passes the list
        // [a, b] to the collection overload.
        return uniqueIdIn(Arrays.asList(value));
    }

    public final PushDeliveredInfoDb_Selector uniqueIdNotIn(@NonNull String... value) {
        return uniqueIdNotIn(Arrays.asList(value));
    }

    /**
     * uniqueId GLOB value
     */
    public PushDeliveredInfoDb_Selector uniqueIdGlob(@NonNull String value) {
        // GLOB uses Unix-style wildcards * and ? and is case-sensitive in SQLite, unlike LIKE.
        return where(schema.uniqueId, "GLOB", value);
    }

    /**
     * uniqueId NOT GLOB value
     */
    public PushDeliveredInfoDb_Selector uniqueIdNotGlob(@NonNull String value) {
        return where(schema.uniqueId, "NOT GLOB", value);
    }

    /**
     * uniqueId LIKE value
     */
    public PushDeliveredInfoDb_Selector uniqueIdLike(@NonNull String value) {
        // LIKE uses the % and _ wildcards and, in SQLite, ignores case for ASCII letters by
        // default.
        return where(schema.uniqueId, "LIKE", value);
    }

    /**
     * uniqueId NOT LIKE value
     */
    public PushDeliveredInfoDb_Selector uniqueIdNotLike(@NonNull String value) {
        return where(schema.uniqueId, "NOT LIKE", value);
    }

    /**
     * uniqueId < value
     */
    public PushDeliveredInfoDb_Selector uniqueIdLt(@NonNull String value) {
        // Compares text, not numbers: with SQLite's default binary collation "10" sorts before
        // "9".
        return where(schema.uniqueId, "<", value);
    }

    /**
     * uniqueId <= value
     */
    public PushDeliveredInfoDb_Selector uniqueIdLe(@NonNull String value) {
        return where(schema.uniqueId, "<=", value);
    }

    /**
     * uniqueId > value
     */
    public PushDeliveredInfoDb_Selector uniqueIdGt(@NonNull String value) {
        return where(schema.uniqueId, ">", value);
    }

    /**
     * uniqueId >= value
     */
    public PushDeliveredInfoDb_Selector uniqueIdGe(@NonNull String value) {
        return where(schema.uniqueId, ">=", value);
    }

    /**
     * timestamp = value
     */
    public PushDeliveredInfoDb_Selector timestampEq(@NonNull Long value) {
        // Timestamp filters take boxed Long values that are compared as integers against the
        // INTEGER column.
        return where(schema.timestamp, "=", value);
    }

    /**
     * timestamp != value
     */
    public PushDeliveredInfoDb_Selector timestampNotEq(@NonNull Long value) {
        return where(schema.timestamp, "<>", value);
    }

    /**
     * timestamp IN (value, ...)
     */
    public PushDeliveredInfoDb_Selector timestampIn(@NonNull Collection<Long> value) {
        return in(false, schema.timestamp, value);
    }

    /**
     * timestamp NOT IN (value, ...)
     */
    public PushDeliveredInfoDb_Selector timestampNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.timestamp, value);
    }

    public final PushDeliveredInfoDb_Selector timestampIn(@NonNull Long... value) {
        return timestampIn(Arrays.asList(value));
    }

    public final PushDeliveredInfoDb_Selector timestampNotIn(@NonNull Long... value) {
        return timestampNotIn(Arrays.asList(value));
    }

    /**
     * timestamp < value
     */
    public PushDeliveredInfoDb_Selector timestampLt(@NonNull Long value) {
        return where(schema.timestamp, "<", value);
    }

    /**
     * timestamp <= value
     */
    public PushDeliveredInfoDb_Selector timestampLe(@NonNull Long value) {
        return where(schema.timestamp, "<=", value);
    }

    /**
     * timestamp > value
     */
    public PushDeliveredInfoDb_Selector timestampGt(@NonNull Long value) {
        return where(schema.timestamp, ">", value);
    }

    /**
     * timestamp >= value
     */
    public PushDeliveredInfoDb_Selector timestampGe(@NonNull Long value) {
        return where(schema.timestamp, ">=", value);
    }

    /**
     * timestamp BETWEEN value1 AND value2
     */
    public PushDeliveredInfoDb_Selector timestampBetween(@NonNull Long value1, @NonNull Long value2) {
        // BETWEEN includes both ends: timestampBetween(100L, 200L) matches 100, 150 and 200.
        return whereBetween(schema.timestamp, value1, value2);
    }

    /**
     * add `ORDER BY uniqueId ASC` to query
     */
    public PushDeliveredInfoDb_Selector orderByUniqueIdAsc() {
        return orderBy(schema.uniqueId.orderInAscending());
    }

    /**
     * add `ORDER BY uniqueId DESC` to query
     */
    public PushDeliveredInfoDb_Selector orderByUniqueIdDesc() {
        return orderBy(schema.uniqueId.orderInDescending());
    }

    /**
     * add `ORDER BY timestamp ASC` to query
     */
    public PushDeliveredInfoDb_Selector orderByTimestampAsc() {
        return orderBy(schema.timestamp.orderInAscending());
    }

    /**
     * add `ORDER BY timestamp DESC` to query
     */
    public PushDeliveredInfoDb_Selector orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }

    /**
     * get minimum value in {@link Long}
     */
    @Nullable
    public Long minByTimestamp() {
        // Runs the current filters with MIN(timestamp) as the only result column. An aggregate
        // with no GROUP BY yields exactly one row, so moveToFirst lands on it. When no row
        // matches, the value is SQL NULL and the method returns null rather than 0. The cursor is
        // closed in finally even if reading fails.
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * get maximum value in {@link Long}
     */
    @Nullable
    public Long maxByTimestamp() {
        // Same shape as minByTimestamp; matching timestamps 10, 40 and 25 give 40.
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * get sum of values in {@link Long}
     */
    @Nullable
    public Long sumByTimestamp() {
        // Reads the sum with getLong directly instead of through the column definition; no
        // matching rows give null.
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long) cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * get average of values in {@link Double}
     */
    @Nullable
    public Double avgByTimestamp() {
        // AVG yields a floating value even for integer input, so it is read as a Double:
        // timestamps 10 and 15 average to 12.5.
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


}
