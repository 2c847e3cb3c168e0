/*
 * Builds UPDATE statements for the PushDeliveredInfoDb table on top of Orma's Updater. The
 * uniqueId, timestamp and source methods record new column values in the inherited contents, keyed
 * by escaped column name. The Eq, In, Glob, Like, comparison and Between methods narrow which rows
 * change through the base where and in helpers. Both kinds return an updater, so value settings
 * and conditions can be mixed in one chain.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class PushDeliveredInfoDb_Updater extends Updater<PushDeliveredInfoDb, PushDeliveredInfoDb_Updater> {

    /**
     * Source of the column definitions used in conditions; the copy and relation constructors take
     * it from their argument.
     */
    final PushDeliveredInfoDb_Schema schema;

    public PushDeliveredInfoDb_Updater(OrmaConnection conn, PushDeliveredInfoDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone relies on this constructor; it keeps the other updater's schema so its conditions
     * still name the same table.
     */
    public PushDeliveredInfoDb_Updater(PushDeliveredInfoDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts an update from a relation and uses that relation's schema.
     */
    public PushDeliveredInfoDb_Updater(PushDeliveredInfoDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PushDeliveredInfoDb_Updater clone() {
        return new PushDeliveredInfoDb_Updater(this);
    }

    @NonNull
    @Override
    public PushDeliveredInfoDb_Schema getSchema() {
        return schema;
    }

    
    /**
     * uniqueId = value
     */
    public PushDeliveredInfoDb_Updater uniqueId(@NonNull String value) {
        // The key is the backquoted column name exactly as written in the create statement.
        // Returns this directly rather than going through where, because setting a value adds no
        // condition.
        contents.put("`uniqueId`", value);
        return this;
    }
    /**
     * timestamp = value
     */
    public PushDeliveredInfoDb_Updater timestamp(@NonNull Long value) {
        // Stores the boxed Long as given; the column is INTEGER NOT NULL, so the value is
        // required.
        contents.put("`timestamp`", value);
        return this;
    }
    /**
     * source = value
     */
    public PushDeliveredInfoDb_Updater source(@NonNull String value) {
        // source has no index but can be set like the other columns.
        contents.put("`source`", value);
        return this;
    }

    /**
     * uniqueId = value
     */
    public PushDeliveredInfoDb_Updater uniqueIdEq(@NonNull String value) {
        // Limits the update to rows whose uniqueId equals value; used together with uniqueId(...)
        // it can rewrite the key of the matched rows.
        return where(schema.uniqueId, "=", value);
    }

    /**
     * uniqueId != value
     */
    public PushDeliveredInfoDb_Updater uniqueIdNotEq(@NonNull String value) {
        return where(schema.uniqueId, "<>", value);
    }

    /**
     * uniqueId IN (value, ...)
     */
    public PushDeliveredInfoDb_Updater uniqueIdIn(@NonNull Collection<String> value) {
        // false chooses IN and true chooses NOT IN in the base helper.
        return in(false, schema.uniqueId, value);
    }

    /**
     * uniqueId NOT IN (value, ...)
     */
    public PushDeliveredInfoDb_Updater uniqueIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.uniqueId, value);
    }

    public final PushDeliveredInfoDb_Updater uniqueIdIn(@NonNull String... value) {
        // Varargs wrapper: uniqueIdIn("a", "b") passes the list [a, b] to the collection overload.
        return uniqueIdIn(Arrays.asList(value));
    }

    public final PushDeliveredInfoDb_Updater uniqueIdNotIn(@NonNull String... value) {
        return uniqueIdNotIn(Arrays.asList(value));
    }

    /**
     * uniqueId GLOB value
     */
    public PushDeliveredInfoDb_Updater uniqueIdGlob(@NonNull String value) {
        return where(schema.uniqueId, "GLOB", value);
    }

    /**
     * uniqueId NOT GLOB value
     */
    public PushDeliveredInfoDb_Updater uniqueIdNotGlob(@NonNull String value) {
        return where(schema.uniqueId, "NOT GLOB", value);
    }

    /**
     * uniqueId LIKE value
     */
    public PushDeliveredInfoDb_Updater uniqueIdLike(@NonNull String value) {
        // LIKE ignores ASCII case in SQLite while GLOB is case-sensitive, so the same pattern can
        // select different rows.
        return where(schema.uniqueId, "LIKE", value);
    }

    /**
     * uniqueId NOT LIKE value
     */
    public PushDeliveredInfoDb_Updater uniqueIdNotLike(@NonNull String value) {
        return where(schema.uniqueId, "NOT LIKE", value);
    }

    /**
     * uniqueId < value
     */
    public PushDeliveredInfoDb_Updater uniqueIdLt(@NonNull String value) {
        // Ordering compares text, so "10" counts as less than "9".
        return where(schema.uniqueId, "<", value);
    }

    /**
     * uniqueId <= value
     */
    public PushDeliveredInfoDb_Updater uniqueIdLe(@NonNull String value) {
        return where(schema.uniqueId, "<=", value);
    }

    /**
     * uniqueId > value
     */
    public PushDeliveredInfoDb_Updater uniqueIdGt(@NonNull String value) {
        return where(schema.uniqueId, ">", value);
    }

    /**
     * uniqueId >= value
     */
    public PushDeliveredInfoDb_Updater uniqueIdGe(@NonNull String value) {
        return where(schema.uniqueId, ">=", value);
    }

    /**
     * timestamp = value
     */
    public PushDeliveredInfoDb_Updater timestampEq(@NonNull Long value) {
        // Integer comparisons on timestamp can use index_timestamp_on_PushDeliveredInfoDb.
        return where(schema.timestamp, "=", value);
    }

    /**
     * timestamp != value
     */
    public PushDeliveredInfoDb_Updater timestampNotEq(@NonNull Long value) {
        return where(schema.timestamp, "<>", value);
    }

    /**
     * timestamp IN (value, ...)
     */
    public PushDeliveredInfoDb_Updater timestampIn(@NonNull Collection<Long> value) {
        return in(false, schema.timestamp, value);
    }

    /**
     * timestamp NOT IN (value, ...)
     */
    public PushDeliveredInfoDb_Updater timestampNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.timestamp, value);
    }

    public final PushDeliveredInfoDb_Updater timestampIn(@NonNull Long... value) {
        return timestampIn(Arrays.asList(value));
    }

    public final PushDeliveredInfoDb_Updater timestampNotIn(@NonNull Long... value) {
        return timestampNotIn(Arrays.asList(value));
    }

    /**
     * timestamp < value
     */
    public PushDeliveredInfoDb_Updater timestampLt(@NonNull Long value) {
        return where(schema.timestamp, "<", value);
    }

    /**
     * timestamp <= value
     */
    public PushDeliveredInfoDb_Updater timestampLe(@NonNull Long value) {
        return where(schema.timestamp, "<=", value);
    }

    /**
     * timestamp > value
     */
    public PushDeliveredInfoDb_Updater timestampGt(@NonNull Long value) {
        return where(schema.timestamp, ">", value);
    }

    /**
     * timestamp >= value
     */
    public PushDeliveredInfoDb_Updater timestampGe(@NonNull Long value) {
        return where(schema.timestamp, ">=", value);
    }

    /**
     * timestamp BETWEEN value1 AND value2
     */
    public PushDeliveredInfoDb_Updater timestampBetween(@NonNull Long value1, @NonNull Long value2) {
        // Inclusive range: timestampBetween(100L, 200L) updates rows at 100 and 200 as well as the
        // rows between them.
        return whereBetween(schema.timestamp, value1, value2);
    }


}
