/*
 * Builds UPDATE statements for the RoomMemberListItemDb table on top of the Orma Updater base
 * class. The roomId and profile setters put the new column values into the inherited contents map.
 * The condition methods restrict which rows change by passing schema columns and SQL operators to
 * where, in and whereBetween. All methods return the updater, so new values and conditions can be
 * chained in any order before the update runs.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"LineTooLong", "unused"})
/** Updater for Database */
public class RoomMemberListItemDb_Updater extends Updater<RoomMemberListItemDb, RoomMemberListItemDb_Updater> {

    // Column metadata used by the condition methods. It is set by each constructor: directly, from
    // another updater, or from a relation.
    final RoomMemberListItemDb_Schema schema;

    public RoomMemberListItemDb_Updater(OrmaConnection conn, RoomMemberListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor. The schema comes from the other updater, so clone below shares it.
    public RoomMemberListItemDb_Updater(RoomMemberListItemDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public RoomMemberListItemDb_Updater(RoomMemberListItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomMemberListItemDb_Updater clone() {
        return new RoomMemberListItemDb_Updater(this);
    }


    @NonNull
    @Override
    public RoomMemberListItemDb_Schema getSchema() {
        return schema;
    }

    // Stores the new value under the back-quoted column name, so a reserved or unusual name is
    // still a valid SQL identifier. Calling it twice replaces the earlier value.
    public RoomMemberListItemDb_Updater roomId(@NonNull Long roomId) {
        contents.put("`roomId`", roomId);
        return this;
    }

    // Only the profile's id is written into the column, not the object itself. The profile
    // argument must be non-null, or reading its id fails.
    public RoomMemberListItemDb_Updater profile(@NonNull ProfileDb profile) {
        contents.put("`profile`", profile.id);
        return this;
    }

    // Adds a WHERE condition on roomId. It limits which rows receive the values set through roomId
    // and profile.
    public RoomMemberListItemDb_Updater roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    public RoomMemberListItemDb_Updater roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    // false selects IN, and true in roomIdNotIn selects NOT IN.
    public RoomMemberListItemDb_Updater roomIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomId, values);
    }

    public RoomMemberListItemDb_Updater roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    // Turns the varargs into a fixed-size list view and delegates to the Collection overload, so
    // roomIdIn(5L, 9L) updates rows whose roomId is 5 or 9.
    final public RoomMemberListItemDb_Updater roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    final public RoomMemberListItemDb_Updater roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    public RoomMemberListItemDb_Updater roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public RoomMemberListItemDb_Updater roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public RoomMemberListItemDb_Updater roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public RoomMemberListItemDb_Updater roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    // SQL BETWEEN includes both ends: roomIdBetween(2L, 4L) matches 2, 3 and 4.
    public RoomMemberListItemDb_Updater roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    // roomIndex can be filtered on but has no setter here, so an update never changes it through
    // this class.
    public RoomMemberListItemDb_Updater roomIndexEq(long roomIndex) {
        return where(schema.roomIndex, "=", roomIndex);
    }

    public RoomMemberListItemDb_Updater roomIndexNotEq(long roomIndex) {
        return where(schema.roomIndex, "<>", roomIndex);
    }

    public RoomMemberListItemDb_Updater roomIndexIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomIndex, values);
    }

    public RoomMemberListItemDb_Updater roomIndexNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomIndex, values);
    }

    final public RoomMemberListItemDb_Updater roomIndexIn(@NonNull Long... values) {
        return roomIndexIn(Arrays.asList(values));
    }

    final public RoomMemberListItemDb_Updater roomIndexNotIn(@NonNull Long... values) {
        return roomIndexNotIn(Arrays.asList(values));
    }

    public RoomMemberListItemDb_Updater roomIndexLt(long roomIndex) {
        return where(schema.roomIndex, "<", roomIndex);
    }

    public RoomMemberListItemDb_Updater roomIndexLe(long roomIndex) {
        return where(schema.roomIndex, "<=", roomIndex);
    }

    public RoomMemberListItemDb_Updater roomIndexGt(long roomIndex) {
        return where(schema.roomIndex, ">", roomIndex);
    }

    public RoomMemberListItemDb_Updater roomIndexGe(long roomIndex) {
        return where(schema.roomIndex, ">=", roomIndex);
    }

    // Inclusive on both ends as well. roomIndexBetween(0, 9) matches indexes 0 through 9.
    public RoomMemberListItemDb_Updater roomIndexBetween(long roomIndexA, long roomIndexB) {
        return whereBetween(schema.roomIndex, roomIndexA, roomIndexB);
    }

}
