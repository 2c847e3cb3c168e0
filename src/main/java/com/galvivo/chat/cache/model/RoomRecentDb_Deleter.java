/*
 * Builds DELETE statements for the RoomRecentDb table on top of the Orma Deleter base class. Each
 * condition method passes the roomId or id column from the held schema, with an SQL operator, to
 * where, in or whereBetween, and returns the deleter for chaining. The conditions chained before
 * the delete runs decide which rows are removed.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"LineTooLong", "unused"})
/** Deleter for Database */
public class RoomRecentDb_Deleter extends Deleter<RoomRecentDb, RoomRecentDb_Deleter> {

    // Column metadata for roomId and id conditions. Each constructor sets it: directly, from
    // another deleter, or from a relation.
    final RoomRecentDb_Schema schema;

    public RoomRecentDb_Deleter(OrmaConnection conn, RoomRecentDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor. The schema reference comes from the other deleter, and clone below uses
    // this path.
    public RoomRecentDb_Deleter(RoomRecentDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    public RoomRecentDb_Deleter(RoomRecentDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomRecentDb_Deleter clone() {
        return new RoomRecentDb_Deleter(this);
    }


    @NonNull
    @Override
    public RoomRecentDb_Schema getSchema() {
        return schema;
    }

    public RoomRecentDb_Deleter roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    public RoomRecentDb_Deleter roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    // false produces IN, and roomIdNotIn passes true for NOT IN.
    public RoomRecentDb_Deleter roomIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomId, values);
    }

    public RoomRecentDb_Deleter roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    // Delegates through a fixed-size Arrays.asList view, so roomIdIn(3L, 8L) deletes rows whose
    // roomId is 3 or 8.
    final public RoomRecentDb_Deleter roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    final public RoomRecentDb_Deleter roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    public RoomRecentDb_Deleter roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public RoomRecentDb_Deleter roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public RoomRecentDb_Deleter roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public RoomRecentDb_Deleter roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    // Inclusive range: roomIdBetween(10L, 20L) removes rows with roomId from 10 to 20, including
    // both ends.
    public RoomRecentDb_Deleter roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    // Matches the primary key, so an equality condition selects at most one row.
    public RoomRecentDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public RoomRecentDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public RoomRecentDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public RoomRecentDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    // The varargs form of idIn, wrapped into a list the same way as roomIdIn.
    final public RoomRecentDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    final public RoomRecentDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public RoomRecentDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public RoomRecentDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public RoomRecentDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public RoomRecentDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    // Inclusive on both ends, as SQL BETWEEN defines it. If idA is greater than idB, no rows
    // match.
    public RoomRecentDb_Deleter idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

}
