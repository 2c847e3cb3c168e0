/*
 * Builds UPDATE statements for the UserOnlineStatusDb table. Setter methods put new column values
 * into the inherited contents under escaped column names, and the profileId condition methods
 * limit which rows change. Each method returns the updater so calls can be chained, and the schema
 * field supplies the ColumnDefs for the conditions. An instance can start from a connection and
 * schema, a copy of another updater, or a relation.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDateTime;

// Generated code from Orma. Do not modify!
public class UserOnlineStatusDb_Updater extends Updater<UserOnlineStatusDb, UserOnlineStatusDb_Updater> {

    /**
     * Schema whose profileId ColumnDef the WHERE methods pass to the inherited where, in and
     * whereBetween; the copy and relation constructors take it from their source.
     */
    final UserOnlineStatusDb_Schema schema;

    public UserOnlineStatusDb_Updater(OrmaConnection conn, UserOnlineStatusDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserOnlineStatusDb_Updater(UserOnlineStatusDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public UserOnlineStatusDb_Updater(UserOnlineStatusDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a copy made by the copy constructor, which reuses the source updater's schema.
     */
    @Override
    public UserOnlineStatusDb_Updater clone() {
        return new UserOnlineStatusDb_Updater(this);
    }

    @Override
    @NonNull
    public UserOnlineStatusDb_Schema getSchema() {
        return schema;
    }

    /**
     * Stores the DateTypeAdapters form of the time, the same conversion that INSERT and
     * getSerialized apply, so the column keeps one stored format.
     */
    public UserOnlineStatusDb_Updater lastActivity(@NonNull LocalDateTime lastActivity) {
        contents.put("`lastActivity`", DateTypeAdapters.serializeLocalDateTimeLong(lastActivity));
        return this;
    }
    /**
     * Sets the primary key itself: each row matched by the WHERE conditions is given this key
     * value.
     */
    public UserOnlineStatusDb_Updater profileId(@NonNull Long profileId) {
        contents.put("`profileId`", profileId);
        return this;
    }


//// WHERE clauses for profileId

    public UserOnlineStatusDb_Updater profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public UserOnlineStatusDb_Updater profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * in(false, ...) adds an IN condition and in(true, ...) a NOT IN condition on profileId.
     */
    public UserOnlineStatusDb_Updater profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public UserOnlineStatusDb_Updater profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    /**
     * Wraps the varargs with Arrays.asList and calls the Collection overload.
     */
    public final UserOnlineStatusDb_Updater profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final UserOnlineStatusDb_Updater profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    public UserOnlineStatusDb_Updater profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public UserOnlineStatusDb_Updater profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public UserOnlineStatusDb_Updater profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public UserOnlineStatusDb_Updater profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Passes both bounds unchanged to the inherited whereBetween on the profileId column.
     */
    public UserOnlineStatusDb_Updater profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

}
