/*
 * Builds a DELETE against the BadgeDb table by accumulating WHERE conditions. Each filter hands a
 * schema column, an SQL operator and a value to the base helpers where, in or whereBetween, and
 * returns the deleter so calls chain. Every column gets equality, IN-list and ordering filters.
 * The nullable columns also get IS NULL tests, and the numeric ones get BETWEEN. The schema
 * supplies the column objects and is carried over to copies made by clone.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class BadgeDb_Deleter extends Deleter<BadgeDb, BadgeDb_Deleter> {
    /**
     * Column definitions used by every filter; the copy and relation constructors take it from
     * their source.
     */
    final BadgeDb_Schema schema;

    public BadgeDb_Deleter(OrmaConnection conn, BadgeDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source deleter through getSchema.
     */
    public BadgeDb_Deleter(BadgeDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    public BadgeDb_Deleter(BadgeDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a copy built by the copy constructor, typed as BadgeDb_Deleter so chained filters
     * keep the subclass type.
     */
    @Override
    public BadgeDb_Deleter clone() {
        return new BadgeDb_Deleter(this);
    }

    @NonNull
    @Override
    public BadgeDb_Schema getSchema() {
        return schema;
    }

    public BadgeDb_Deleter entityTypeIsNull() {
        return where(schema.entityType, " IS NULL");
    }

    public BadgeDb_Deleter entityTypeIsNotNull() {
        return where(schema.entityType, " IS NOT NULL");
    }

    public BadgeDb_Deleter entityTypeEq(@NonNull String entityType) {
        return where(schema.entityType, "=", entityType);
    }

    /**
     * In SQL, entityType <> 'x' is not true for rows whose entityType is NULL, so those rows are
     * not matched and need a separate null test.
     */
    public BadgeDb_Deleter entityTypeNotEq(@NonNull String entityType) {
        return where(schema.entityType, "<>", entityType);
    }

    /**
     * The first argument of in selects NOT IN when true, so the In and NotIn pairs differ only in
     * that flag.
     */
    public BadgeDb_Deleter entityTypeIn(@NonNull Collection<String> values) {
        return in(false, schema.entityType, values);
    }

    public BadgeDb_Deleter entityTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.entityType, values);
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList and defer to the collection version;
     * being final, they cannot be overridden to behave differently.
     */
    public final BadgeDb_Deleter entityTypeIn(@NonNull String... values) {
        return entityTypeIn(Arrays.asList(values));
    }

    public final BadgeDb_Deleter entityTypeNotIn(@NonNull String... values) {
        return entityTypeNotIn(Arrays.asList(values));
    }

    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards, so entityTypeGlob("ab*") matches "abc"
     * but not "ABC".
     */
    public BadgeDb_Deleter entityTypeGlob(@NonNull String pattern) {
        return where(schema.entityType, "GLOB", pattern);
    }

    public BadgeDb_Deleter entityTypeNotGlob(@NonNull String pattern) {
        return where(schema.entityType, "NOT GLOB", pattern);
    }

    /**
     * In SQLite, LIKE uses % and _ and ignores case for ASCII letters, so entityTypeLike("ab%")
     * matches both "abc" and "ABC".
     */
    public BadgeDb_Deleter entityTypeLike(@NonNull String pattern) {
        return where(schema.entityType, "LIKE", pattern);
    }

    public BadgeDb_Deleter entityTypeNotLike(@NonNull String pattern) {
        return where(schema.entityType, "NOT LIKE", pattern);
    }

    /**
     * String ordering follows the column's collation, which is byte order by default in SQLite,
     * where "B" sorts before "a", so entityTypeLt("a") also matches "B".
     */
    public BadgeDb_Deleter entityTypeLt(@NonNull String entityType) {
        return where(schema.entityType, "<", entityType);
    }

    public BadgeDb_Deleter entityTypeLe(@NonNull String entityType) {
        return where(schema.entityType, "<=", entityType);
    }

    public BadgeDb_Deleter entityTypeGt(@NonNull String entityType) {
        return where(schema.entityType, ">", entityType);
    }

    public BadgeDb_Deleter entityTypeGe(@NonNull String entityType) {
        return where(schema.entityType, ">=", entityType);
    }

    public BadgeDb_Deleter entityIdEq(@NonNull Long entityId) {
        return where(schema.entityId, "=", entityId);
    }

    public BadgeDb_Deleter entityIdNotEq(@NonNull Long entityId) {
        return where(schema.entityId, "<>", entityId);
    }

    public BadgeDb_Deleter entityIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.entityId, values);
    }

    public BadgeDb_Deleter entityIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.entityId, values);
    }

    public final BadgeDb_Deleter entityIdIn(@NonNull Long... values) {
        return entityIdIn(Arrays.asList(values));
    }

    public final BadgeDb_Deleter entityIdNotIn(@NonNull Long... values) {
        return entityIdNotIn(Arrays.asList(values));
    }

    /**
     * Id comparisons are numeric: entityIdLt(10L) matches 9 but not 10, and entityIdLe(10L)
     * matches both.
     */
    public BadgeDb_Deleter entityIdLt(@NonNull Long entityId) {
        return where(schema.entityId, "<", entityId);
    }

    public BadgeDb_Deleter entityIdLe(@NonNull Long entityId) {
        return where(schema.entityId, "<=", entityId);
    }

    public BadgeDb_Deleter entityIdGt(@NonNull Long entityId) {
        return where(schema.entityId, ">", entityId);
    }

    public BadgeDb_Deleter entityIdGe(@NonNull Long entityId) {
        return where(schema.entityId, ">=", entityId);
    }

    /**
     * The range is inclusive at both ends as in SQL BETWEEN: entityIdBetween(5L, 10L) matches 5
     * and 10, while the reversed (10L, 5L) matches nothing.
     */
    public BadgeDb_Deleter entityIdBetween(@NonNull Long entityIdA, @NonNull Long entityIdB) {
        return whereBetween(schema.entityId, entityIdA, entityIdB);
    }

    public BadgeDb_Deleter roomIdIsNull() {
        return where(schema.roomId, " IS NULL");
    }

    public BadgeDb_Deleter roomIdIsNotNull() {
        return where(schema.roomId, " IS NOT NULL");
    }

    public BadgeDb_Deleter roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    /**
     * As with entityType, rows whose roomId is NULL fail both <> and NOT IN, because a comparison
     * with NULL is never true in SQL.
     */
    public BadgeDb_Deleter roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    public BadgeDb_Deleter roomIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomId, values);
    }

    public BadgeDb_Deleter roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    public final BadgeDb_Deleter roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    public final BadgeDb_Deleter roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    public BadgeDb_Deleter roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public BadgeDb_Deleter roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public BadgeDb_Deleter roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public BadgeDb_Deleter roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    public BadgeDb_Deleter roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    /**
     * readUiElements is a primitive int, so these filters take int with no null case; the In forms
     * box the values to Integer.
     */
    public BadgeDb_Deleter readUiElementsEq(int readUiElements) {
        return where(schema.readUiElements, "=", readUiElements);
    }

    public BadgeDb_Deleter readUiElementsNotEq(int readUiElements) {
        return where(schema.readUiElements, "<>", readUiElements);
    }

    public BadgeDb_Deleter readUiElementsIn(@NonNull Collection<Integer> values) {
        return in(false, schema.readUiElements, values);
    }

    public BadgeDb_Deleter readUiElementsNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.readUiElements, values);
    }

    public final BadgeDb_Deleter readUiElementsIn(@NonNull Integer... values) {
        return readUiElementsIn(Arrays.asList(values));
    }

    public final BadgeDb_Deleter readUiElementsNotIn(@NonNull Integer... values) {
        return readUiElementsNotIn(Arrays.asList(values));
    }

    public BadgeDb_Deleter readUiElementsLt(int readUiElements) {
        return where(schema.readUiElements, "<", readUiElements);
    }

    public BadgeDb_Deleter readUiElementsLe(int readUiElements) {
        return where(schema.readUiElements, "<=", readUiElements);
    }

    public BadgeDb_Deleter readUiElementsGt(int readUiElements) {
        return where(schema.readUiElements, ">", readUiElements);
    }

    public BadgeDb_Deleter readUiElementsGe(int readUiElements) {
        return where(schema.readUiElements, ">=", readUiElements);
    }

    public BadgeDb_Deleter readUiElementsBetween(int readUiElementsA, int readUiElementsB) {
        return whereBetween(schema.readUiElements, readUiElementsA, readUiElementsB);
    }

    /**
     * SQLite has no boolean type and keeps these flags as 0 and 1, so read filters compare against
     * those integers.
     */
    public BadgeDb_Deleter readEq(boolean read) {
        return where(schema.read, "=", read);
    }

    public BadgeDb_Deleter readNotEq(boolean read) {
        return where(schema.read, "<>", read);
    }

    public BadgeDb_Deleter readIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.read, values);
    }

    public BadgeDb_Deleter readNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.read, values);
    }

    public final BadgeDb_Deleter readIn(@NonNull Boolean... values) {
        return readIn(Arrays.asList(values));
    }

    public final BadgeDb_Deleter readNotIn(@NonNull Boolean... values) {
        return readNotIn(Arrays.asList(values));
    }

    /**
     * With false as 0 and true as 1, readLt(true) selects the same rows as readEq(false),
     * readLt(false) matches nothing, and readGe(false) matches every row.
     */
    public BadgeDb_Deleter readLt(boolean read) {
        return where(schema.read, "<", read);
    }

    public BadgeDb_Deleter readLe(boolean read) {
        return where(schema.read, "<=", read);
    }

    public BadgeDb_Deleter readGt(boolean read) {
        return where(schema.read, ">", read);
    }

    public BadgeDb_Deleter readGe(boolean read) {
        return where(schema.read, ">=", read);
    }

    /**
     * uploaded follows the same 0/1 rule: uploadedNotEq(true) and uploadedEq(false) select the
     * same rows, and uploadedLe(true) matches them all.
     */
    public BadgeDb_Deleter uploadedEq(boolean uploaded) {
        return where(schema.uploaded, "=", uploaded);
    }

    public BadgeDb_Deleter uploadedNotEq(boolean uploaded) {
        return where(schema.uploaded, "<>", uploaded);
    }

    public BadgeDb_Deleter uploadedIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.uploaded, values);
    }

    public BadgeDb_Deleter uploadedNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.uploaded, values);
    }

    public final BadgeDb_Deleter uploadedIn(@NonNull Boolean... values) {
        return uploadedIn(Arrays.asList(values));
    }

    public final BadgeDb_Deleter uploadedNotIn(@NonNull Boolean... values) {
        return uploadedNotIn(Arrays.asList(values));
    }

    public BadgeDb_Deleter uploadedLt(boolean uploaded) {
        return where(schema.uploaded, "<", uploaded);
    }

    public BadgeDb_Deleter uploadedLe(boolean uploaded) {
        return where(schema.uploaded, "<=", uploaded);
    }

    public BadgeDb_Deleter uploadedGt(boolean uploaded) {
        return where(schema.uploaded, ">", uploaded);
    }

    public BadgeDb_Deleter uploadedGe(boolean uploaded) {
        return where(schema.uploaded, ">=", uploaded);
    }

    /**
     * id is the primary key, so idEq narrows the delete to at most one row.
     */
    public BadgeDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public BadgeDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public BadgeDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * idNotIn deletes every row except those whose id is listed.
     */
    public BadgeDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final BadgeDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final BadgeDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public BadgeDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public BadgeDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public BadgeDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public BadgeDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Inclusive at both ends: idBetween(1L, 1L) selects the same row as idEq(1L).
     */
    public BadgeDb_Deleter idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }
}
