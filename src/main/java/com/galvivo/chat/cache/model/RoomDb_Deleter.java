/*
 * Builds the conditions of a DELETE on the RoomDb table. Each method adds one comparison on id or
 * localId and returns a RoomDb_Deleter, so conditions can be chained before the library runs the
 * delete. UUIDJ8 values are turned into strings by UuidStaticTypeAdapter before they reach SQL,
 * the same form RoomDb_Relation writes when it stores them. That keeps equality checks matching
 * the stored column.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

public class RoomDb_Deleter extends Deleter<RoomDb, RoomDb_Deleter> {

    /**
     * Column descriptors for RoomDb. Every condition method reads the id or localId column from
     * it.
     */
    final RoomDb_Schema schema;

    public RoomDb_Deleter(OrmaConnection conn, RoomDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone(): it copies the base state through the superclass and shares the same schema.
     */
    public RoomDb_Deleter(RoomDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * RoomDb_Relation.deleter() calls this constructor, so a deleter made from a relation gets
     * that relation's schema.
     */
    public RoomDb_Deleter(RoomDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RoomDb_Deleter clone() {
        return new RoomDb_Deleter(this);
    }

    @Override
    @NonNull
    public RoomDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Each id comparison passes the Long as is, because the id column holds plain numbers and
     * needs no conversion.
     */
    public RoomDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public RoomDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public RoomDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public RoomDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList and pass it to the Collection form.
     * For example, idIn(3L, 5L) becomes in(false, id, [3, 5]).
     */
    public final RoomDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final RoomDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public RoomDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public RoomDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public RoomDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public RoomDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public RoomDb_Deleter idBetween(@NonNull Long idMin, @NonNull Long idMax) {
        return whereBetween(schema.id, idMin, idMax);
    }

    /**
     * localId is compared in its serialized string form. Passing the raw UUIDJ8 would not match
     * the text stored for the column.
     */
    public RoomDb_Deleter localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Deleter localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * The Function1 serializes each UUIDJ8 as the IN list is built, so callers pass UUIDs and the
     * query receives strings.
     */
    public RoomDb_Deleter localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public RoomDb_Deleter localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final RoomDb_Deleter localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final RoomDb_Deleter localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Ordering comparisons on localId run on the serialized strings, so "less than" follows the
     * text order of those strings and not any numeric order of the UUID.
     */
    public RoomDb_Deleter localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Deleter localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Deleter localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Deleter localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }
}
