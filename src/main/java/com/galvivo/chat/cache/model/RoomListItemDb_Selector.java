/*
 * Builds SELECT queries on the RoomListItemDb table, filtering and sorting on its id column. A
 * selector is usually created from a RoomListItemDb_Relation, whose conditions it inherits. Each
 * id* or orderBy* call adds to the query and returns the selector so calls can be chained, and the
 * query runs when a result such as value() is requested. The column comes from the schema held in
 * the schema field.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public  class RoomListItemDb_Selector extends Selector<RoomListItemDb, RoomListItemDb_Selector> {
    final RoomListItemDb_Schema schema;

    public RoomListItemDb_Selector(@NonNull OrmaConnection conn, @NonNull RoomListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies another selector's query state and shares its schema; clone uses this.
     */
    public RoomListItemDb_Selector(RoomListItemDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes over the relation's conditions and its schema.
     */
    public RoomListItemDb_Selector(RoomListItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomListItemDb_Selector clone() {
        return new RoomListItemDb_Selector(this);
    }

    @NonNull
    public RoomListItemDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Adds an equality test on id. RoomListItemDb_Relation.reload and upsert use this to find a
     * single row.
     */
    public RoomListItemDb_Selector idEq(long value) {
        return where(this.schema.id, "=", value);
    }

    public RoomListItemDb_Selector idNotEq(long value) {
        return where(this.schema.id, "<>", value);
    }

    /**
     * The false flag makes an IN test; idNotIn passes true to negate it.
     */
    @SuppressWarnings("unchecked")
    public  RoomListItemDb_Selector idIn(@NonNull Collection<Long> values) {
        return this.in(false, this.schema.id, values);
    }

    @SuppressWarnings("unchecked")
    public  RoomListItemDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return this.in(true, this.schema.id, values);
    }

    /**
     * Varargs form that wraps the values in a list for the Collection overload.
     */
    public final  RoomListItemDb_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final  RoomListItemDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public RoomListItemDb_Selector idLt(long value) {
        return where(this.schema.id, "<", value);
    }

    public RoomListItemDb_Selector idLe(long value) {
        return where(this.schema.id, "<=", value);
    }

    public RoomListItemDb_Selector idGt(long value) {
        return where(this.schema.id, ">", value);
    }

    public RoomListItemDb_Selector idGe(long value) {
        return where(this.schema.id, ">=", value);
    }

    /**
     * The same start and end bounds are passed on to the library's between condition unchanged.
     */
    public RoomListItemDb_Selector idBetween(long start, long end) {
        return whereBetween(this.schema.id, start, end);
    }

    /**
     * Adds ascending sorting on id to the query.
     */
    public RoomListItemDb_Selector orderByIdAsc() {
        return orderBy(this.schema.id.orderInAscending());
    }

    public RoomListItemDb_Selector orderByIdDesc() {
        return orderBy(this.schema.id.orderInDescending());
    }
}
