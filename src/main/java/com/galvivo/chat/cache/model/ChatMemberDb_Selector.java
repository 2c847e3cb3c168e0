/*
 * Fluent query builder for ChatMemberDb rows, layered on Orma's Selector. Comparison, IN and
 * ordering methods for channelId and channelIndex each pass the matching ColumnDef from the schema
 * to the base class's where, in, whereBetween or orderBy. Four aggregate methods run MIN, MAX, SUM
 * or AVG over channelId with the current conditions and read the single result cell.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class ChatMemberDb_Selector extends Selector<ChatMemberDb, ChatMemberDb_Selector> {
    /**
     * Column definitions used to build conditions. The copy and relation constructors take it from
     * the source, so the source's aliases carry over.
     */
    final ChatMemberDb_Schema schema;

    public ChatMemberDb_Selector(OrmaConnection conn, ChatMemberDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ChatMemberDb_Selector(ChatMemberDb_Selector other) {
        super(other);
        this.schema = (ChatMemberDb_Schema) other.getSchema();
    }

    public ChatMemberDb_Selector(ChatMemberDb_Relation relation) {
        super(relation);
        this.schema = (ChatMemberDb_Schema) relation.getSchema();
    }

    @Override
    public ChatMemberDb_Selector clone() {
        // Copies through the copy constructor, so the clone shares this selector's schema.
        return new ChatMemberDb_Selector(this);
    }

    @NonNull
    @Override
    public ChatMemberDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Condition methods pass the column, an SQL operator and the value to where; the comparisons
     * for both columns follow this pattern.
     */
    public ChatMemberDb_Selector channelIdEq(long value) {
        return where(schema.channelId, "=", value);
    }

    public ChatMemberDb_Selector channelIdNotEq(long value) {
        return where(schema.channelId, "<>", value);
    }

    public ChatMemberDb_Selector channelIdIn(@NonNull Collection<Long> c) {
        // The first argument selects NOT IN when true, which is how the NotIn variants below
        // differ.
        return in(false, schema.channelId, c);
    }

    public ChatMemberDb_Selector channelIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.channelId, c);
    }

    /**
     * Varargs convenience: wraps the values with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final ChatMemberDb_Selector channelIdIn(@NonNull Long... c) {
        return channelIdIn(Arrays.asList(c));
    }

    public final ChatMemberDb_Selector channelIdNotIn(@NonNull Long... c) {
        return channelIdNotIn(Arrays.asList(c));
    }

    public ChatMemberDb_Selector channelIdLt(long value) {
        return where(schema.channelId, "<", value);
    }

    public ChatMemberDb_Selector channelIdLe(long value) {
        return where(schema.channelId, "<=", value);
    }

    public ChatMemberDb_Selector channelIdGt(long value) {
        return where(schema.channelId, ">", value);
    }

    public ChatMemberDb_Selector channelIdGe(long value) {
        return where(schema.channelId, ">=", value);
    }

    public ChatMemberDb_Selector channelIdBetween(long lower, long upper) {
        return whereBetween(schema.channelId, lower, upper);
    }

    public ChatMemberDb_Selector channelIndexEq(long value) {
        return where(schema.channelIndex, "=", value);
    }

    public ChatMemberDb_Selector channelIndexNotEq(long value) {
        return where(schema.channelIndex, "<>", value);
    }

    public ChatMemberDb_Selector channelIndexIn(@NonNull Collection<Long> c) {
        return in(false, schema.channelIndex, c);
    }

    public ChatMemberDb_Selector channelIndexNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.channelIndex, c);
    }

    public final ChatMemberDb_Selector channelIndexIn(@NonNull Long... c) {
        return channelIndexIn(Arrays.asList(c));
    }

    public final ChatMemberDb_Selector channelIndexNotIn(@NonNull Long... c) {
        return channelIndexNotIn(Arrays.asList(c));
    }

    public ChatMemberDb_Selector channelIndexLt(long value) {
        return where(schema.channelIndex, "<", value);
    }

    public ChatMemberDb_Selector channelIndexLe(long value) {
        return where(schema.channelIndex, "<=", value);
    }

    public ChatMemberDb_Selector channelIndexGt(long value) {
        return where(schema.channelIndex, ">", value);
    }

    public ChatMemberDb_Selector channelIndexGe(long value) {
        return where(schema.channelIndex, ">=", value);
    }

    public ChatMemberDb_Selector channelIndexBetween(long lower, long upper) {
        return whereBetween(schema.channelIndex, lower, upper);
    }

    /**
     * Ordering uses the column's ascending or descending term; the channelIndex variants do the
     * same.
     */
    public ChatMemberDb_Selector orderByChannelIdAsc() {
        return orderBy(schema.channelId.orderInAscending());
    }

    public ChatMemberDb_Selector orderByChannelIdDesc() {
        return orderBy(schema.channelId.orderInDescending());
    }

    public ChatMemberDb_Selector orderByChannelIndexAsc() {
        return orderBy(schema.channelIndex.orderInAscending());
    }

    public ChatMemberDb_Selector orderByChannelIndexDesc() {
        return orderBy(schema.channelIndex.orderInDescending());
    }

    /**
     * An aggregate without GROUP BY returns exactly one row, so moveToFirst's result is not
     * checked. SQL MIN yields NULL when no rows match, which becomes a null return instead of 0.
     */
    @Nullable
    public Long minByChannelId() {
        Cursor cursor = executeWithColumns(schema.channelId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.channelId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByChannelId() {
        // Same shape as minByChannelId; the non-null value is decoded through the column
        // definition.
        Cursor cursor = executeWithColumns(schema.channelId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.channelId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByChannelId() {
        // SUM is read with getLong directly instead of through the column definition; an empty
        // match gives NULL and so null.
        Cursor cursor = executeWithColumns(schema.channelId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByChannelId() {
        // AVG is read as a double because the mean can be fractional; for channelIds 1 and 2 it
        // returns 1.5.
        Cursor cursor = executeWithColumns(schema.channelId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
