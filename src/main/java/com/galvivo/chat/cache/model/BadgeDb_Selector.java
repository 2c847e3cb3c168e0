/*
 * Builds and runs queries over BadgeDb rows through the Orma Selector base class. Filter methods
 * pass one schema column, an SQL operator and an operand to the inherited where, in or
 * whereBetween, and return the selector they get back, so conditions and orderings can be chained
 * before the query runs. Ordering methods pass a column's ascending or descending term to orderBy.
 * Aggregate methods run MIN, MAX, SUM or AVG of one column over the rows the chain selects, read
 * the single value in column 0 of the cursor and close it. The schema field, set by whichever
 * constructor was used, supplies every column these methods name.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class BadgeDb_Selector extends Selector<BadgeDb, BadgeDb_Selector> {
    /**
     * Column definitions used by every filter, ordering and aggregate below. The field is final,
     * so a selector keeps the schema it was built with, and copies read it back through getSchema.
     */
    final BadgeDb_Schema schema;

    /**
     * Starts a query on the given connection. The connection goes to the base class and later
     * reaches getFromCursor through conn in the MIN and MAX methods.
     */
    public BadgeDb_Selector(OrmaConnection conn, BadgeDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Builds a selector from an existing one. The base constructor receives that selector, and the
     * schema is taken from its getSchema, so both selectors work over the same columns.
     */
    public BadgeDb_Selector(BadgeDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a selector from a BadgeDb relation and takes the relation's schema, so the column
     * methods below refer to the same columns the relation uses.
     */
    public BadgeDb_Selector(BadgeDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a selector made by the copy constructor rather than by Object.clone, so the final
     * schema field is set through getSchema.
     */
    @Override
    public BadgeDb_Selector clone() {
        return new BadgeDb_Selector(this);
    }

    @NonNull
    @Override
    public BadgeDb_Schema getSchema() {
        return schema;
    }

    /**
     * Only entityType and roomId have null checks; entityId and id have none. The operator string
     * has a leading space and no operand is passed, so where is called with just the column and
     * the text.
     */
    public BadgeDb_Selector entityTypeIsNull() {
        return where(schema.entityType, " IS NULL");
    }

    public BadgeDb_Selector entityTypeIsNotNull() {
        return where(schema.entityType, " IS NOT NULL");
    }

    /**
     * The string is the operand of the operator. The Lt, Le, Gt and Ge forms below compare text in
     * SQL order, so with the operand "m", "apple" passes Lt and "zoo" passes Gt.
     */
    public BadgeDb_Selector entityTypeEq(@NonNull String entityType) {
        return where(schema.entityType, "=", entityType);
    }

    public BadgeDb_Selector entityTypeNotEq(@NonNull String entityType) {
        return where(schema.entityType, "<>", entityType);
    }

    /**
     * Passing false as the first argument of in gives IN, while the NotIn variant passes true for
     * NOT IN. A collection holding "a" and "b" matches rows whose entityType is either value.
     */
    public BadgeDb_Selector entityTypeIn(@NonNull Collection<String> values) {
        return in(false, schema.entityType, values);
    }

    public BadgeDb_Selector entityTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.entityType, values);
    }

    /**
     * The varargs forms are final. They wrap the array with Arrays.asList, a fixed-size list view
     * of that array, and defer to the Collection overloads, so both forms build the same
     * condition.
     */
    public final BadgeDb_Selector entityTypeIn(@NonNull String... values) {
        return entityTypeIn(Arrays.asList(values));
    }

    public final BadgeDb_Selector entityTypeNotIn(@NonNull String... values) {
        return entityTypeNotIn(Arrays.asList(values));
    }

    /**
     * GLOB patterns use * and ? and are case-sensitive. The LIKE forms below use % and _ and, in
     * SQLite, ignore ASCII letter case by default.
     */
    public BadgeDb_Selector entityTypeGlob(@NonNull String pattern) {
        return where(schema.entityType, "GLOB", pattern);
    }

    public BadgeDb_Selector entityTypeNotGlob(@NonNull String pattern) {
        return where(schema.entityType, "NOT GLOB", pattern);
    }

    public BadgeDb_Selector entityTypeLike(@NonNull String pattern) {
        return where(schema.entityType, "LIKE", pattern);
    }

    public BadgeDb_Selector entityTypeNotLike(@NonNull String pattern) {
        return where(schema.entityType, "NOT LIKE", pattern);
    }

    public BadgeDb_Selector entityTypeLt(@NonNull String entityType) {
        return where(schema.entityType, "<", entityType);
    }

    public BadgeDb_Selector entityTypeLe(@NonNull String entityType) {
        return where(schema.entityType, "<=", entityType);
    }

    public BadgeDb_Selector entityTypeGt(@NonNull String entityType) {
        return where(schema.entityType, ">", entityType);
    }

    public BadgeDb_Selector entityTypeGe(@NonNull String entityType) {
        return where(schema.entityType, ">=", entityType);
    }

    public BadgeDb_Selector entityIdEq(@NonNull Long entityId) {
        return where(schema.entityId, "=", entityId);
    }

    public BadgeDb_Selector entityIdNotEq(@NonNull Long entityId) {
        return where(schema.entityId, "<>", entityId);
    }

    public BadgeDb_Selector entityIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.entityId, values);
    }

    public BadgeDb_Selector entityIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.entityId, values);
    }

    public final BadgeDb_Selector entityIdIn(@NonNull Long... values) {
        return entityIdIn(Arrays.asList(values));
    }

    public final BadgeDb_Selector entityIdNotIn(@NonNull Long... values) {
        return entityIdNotIn(Arrays.asList(values));
    }

    public BadgeDb_Selector entityIdLt(@NonNull Long entityId) {
        return where(schema.entityId, "<", entityId);
    }

    public BadgeDb_Selector entityIdLe(@NonNull Long entityId) {
        return where(schema.entityId, "<=", entityId);
    }

    public BadgeDb_Selector entityIdGt(@NonNull Long entityId) {
        return where(schema.entityId, ">", entityId);
    }

    public BadgeDb_Selector entityIdGe(@NonNull Long entityId) {
        return where(schema.entityId, ">=", entityId);
    }

    /**
     * entityIdA goes to whereBetween ahead of entityIdB, so A is the lower bound and B the upper.
     * For example, entityIdBetween(10L, 20L) passes 10 first.
     */
    public BadgeDb_Selector entityIdBetween(@NonNull Long entityIdA, @NonNull Long entityIdB) {
        return whereBetween(schema.entityId, entityIdA, entityIdB);
    }

    public BadgeDb_Selector roomIdIsNull() {
        return where(schema.roomId, " IS NULL");
    }

    public BadgeDb_Selector roomIdIsNotNull() {
        return where(schema.roomId, " IS NOT NULL");
    }

    /**
     * The roomId filters mirror the entityId ones: boxed Long operands, IN and NOT IN in
     * Collection and varargs forms, comparisons and a two-bound range. Unlike entityId, roomId
     * also has the null checks above.
     */
    public BadgeDb_Selector roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    public BadgeDb_Selector roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    public BadgeDb_Selector roomIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomId, values);
    }

    public BadgeDb_Selector roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    public final BadgeDb_Selector roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    public final BadgeDb_Selector roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    public BadgeDb_Selector roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public BadgeDb_Selector roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public BadgeDb_Selector roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public BadgeDb_Selector roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    public BadgeDb_Selector roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    /**
     * The readUiElements filters take a primitive int, so, unlike the Long filters, no null can be
     * passed. The IN forms still take boxed Integer values.
     */
    public BadgeDb_Selector readUiElementsEq(int readUiElements) {
        return where(schema.readUiElements, "=", readUiElements);
    }

    public BadgeDb_Selector readUiElementsNotEq(int readUiElements) {
        return where(schema.readUiElements, "<>", readUiElements);
    }

    public BadgeDb_Selector readUiElementsIn(@NonNull Collection<Integer> values) {
        return in(false, schema.readUiElements, values);
    }

    public BadgeDb_Selector readUiElementsNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.readUiElements, values);
    }

    public final BadgeDb_Selector readUiElementsIn(@NonNull Integer... values) {
        return readUiElementsIn(Arrays.asList(values));
    }

    public final BadgeDb_Selector readUiElementsNotIn(@NonNull Integer... values) {
        return readUiElementsNotIn(Arrays.asList(values));
    }

    public BadgeDb_Selector readUiElementsLt(int readUiElements) {
        return where(schema.readUiElements, "<", readUiElements);
    }

    public BadgeDb_Selector readUiElementsLe(int readUiElements) {
        return where(schema.readUiElements, "<=", readUiElements);
    }

    public BadgeDb_Selector readUiElementsGt(int readUiElements) {
        return where(schema.readUiElements, ">", readUiElements);
    }

    public BadgeDb_Selector readUiElementsGe(int readUiElements) {
        return where(schema.readUiElements, ">=", readUiElements);
    }

    /**
     * Both int bounds are boxed on their way into whereBetween. readUiElementsBetween(1, 3) passes
     * 1 as the first bound and 3 as the second.
     */
    public BadgeDb_Selector readUiElementsBetween(int readUiElementsA, int readUiElementsB) {
        return whereBetween(schema.readUiElements, readUiElementsA, readUiElementsB);
    }

    /**
     * read takes a primitive boolean. How true and false are bound, and so how the Lt and Gt forms
     * below order them, is left to the inherited where.
     */
    public BadgeDb_Selector readEq(boolean read) {
        return where(schema.read, "=", read);
    }

    public BadgeDb_Selector readNotEq(boolean read) {
        return where(schema.read, "<>", read);
    }

    public BadgeDb_Selector readIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.read, values);
    }

    public BadgeDb_Selector readNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.read, values);
    }

    public final BadgeDb_Selector readIn(@NonNull Boolean... values) {
        return readIn(Arrays.asList(values));
    }

    public final BadgeDb_Selector readNotIn(@NonNull Boolean... values) {
        return readNotIn(Arrays.asList(values));
    }

    public BadgeDb_Selector readLt(boolean read) {
        return where(schema.read, "<", read);
    }

    public BadgeDb_Selector readLe(boolean read) {
        return where(schema.read, "<=", read);
    }

    public BadgeDb_Selector readGt(boolean read) {
        return where(schema.read, ">", read);
    }

    public BadgeDb_Selector readGe(boolean read) {
        return where(schema.read, ">=", read);
    }

    /**
     * uploaded repeats the read filters with the same primitive boolean operand, including the
     * ordering comparisons.
     */
    public BadgeDb_Selector uploadedEq(boolean uploaded) {
        return where(schema.uploaded, "=", uploaded);
    }

    public BadgeDb_Selector uploadedNotEq(boolean uploaded) {
        return where(schema.uploaded, "<>", uploaded);
    }

    public BadgeDb_Selector uploadedIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.uploaded, values);
    }

    public BadgeDb_Selector uploadedNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.uploaded, values);
    }

    public final BadgeDb_Selector uploadedIn(@NonNull Boolean... values) {
        return uploadedIn(Arrays.asList(values));
    }

    public final BadgeDb_Selector uploadedNotIn(@NonNull Boolean... values) {
        return uploadedNotIn(Arrays.asList(values));
    }

    public BadgeDb_Selector uploadedLt(boolean uploaded) {
        return where(schema.uploaded, "<", uploaded);
    }

    public BadgeDb_Selector uploadedLe(boolean uploaded) {
        return where(schema.uploaded, "<=", uploaded);
    }

    public BadgeDb_Selector uploadedGt(boolean uploaded) {
        return where(schema.uploaded, ">", uploaded);
    }

    public BadgeDb_Selector uploadedGe(boolean uploaded) {
        return where(schema.uploaded, ">=", uploaded);
    }

    /**
     * The id filters mirror entityId: boxed Long operands, IN and NOT IN forms, comparisons and a
     * two-bound range, with no null checks.
     */
    public BadgeDb_Selector idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public BadgeDb_Selector idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public BadgeDb_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public BadgeDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final BadgeDb_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final BadgeDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public BadgeDb_Selector idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public BadgeDb_Selector idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public BadgeDb_Selector idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public BadgeDb_Selector idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public BadgeDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * Each call passes one column's ascending or descending term to orderBy. Chaining two, such as
     * orderByRoomIdAsc then orderByIdDesc, hands the terms to orderBy in that sequence.
     */
    public BadgeDb_Selector orderByEntityTypeAsc() {
        return orderBy(schema.entityType.orderInAscending());
    }

    public BadgeDb_Selector orderByEntityTypeDesc() {
        return orderBy(schema.entityType.orderInDescending());
    }

    public BadgeDb_Selector orderByEntityIdAsc() {
        return orderBy(schema.entityId.orderInAscending());
    }

    public BadgeDb_Selector orderByEntityIdDesc() {
        return orderBy(schema.entityId.orderInDescending());
    }

    public BadgeDb_Selector orderByRoomIdAsc() {
        return orderBy(schema.roomId.orderInAscending());
    }

    public BadgeDb_Selector orderByRoomIdDesc() {
        return orderBy(schema.roomId.orderInDescending());
    }

    public BadgeDb_Selector orderByReadUiElementsAsc() {
        return orderBy(schema.readUiElements.orderInAscending());
    }

    public BadgeDb_Selector orderByReadUiElementsDesc() {
        return orderBy(schema.readUiElements.orderInDescending());
    }

    public BadgeDb_Selector orderByReadAsc() {
        return orderBy(schema.read.orderInAscending());
    }

    public BadgeDb_Selector orderByReadDesc() {
        return orderBy(schema.read.orderInDescending());
    }

    public BadgeDb_Selector orderByUploadedAsc() {
        return orderBy(schema.uploaded.orderInAscending());
    }

    public BadgeDb_Selector orderByUploadedDesc() {
        return orderBy(schema.uploaded.orderInDescending());
    }

    public BadgeDb_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public BadgeDb_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }


    /**
     * Runs MIN over entityId for the rows the current conditions select. An ungrouped aggregate
     * returns one row even when nothing matches, holding NULL. So the result of moveToFirst is not
     * checked, and an empty match gives null. Otherwise the column's getFromCursor converts the
     * value: rows with entityId 3 and 5 give 3.
     */
    @Nullable
    public Long minByEntityId() {
        Cursor cursor = executeWithColumns(schema.entityId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.entityId.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByEntityId() {
        // Same pattern as MIN: rows with entityId 3 and 5 give 5, and no matching rows give null.
        Cursor cursor = executeWithColumns(schema.entityId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.entityId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read directly with getLong, not through the column. Rows with entityId 3 and 5 give
     * 8, and no matching rows give null rather than 0.
     */
    @Nullable
    public Long sumByEntityId() {
        Cursor cursor = executeWithColumns(schema.entityId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG is read with getDouble, so integer columns can yield fractions: rows with entityId 1 and
     * 2 give 1.5. No matching rows give null.
     */
    @Nullable
    public Double avgByEntityId() {
        Cursor cursor = executeWithColumns(schema.entityId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The roomId aggregates follow the entityId pattern. MIN and MAX go through the column's
     * getFromCursor, while SUM and AVG read the raw cursor value.
     */
    @Nullable
    public Long minByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.roomId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.roomId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByRoomId() {
        Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The readUiElements MIN and MAX return Integer, matching the column's type, through
     * getFromCursor.
     */
    @Nullable
    public Integer minByReadUiElements() {
        Cursor cursor = executeWithColumns(schema.readUiElements.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.readUiElements.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByReadUiElements() {
        Cursor cursor = executeWithColumns(schema.readUiElements.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.readUiElements.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The sum of an int column is returned as a Long. Two rows of 2,000,000,000 total
     * 4,000,000,000, which fits in a long but not in an int.
     */
    @Nullable
    public Long sumByReadUiElements() {
        Cursor cursor = executeWithColumns(schema.readUiElements.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByReadUiElements() {
        Cursor cursor = executeWithColumns(schema.readUiElements.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * unreadChatMessageCount and firstUnreadChatMessageId have aggregates here but no filter or
     * ordering methods in this class. The rows they cover are therefore narrowed only by
     * conditions on the other columns.
     */
    @Nullable
    public Integer minByUnreadChatMessageCount() {
        Cursor cursor = executeWithColumns(schema.unreadChatMessageCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.unreadChatMessageCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByUnreadChatMessageCount() {
        Cursor cursor = executeWithColumns(schema.unreadChatMessageCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.unreadChatMessageCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returned as a Long, although MIN and MAX return Integer, so a total of many counts is not
     * cut down to an int.
     */
    @Nullable
    public Long sumByUnreadChatMessageCount() {
        Cursor cursor = executeWithColumns(schema.unreadChatMessageCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByUnreadChatMessageCount() {
        Cursor cursor = executeWithColumns(schema.unreadChatMessageCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SQL MIN and MAX skip NULL entries, so rows holding 7, NULL and 9 give 7. If every matching
     * row is NULL, the cursor value is NULL and null is returned.
     */
    @Nullable
    public Long minByFirstUnreadChatMessageId() {
        Cursor cursor = executeWithColumns(schema.firstUnreadChatMessageId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.firstUnreadChatMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByFirstUnreadChatMessageId() {
        Cursor cursor = executeWithColumns(schema.firstUnreadChatMessageId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.firstUnreadChatMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Like the other sums, this one uses getLong and skips NULL entries: rows holding 4, NULL and
     * 6 give 10.
     */
    @Nullable
    public Long sumByFirstUnreadChatMessageId() {
        Cursor cursor = executeWithColumns(schema.firstUnreadChatMessageId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG ignores NULL entries, so rows holding 10, NULL and 20 average to 15.0, not 10.0.
     */
    @Nullable
    public Double avgByFirstUnreadChatMessageId() {
        Cursor cursor = executeWithColumns(schema.firstUnreadChatMessageId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
