package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * `RoomRecentDb` relation is an object to build a SQL query to access `RoomRecentDb` table data.
 */
public class RoomRecentDb_Selector extends Selector<RoomRecentDb, RoomRecentDb_Selector> {

    /**
     * Set once in each constructor. Every condition, ordering and aggregate in this class refers
     * to columns of this schema.
     */
    final RoomRecentDb_Schema schema;

    /**
     * The constructor used with `FooDb.{relation()} while creating the association class.
     *
     * @param conn connection object.
     */
    public RoomRecentDb_Selector(OrmaConnection conn, RoomRecentDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The constructor used while {@link #clone()}.
     *
     * @param that Another instance to be cloned.
     */
    public RoomRecentDb_Selector(RoomRecentDb_Selector that) {
        super(that);
        // The copy shares the source's schema object rather than building a new one.
        this.schema = that.getSchema();
    }

    /**
     * Uses the relation's schema, so this selector queries the same table as the relation.
     */
    public RoomRecentDb_Selector(RoomRecentDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomRecentDb_Selector clone() {
        // Returns a new instance through the copy constructor, which shares the schema.
        return new RoomRecentDb_Selector(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public RoomRecentDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Add roomId="xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    /**
     * Add roomId<>"xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    /**
     * Add roomId IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdIn(@NonNull Collection<Long> values) {
        // The flag passed to in selects IN when false and NOT IN when true. roomIdNotIn differs
        // only in that flag.
        return in(false, schema.roomId, values);
    }

    /**
     * Add roomId NOT IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    /**
     * Add roomId IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Selector roomIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array without copying it. Calling with no arguments
        // yields an empty list.
        return roomIdIn(Arrays.asList(values));
    }

    /**
     * Add roomId NOT IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Selector roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    /**
     * Add roomId<"xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    /**
     * Add roomId<="xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    /**
     * Add roomId>"xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    /**
     * Add roomId>="xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    /**
     * Add roomId BETWEEN ...
     *
     * @param roomIdA roomId.
     * @param roomIdB roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        // BETWEEN includes both ends and does not reorder them. roomIdBetween(3L, 5L) matches 3, 4
        // and 5, while roomIdBetween(5L, 3L) matches nothing.
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    /**
     * Add id="xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * Add id<>"xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Add id IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Add id NOT IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Add id IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * Add id NOT IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Add id<"xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    /**
     * Add id<="xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Add id>"xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Add id>="xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Add id BETWEEN ...
     *
     * @param idA id.
     * @param idB id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
        // Same inclusive rule as roomIdBetween, so the first argument must be the lower bound.
        return whereBetween(schema.id, idA, idB);
    }


    /**
     * Order by roomId in ascending order.
     *
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector orderByRoomIdAsc() {
        return orderBy(schema.roomId.orderInAscending());
    }

    /**
     * Order by roomId in descending order.
     *
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector orderByRoomIdDesc() {
        return orderBy(schema.roomId.orderInDescending());
    }

    /**
     * Order by id in ascending order.
     *
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Order by id in descending order.
     *
     * @return this object for method chaining.
     */
    public RoomRecentDb_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Calculate a MIN(roomId) value.
     *
     * @return a calculated result value.
     */
    @Nullable
    public Long minByRoomId() {
        // An aggregate query yields exactly one row even when no rows match, so moveToFirst lands
        // on it. MIN over zero rows is SQL NULL, and this method then returns null, not zero.
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The result is read through the roomId column's own cursor reader, so it has the same
            // type as a selected roomId.
            return cursor.isNull(0) ? null : schema.roomId.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Calculate a MAX(roomId) value.
     *
     * @return a calculated result value.
     */
    @Nullable
    public Long maxByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // As with MIN, an empty match gives SQL NULL and a null return.
            return cursor.isNull(0) ? null : schema.roomId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate a SUM(roomId) value.
     *
     * @return a calculated result value.
     */
    @Nullable
    public Long sumByRoomId() {
        // In SQLite, SUM over zero rows is NULL, not 0, so callers must handle a null result.
        // SQLite raises an integer overflow error when a sum of integers exceeds the 64-bit range.
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The total is read as a plain long, not through the column reader, because it is a
            // computed value rather than a stored roomId.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate a AVG(roomId) value.
     *
     * @return a calculated result value.
     */
    @Nullable
    public Double avgByRoomId() {
        // AVG yields a floating value, hence Double: roomIds 1 and 2 average to 1.5. It is NULL
        // when nothing matches.
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
