package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deletes rows.
 *
 * <strong>WARNING: An empty deleter without any condition will delete ALL rows.</strong>
 */
public class UserDb_Deleter extends Deleter<UserDb, UserDb_Deleter> {

    /**
     * Set once in each constructor. All delete conditions refer to this schema's columns.
     */
    final UserDb_Schema schema;

    /**
     * The constructor used with `FooDb.{relation()} while creating the association class.
     *
     * @param conn connection object.
     */
    public UserDb_Deleter(OrmaConnection conn, UserDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The constructor used while {@link #clone()}.
     *
     * @param that Another instance to be cloned.
     */
    public UserDb_Deleter(UserDb_Deleter that) {
        super(that);
        // The copy shares the source's schema object.
        this.schema = that.getSchema();
    }

    public UserDb_Deleter(UserDb_Relation relation) {
        super(relation);
        // Uses the relation's schema, so deletes target the same table as the relation.
        this.schema = relation.getSchema();
    }

    @Override
    public UserDb_Deleter clone() {
        // Returns a new instance through the copy constructor, which shares the schema.
        return new UserDb_Deleter(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public UserDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Add profileId IS NULL expression.
     *
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdIsNull() {
        // The operator text is appended after the column with no bound value, and the leading
        // space keeps it apart from the column name. profileIdEq cannot reach these rows, because
        // an SQL comparison with NULL is never true.
        return where(schema.profileId, " IS NULL");
    }

    /**
     * Add profileId IS NOT NULL expression.
     *
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    /**
     * Add profileId="xxx" expression.
     *
     * @param profileId profileId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    /**
     * Add profileId<>"xxx" expression.
     *
     * @param profileId profileId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdNotEq(@NonNull Long profileId) {
        // Rows whose profileId is NULL are not deleted, since NULL <> 5 is not true in SQL.
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * Add profileId IN (...) expression.
     *
     * @param values profileId list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    /**
     * Add profileId NOT IN (...) expression.
     *
     * @param values profileId list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN also skips NULL values, so profileIdNotIn(1L) leaves both the rows with 1 and the
        // rows with NULL.
        return in(true, schema.profileId, values);
    }

    /**
     * Add profileId IN (...) expression.
     *
     * @param values profileId list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter profileIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array without copying it. Calling with no arguments
        // yields an empty list.
        return profileIdIn(Arrays.asList(values));
    }

    /**
     * Add profileId NOT IN (...) expression.
     *
     * @param values profileId list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    /**
     * Add profileId<"xxx" expression.
     *
     * @param profileId profileId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    /**
     * Add profileId<="xxx" expression.
     *
     * @param profileId profileId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    /**
     * Add profileId>"xxx" expression.
     *
     * @param profileId profileId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    /**
     * Add profileId>="xxx" expression.
     *
     * @param profileId profileId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Add profileId BETWEEN ...
     *
     * @param profileIdA profileId.
     * @param profileIdB profileId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        // Inclusive on both ends, and the bounds are not reordered. profileIdBetween(5L, 3L)
        // deletes nothing, and a NULL profileId never matches.
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

    /**
     * Add isMe="xxx" expression.
     *
     * @param isMe isMe.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeEq(boolean isMe) {
        // isMe is a primitive column that never holds null, so isMeEq(true) and isMeNotEq(false)
        // select the same rows.
        return where(schema.isMe, "=", isMe);
    }

    /**
     * Add isMe<>"xxx" expression.
     *
     * @param isMe isMe.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeNotEq(boolean isMe) {
        return where(schema.isMe, "<>", isMe);
    }

    /**
     * Add isMe IN (...) expression.
     *
     * @param values isMe list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeIn(@NonNull Collection<Boolean> values) {
        // The flag selects IN when false and NOT IN when true.
        return in(false, schema.isMe, values);
    }

    /**
     * Add isMe NOT IN (...) expression.
     *
     * @param values isMe list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.isMe, values);
    }

    /**
     * Add isMe IN (...) expression.
     *
     * @param values isMe list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter isMeIn(@NonNull Boolean... values) {
        return isMeIn(Arrays.asList(values));
    }

    /**
     * Add isMe NOT IN (...) expression.
     *
     * @param values isMe list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter isMeNotIn(@NonNull Boolean... values) {
        return isMeNotIn(Arrays.asList(values));
    }

    /**
     * Add isMe<"xxx" expression.
     *
     * @param isMe isMe.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeLt(boolean isMe) {
        return where(schema.isMe, "<", isMe);
    }

    /**
     * Add isMe<="xxx" expression.
     *
     * @param isMe isMe.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeLe(boolean isMe) {
        return where(schema.isMe, "<=", isMe);
    }

    /**
     * Add isMe>"xxx" expression.
     *
     * @param isMe isMe.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeGt(boolean isMe) {
        return where(schema.isMe, ">", isMe);
    }

    /**
     * Add isMe>="xxx" expression.
     *
     * @param isMe isMe.
     * @return this object for method chaining.
     */
    public UserDb_Deleter isMeGe(boolean isMe) {
        return where(schema.isMe, ">=", isMe);
    }

    /**
     * Add userId IS NULL expression.
     *
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdIsNull() {
        // Same as profileIdIsNull, for userId. userIdEq cannot reach these rows.
        return where(schema.userId, " IS NULL");
    }

    /**
     * Add userId IS NOT NULL expression.
     *
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }

    /**
     * Add userId="xxx" expression.
     *
     * @param userId userId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    /**
     * Add userId<>"xxx" expression.
     *
     * @param userId userId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdNotEq(@NonNull Long userId) {
        // Rows with a NULL userId are kept, as with profileIdNotEq.
        return where(schema.userId, "<>", userId);
    }

    /**
     * Add userId IN (...) expression.
     *
     * @param values userId list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    /**
     * Add userId NOT IN (...) expression.
     *
     * @param values userId list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN skips rows whose userId is NULL.
        return in(true, schema.userId, values);
    }

    /**
     * Add userId IN (...) expression.
     *
     * @param values userId list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    /**
     * Add userId NOT IN (...) expression.
     *
     * @param values userId list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    /**
     * Add userId<"xxx" expression.
     *
     * @param userId userId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    /**
     * Add userId<="xxx" expression.
     *
     * @param userId userId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    /**
     * Add userId>"xxx" expression.
     *
     * @param userId userId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    /**
     * Add userId>="xxx" expression.
     *
     * @param userId userId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    /**
     * Add userId BETWEEN ...
     *
     * @param userIdA userId.
     * @param userIdB userId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        // Inclusive, lower bound first, as with profileIdBetween.
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * Add localId="xxx" expression.
     *
     * @param localId localId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdEq(@NonNull UUIDJ8 localId) {
        // The UUID is serialized with UuidStaticTypeAdapter, so the bound value has the same form
        // as the stored key. The updater writes chat references in that same form.
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Add localId<>"xxx" expression.
     *
     * @param localId localId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Add localId IN (...) expression.
     *
     * @param values localId list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdIn(@NonNull Collection<UUIDJ8> values) {

        // Each element is serialized by this function before binding, so the list holds keys in
        // their stored form.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Add localId NOT IN (...) expression.
     *
     * @param values localId list.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        // Same per-element serialization as localIdIn, with the flag set for NOT IN.
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Add localId IN (...) expression.
     *
     * @param values localId list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    /**
     * Add localId NOT IN (...) expression.
     *
     * @param values localId list.
     * @return this object for method chaining.
     */
    public final UserDb_Deleter localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Add localId<"xxx" expression.
     *
     * @param localId localId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdLt(@NonNull UUIDJ8 localId) {
        // The comparison is between serialized values in the database's ordering, not between
        // UUIDJ8 objects.
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Add localId<="xxx" expression.
     *
     * @param localId localId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Add localId>"xxx" expression.
     *
     * @param localId localId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Add localId>="xxx" expression.
     *
     * @param localId localId.
     * @return this object for method chaining.
     */
    public UserDb_Deleter localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

}
