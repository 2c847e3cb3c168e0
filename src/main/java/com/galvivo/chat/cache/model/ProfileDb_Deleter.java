/*
 * Builds DELETE statements for the profile table by adding conditions to the WHERE clause through
 * chained calls. Each condition method returns the result of where, in or whereBetween, typed as
 * ProfileDb_Deleter, so calls can be strung together before the delete runs. Conditions exist only
 * for the primary key and the three indexed columns. Null checks are offered only for circleId,
 * the one nullable column among the four.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument makes the inherited condition methods return this class, so chained
 * calls keep the profile-specific filters below within reach.
 */
public class ProfileDb_Deleter extends Deleter<ProfileDb, ProfileDb_Deleter> {

    /**
     * The same schema object the deleter was built with or copied from. It supplies the column
     * handles that every condition method passes on.
     */
    final ProfileDb_Schema schema;

    /**
     * Creates a {@code ProfileDb_Deleter} instance to build a DELETE query.
     *
     */
    public ProfileDb_Deleter(OrmaConnection conn, ProfileDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a {@code ProfileDb_Deleter} instance to build a DELETE query.
     *
     */
    public ProfileDb_Deleter(ProfileDb_Deleter that) {
        // Used by clone, so a copy points to the same schema object as the deleter it came from.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Creates a {@code ProfileDb_Deleter} instance from a relation in order to build a DELETE query.
     *
     */
    public ProfileDb_Deleter(ProfileDb_Relation relation) {
        // Takes its schema from the relation, so the DELETE runs against the same profile table
        // that the relation describes.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Create a copy of this {@code Deleter}.
     *
     * @return a {@code ProfileDb_Deleter} instance.
     */
    @Override
    public ProfileDb_Deleter clone() {
        // Goes through the copy constructor, which hands this deleter to the superclass copy
        // constructor and reuses its schema.
        return new ProfileDb_Deleter(this);
    }

    /**
     * Get the schema definition.
     *
     * @return a {@code ProfileDb_Schema} instance.
     */
    @NonNull
    @Override
    public ProfileDb_Schema getSchema() {
        return schema;
    }

    /**
     * A null check takes no bound value, which is why only the column and the operator text are
     * passed.
     */
    public ProfileDb_Deleter circleIdIsNull() {
        return where(schema.circleId, " IS NULL");
    }

    public ProfileDb_Deleter circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }

    public ProfileDb_Deleter circleIdEq(@NonNull Long circleId) {
        return where(schema.circleId, "=", circleId);
    }

    public ProfileDb_Deleter circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    /**
     * The first argument to in is the negation flag: false gives IN and true gives NOT IN, as in
     * circleIdNotIn below.
     */
    public ProfileDb_Deleter circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId, values);
    }

    public ProfileDb_Deleter circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so circleIdIn(1L, 2L)
     * builds the same condition as circleIdIn(Arrays.asList(1L, 2L)).
     */
    public final ProfileDb_Deleter circleIdIn(@NonNull Long... values) {
        return circleIdIn(Arrays.asList(values));
    }

    public final ProfileDb_Deleter circleIdNotIn(@NonNull Long... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    public ProfileDb_Deleter circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    public ProfileDb_Deleter circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    public ProfileDb_Deleter circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    public ProfileDb_Deleter circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    public ProfileDb_Deleter circleIdBetween(@NonNull Long circleIdA, @NonNull Long circleIdB) {
        return whereBetween(schema.circleId, circleIdA, circleIdB);
    }

    /**
     * userId is not nullable in ProfileDb, so unlike circleId it has no IsNull or IsNotNull
     * variants.
     */
    public ProfileDb_Deleter userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    public ProfileDb_Deleter userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    public ProfileDb_Deleter userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    public ProfileDb_Deleter userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    public final ProfileDb_Deleter userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    public final ProfileDb_Deleter userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    public ProfileDb_Deleter userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    public ProfileDb_Deleter userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    public ProfileDb_Deleter userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    public ProfileDb_Deleter userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    public ProfileDb_Deleter userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * SQLite has no boolean type, so the flag is compared as 0 or 1.
     */
    public ProfileDb_Deleter isActiveEq(boolean isActive) {
        return where(schema.isActive, "=", isActive);
    }

    public ProfileDb_Deleter isActiveNotEq(boolean isActive) {
        return where(schema.isActive, "<>", isActive);
    }

    public ProfileDb_Deleter isActiveIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.isActive, values);
    }

    public ProfileDb_Deleter isActiveNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.isActive, values);
    }

    public final ProfileDb_Deleter isActiveIn(@NonNull Boolean... values) {
        return isActiveIn(Arrays.asList(values));
    }

    public final ProfileDb_Deleter isActiveNotIn(@NonNull Boolean... values) {
        return isActiveNotIn(Arrays.asList(values));
    }

    /**
     * Ordering comparisons on a flag reduce to equality tests: isActiveLt(true) matches only
     * inactive rows, and isActiveGt(false) matches only active ones.
     */
    public ProfileDb_Deleter isActiveLt(boolean isActive) {
        return where(schema.isActive, "<", isActive);
    }

    public ProfileDb_Deleter isActiveLe(boolean isActive) {
        return where(schema.isActive, "<=", isActive);
    }

    public ProfileDb_Deleter isActiveGt(boolean isActive) {
        return where(schema.isActive, ">", isActive);
    }

    public ProfileDb_Deleter isActiveGe(boolean isActive) {
        return where(schema.isActive, ">=", isActive);
    }

    /**
     * The id filters have the same shape as the userId filters, since the primary key is not
     * nullable either.
     */
    public ProfileDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ProfileDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public ProfileDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ProfileDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final ProfileDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ProfileDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ProfileDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ProfileDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ProfileDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ProfileDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Adds a range condition on the primary key with idA as the lower bound and idB as the upper
     * bound.
     */
    public ProfileDb_Deleter idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }
}
