/*
 * Builds an SQL DELETE for UserOnlineStatusDb rows on top of Orma's Deleter. Each condition method
 * adds a WHERE clause on profileId through the inherited where, in or whereBetween and returns
 * this, so several calls chain into one statement. The schema field gives those clauses their
 * column object, and a deleter made from a relation takes the relation's schema.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class UserOnlineStatusDb_Deleter extends Deleter<UserOnlineStatusDb, UserOnlineStatusDb_Deleter> {
    
    /**
     * Source of the profileId column object that every condition here refers to.
     */
    final UserOnlineStatusDb_Schema schema;

    public UserOnlineStatusDb_Deleter(OrmaConnection conn, UserOnlineStatusDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); it reuses the source's schema.
     */
    public UserOnlineStatusDb_Deleter(UserOnlineStatusDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * The path the relation's deleter() factory uses, which keeps this deleter on the same schema
     * as that relation.
     */
    public UserOnlineStatusDb_Deleter(UserOnlineStatusDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public UserOnlineStatusDb_Deleter clone() {
        return new  UserOnlineStatusDb_Deleter(this);
    }
    
    @NonNull
    @Override
    public UserOnlineStatusDb_Schema getSchema() {
        return schema;
    }

    /**
     * Narrows the delete to the single row with this key, because profileId is the primary key.
     */
    public UserOnlineStatusDb_Deleter profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public UserOnlineStatusDb_Deleter profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * Passing false to in() produces IN and true produces NOT IN; for an empty collection, the
     * outcome depends on how the base in() handles it.
     */
    public UserOnlineStatusDb_Deleter profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public UserOnlineStatusDb_Deleter profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    /**
     * Wraps the varargs with Arrays.asList; for example, profileIdIn(1L, 2L) deletes the rows for
     * profiles 1 and 2.
     */
    public final UserOnlineStatusDb_Deleter profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final UserOnlineStatusDb_Deleter profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    /**
     * The range conditions compare the stored numeric profileId directly, since no conversion is
     * applied to this column.
     */
    public UserOnlineStatusDb_Deleter profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public UserOnlineStatusDb_Deleter profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public UserOnlineStatusDb_Deleter profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public UserOnlineStatusDb_Deleter profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Both bounds go to whereBetween in the order given.
     */
    public UserOnlineStatusDb_Deleter profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }
}
