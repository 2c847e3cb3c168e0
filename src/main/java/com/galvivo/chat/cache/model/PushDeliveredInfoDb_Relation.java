/*
 * Represents the PushDeliveredInfoDb table as a chainable query, with conditions on uniqueId and
 * timestamp, ordering by either column, and selector, updater and deleter builders that start from
 * this relation. Each condition or order method hands a column from the shared schema to the
 * Relation base and returns the relation type. Upsert is refused because the table has no primary
 * key to match on, so callers cannot use it on this table.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public class PushDeliveredInfoDb_Relation extends Relation<PushDeliveredInfoDb, PushDeliveredInfoDb_Relation
        > {

    final PushDeliveredInfoDb_Schema schema;

    public PushDeliveredInfoDb_Relation(OrmaConnection conn, PushDeliveredInfoDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PushDeliveredInfoDb_Relation(PushDeliveredInfoDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public PushDeliveredInfoDb_Relation clone() {
        return new PushDeliveredInfoDb_Relation(this);
    }

    @NonNull
    @Override
    public PushDeliveredInfoDb_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public PushDeliveredInfoDb upsertWithoutTransaction(@NonNull PushDeliveredInfoDb model) {
        throw new UnsupportedOperationException("upsert is not supported because of missing @PrimaryKey");
    }

    /**
     * Each builder receives this relation in its constructor and reads the schema from it; every
     * call creates a new instance.
     */
    @NonNull
    @Override
    public PushDeliveredInfoDb_Selector selector() {
        return new PushDeliveredInfoDb_Selector(this);
    }

    @NonNull
    @Override
    public PushDeliveredInfoDb_Updater updater() {
        return new PushDeliveredInfoDb_Updater(this);
    }

    @NonNull
    @Override
    public PushDeliveredInfoDb_Deleter deleter() {
        return new PushDeliveredInfoDb_Deleter(this);
    }

    public PushDeliveredInfoDb_Relation uniqueIdEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "=", uniqueId);
    }

    public PushDeliveredInfoDb_Relation uniqueIdNotEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<>", uniqueId);
    }

    /**
     * false asks in for IN, and true, passed from uniqueIdNotIn, asks for NOT IN.
     */
    public PushDeliveredInfoDb_Relation uniqueIdIn(@NonNull Collection<String> values) {
        return in(false, schema.uniqueId, values);
    }

    public PushDeliveredInfoDb_Relation uniqueIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uniqueId, values);
    }

    /**
     * The varargs overload turns the array into a list with Arrays.asList and reuses the
     * collection method.
     */
    public final PushDeliveredInfoDb_Relation uniqueIdIn(@NonNull String... values) {
        return uniqueIdIn(Arrays.asList(values));
    }

    public final PushDeliveredInfoDb_Relation uniqueIdNotIn(@NonNull String... values) {
        return uniqueIdNotIn(Arrays.asList(values));
    }

    /**
     * Example: uniqueIdGlob("id-?") matches id-1 but not ID-1, since GLOB is case-sensitive and ?
     * stands for one character; LIKE instead uses % and _ and ignores ASCII case by default.
     */
    public PushDeliveredInfoDb_Relation uniqueIdGlob(@NonNull String pattern) {
        return where(schema.uniqueId, "GLOB", pattern);
    }

    public PushDeliveredInfoDb_Relation uniqueIdNotGlob(@NonNull String pattern) {
        return where(schema.uniqueId, "NOT GLOB", pattern);
    }

    public PushDeliveredInfoDb_Relation uniqueIdLike(@NonNull String pattern) {
        return where(schema.uniqueId, "LIKE", pattern);
    }

    public PushDeliveredInfoDb_Relation uniqueIdNotLike(@NonNull String pattern) {
        return where(schema.uniqueId, "NOT LIKE", pattern);
    }

    /**
     * Text comparison follows the column's collation character by character, so "b" is greater
     * than "abc".
     */
    public PushDeliveredInfoDb_Relation uniqueIdLt(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<", uniqueId);
    }

    public PushDeliveredInfoDb_Relation uniqueIdLe(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<=", uniqueId);
    }

    public PushDeliveredInfoDb_Relation uniqueIdGt(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">", uniqueId);
    }

    public PushDeliveredInfoDb_Relation uniqueIdGe(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">=", uniqueId);
    }

    /**
     * A row whose timestamp is NULL is never matched by these comparisons, IN included, because an
     * SQL comparison with NULL is not true.
     */
    public PushDeliveredInfoDb_Relation timestampEq(@NonNull Long timestamp) {
        return where(schema.timestamp, "=", timestamp);
    }

    public PushDeliveredInfoDb_Relation timestampNotEq(@NonNull Long timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    public PushDeliveredInfoDb_Relation timestampIn(@NonNull Collection<Long> values) {
        return in(false, schema.timestamp, values);
    }

    public PushDeliveredInfoDb_Relation timestampNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.timestamp, values);
    }

    public final PushDeliveredInfoDb_Relation timestampIn(@NonNull Long... values) {
        return timestampIn(Arrays.asList(values));
    }

    public final PushDeliveredInfoDb_Relation timestampNotIn(@NonNull Long... values) {
        return timestampNotIn(Arrays.asList(values));
    }

    public PushDeliveredInfoDb_Relation timestampLt(@NonNull Long timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public PushDeliveredInfoDb_Relation timestampLe(@NonNull Long timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public PushDeliveredInfoDb_Relation timestampGt(@NonNull Long timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public PushDeliveredInfoDb_Relation timestampGe(@NonNull Long timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    public PushDeliveredInfoDb_Relation timestampBetween(@NonNull Long timestampA, @NonNull Long timestampB) {
        return whereBetween(schema.timestamp, timestampA, timestampB);
    }

    
    /**
     * Ordering on uniqueId or timestamp can use the indexes declared on those fields in
     * PushDeliveredInfoDb.
     */
    public PushDeliveredInfoDb_Relation orderByUniqueIdAsc() {
        return orderBy(schema.uniqueId.orderInAscending());
    }

    public PushDeliveredInfoDb_Relation orderByUniqueIdDesc() {
        return orderBy(schema.uniqueId.orderInDescending());
    }

    public PushDeliveredInfoDb_Relation orderByTimestampAsc() {
        return orderBy(schema.timestamp.orderInAscending());
    }

    /**
     * Example: orderByTimestampDesc puts the row with the largest timestamp first.
     */
    public PushDeliveredInfoDb_Relation orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }

    
}
