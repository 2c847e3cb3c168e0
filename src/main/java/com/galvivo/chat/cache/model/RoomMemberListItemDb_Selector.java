/*
 * Builds filtered, ordered SELECT queries over the RoomMemberListItemDb table on top of the Orma
 * Selector base class. Each condition or ordering method passes a column from the held schema and
 * an SQL operator to where, in, whereBetween or orderBy, and returns the builder so calls can be
 * chained. The four aggregate methods are different: they run a one-column query that applies MIN,
 * MAX, SUM or AVG to roomId, read the single result row, and close the cursor before returning.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"LineTooLong", "unused"})
/** Selector for Database */
public class RoomMemberListItemDb_Selector extends Selector<RoomMemberListItemDb, RoomMemberListItemDb_Selector> {
    // Column metadata that every condition, ordering and aggregate method reads its columns from.
    // Each constructor sets it: from the argument, from another selector, or from a relation.
    final RoomMemberListItemDb_Schema schema;

    public RoomMemberListItemDb_Selector(OrmaConnection conn, RoomMemberListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor. The base class receives the other selector, and the schema reference is
    // taken from it, so both selectors share the same schema object.
    public RoomMemberListItemDb_Selector(RoomMemberListItemDb_Selector that) {
        super(that);

        this.schema = that.getSchema();
    }

    public RoomMemberListItemDb_Selector(RoomMemberListItemDb_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    @Override
    public RoomMemberListItemDb_Selector clone() {
        return new RoomMemberListItemDb_Selector(this);
    }


    @NonNull
    @Override
    public RoomMemberListItemDb_Schema getSchema() {
        return schema;
    }

    public RoomMemberListItemDb_Selector roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    public RoomMemberListItemDb_Selector roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    // The leading boolean chooses between IN and NOT IN: false here, true in roomIdNotIn below.
    public RoomMemberListItemDb_Selector roomIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomId, values);
    }

    public RoomMemberListItemDb_Selector roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    // Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so
    // roomIdIn(1L, 2L) filters on the list [1, 2].
    final public RoomMemberListItemDb_Selector roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    final public RoomMemberListItemDb_Selector roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    public RoomMemberListItemDb_Selector roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public RoomMemberListItemDb_Selector roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public RoomMemberListItemDb_Selector roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public RoomMemberListItemDb_Selector roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    // SQL BETWEEN includes both ends, so roomIdBetween(3L, 7L) matches 3 through 7. If the first
    // bound is larger than the second, nothing matches.
    public RoomMemberListItemDb_Selector roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    // roomIndex conditions take a primitive long, so no null can reach them, unlike the @NonNull
    // Long parameters of the roomId methods.
    public RoomMemberListItemDb_Selector roomIndexEq(long roomIndex) {
        return where(schema.roomIndex, "=", roomIndex);
    }

    public RoomMemberListItemDb_Selector roomIndexNotEq(long roomIndex) {
        return where(schema.roomIndex, "<>", roomIndex);
    }

    public RoomMemberListItemDb_Selector roomIndexIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomIndex, values);
    }

    public RoomMemberListItemDb_Selector roomIndexNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomIndex, values);
    }

    final public RoomMemberListItemDb_Selector roomIndexIn(@NonNull Long... values) {
        return roomIndexIn(Arrays.asList(values));
    }

    final public RoomMemberListItemDb_Selector roomIndexNotIn(@NonNull Long... values) {
        return roomIndexNotIn(Arrays.asList(values));
    }

    public RoomMemberListItemDb_Selector roomIndexLt(long roomIndex) {
        return where(schema.roomIndex, "<", roomIndex);
    }

    public RoomMemberListItemDb_Selector roomIndexLe(long roomIndex) {
        return where(schema.roomIndex, "<=", roomIndex);
    }

    public RoomMemberListItemDb_Selector roomIndexGt(long roomIndex) {
        return where(schema.roomIndex, ">", roomIndex);
    }

    public RoomMemberListItemDb_Selector roomIndexGe(long roomIndex) {
        return where(schema.roomIndex, ">=", roomIndex);
    }

    public RoomMemberListItemDb_Selector roomIndexBetween(long roomIndexA, long roomIndexB) {
        return whereBetween(schema.roomIndex, roomIndexA, roomIndexB);
    }

    // Adds an ascending sort on roomId. It combines with any conditions already chained.
    public RoomMemberListItemDb_Selector orderByRoomIdAsc() {
        return orderBy(schema.roomId.orderInAscending());
    }

    public RoomMemberListItemDb_Selector orderByRoomIdDesc() {
        return orderBy(schema.roomId.orderInDescending());
    }

    public RoomMemberListItemDb_Selector orderByRoomIndexAsc() {
        return orderBy(schema.roomIndex.orderInAscending());
    }

    public RoomMemberListItemDb_Selector orderByRoomIndexDesc() {
        return orderBy(schema.roomIndex.orderInDescending());
    }

    @Nullable
    public Long minByRoomId() {
        // An aggregate without grouping yields exactly one row, so moveToFirst below always lands
        // on it.
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The value is null when no row matches the conditions, because SQL MIN of an empty
            // set is NULL. Otherwise it is converted through the column's own cursor reader.
            return cursor.isNull(0) ? null : schema.roomId.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.roomId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum is read directly as a long rather than through the column reader. For
            // example, roomIds 4 and 6 give 10, and no matching rows give null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average is read as a double because it can be fractional: roomIds 1 and 2 give
            // 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
