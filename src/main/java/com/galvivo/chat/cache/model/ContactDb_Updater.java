/*
 * Builds an UPDATE on the ContactDb table through chained calls. The value methods stage new
 * column values in the inherited contents map, and the condition methods narrow which rows change.
 * Every method returns this, so calls can be mixed in any order. The schema field supplies the
 * column objects that conditions refer to. UUID keys and the avatar image are turned into
 * serialized strings by UuidStaticTypeAdapter, so both staged values and compared values take the
 * column's stored form.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

public class ContactDb_Updater extends Updater<ContactDb, ContactDb_Updater> {

    /**
     * Column metadata for the contact table, which every condition method reads its column objects
     * from; each constructor sets it from its argument, so a copy or a relation-derived updater
     * refers to the same columns.
     */
    final ContactDb_Schema schema;

    public ContactDb_Updater(OrmaConnection conn, ContactDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone(); the schema comes from the source updater's getSchema(), so the copy works
     * against the same columns.
     */
    public ContactDb_Updater(ContactDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts an updater from a relation and borrows that relation's schema, so conditions use the
     * same column objects.
     */
    public ContactDb_Updater(ContactDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ContactDb_Updater clone() {
        return new ContactDb_Updater(this);
    }

    @Override
    @NonNull
    public ContactDb_Schema getSchema() {
        return schema;
    }




    /**
     * Each value setter follows one pattern: a null argument stores an explicit SQL NULL via
     * putNull, and anything else stores the value under the backquoted column name. Calling the
     * same setter twice keeps only the last value, because the key is overwritten.
     */
    public ContactDb_Updater profileId(@Nullable Long profileId) {
        if (profileId == null) {
            contents.putNull("`profileId`");
        }
        else {
            contents.put("`profileId`", profileId);
        }
        return this;
    }

    public ContactDb_Updater visibleName(@Nullable String visibleName) {
        if (visibleName == null) {
            contents.putNull("`visibleName`");
        }
        else {
            contents.put("`visibleName`", visibleName);
        }
        return this;
    }

    public ContactDb_Updater userId(@Nullable Long userId) {
        if (userId == null) {
            contents.putNull("`userId`");
        }
        else {
            contents.put("`userId`", userId);
        }
        return this;
    }

    /**
     * Only the image's localId is written, serialized by UuidStaticTypeAdapter, so the contact row
     * holds a reference to the image row rather than its fields; the image row itself is not saved
     * here. Example: an ImageDb whose localId is U stores serialize(U) in avatar.
     */
    public ContactDb_Updater avatar(@Nullable ImageDb avatar) {
        if (avatar == null) {
            contents.putNull("`avatar`");
        }
        else {
            contents.put("`avatar`", UuidStaticTypeAdapter.serialize(avatar.localId));
        }
        return this;
    }

    public ContactDb_Updater phone(@Nullable String phone) {
        if (phone == null) {
            contents.putNull("`phone`");
        }
        else {
            contents.put("`phone`", phone);
        }
        return this;
    }

    public ContactDb_Updater mention(@Nullable String mention) {
        if (mention == null) {
            contents.putNull("`mention`");
        }
        else {
            contents.put("`mention`", mention);
        }
        return this;
    }

    /**
     * Unlike the other setters there is no null branch: the argument is declared non-null and is
     * always serialized before being put.
     */
    public ContactDb_Updater localId(@NonNull UUIDJ8 localId) {
        contents.put("`localId`", UuidStaticTypeAdapter.serialize(localId));
        return this;
    }

    /**
     * Null checks add a condition with no bound value; the operator text completes it.
     */
    public ContactDb_Updater profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }

    public ContactDb_Updater profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    public ContactDb_Updater profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public ContactDb_Updater profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * The boolean picks the form: false builds IN over the given values, and true builds NOT IN.
     */
    public ContactDb_Updater profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public ContactDb_Updater profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and hands it to the Collection
     * overload, so profileIdIn(1L, 2L) is the same as profileIdIn(Arrays.asList(1L, 2L)).
     */
    @SuppressWarnings("unchecked")
    final public ContactDb_Updater profileIdIn(@NonNull final Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public ContactDb_Updater profileIdNotIn(@NonNull final Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    public ContactDb_Updater profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public ContactDb_Updater profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public ContactDb_Updater profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public ContactDb_Updater profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    public ContactDb_Updater profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

    /**
     * The userId conditions mirror the profileId ones one for one, bound to schema.userId instead.
     */
    public ContactDb_Updater userIdIsNull() {
        return where(schema.userId, " IS NULL");
    }

    public ContactDb_Updater userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }

    public ContactDb_Updater userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    public ContactDb_Updater userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    public ContactDb_Updater userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    public ContactDb_Updater userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    @SuppressWarnings("unchecked")
    final public ContactDb_Updater userIdIn(@NonNull final Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public ContactDb_Updater userIdNotIn(@NonNull final Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    public ContactDb_Updater userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    public ContactDb_Updater userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    public ContactDb_Updater userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    public ContactDb_Updater userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    public ContactDb_Updater userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * localId is compared in serialized form, the same form that localId() and avatar() write, so
     * equality matches what is stored.
     */
    public ContactDb_Updater localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Updater localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * The Function1 serializes each UUIDJ8 element to its String form before it is bound, so the
     * IN list matches how the column is stored.
     */
    public ContactDb_Updater localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public ContactDb_Updater localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    final public ContactDb_Updater localIdIn(@NonNull final UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public ContactDb_Updater localIdNotIn(@NonNull final UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Ordering conditions compare the serialized strings, so Lt and Gt follow the order of those
     * strings in the database, not any numeric order of the UUID.
     */
    public ContactDb_Updater localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Updater localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Updater localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Updater localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

}
