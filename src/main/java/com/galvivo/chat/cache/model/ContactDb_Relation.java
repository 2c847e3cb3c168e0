/*
 * Builds and runs queries over the contact table. Condition and ordering methods narrow or sort a
 * relation, and selector(), updater() and deleter() turn it into the matching builder that carries
 * those conditions. upsertWithoutTransaction writes a contact by trying an update keyed on localId
 * and inserting only when no row changed, after first writing the nested avatar through an
 * ImageDb_Relation on the same connection. reload re-reads a stored contact by its localId.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

/** Selects, updates, and deletes {@link com.galvivo.chat.cache.model.ContactDb} rows. */
public class ContactDb_Relation extends Relation<ContactDb, ContactDb_Relation> {

    final ContactDb_Schema schema;

    public ContactDb_Relation(OrmaConnection conn, ContactDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ContactDb_Relation(ContactDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public ContactDb_Relation clone() {
        return new ContactDb_Relation(this);
    }

    @NonNull
    @Override
    public ContactDb_Schema getSchema() {
        return schema;
    }

    /**
     * Looks up the stored row with the same localId as model and returns it as a separate object.
     * Only model.localId is read, so unsaved edits to the model's other fields do not affect the
     * result, and model itself is left unchanged.
     */
    @CheckResult
    @NonNull
    public ContactDb reload(@NonNull ContactDb model) {
        return this.selector().localIdEq(model.localId).value();
    }

    /**
     * Opens no transaction itself. The avatar write, the update and any insert are separate
     * statements, so a caller that needs them to succeed or fail together must run this inside
     * one.
     */
    @NonNull
    @Override
    public ContactDb upsertWithoutTransaction(@NonNull ContactDb model) {
        // One map serves both the update attempt and the fallback insert, so both paths write
        // exactly the same columns.
        final ContentValues values = new ContentValues();

        // A null field is put as null, so on the update path it overwrites the stored value with
        // NULL instead of keeping it.
        values.put("`profileId`", model.profileId != null ? model.profileId : null);
        values.put("`visibleName`", model.visibleName != null ? model.visibleName : null);
        values.put("`userId`", model.userId != null ? model.userId : null);

        // The avatar image is upserted first so its id can be stored as the reference
        values.put("`avatar`", model.avatar != null ? UuidStaticTypeAdapter.serialize(new ImageDb_Relation(conn, ImageDb_Schema.INSTANCE).upsertWithoutTransaction(model.avatar).localId) : null);

        values.put("`phone`", model.phone != null ? model.phone : null);
        values.put("`mention`", model.mention != null ? model.mention : null);

        // localId goes into the map so a fresh insert gets its key. On update it rewrites the same
        // value, since the update is filtered on that id.
        values.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));
        // A nonzero count means a row with this localId already existed, and the stored row is
        // read back. Zero means none existed, so the row is inserted instead; saving the same new
        // contact twice inserts on the first call and updates on the second.
        final int updatedRows = this.updater().localIdEq(model.localId).putAll(values).execute();
        if (updatedRows != 0) {
            return this.selector().localIdEq(model.localId).value();
        } else {
            // The inserted row is read back by its SQLite rowid, so the returned object reflects
            // what was stored rather than the input model.
            final long rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        }
    }

    /**
     * selector(), updater() and deleter() each pass this relation, so the new builder starts from
     * its current conditions; for example, relation.userIdEq(7L).deleter() scopes the delete to
     * contacts whose userId is 7.
     */
    @NonNull
    @Override
    public ContactDb_Selector selector() {
        return new ContactDb_Selector(this);
    }

    @NonNull
    @Override
    public ContactDb_Updater updater() {
        return new ContactDb_Updater(this);
    }

    @NonNull
    @Override
    public ContactDb_Deleter deleter() {
        return new ContactDb_Deleter(this);
    }

    /**
     * Each condition is added to this relation through where, and the result is typed as
     * ContactDb_Relation, so conditions chain and each one narrows the selection further.
     */
    public ContactDb_Relation profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }

    public ContactDb_Relation profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    public ContactDb_Relation profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public ContactDb_Relation profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    public ContactDb_Relation profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public ContactDb_Relation profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    public final ContactDb_Relation profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final ContactDb_Relation profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    public ContactDb_Relation profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public ContactDb_Relation profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public ContactDb_Relation profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public ContactDb_Relation profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Both bounds are inclusive, and userIdA must be the lower one, or nothing matches.
     */
    public ContactDb_Relation profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

    public ContactDb_Relation userIdIsNull() {
        return where(schema.userId, " IS NULL");
    }

    public ContactDb_Relation userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }

    public ContactDb_Relation userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    public ContactDb_Relation userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    public ContactDb_Relation userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    public ContactDb_Relation userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    public final ContactDb_Relation userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    public final ContactDb_Relation userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    public ContactDb_Relation userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    public ContactDb_Relation userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    public ContactDb_Relation userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    public ContactDb_Relation userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    public ContactDb_Relation userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * localId conditions bind the serialized string, the same form the upsert stores, so equality
     * compares like with like.
     */
    public ContactDb_Relation localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Relation localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Relation localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public ContactDb_Relation localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final ContactDb_Relation localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final ContactDb_Relation localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * These compare serialized strings, so the range follows text order of the serialized form.
     */
    public ContactDb_Relation localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Relation localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Relation localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Relation localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ContactDb_Relation orderByProfileIdAsc() {
        return orderBy(schema.profileId.orderInAscending());
    }

    public ContactDb_Relation orderByProfileIdDesc() {
        return orderBy(schema.profileId.orderInDescending());
    }

    public ContactDb_Relation orderByUserIdAsc() {
        return orderBy(schema.userId.orderInAscending());
    }

    public ContactDb_Relation orderByUserIdDesc() {
        return orderBy(schema.userId.orderInDescending());
    }

    /**
     * Sorting by localId likewise orders by the serialized strings, not by any numeric value of
     * the UUID.
     */
    public ContactDb_Relation orderByLocalIdAsc() {
        return orderBy(schema.localId.orderInAscending());
    }

    public ContactDb_Relation orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }
}
