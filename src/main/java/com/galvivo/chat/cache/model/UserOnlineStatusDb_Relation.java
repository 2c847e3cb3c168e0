/*
 * Represents a chainable scope over the UserOnlineStatusDb table on Orma's Relation. Conditions
 * and ordering on profileId add to the relation, and selector(), updater() and deleter() each
 * build an operation from it. reload re-reads a model's row by its key. upsertWithoutTransaction
 * first tries an update keyed on profileId, then inserts if no row changed, and in both cases
 * returns the row as read back from the database.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class UserOnlineStatusDb_Relation extends Relation<UserOnlineStatusDb, UserOnlineStatusDb_Relation> {
    
    /**
     * Supplies column objects to the conditions and ordering, and is the schema passed to
     * conn.insert and conn.findByRowId in the upsert.
     */
    final UserOnlineStatusDb_Schema schema;

    public UserOnlineStatusDb_Relation(OrmaConnection conn, UserOnlineStatusDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); it reuses the source's schema.
     */
    public UserOnlineStatusDb_Relation(UserOnlineStatusDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public UserOnlineStatusDb_Relation clone() {
        return new  UserOnlineStatusDb_Relation(this);
    }
    
    @NonNull
    @Override
    public UserOnlineStatusDb_Schema getSchema() {
        return schema;
    }

    /**
     * Looks the row up again by the model's profileId and returns a fresh object; what value()
     * does when the row no longer exists is decided by the selector.
     */
    @CheckResult
    @NonNull
    public UserOnlineStatusDb reload(@NonNull UserOnlineStatusDb model) {
        return selector().profileIdEq(model.profileId).value();
    }

    @NonNull
    @Override
    public UserOnlineStatusDb upsertWithoutTransaction(@NonNull UserOnlineStatusDb model) {
        // One ContentValues serves both the update and the insert, which is why profileId is
        // included even though the update already filters on it.
        ContentValues contentValues = new ContentValues();
        // lastActivity is stored as the long produced by DateTypeAdapters, the same conversion the
        // other date columns use.
        contentValues.put("`lastActivity`", DateTypeAdapters.serializeLocalDateTimeLong(model.lastActivity));
        contentValues.put("`profileId`", model.profileId);
        // The update comes first and is restricted to this key, so at most one row can change.
        int updatedRows = updater()
            .profileIdEq(model.profileId)
            .putAll(contentValues)
            .execute();
        // A non-zero count means the row already existed; it is selected again so that the
        // returned object matches the stored row. For example, if a row for profileId 7 exists,
        // the update returns 1 and no insert runs; if it does not, the count is 0 and execution
        // falls through to the insert.
        if (updatedRows != 0) {
            return selector().profileIdEq(model.profileId).value();
        }
        // Inserts the same values and reads the new row back by the row id that conn.insert
        // returns.
        long rowId = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, rowId);
    }

    @NonNull
    @Override
    public UserOnlineStatusDb_Selector selector() {
        // Each factory passes this relation to the new object's constructor; the deleter shown
        // takes its schema from it.
        return new UserOnlineStatusDb_Selector(this);
    }

    @NonNull
    @Override
    public UserOnlineStatusDb_Updater updater() {
        return new UserOnlineStatusDb_Updater(this);
    }

    @NonNull
    @Override
    public UserOnlineStatusDb_Deleter deleter() {
        return new UserOnlineStatusDb_Deleter(this);
    }

    /**
     * profileId is the primary key, so this condition narrows the relation to at most one row.
     */
    public UserOnlineStatusDb_Relation profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public UserOnlineStatusDb_Relation profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    public UserOnlineStatusDb_Relation profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public UserOnlineStatusDb_Relation profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    public final UserOnlineStatusDb_Relation profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final UserOnlineStatusDb_Relation profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    public UserOnlineStatusDb_Relation profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public UserOnlineStatusDb_Relation profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public UserOnlineStatusDb_Relation profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public UserOnlineStatusDb_Relation profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    public UserOnlineStatusDb_Relation profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

    /**
     * orderBy takes the ascending ordering term from the schema's column object;
     * orderByProfileIdDesc below uses the descending term.
     */
    public UserOnlineStatusDb_Relation orderByProfileIdAsc() {
        return orderBy(schema.profileId.orderInAscending());
    }

    public UserOnlineStatusDb_Relation orderByProfileIdDesc() {
        return orderBy(schema.profileId.orderInDescending());
    }
}
