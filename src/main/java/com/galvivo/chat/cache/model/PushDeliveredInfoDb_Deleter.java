/*
 * Builds the WHERE part of a delete on PushDeliveredInfoDb rows, with conditions on uniqueId and
 * timestamp. Each method passes the schema's column, an SQL operator and the value to the Deleter
 * base and returns the deleter type, so conditions chain. Constructors take a connection and a
 * schema, copy another deleter, or adopt the schema of a PushDeliveredInfoDb_Relation; clone uses
 * the copy constructor.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PushDeliveredInfoDb_Deleter extends Deleter<PushDeliveredInfoDb, PushDeliveredInfoDb_Deleter
        > {

    final PushDeliveredInfoDb_Schema schema;

    public PushDeliveredInfoDb_Deleter(OrmaConnection conn, PushDeliveredInfoDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PushDeliveredInfoDb_Deleter(PushDeliveredInfoDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    public PushDeliveredInfoDb_Deleter(PushDeliveredInfoDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PushDeliveredInfoDb_Deleter clone() {
        return new PushDeliveredInfoDb_Deleter(this);
    }

    @NonNull
    @Override
    public PushDeliveredInfoDb_Schema getSchema() {
        return schema;
    }

    public PushDeliveredInfoDb_Deleter uniqueIdEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "=", uniqueId);
    }

    public PushDeliveredInfoDb_Deleter uniqueIdNotEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<>", uniqueId);
    }

    /**
     * The boolean passed to in is the negation switch: false in uniqueIdIn, true in uniqueIdNotIn.
     */
    public PushDeliveredInfoDb_Deleter uniqueIdIn(@NonNull Collection<String> values) {
        return in(false, schema.uniqueId, values);
    }

    public PushDeliveredInfoDb_Deleter uniqueIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uniqueId, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a list, so the collection overload does the work.
     */
    public final PushDeliveredInfoDb_Deleter uniqueIdIn(@NonNull String... values) {
        return uniqueIdIn(Arrays.asList(values));
    }

    public final PushDeliveredInfoDb_Deleter uniqueIdNotIn(@NonNull String... values) {
        return uniqueIdNotIn(Arrays.asList(values));
    }

    /**
     * GLOB in SQLite matches case-sensitively with * and ? wildcards; for example
     * uniqueIdGlob("abc*") removes rows whose uniqueId starts with abc.
     */
    public PushDeliveredInfoDb_Deleter uniqueIdGlob(@NonNull String pattern) {
        return where(schema.uniqueId, "GLOB", pattern);
    }

    public PushDeliveredInfoDb_Deleter uniqueIdNotGlob(@NonNull String pattern) {
        return where(schema.uniqueId, "NOT GLOB", pattern);
    }

    /**
     * LIKE uses % and _ wildcards and, by SQLite default, ignores ASCII case, so
     * uniqueIdLike("abc%") also matches ABC1.
     */
    public PushDeliveredInfoDb_Deleter uniqueIdLike(@NonNull String pattern) {
        return where(schema.uniqueId, "LIKE", pattern);
    }

    public PushDeliveredInfoDb_Deleter uniqueIdNotLike(@NonNull String pattern) {
        return where(schema.uniqueId, "NOT LIKE", pattern);
    }

    /**
     * These compare uniqueId as text, not as numbers: "10" is less than "9", so uniqueIdLt("9")
     * also removes a row whose uniqueId is 10.
     */
    public PushDeliveredInfoDb_Deleter uniqueIdLt(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<", uniqueId);
    }

    public PushDeliveredInfoDb_Deleter uniqueIdLe(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<=", uniqueId);
    }

    public PushDeliveredInfoDb_Deleter uniqueIdGt(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">", uniqueId);
    }

    public PushDeliveredInfoDb_Deleter uniqueIdGe(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">=", uniqueId);
    }

    public PushDeliveredInfoDb_Deleter timestampEq(@NonNull Long timestamp) {
        return where(schema.timestamp, "=", timestamp);
    }

    public PushDeliveredInfoDb_Deleter timestampNotEq(@NonNull Long timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    public PushDeliveredInfoDb_Deleter timestampIn(@NonNull Collection<Long> values) {
        return in(false, schema.timestamp, values);
    }

    public PushDeliveredInfoDb_Deleter timestampNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.timestamp, values);
    }

    public final PushDeliveredInfoDb_Deleter timestampIn(@NonNull Long... values) {
        return timestampIn(Arrays.asList(values));
    }

    public final PushDeliveredInfoDb_Deleter timestampNotIn(@NonNull Long... values) {
        return timestampNotIn(Arrays.asList(values));
    }

    /**
     * Example: timestampLt(1000L) deletes rows whose timestamp is below 1000; a row whose
     * timestamp is NULL matches none of these comparisons and survives them.
     */
    public PushDeliveredInfoDb_Deleter timestampLt(@NonNull Long timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public PushDeliveredInfoDb_Deleter timestampLe(@NonNull Long timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public PushDeliveredInfoDb_Deleter timestampGt(@NonNull Long timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public PushDeliveredInfoDb_Deleter timestampGe(@NonNull Long timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    /**
     * timestampA and timestampB go to whereBetween unchanged, as the first and second bound.
     */
    public PushDeliveredInfoDb_Deleter timestampBetween(@NonNull Long timestampA, @NonNull Long timestampB) {
        return whereBetween(schema.timestamp, timestampA, timestampB);
    }

    
}
