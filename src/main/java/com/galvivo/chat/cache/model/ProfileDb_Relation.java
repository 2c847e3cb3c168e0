/*
 * Provides a chainable Orma query object over stored ProfileDb rows, with typed conditions and
 * orderings for the circleId, userId, isActive and id columns and an upsert that writes a whole
 * profile. Each condition or ordering method passes its column from the shared schema to the base
 * helpers where, in, whereBetween or orderBy and returns the relation type, so calls chain.
 * selector, updater and deleter each wrap this relation, and upsertWithoutTransaction uses updater
 * and selector to try an update by id before it inserts. The schema held here passes on to copies
 * and to selectors built from this relation.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.GenderTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("deprecation")
public class ProfileDb_Relation extends Relation<ProfileDb, ProfileDb_Relation> {

    /**
     * Column definitions used by every condition, ordering and the upsert; it is final, so it is
     * set once by a constructor.
     */
    final ProfileDb_Schema schema;

    /**
     * Binds the relation to a connection and to the ProfileDb schema, whose columns name the SQL
     * in every filter below.
     */
    public ProfileDb_Relation(OrmaConnection conn, ProfileDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * super(relation) hands the source to the base class, and the schema reference is taken from
     * the source, so both relations share the same column definitions.
     */
    public ProfileDb_Relation(ProfileDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone is a ProfileDb_Relation with the same schema
     * and keeps the ProfileDb-specific filter methods.
     */
    @Override
    public ProfileDb_Relation clone() {
        return new ProfileDb_Relation(this);
    }

    @Override
    @NonNull
    public ProfileDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Reads the row whose id equals model.id from the database and returns the result; the
     * argument itself is not modified here, so callers must use the returned object.
     */
    @CheckResult
    @NonNull
    public ProfileDb reload(@NonNull ProfileDb model) {
        return selector().idEq(model.id).value();
    }

    /**
     * Writes the model as one row keyed by its id: an UPDATE on that id is tried first, and the
     * row is inserted only when that update touches no row; either way the stored row is read back
     * and returned. The avatar image and circle room are upserted through their own relations
     * before this row, so an exception there stops before this profile is written. No transaction
     * is opened here, so a caller that needs the nested writes and this one to commit together
     * must wrap the call in one.
     */
    @Override
    @NonNull
    public ProfileDb upsertWithoutTransaction(@NonNull ProfileDb model) {
        // Keys are backtick-quoted column names, and every column is put on each call, so an
        // update replaces all columns and a null field sets its column to NULL instead of keeping
        // the stored value.
        ContentValues values = new ContentValues();

        values.put("`circleId`", model.circleId != null ? model.circleId : null);

        values.put("`userId`", model.userId);

        // related image and room are upserted first so their local ids can be stored
        values.put("`avatarImage`", model.avatarImage != null ? UuidStaticTypeAdapter.serialize(new ImageDb_Relation(conn, ImageDb_Schema.INSTANCE).upsertWithoutTransaction(model.avatarImage).localId) : null);

        values.put("`visibleName`", model.visibleName);

        values.put("`isActive`", model.isActive);

        values.put("`role`", model.role != null ? model.role : null);

        values.put("`roleShowInChat`", model.roleShowInChat != null ? model.roleShowInChat : null);

        values.put("`hash`", model.hash);

        values.put("`phone`", model.phone != null ? model.phone : null);

        values.put("`isGlobalProfile`", model.isGlobalProfile != null ? model.isGlobalProfile : null);

        values.put("`isAdmin`", model.isAdmin != null ? model.isAdmin : null);

        values.put("`outcast`", model.outcast != null ? model.outcast : null);

        // Date and time fields are stored as long numbers through DateTypeAdapters: createdAt,
        // mutedTill, modifiedAt and groupNotificationsMutedTill use the date-time form, and
        // birthday uses the date-only form.
        values.put("`createdAt`", model.createdAt != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt) : null);

        values.put("`description`", model.description != null ? model.description : null);

        values.put("`globalProfileId`", model.globalProfileId != null ? model.globalProfileId : null);

        values.put("`birthday`", model.birthday != null ? DateTypeAdapters.serializeLocalDateLong(model.birthday) : null);

        // gender is stored in the form GenderTypeAdapter.serialize returns, not as the Java
        // object.
        values.put("`gender`", model.gender != null ? GenderTypeAdapter.serialize(model.gender) : null);

        values.put("`city`", model.city != null ? model.city : null);

        values.put("`country`", model.country != null ? model.country : null);

        // As with avatarImage, circle triggers an upsert of the RoomDb row first, and this column
        // keeps only that row's returned localId, serialized by UuidStaticTypeAdapter.
        values.put("`circle`", model.circle != null ? UuidStaticTypeAdapter.serialize(new RoomDb_Relation(conn, RoomDb_Schema.INSTANCE).upsertWithoutTransaction(model.circle).localId) : null);

        values.put("`mention`", model.mention != null ? model.mention : null);

        values.put("`mute`", model.mute != null ? model.mute : null);

        values.put("`mutedTill`", model.mutedTill != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill) : null);

        values.put("`dialogPrivacy`", model.dialogPrivacy != null ? model.dialogPrivacy : null);

        values.put("`modifiedAt`", model.modifiedAt != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt) : null);

        values.put("`groupNotificationsMutedTill`", model.groupNotificationsMutedTill != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.groupNotificationsMutedTill) : null);

        values.put("`groupNotificationsMutedForever`", model.groupNotificationsMutedForever != null ? model.groupNotificationsMutedForever : null);

        values.put("`fullEntity`", model.fullEntity);

        // The id goes into the values too, so an inserted row carries model.id, and the update
        // path rewrites the same value onto itself.
        values.put("`id`", model.id);


        // The update is filtered by id alone, so updatedRows is 0 only when no stored row has that
        // id, and control then falls to the insert branch.
        int updatedRows = updater()
                .idEq(model.id)
                .putAll(values)
                .execute();

        ProfileDb result;
        // Example: with model.id = 7 and row 7 already stored, the update returns 1 and row 7 is
        // re-read by id; with no row 7 it returns 0, the same values are inserted, and the new row
        // is looked up by the row id that insert returns.
        if (updatedRows != 0) {
            result = selector()
                    .idEq(model.id)
                    .value();
        } else {
            long id = conn.insert(schema, values, 0);
            result = conn.findByRowId(schema, id);
        }
        return result;
    }

    /**
     * Returns a new selector built from this relation; reload and upsertWithoutTransaction add
     * idEq to it to read a single profile back.
     */
    @Override
    @NonNull
    public ProfileDb_Selector selector() {
        return new ProfileDb_Selector(this);
    }

    /**
     * Returns a new updater built from this relation; upsertWithoutTransaction narrows it with
     * idEq before putAll and execute.
     */
    @Override
    @NonNull
    public ProfileDb_Updater updater() {
        return new ProfileDb_Updater(this);
    }

    @Override
    @NonNull
    public ProfileDb_Deleter deleter() {
        return new ProfileDb_Deleter(this);
    }

    /**
     * null
     */
    public ProfileDb_Relation circleIdIsNull() {
        return where(schema.circleId, " IS NULL");
    }

    /**
     * not null
     */
    public ProfileDb_Relation circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }

    /**
     * = expr
     */
    public ProfileDb_Relation circleIdEq(@NonNull Long circleId) {
        return where(schema.circleId, "=", circleId);
    }

    /**
     * <> expr
     */
    public ProfileDb_Relation circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    /**
     * IN
     */
    public ProfileDb_Relation circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Relation circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Relation circleIdIn(@NonNull Long... values) {
        return circleIdIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Relation circleIdNotIn(@NonNull Long... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Relation circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    /**
     * <= expr
     */
    public ProfileDb_Relation circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    /**
     * > expr
     */
    public ProfileDb_Relation circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    /**
     * >= expr
     */
    public ProfileDb_Relation circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    /**
     * a AND b
     */
    public ProfileDb_Relation circleIdBetween(@NonNull Long circleIdA, @NonNull Long circleIdB) {
        return whereBetween(schema.circleId, circleIdA, circleIdB);
    }

    /**
     * = expr
     */
    public ProfileDb_Relation userIdEq(@NonNull Long userId) {
        return where(schema.userId, "=", userId);
    }

    /**
     * <> expr
     */
    public ProfileDb_Relation userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    /**
     * IN
     */
    public ProfileDb_Relation userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Relation userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Relation userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Relation userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Relation userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    /**
     * <= expr
     */
    public ProfileDb_Relation userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    /**
     * > expr
     */
    public ProfileDb_Relation userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    /**
     * >= expr
     */
    public ProfileDb_Relation userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    /**
     * a AND b
     */
    public ProfileDb_Relation userIdBetween(@NonNull Long userIdA, @NonNull Long userIdB) {
        return whereBetween(schema.userId, userIdA, userIdB);
    }

    /**
     * = expr
     */
    public ProfileDb_Relation isActiveEq(boolean isActive) {
        return where(schema.isActive, "=", isActive);
    }

    /**
     * <> expr
     */
    public ProfileDb_Relation isActiveNotEq(boolean isActive) {
        return where(schema.isActive, "<>", isActive);
    }

    /**
     * IN
     */
    public ProfileDb_Relation isActiveIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.isActive, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Relation isActiveNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.isActive, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Relation isActiveIn(@NonNull Boolean... values) {
        return isActiveIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Relation isActiveNotIn(@NonNull Boolean... values) {
        return isActiveNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Relation isActiveLt(boolean isActive) {
        return where(schema.isActive, "<", isActive);
    }

    /**
     * <= expr
     */
    public ProfileDb_Relation isActiveLe(boolean isActive) {
        return where(schema.isActive, "<=", isActive);
    }

    /**
     * > expr
     */
    public ProfileDb_Relation isActiveGt(boolean isActive) {
        return where(schema.isActive, ">", isActive);
    }

    /**
     * >= expr
     */
    public ProfileDb_Relation isActiveGe(boolean isActive) {
        return where(schema.isActive, ">=", isActive);
    }

    /**
     * = expr
     */
    public ProfileDb_Relation idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * <> expr
     */
    public ProfileDb_Relation idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * IN
     */
    public ProfileDb_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * NOT IN
     */
    public ProfileDb_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * IN
     */
    public final ProfileDb_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * NOT IN
     */
    public final ProfileDb_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * < expr
     */
    public ProfileDb_Relation idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    /**
     * <= expr
     */
    public ProfileDb_Relation idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * > expr
     */
    public ProfileDb_Relation idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    /**
     * >= expr
     */
    public ProfileDb_Relation idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * a AND b
     */
    public ProfileDb_Relation idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * ORDER BY circleId ASC
     */
    public ProfileDb_Relation orderByCircleIdAsc() {
        return orderBy(schema.circleId.orderInAscending());
    }

    /**
     * ORDER BY circleId DESC
     */
    public ProfileDb_Relation orderByCircleIdDesc() {
        return orderBy(schema.circleId.orderInDescending());
    }

    /**
     * ORDER BY userId ASC
     */
    public ProfileDb_Relation orderByUserIdAsc() {
        return orderBy(schema.userId.orderInAscending());
    }

    /**
     * ORDER BY userId DESC
     */
    public ProfileDb_Relation orderByUserIdDesc() {
        return orderBy(schema.userId.orderInDescending());
    }

    /**
     * ORDER BY isActive ASC
     */
    public ProfileDb_Relation orderByIsActiveAsc() {
        // Ascending order on the 0 and 1 values puts inactive rows before active ones; the
        // descending form reverses that.
        return orderBy(schema.isActive.orderInAscending());
    }

    /**
     * ORDER BY isActive DESC
     */
    public ProfileDb_Relation orderByIsActiveDesc() {
        return orderBy(schema.isActive.orderInDescending());
    }

    /**
     * ORDER BY id ASC
     */
    public ProfileDb_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * ORDER BY id DESC
     */
    public ProfileDb_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
