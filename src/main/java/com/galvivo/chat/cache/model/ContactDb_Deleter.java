/*
 * Builds the WHERE clause of a DELETE on the contact table by chaining column conditions, then
 * relies on the Orma Deleter base class to run it. Each condition method passes a column from
 * ContactDb_Schema and an operator to the base class's where, in or whereBetween. It returns the
 * deleter typed as ContactDb_Deleter, so calls chain. A deleter can start empty from a connection,
 * as a copy of another deleter, or from ContactDb_Relation.deleter(), which hands over the
 * relation so the delete is scoped by its conditions. Long columns bind their values directly,
 * while localId values are first turned into strings by UuidStaticTypeAdapter to match the form
 * the upsert stores.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

/** Deletes {@link com.galvivo.chat.cache.model.ContactDb} objects from the database. */
public class ContactDb_Deleter extends Deleter<ContactDb, ContactDb_Deleter> {

    /**
     * Column definitions used to build every condition; both copy constructors reuse the source's
     * schema instance.
     */
    final ContactDb_Schema schema;

    public ContactDb_Deleter(OrmaConnection conn, ContactDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone() goes through here, so a cloned deleter starts with the same conditions and schema as
     * this one.
     */
    public ContactDb_Deleter(ContactDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * This is the path ContactDb_Relation.deleter() takes, so the delete starts from the rows the
     * relation would select.
     */
    public ContactDb_Deleter(ContactDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ContactDb_Deleter clone() {
        return new ContactDb_Deleter(this);
    }

    @NonNull
    @Override
    public ContactDb_Schema getSchema() {
        return schema;
    }

    /**
     * The operator text is appended straight after the column, which is why " IS NULL" carries its
     * own leading space while "=" is bound with a value.
     */
    public ContactDb_Deleter profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }

    public ContactDb_Deleter profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    public ContactDb_Deleter profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public ContactDb_Deleter profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * The boolean given to in() is the negation flag, false for the In methods and true for the
     * NotIn ones, and every In/NotIn pair below follows the same pattern.
     */
    public ContactDb_Deleter profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public ContactDb_Deleter profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so profileIdIn(1L, 2L)
     * behaves like profileIdIn(Arrays.asList(1L, 2L)).
     */
    public final ContactDb_Deleter profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final ContactDb_Deleter profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    public ContactDb_Deleter profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public ContactDb_Deleter profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public ContactDb_Deleter profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public ContactDb_Deleter profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * profileIdA is the lower bound and profileIdB the upper; SQL BETWEEN includes both ends, so
     * (5L, 10L) keeps ids 5 through 10, while (10L, 5L) matches none.
     */
    public ContactDb_Deleter profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

    public ContactDb_Deleter userIdIsNull() {
        return where(schema.userId, " IS NULL");
    }

    public ContactDb_Deleter userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }

    public ContactDb_Deleter userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    public ContactDb_Deleter userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    public ContactDb_Deleter userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    public ContactDb_Deleter userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    public final ContactDb_Deleter userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    public final ContactDb_Deleter userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    public ContactDb_Deleter userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    public ContactDb_Deleter userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    public ContactDb_Deleter userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    public ContactDb_Deleter userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    public ContactDb_Deleter userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * The UUID is serialized before binding because the column holds the serialized string that
     * ContactDb_Relation's upsert writes, so an unserialized value would never match.
     */
    public ContactDb_Deleter localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Deleter localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * The Function1 serializes each UUID as the values are bound, letting callers pass UUIDJ8
     * objects instead of strings.
     */
    public ContactDb_Deleter localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public ContactDb_Deleter localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final ContactDb_Deleter localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final ContactDb_Deleter localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Ordering comparisons run on the serialized strings, so "less than" follows the text order of
     * the serialized form, not a numeric order of the UUID.
     */
    public ContactDb_Deleter localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Deleter localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Deleter localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Deleter localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }
}
