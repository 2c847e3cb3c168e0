/*
 * Builds DELETE statements for the RoomMemberListItemDb table. Rows are chosen by conditions on
 * roomId or on the roomIndex primary key, and each call returns the deleter so calls can be
 * chained. A deleter is usually created from a RoomMemberListItemDb_Relation, whose conditions it
 * inherits, and the column definitions come from its schema.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public  class RoomMemberListItemDb_Deleter extends Deleter<RoomMemberListItemDb, RoomMemberListItemDb_Deleter> {
    final RoomMemberListItemDb_Schema schema;

    public RoomMemberListItemDb_Deleter(@NonNull OrmaConnection conn, @NonNull RoomMemberListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RoomMemberListItemDb_Deleter(RoomMemberListItemDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes over the relation's conditions and its schema, so the delete covers the rows the
     * relation selects.
     */
    public RoomMemberListItemDb_Deleter(RoomMemberListItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomMemberListItemDb_Deleter clone() {
        return new RoomMemberListItemDb_Deleter(this);
    }

    @NonNull
    public RoomMemberListItemDb_Schema getSchema() {
        return this.schema;
    }

    public RoomMemberListItemDb_Deleter roomIdEq(@NonNull Long value) {
        return where(this.schema.roomId, "=", value);
    }

    public RoomMemberListItemDb_Deleter roomIdNotEq(@NonNull Long value) {
        return where(this.schema.roomId, "<>", value);
    }

    /**
     * The false flag makes an IN test; roomIdNotIn passes true to negate it.
     */
    public RoomMemberListItemDb_Deleter roomIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.roomId, values);
    }

    public RoomMemberListItemDb_Deleter roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.roomId, values);
    }

    /**
     * Varargs form that wraps the values in a list for the Collection overload.
     */
    public final RoomMemberListItemDb_Deleter roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    public final RoomMemberListItemDb_Deleter roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    public RoomMemberListItemDb_Deleter roomIdLt(@NonNull Long value) {
        return where(this.schema.roomId, "<", value);
    }

    public RoomMemberListItemDb_Deleter roomIdLe(@NonNull Long value) {
        return where(this.schema.roomId, "<=", value);
    }

    public RoomMemberListItemDb_Deleter roomIdGt(@NonNull Long value) {
        return where(this.schema.roomId, ">", value);
    }

    public RoomMemberListItemDb_Deleter roomIdGe(@NonNull Long value) {
        return where(this.schema.roomId, ">=", value);
    }

    /**
     * Both bounds are passed to the library's between condition unchanged.
     */
    public RoomMemberListItemDb_Deleter roomIdBetween(@NonNull Long start, @NonNull Long end) {
        return whereBetween(this.schema.roomId, start, end);
    }

    /**
     * roomIndex is the primary key, so an equality test matches at most one row.
     */
    public RoomMemberListItemDb_Deleter roomIndexEq(long value) {
        return where(this.schema.roomIndex, "=", value);
    }

    public RoomMemberListItemDb_Deleter roomIndexNotEq(long value) {
        return where(this.schema.roomIndex, "<>", value);
    }

    /**
     * The false flag makes an IN test over primary keys; roomIndexNotIn passes true to negate it.
     */
    public RoomMemberListItemDb_Deleter roomIndexIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.roomIndex, values);
    }

    public RoomMemberListItemDb_Deleter roomIndexNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.roomIndex, values);
    }

    /**
     * Varargs form that wraps the values in a list for the Collection overload.
     */
    public final RoomMemberListItemDb_Deleter roomIndexIn(@NonNull Long... values) {
        return roomIndexIn(Arrays.asList(values));
    }

    public final RoomMemberListItemDb_Deleter roomIndexNotIn(@NonNull Long... values) {
        return roomIndexNotIn(Arrays.asList(values));
    }

    public RoomMemberListItemDb_Deleter roomIndexLt(long value) {
        return where(this.schema.roomIndex, "<", value);
    }

    public RoomMemberListItemDb_Deleter roomIndexLe(long value) {
        return where(this.schema.roomIndex, "<=", value);
    }

    public RoomMemberListItemDb_Deleter roomIndexGt(long value) {
        return where(this.schema.roomIndex, ">", value);
    }

    public RoomMemberListItemDb_Deleter roomIndexGe(long value) {
        return where(this.schema.roomIndex, ">=", value);
    }

    /**
     * The same start and end bounds are passed on to the library's between condition unchanged.
     */
    public RoomMemberListItemDb_Deleter roomIndexBetween(long start, long end) {
        return whereBetween(this.schema.roomIndex, start, end);
    }
}
