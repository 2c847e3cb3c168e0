/*
 * Queries the RoomDb table and writes to it. Filter and order methods narrow or sort the relation.
 * selector(), updater() and deleter() then derive a reader, updater or deleter from it.
 * upsertWithoutTransaction writes the room's image first, then updates the room row by localId, or
 * inserts it when no row matched. reload uses the same localId lookup. Matching is by localId
 * alone, and id plays no part in choosing the row.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

public class RoomDb_Relation extends Relation<RoomDb, RoomDb_Relation> {

    final RoomDb_Schema schema;

    public RoomDb_Relation(OrmaConnection conn, RoomDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RoomDb_Relation(RoomDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RoomDb_Relation clone() {
        return new RoomDb_Relation(this);
    }

    @Override
    @NonNull
    public RoomDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Reads the stored row again by the model's localId. The result reflects the database, not the
     * fields of the passed object, and only localId is taken from it.
     */
    @CheckResult
    @NonNull
    public RoomDb reload(@NonNull RoomDb model) {
        return selector()
                .localIdEq(model.localId)
                .value();
    }

    @Override
    @NonNull
    public RoomDb upsertWithoutTransaction(@NonNull RoomDb model) {
        // Builds one map of backtick-quoted column names to values. The same map serves both the
        // UPDATE and the INSERT, so both writes store identical columns.
        final ContentValues values = new ContentValues();
        values.put("`id`", model.id);
        values.put("`name`", model.name);
        values.put("`lon`", model.lon != null ? model.lon : null);
        values.put("`lat`", model.lat != null ? model.lat : null);
        values.put("`address`", model.address != null ? model.address : null);
        // When an image is present, it is upserted through ImageDb_Relation before the room, and
        // only its serialized localId is stored in this column. The image row therefore exists
        // before the room refers to it. This nested write opens no transaction of its own, so the
        // caller decides how the two writes are grouped.
        values.put("`image`", model.image != null ? UuidStaticTypeAdapter.serialize(new ImageDb_Relation(conn, ImageDb_Schema.INSTANCE).upsertWithoutTransaction(model.image).localId) : null);
        values.put("`activeProfilesCount`", model.activeProfilesCount);
        values.put("`hidden`", model.hidden);
        values.put("`outcastCount`", model.outcastCount);
        values.put("`adminProfileId`", model.adminProfileId != null ? model.adminProfileId : null);
        values.put("`baseColor`", model.baseColor);
        values.put("`publicLink`", model.publicLink != null ? model.publicLink : null);
        values.put("`searchable`", model.searchable);
        values.put("`myProfileId`", model.myProfileId != null ? model.myProfileId : null);
        values.put("`hash`", model.hash);
        // localId is included in the values so that an INSERT stores the primary key. The UPDATE
        // also rewrites it to the same value.
        values.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));
        long id;
        // The method tries an UPDATE first. If it changed any row, the room already existed and is
        // read back by localId. For example, an existing localId gives 1 updated row and returns
        // the stored room.
        int updatedRows = updater().localIdEq(model.localId).putAll(values).execute();
        if (updatedRows != 0) {
            return selector().localIdEq(model.localId).value();
        }
        // This runs only when no row matched. A new localId gives 0 updated rows, so the values
        // are inserted, and the row is read back by the returned SQLite rowid, for example 7, so
        // the caller gets the object as stored.
        id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * selector(), updater() and deleter() each build a fresh object from this relation, so they
     * start from the conditions set on it.
     */
    @NonNull
    @Override
    public RoomDb_Selector selector() {
        return new RoomDb_Selector(this);
    }

    @NonNull
    @Override
    public RoomDb_Updater updater() {
        return new RoomDb_Updater(this);
    }

    @NonNull
    @Override
    public RoomDb_Deleter deleter() {
        return new RoomDb_Deleter(this);
    }

    /**
     * The id filters compare the raw Long column. The localId filters below first serialize the
     * UUIDJ8 to its stored string.
     */
    public RoomDb_Relation idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public RoomDb_Relation idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public RoomDb_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public RoomDb_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final RoomDb_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final RoomDb_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public RoomDb_Relation idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public RoomDb_Relation idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public RoomDb_Relation idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public RoomDb_Relation idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public RoomDb_Relation idBetween(@NonNull Long idMin, @NonNull Long idMax) {
        return whereBetween(schema.id, idMin, idMax);
    }

    public RoomDb_Relation localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Relation localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Relation localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public RoomDb_Relation localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Varargs forms turn the array into a list with Arrays.asList and use the Collection overload.
     */
    public final RoomDb_Relation localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final RoomDb_Relation localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    public RoomDb_Relation localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Relation localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Relation localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Relation localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public RoomDb_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Sorting by localId sorts the serialized strings in text order.
     */
    public RoomDb_Relation orderByLocalIdAsc() {
        return orderBy(schema.localId.orderInAscending());
    }

    public RoomDb_Relation orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }
}
