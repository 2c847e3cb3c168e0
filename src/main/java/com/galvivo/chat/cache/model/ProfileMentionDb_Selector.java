/*
 * Builds SELECT conditions on ProfileMentionDb rows by id, taking the column from the table's
 * schema. Each condition method hands schema.id, an SQL operator and the value to the Selector
 * base class and returns the selector type, so calls chain. The constructors start from a
 * connection and a schema, copy another selector, or take the schema from a
 * ProfileMentionDb_Relation; clone goes through the copy constructor.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class ProfileMentionDb_Selector extends Selector<ProfileMentionDb, ProfileMentionDb_Selector
        > {

    final ProfileMentionDb_Schema schema;

    public ProfileMentionDb_Selector(OrmaConnection conn, ProfileMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ProfileMentionDb_Selector(ProfileMentionDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    public ProfileMentionDb_Selector(ProfileMentionDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ProfileMentionDb_Selector clone() {
        return new ProfileMentionDb_Selector(this);
    }

    @NonNull
    @Override
    public ProfileMentionDb_Schema getSchema() {
        return schema;
    }

    public ProfileMentionDb_Selector idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ProfileMentionDb_Selector idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The first argument to in is false here and true in idNotIn, which selects between the IN and
     * NOT IN forms.
     */
    public ProfileMentionDb_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ProfileMentionDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the collection overload.
     */
    public final ProfileMentionDb_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ProfileMentionDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ProfileMentionDb_Selector idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ProfileMentionDb_Selector idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ProfileMentionDb_Selector idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ProfileMentionDb_Selector idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public ProfileMentionDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    
}
