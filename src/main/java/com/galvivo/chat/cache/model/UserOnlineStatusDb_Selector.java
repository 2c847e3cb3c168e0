/*
 * Builds SELECT queries over the UserOnlineStatusDb table by adding WHERE conditions and ORDER BY
 * terms on profileId, the only column with condition methods here. It holds the schema whose
 * ColumnDefs name the columns. Each condition method passes one of those ColumnDefs and an
 * operator to the inherited where, in or whereBetween, and returns that call's result for
 * chaining. An instance can start from a connection and schema, a copy of another selector, or a
 * relation.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

// Generated code from Orma. Do not modify!
public class UserOnlineStatusDb_Selector extends Selector<UserOnlineStatusDb, UserOnlineStatusDb_Selector> {

    /**
     * Schema whose profileId ColumnDef is used by every condition and ordering method; the copy
     * and relation constructors take it from their source object.
     */
    final UserOnlineStatusDb_Schema schema;

    public UserOnlineStatusDb_Selector(OrmaConnection conn, UserOnlineStatusDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserOnlineStatusDb_Selector(UserOnlineStatusDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    public UserOnlineStatusDb_Selector(UserOnlineStatusDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copies through the copy constructor, so the clone keeps the same schema object.
     */
    @Override
    public UserOnlineStatusDb_Selector clone() {
        return new UserOnlineStatusDb_Selector(this);
    }

    @Override
    @NonNull
    public UserOnlineStatusDb_Schema getSchema() {
        return schema;
    }

//// WHERE clauses for profileId

    public UserOnlineStatusDb_Selector profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public UserOnlineStatusDb_Selector profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * The boolean passed to in chooses IN (false) or NOT IN (true) for the given values.
     */
    public UserOnlineStatusDb_Selector profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public UserOnlineStatusDb_Selector profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, e.g. profileIdIn(1L, 2L).
     */
    public final UserOnlineStatusDb_Selector profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final UserOnlineStatusDb_Selector profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    public UserOnlineStatusDb_Selector profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public UserOnlineStatusDb_Selector profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public UserOnlineStatusDb_Selector profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public UserOnlineStatusDb_Selector profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    public UserOnlineStatusDb_Selector profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }


//// ORDER BY clauses

    public UserOnlineStatusDb_Selector orderByProfileIdAsc() {
        // Sorts by the ordering term taken from the profileId ColumnDef: ascending here,
        // descending in the next method.
        return orderBy(schema.profileId.orderInAscending());
    }

    public UserOnlineStatusDb_Selector orderByProfileIdDesc() {
        return orderBy(schema.profileId.orderInDescending());
    }
}
