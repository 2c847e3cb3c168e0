/*
 * Builds an SQL DELETE for MediaItemDb rows on top of the Orma Deleter base. Each filter adds a
 * WHERE condition on id and returns this, so conditions chain. The schema, which comes from the
 * caller, from another deleter or from a relation, supplies the id column that every filter names.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MediaItemDb_Deleter extends Deleter<MediaItemDb, MediaItemDb_Deleter> {
    
    /**
     * Supplies the id column definition to every filter; final, so clones share it.
     */
    final MediaItemDb_Schema schema;
    
    public MediaItemDb_Deleter(OrmaConnection conn, MediaItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MediaItemDb_Deleter(MediaItemDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Used by MediaItemDb_Relation.deleter(), which passes itself, so the deleter takes the
     * relation's schema.
     */
    public MediaItemDb_Deleter(MediaItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MediaItemDb_Deleter clone() {
        // Delegates to the copy constructor, which reads the schema through getSchema().
        return new MediaItemDb_Deleter(this);
    }

    @Override
    @NonNull
    public MediaItemDb_Schema getSchema() {
        return schema;
    }

    public MediaItemDb_Deleter idIsNull() {
        return where(schema.id, " IS NULL");
    }
    
    public MediaItemDb_Deleter idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }
    
    public MediaItemDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }
    
    public MediaItemDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }
    
    public MediaItemDb_Deleter idIn(@NonNull Collection<Long> values) {
        // false selects IN and true selects NOT IN; the varargs overloads below forward to these
        // Collection versions through Arrays.asList.
        return in(false, schema.id, values);
    }
    
    public MediaItemDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }
    
    public final MediaItemDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }
    
    public final MediaItemDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }
    
    public MediaItemDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }
    
    public MediaItemDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }
    
    public MediaItemDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }
    
    public MediaItemDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }
    
    public MediaItemDb_Deleter idBetween(@NonNull Long idA, @NonNull Long idB) {
        // Passes both bounds in the order given to the base whereBetween.
        return whereBetween(schema.id, idA, idB);
    }
}
