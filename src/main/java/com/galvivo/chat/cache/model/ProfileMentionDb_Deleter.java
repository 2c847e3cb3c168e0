/*
 * Builds DELETE statements for the ProfileMentionDb table, whose only column is id. Each filter
 * method adds a condition on id through the base Deleter's where, in and whereBetween helpers. The
 * copy and relation constructors carry over the schema, so every filter refers to the same column.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ProfileMentionDb_Deleter extends Deleter<ProfileMentionDb, ProfileMentionDb_Deleter> {

    /**
     * Holds the column definitions that every filter reads; it is fixed at construction.
     */
    final ProfileMentionDb_Schema schema;

    public ProfileMentionDb_Deleter(OrmaConnection conn, ProfileMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone; takes the schema from the source deleter and hands the source to the base
     * class.
     */
    public ProfileMentionDb_Deleter(ProfileMentionDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * ProfileMentionDb_Relation.deleter() calls this, so a deleter made that way starts from that
     * relation.
     */
    public ProfileMentionDb_Deleter(ProfileMentionDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ProfileMentionDb_Deleter clone() {
        return new ProfileMentionDb_Deleter(this);
    }

    @NonNull
    @Override
    public ProfileMentionDb_Schema getSchema() {
        return schema;
    }

    public ProfileMentionDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ProfileMentionDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * in(false, ...) builds an IN test and in(true, ...) a NOT IN test. The varargs overloads
     * below wrap their values with Arrays.asList and call these.
     */
    public ProfileMentionDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ProfileMentionDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final ProfileMentionDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ProfileMentionDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Ordering filters pass their operator string and value straight to where.
     */
    public ProfileMentionDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ProfileMentionDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ProfileMentionDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ProfileMentionDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Lower bound first, upper second, passed to whereBetween unchanged.
     */
    public ProfileMentionDb_Deleter idBetween(@NonNull Long lower, @NonNull Long upper) {
        return whereBetween(schema.id, lower, upper);
    }
}
