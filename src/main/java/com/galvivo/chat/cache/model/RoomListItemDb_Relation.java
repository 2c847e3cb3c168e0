/*
 * Builds and runs queries against the single-column RoomListItemDb table, where each row holds
 * only its id. It is the entry point for the Selector, Updater and Deleter for that table, and
 * each of them is created from this relation and its schema. The id* methods add WHERE conditions
 * on the id column and the orderBy* methods add sorting, and each returns a
 * RoomListItemDb_Relation so calls can be chained. upsertWithoutTransaction tries an update first
 * and falls back to an insert.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public  class RoomListItemDb_Relation extends Relation<RoomListItemDb, RoomListItemDb_Relation> {
    /**
     * Column definitions and the table name come from this schema, so each condition below refers
     * to its id column.
     */
    final RoomListItemDb_Schema schema;

    public RoomListItemDb_Relation(@NonNull OrmaConnection conn, @NonNull RoomListItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the query state of another relation and shares its schema; clone relies on this.
     */
    public RoomListItemDb_Relation(RoomListItemDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RoomListItemDb_Relation clone() {
        return new RoomListItemDb_Relation(this);
    }

    @NonNull
    public RoomListItemDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Reads the stored row whose id matches the model's id, giving a fresh copy of what the
     * database holds.
     */
    @CheckResult
    @NonNull
    public RoomListItemDb reload(@NonNull  RoomListItemDb model) {
        return this.selector()
            .idEq(model.id).value();
    }

    @NonNull
    @Override
    public RoomListItemDb upsertWithoutTransaction(@NonNull final RoomListItemDb model) {
        // The only column is the primary key, so the values hold just `id`. The backticked key
        // matches the one RoomListItemDb_Updater.id uses.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`id`", model.id);
        // The update is matched on the same id it writes, so it changes nothing and serves as an
        // existence check. It returns 0 when no row has that id.
        int number = updater()
            .idEq(model.id).putAll(contentValues).execute();
        RoomListItemDb result;
        if (number != 0) {
            result = selector().idEq(model.id).value();
        }
        else {
            // Example: model.id is 5 and no row exists, so the update count is 0. A row with id 5
            // is inserted, and because an SQLite INTEGER PRIMARY KEY column is the rowid, the
            // returned rowId is 5 and findByRowId reads back that row.
            long rowId = conn.insert(schema, contentValues, 0);
            result = conn.findByRowId(schema, rowId);
        }
        return result;
    }

    /**
     * Each call makes a new selector built from this relation, so the selector starts with the
     * conditions already set here.
     */
    @NonNull
    public RoomListItemDb_Selector selector() {
        return new RoomListItemDb_Selector(this);
    }

    @NonNull
    public RoomListItemDb_Updater updater() {
        return new RoomListItemDb_Updater(this);
    }

    @NonNull
    public RoomListItemDb_Deleter deleter() {
        return new RoomListItemDb_Deleter(this);
    }

    public RoomListItemDb_Relation idEq(long value) {
        return where(this.schema.id, "=", value);
    }

    public RoomListItemDb_Relation idNotEq(long value) {
        return where(this.schema.id, "<>", value);
    }

    /**
     * The false flag makes this an IN test; idNotIn passes true to negate it.
     */
    @SuppressWarnings("unchecked")
    public  RoomListItemDb_Relation idIn(@NonNull Collection<Long> values) {
        return this.in(false, this.schema.id, values);
    }

    @SuppressWarnings("unchecked")
    public  RoomListItemDb_Relation idNotIn(@NonNull Collection<Long> values) {
        return this.in(true, this.schema.id, values);
    }

    /**
     * Wraps the varargs in a list and delegates to the Collection overload.
     */
    public final  RoomListItemDb_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final  RoomListItemDb_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public RoomListItemDb_Relation idLt(long value) {
        return where(this.schema.id, "<", value);
    }

    public RoomListItemDb_Relation idLe(long value) {
        return where(this.schema.id, "<=", value);
    }

    public RoomListItemDb_Relation idGt(long value) {
        return where(this.schema.id, ">", value);
    }

    public RoomListItemDb_Relation idGe(long value) {
        return where(this.schema.id, ">=", value);
    }

    /**
     * The same start and end bounds are passed on to the library's between condition unchanged.
     */
    public RoomListItemDb_Relation idBetween(long start, long end) {
        return whereBetween(this.schema.id, start, end);
    }

    /**
     * Adds ascending sorting on id to the query.
     */
    public RoomListItemDb_Relation orderByIdAsc() {
        return orderBy(this.schema.id.orderInAscending());
    }

    public RoomListItemDb_Relation orderByIdDesc() {
        return orderBy(this.schema.id.orderInDescending());
    }
}
