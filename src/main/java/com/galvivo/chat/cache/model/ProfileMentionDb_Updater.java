/*
 * Narrows which ProfileMentionDb rows an update touches, using conditions on the id column only.
 * Each method passes schema.id, an operator and its value to the Updater base through where, in or
 * whereBetween, and returns the updater type for chaining. An updater is built from a connection
 * and a schema, from another updater, or from a ProfileMentionDb_Relation whose schema it adopts;
 * clone copies through the copy constructor.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class ProfileMentionDb_Updater extends Updater<ProfileMentionDb, ProfileMentionDb_Updater
        > {

    final ProfileMentionDb_Schema schema;

    public ProfileMentionDb_Updater(OrmaConnection conn, ProfileMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ProfileMentionDb_Updater(ProfileMentionDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public ProfileMentionDb_Updater(ProfileMentionDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ProfileMentionDb_Updater clone() {
        return new ProfileMentionDb_Updater(this);
    }

    @NonNull
    @Override
    public ProfileMentionDb_Schema getSchema() {
        return schema;
    }

    public ProfileMentionDb_Updater idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * Example: idNotEq(5L) adds the condition id <> 5, so every row except id 5 stays in scope.
     */
    public ProfileMentionDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public ProfileMentionDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ProfileMentionDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final ProfileMentionDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ProfileMentionDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ProfileMentionDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ProfileMentionDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ProfileMentionDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Ge and Le include the bound value while Gt and Lt exclude it: idGe(5L) keeps the row with id
     * 5, idGt(5L) does not.
     */
    public ProfileMentionDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public ProfileMentionDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    
}
