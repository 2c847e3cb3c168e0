/*
 * Builds UPDATE statements for the RoomListItemDb table. Values to write are collected in the
 * inherited contents map through id(), and the rows to change are chosen with the id* conditions,
 * which are applied as the WHERE clause. RoomListItemDb_Relation.upsertWithoutTransaction fills
 * the values with putAll instead and then calls execute, and its result is the affected row count.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public  class RoomListItemDb_Updater extends Updater<RoomListItemDb, RoomListItemDb_Updater> {
    final RoomListItemDb_Schema schema;

    public RoomListItemDb_Updater(@NonNull OrmaConnection conn, @NonNull RoomListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RoomListItemDb_Updater(RoomListItemDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts from the relation's conditions, so an update made through a relation is limited to
     * the rows it selects.
     */
    public RoomListItemDb_Updater(RoomListItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomListItemDb_Updater clone() {
        return new RoomListItemDb_Updater(this);
    }

    @NonNull
    public RoomListItemDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Records the new id value under the backticked column name and returns this same updater so
     * calls can be chained.
     */
    public  RoomListItemDb_Updater id(long value) {
        this.contents.put("`id`", value);
        return this;
    }

    /**
     * Limits the update to the row with this id. Without any condition the update applies to every
     * row.
     */
    public RoomListItemDb_Updater idEq(long value) {
        return where(this.schema.id, "=", value);
    }

    public RoomListItemDb_Updater idNotEq(long value) {
        return where(this.schema.id, "<>", value);
    }

    /**
     * The false flag makes an IN test; idNotIn passes true to negate it.
     */
    public RoomListItemDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.id, values);
    }

    public RoomListItemDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.id, values);
    }

    /**
     * Varargs form that wraps the values in a list for the Collection overload.
     */
    public final RoomListItemDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final RoomListItemDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public RoomListItemDb_Updater idLt(long value) {
        return where(this.schema.id, "<", value);
    }

    public RoomListItemDb_Updater idLe(long value) {
        return where(this.schema.id, "<=", value);
    }

    public RoomListItemDb_Updater idGt(long value) {
        return where(this.schema.id, ">", value);
    }

    public RoomListItemDb_Updater idGe(long value) {
        return where(this.schema.id, ">=", value);
    }

    /**
     * The same start and end bounds are passed on to the library's between condition unchanged.
     */
    public RoomListItemDb_Updater idBetween(long start, long end) {
        return whereBetween(this.schema.id, start, end);
    }
}
