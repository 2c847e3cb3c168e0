package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE for RoomListItemDb. Each filter returns this deleter so calls can be chained.
 */
@SuppressWarnings("unchecked")
public class RoomListItemDb_Deleter extends Deleter<RoomListItemDb, RoomListItemDb_Deleter> {

    final RoomListItemDb_Schema schema;

    public RoomListItemDb_Deleter(OrmaConnection conn, RoomListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RoomListItemDb_Deleter(RoomListItemDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes the schema from the relation, so both address the same columns.
     */
    public RoomListItemDb_Deleter(RoomListItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomListItemDb_Deleter clone() {
        return new RoomListItemDb_Deleter(this);
    }

    @NonNull
    @Override
    public RoomListItemDb_Schema getSchema() {
        return schema;
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` equaling to a value.
     *
     * @param id a required constraint value
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idEq(long id) {
        // The single-value filters take a primitive long, so a null id cannot be passed. Only the
        // collection forms take boxed Long.
        return where(schema.id, "=", id);
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` not equaling a value.
     *
     * @param id a required constraint value
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` in a given collection.
     *
     * @param values a required constraint list
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idIn(@NonNull Collection<Long> values) {
        // Each Long in the collection is bound as one IN list value.
        return in(false, schema.id, values);
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` not in a given collection.
     *
     * @param values a required constraint collection
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Arrays.asList wraps the array in a fixed-size view. A null array throws NullPointerException
     * here.
     */
    public final RoomListItemDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final RoomListItemDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  `id` less than a given `id`.
     *
     * @param id a required constraint id
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idLt(long id) {
        return where(schema.id, "<", id);
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  {@code id} less equal a given {@code id}.
     *
     * @param id a required constraint id
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idLe(long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  {@code id} greater than a given {@code id}.
     *
     * @param id a required constraint id
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idGt(long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  `id` greater equal a given `id`.
     *
     * @param id a required constraint id
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * `BETWEEN` condition
     *
     * @param idA id (included)
     * @param idB id (included)
     * @return updated deleter
     */
    public RoomListItemDb_Deleter idBetween(long idA, long idB) {
        // Both ends are included: idBetween(3, 5) deletes ids 3, 4 and 5. Reversed bounds delete
        // nothing.
        return whereBetween(schema.id, idA, idB);
    }
}
