/*
 * Maps RoomMemberListItemDb rows to queries and writes through Orma. The filter and order methods
 * add a condition or sort on roomId or roomIndex and return the relation so calls can be chained.
 * selector(), updater() and deleter() wrap this relation, so they run with whatever conditions
 * were added. upsertWithoutTransaction first saves the nested profile, then updates the row by
 * roomIndex, and inserts a new row when nothing was updated. The schema is shared with every copy
 * made by clone().
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public class RoomMemberListItemDb_Relation extends Relation<RoomMemberListItemDb, RoomMemberListItemDb_Relation> {

    /**
     * Supplies the column definitions used by every condition and ordering here; the copy
     * constructor reuses the same schema object rather than building a new one.
     */
    final RoomMemberListItemDb_Schema schema;

    public RoomMemberListItemDb_Relation(OrmaConnection conn, RoomMemberListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RoomMemberListItemDb_Relation(RoomMemberListItemDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RoomMemberListItemDb_Relation clone() {
        return new RoomMemberListItemDb_Relation(this);
    }

    @Override
    @NonNull
    public RoomMemberListItemDb_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public RoomMemberListItemDb reload(@NonNull RoomMemberListItemDb model) {
        // Re-reads the stored row by its roomIndex primary key only, so changes to the other
        // fields of the passed model that were never saved are not kept in the result.
        return selector().roomIndexEq(model.roomIndex).value();
    }

    @NonNull
    @Override
    public RoomMemberListItemDb upsertWithoutTransaction(@NonNull RoomMemberListItemDb model) {
        // Only roomId and profile are put here; roomIndex is left out, so an insert lets SQLite
        // assign it and an update never changes it.
        ContentValues values = new ContentValues();

        values.put("`roomId`", (Long) model.roomId);

        // The profile row is upserted first on the same connection, and its id is stored as the
        // foreign key, because the profile column references ProfileDb(id) and must point at a
        // saved row.
        values.put("`profile`", new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE)
                .upsertWithoutTransaction(model.profile).id);

        // A roomIndex of 0 is the unsaved auto value, so the update is skipped and the model goes
        // straight to insert.
        if (model.roomIndex != 0) {
            int updated = updater()
                    .roomIndexEq(model.roomIndex)
                    .putAll(values)
                    .execute();

            // If no row matched, for example roomIndex 7 was deleted meanwhile, control falls
            // through to insert, and the new row gets a fresh roomIndex rather than 7 because
            // values holds no roomIndex.
            if (updated != 0) {
                return selector().roomIndexEq(model.roomIndex).value();
            }
        }
        // For an INTEGER PRIMARY KEY table SQLite's row id equals the key, so reading back by row
        // id returns the new row with its assigned roomIndex and joined profile.
        long insertedId = conn.insert(schema, values, 0);

        return conn.findByRowId(schema, insertedId);
    }

    @NonNull
    @Override
    public RoomMemberListItemDb_Selector selector() {
        return new RoomMemberListItemDb_Selector(this);
    }

    @NonNull
    @Override
    public RoomMemberListItemDb_Updater updater() {
        return new RoomMemberListItemDb_Updater(this);
    }

    @NonNull
    @Override
    public RoomMemberListItemDb_Deleter deleter() {
        return new RoomMemberListItemDb_Deleter(this);
    }

    /**
     * Adds an equality condition on roomId and returns the relation for chaining; the comparison
     * variants below follow the same pattern with other operators.
     */
    public RoomMemberListItemDb_Relation roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    public RoomMemberListItemDb_Relation roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    public RoomMemberListItemDb_Relation roomIdIn(@NonNull Collection<Long> roomIds) {
        return in(false, schema.roomId, roomIds);
    }

    public RoomMemberListItemDb_Relation roomIdNotIn(@NonNull Collection<Long> roomIds) {
        return in(true, schema.roomId, roomIds);
    }

    /**
     * Varargs form that wraps the ids with Arrays.asList and defers to the Collection overload.
     */
    public final RoomMemberListItemDb_Relation roomIdIn(@NonNull Long... roomIds) {
        return roomIdIn(Arrays.asList(roomIds));
    }

    public final RoomMemberListItemDb_Relation roomIdNotIn(@NonNull Long... roomIds) {
        return roomIdNotIn(Arrays.asList(roomIds));
    }

    public RoomMemberListItemDb_Relation roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public RoomMemberListItemDb_Relation roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public RoomMemberListItemDb_Relation roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public RoomMemberListItemDb_Relation roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    public RoomMemberListItemDb_Relation roomIdBetween(@NonNull Long minimum, @NonNull Long maximum) {
        return whereBetween(schema.roomId, minimum, maximum);
    }

    /**
     * roomIndex conditions take a primitive long because the primary key column is never null.
     */
    public RoomMemberListItemDb_Relation roomIndexEq(long roomIndex) {
        return where(schema.roomIndex, "=", roomIndex);
    }

    public RoomMemberListItemDb_Relation roomIndexNotEq(long roomIndex) {
        return where(schema.roomIndex, "<>", roomIndex);
    }

    public RoomMemberListItemDb_Relation roomIndexIn(@NonNull Collection<Long> roomIndexs) {
        return in(false, schema.roomIndex, roomIndexs);
    }

    public RoomMemberListItemDb_Relation roomIndexNotIn(@NonNull Collection<Long> roomIndexs) {
        return in(true, schema.roomIndex, roomIndexs);
    }

    public final RoomMemberListItemDb_Relation roomIndexIn(@NonNull Long... roomIndexs) {
        return roomIndexIn(Arrays.asList(roomIndexs));
    }

    public final RoomMemberListItemDb_Relation roomIndexNotIn(@NonNull Long... roomIndexs) {
        return roomIndexNotIn(Arrays.asList(roomIndexs));
    }

    public RoomMemberListItemDb_Relation roomIndexLt(long roomIndex) {
        return where(schema.roomIndex, "<", roomIndex);
    }

    public RoomMemberListItemDb_Relation roomIndexLe(long roomIndex) {
        return where(schema.roomIndex, "<=", roomIndex);
    }

    public RoomMemberListItemDb_Relation roomIndexGt(long roomIndex) {
        return where(schema.roomIndex, ">", roomIndex);
    }

    public RoomMemberListItemDb_Relation roomIndexGe(long roomIndex) {
        return where(schema.roomIndex, ">=", roomIndex);
    }

    public RoomMemberListItemDb_Relation roomIndexBetween(long minimum, long maximum) {
        return whereBetween(schema.roomIndex, minimum, maximum);
    }

    /**
     * Ordering methods add a sort on one column; calling several adds several sort keys in call
     * order.
     */
    public RoomMemberListItemDb_Relation orderByRoomIdAsc() {
        return orderBy(schema.roomId.orderInAscending());
    }

    public RoomMemberListItemDb_Relation orderByRoomIdDesc() {
        return orderBy(schema.roomId.orderInDescending());
    }

    public RoomMemberListItemDb_Relation orderByRoomIndexAsc() {
        return orderBy(schema.roomIndex.orderInAscending());
    }

    public RoomMemberListItemDb_Relation orderByRoomIndexDesc() {
        return orderBy(schema.roomIndex.orderInDescending());
    }
}
