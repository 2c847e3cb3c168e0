package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on MediaItemDb; the id conditions below decide which rows it changes.
 */
public class MediaItemDb_Updater extends Updater<MediaItemDb, MediaItemDb_Updater> {

    final MediaItemDb_Schema schema;

    /**
     * Creates a {@code MediaItemDb_Updater} instance to build a UPDATE query.
     *
     */
    public MediaItemDb_Updater(OrmaConnection conn, MediaItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a {@code MediaItemDb_Updater} instance to build a UPDATE query.
     *
     */
    public MediaItemDb_Updater(MediaItemDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Creates a {@code MediaItemDb_Updater} instance from a relation in order to build a UPDATE query.
     *
     */
    public MediaItemDb_Updater(MediaItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Create a copy of this {@code Updater}.
     *
     * @return a {@code MediaItemDb_Updater} instance.
     */
    @Override
    public MediaItemDb_Updater clone() {
        // The copy keeps this updater's schema through the copy constructor.
        return new MediaItemDb_Updater(this);
    }

    /**
     * Get the schema definition.
     *
     * @return a {@code MediaItemDb_Schema} instance.
     */
    @NonNull
    @Override
    public MediaItemDb_Schema getSchema() {
        return schema;
    }

    public MediaItemDb_Updater idIsNull() {
        return where(schema.id, " IS NULL");
    }

    public MediaItemDb_Updater idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }

    public MediaItemDb_Updater idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * Rows with a NULL id fail "<>" in SQL and are not updated; target them with idIsNull instead.
     */
    public MediaItemDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public MediaItemDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * NOT IN likewise leaves rows with a NULL id untouched.
     */
    public MediaItemDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * The varargs array is wrapped by Arrays.asList; a null array throws rather than matching
     * nothing.
     */
    public final MediaItemDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final MediaItemDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public MediaItemDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public MediaItemDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public MediaItemDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public MediaItemDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Inclusive range: idBetween(10L, 12L) updates ids 10, 11 and 12, and a lower bound above the
     * upper updates none.
     */
    public MediaItemDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }
}
