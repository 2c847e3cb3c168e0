package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updates rows.
 *
 * <strong>WARNING: An empty updater without any condition will update ALL rows.</strong>
 */
public class RoomRecentDb_Updater extends Updater<RoomRecentDb, RoomRecentDb_Updater> {

    /**
     * Set once in each constructor. All where conditions here are built on this schema's columns.
     */
    final RoomRecentDb_Schema schema;

    /**
     * The constructor used with `FooDb.{relation()} while creating the association class.
     *
     * @param conn connection object.
     */
    public RoomRecentDb_Updater(OrmaConnection conn, RoomRecentDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The constructor used while {@link #clone()}.
     *
     * @param that Another instance to be cloned.
     */
    public RoomRecentDb_Updater(RoomRecentDb_Updater that) {
        super(that);
        // The copy shares the source's schema object.
        this.schema = that.getSchema();
    }

    public RoomRecentDb_Updater(RoomRecentDb_Relation relation) {
        super(relation);
        // Uses the relation's schema, so updates target the same table as the relation.
        this.schema = relation.getSchema();
    }

    @Override
    public RoomRecentDb_Updater clone() {
        // Returns a new instance through the copy constructor, which shares the schema.
        return new RoomRecentDb_Updater(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public RoomRecentDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Updates `chat`.
     *
     * @param chat chat.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater chat(@NonNull ChatDb chat) {
        // Only the chat's localId is written, not the chat itself. It is serialized with
        // UuidStaticTypeAdapter, the same form the localId conditions compare against. No other
        // field of chat is saved by this call.
        contents.put("`chat`", UuidStaticTypeAdapter.serialize(chat.localId));
        return this;
    }

    /**
     * Updates `roomId`.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomId(@NonNull Long roomId) {
        // Column keys carry backquotes, which quote the name as an SQL identifier. The key must
        // match the column name exactly.
        contents.put("`roomId`", roomId);
        return this;
    }

    /**
     * Updates `isPublic`.
     *
     * @param isPublic isPublic.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater isPublic(@NonNull Boolean isPublic) {
        contents.put("`isPublic`", isPublic);
        return this;
    }

    /**
     * Updates `isTracking`.
     *
     * @param isTracking isTracking.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater isTracking(@NonNull Boolean isTracking) {
        contents.put("`isTracking`", isTracking);
        return this;
    }

    /**
     * Updates `hash`.
     *
     * @param hash hash.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater hash(@Nullable String hash) {
        // hash is the only nullable column this updater sets. Passing null writes SQL NULL into
        // the column instead of leaving it unchanged.
        if(hash==null) {
            contents.putNull("`hash`");
        } else {
            contents.put("`hash`", hash);
        }
        return this;
    }

    /**
     * Updates `id`.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater id(@NonNull Long id) {
        // Sets this id on every row the conditions select.
        contents.put("`id`", id);
        return this;
    }


    /**
     * Add roomId="xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    /**
     * Add roomId<>"xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    /**
     * Add roomId IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdIn(@NonNull Collection<Long> values) {
        // false selects IN and true selects NOT IN. The paired methods differ only in that flag.
        return in(false, schema.roomId, values);
    }

    /**
     * Add roomId NOT IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    /**
     * Add roomId IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Updater roomIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array without copying it. Calling with no arguments
        // yields an empty list.
        return roomIdIn(Arrays.asList(values));
    }

    /**
     * Add roomId NOT IN (...) expression.
     *
     * @param values roomId list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Updater roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    /**
     * Add roomId<"xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    /**
     * Add roomId<="xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    /**
     * Add roomId>"xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    /**
     * Add roomId>="xxx" expression.
     *
     * @param roomId roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    /**
     * Add roomId BETWEEN ...
     *
     * @param roomIdA roomId.
     * @param roomIdB roomId.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        // BETWEEN includes both ends and does not reorder them. roomIdBetween(3L, 5L) updates rows
        // with roomId 3 to 5, while roomIdBetween(5L, 3L) updates none.
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    /**
     * Add id="xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * Add id<>"xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Add id IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Add id NOT IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Add id IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * Add id NOT IN (...) expression.
     *
     * @param values id list.
     * @return this object for method chaining.
     */
    public final RoomRecentDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Add id<"xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    /**
     * Add id<="xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Add id>"xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Add id>="xxx" expression.
     *
     * @param id id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Add id BETWEEN ...
     *
     * @param idA id.
     * @param idB id.
     * @return this object for method chaining.
     */
    public RoomRecentDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
        // Inclusive, lower bound first, as with roomIdBetween.
        return whereBetween(schema.id, idA, idB);
    }

}
