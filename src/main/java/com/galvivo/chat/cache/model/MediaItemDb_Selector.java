package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a SELECT over MediaItemDb rows. Every condition helper here filters on the id column and
 * returns a MediaItemDb_Selector, so calls can be chained.
 */
public class MediaItemDb_Selector extends Selector<MediaItemDb, MediaItemDb_Selector> {

    final MediaItemDb_Schema schema;

    /**
     * Creates a {@code MediaItemDb_Selector} instance to build a SELECT query.
     *
     */
    public MediaItemDb_Selector(OrmaConnection conn, MediaItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a {@code MediaItemDb_Selector} instance to build a SELECT query.
     *
     */
    public MediaItemDb_Selector(MediaItemDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Creates a {@code MediaItemDb_Selector} instance from a relation in order to build a SELECT query.
     *
     */
    public MediaItemDb_Selector(MediaItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Create a copy of this {@code Selector}.
     *
     * @return a {@code MediaItemDb_Selector} instance.
     */
    @Override
    public MediaItemDb_Selector clone() {
        // The copy goes through the copy constructor, so it keeps this selector's schema.
        return new MediaItemDb_Selector(this);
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

    public MediaItemDb_Selector idIsNull() {
        return where(schema.id, " IS NULL");
    }

    public MediaItemDb_Selector idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }

    public MediaItemDb_Selector idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * SQL "<>" never matches NULL, so rows whose id is NULL are left out; use idIsNull to reach
     * them.
     */
    public MediaItemDb_Selector idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public MediaItemDb_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Like idNotEq, NOT IN skips rows with a NULL id.
     */
    public MediaItemDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Arrays.asList wraps the varargs array; passing a null array throws.
     */
    public final MediaItemDb_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final MediaItemDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public MediaItemDb_Selector idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public MediaItemDb_Selector idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public MediaItemDb_Selector idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public MediaItemDb_Selector idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Both bounds are inclusive: idBetween(3L, 5L) matches 3, 4 and 5, while idBetween(5L, 3L)
     * matches nothing.
     */
    public MediaItemDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }
}
