/*
 * Builds SELECT queries over the ChatInvitationItemDb table on top of Orma's Selector base class.
 * Each filter method turns one comparison on chatId or index into an inherited where, in or
 * whereBetween call and returns the selector so calls can be chained. The order methods add sort
 * terms. The four aggregate methods run the accumulated query with one SQL function as its only
 * column and read back a single value. All column objects come from the schema field that every
 * constructor sets.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class for {@link ChatInvitationItemDb}
 */
public class ChatInvitationItemDb_Selector extends Selector<ChatInvitationItemDb, ChatInvitationItemDb_Selector> {

    final ChatInvitationItemDb_Schema schema;

    public ChatInvitationItemDb_Selector(OrmaConnection conn, ChatInvitationItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); the source goes to the base constructor and its schema is
     * reused.
     */
    public ChatInvitationItemDb_Selector(ChatInvitationItemDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }


    /**
     * Starting from a relation hands it to the base constructor and reuses its schema, so the
     * selector reads the same table.
     */
    public ChatInvitationItemDb_Selector(ChatInvitationItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ChatInvitationItemDb_Selector clone() {
        return new ChatInvitationItemDb_Selector(this);
    }


    @Override
    @NonNull
    public ChatInvitationItemDb_Schema getSchema() {
        return schema;
    }

    /**
     * The chatId filters take a non-null boxed Long, while the index filters below take a
     * primitive long.
     */
    public ChatInvitationItemDb_Selector chatIdEq(@NonNull Long chatId) {
        return where(schema.chatId, "=", chatId);
    }

    public ChatInvitationItemDb_Selector chatIdNotEq(@NonNull Long chatId) {
        return where(schema.chatId, "<>", chatId);
    }

    /**
     * The boolean given to in() picks the negation: false builds IN, true builds NOT IN, as
     * chatIdNotIn shows.
     */
    public ChatInvitationItemDb_Selector chatIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.chatId, values);
    }

    public ChatInvitationItemDb_Selector chatIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.chatId, values);
    }

    /**
     * Varargs overload that wraps the array with Arrays.asList and reuses the Collection form.
     */
    public final ChatInvitationItemDb_Selector chatIdIn(@NonNull Long... values) {
        return chatIdIn(Arrays.asList(values));
    }

    public final ChatInvitationItemDb_Selector chatIdNotIn(@NonNull Long... values) {
        return chatIdNotIn(Arrays.asList(values));
    }

    public ChatInvitationItemDb_Selector chatIdLt(@NonNull Long chatId) {
        return where(schema.chatId, "<", chatId);
    }

    public ChatInvitationItemDb_Selector chatIdLe(@NonNull Long chatId) {
        return where(schema.chatId, "<=", chatId);
    }

    public ChatInvitationItemDb_Selector chatIdGt(@NonNull Long chatId) {
        return where(schema.chatId, ">", chatId);
    }

    public ChatInvitationItemDb_Selector chatIdGe(@NonNull Long chatId) {
        return where(schema.chatId, ">=", chatId);
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN: bounds 2 and 5 match chatId 2, 3, 4 and 5.
     */
    public ChatInvitationItemDb_Selector chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
        return whereBetween(schema.chatId, chatIdA, chatIdB);
    }

    public ChatInvitationItemDb_Selector indexEq(long index) {
        return where(schema.index, "=", index);
    }

    public ChatInvitationItemDb_Selector indexNotEq(long index) {
        return where(schema.index, "<>", index);
    }

    public ChatInvitationItemDb_Selector indexIn(@NonNull Collection<Long> values) {
        return in(false, schema.index, values);
    }

    public ChatInvitationItemDb_Selector indexNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.index, values);
    }

    public final ChatInvitationItemDb_Selector indexIn(@NonNull Long... values) {
        return indexIn(Arrays.asList(values));
    }

    public final ChatInvitationItemDb_Selector indexNotIn(@NonNull Long... values) {
        return indexNotIn(Arrays.asList(values));
    }

    public ChatInvitationItemDb_Selector indexLt(long index) {
        return where(schema.index, "<", index);
    }

    public ChatInvitationItemDb_Selector indexLe(long index) {
        return where(schema.index, "<=", index);
    }

    public ChatInvitationItemDb_Selector indexGt(long index) {
        return where(schema.index, ">", index);
    }

    public ChatInvitationItemDb_Selector indexGe(long index) {
        return where(schema.index, ">=", index);
    }

    public ChatInvitationItemDb_Selector indexBetween(long indexA, long indexB) {
        return whereBetween(schema.index, indexA, indexB);
    }

    public ChatInvitationItemDb_Selector orderByChatIdAsc() {
        return orderBy(schema.chatId.orderInAscending());
    }

    public ChatInvitationItemDb_Selector orderByChatIdDesc() {
        return orderBy(schema.chatId.orderInDescending());
    }

    public ChatInvitationItemDb_Selector orderByIndexAsc() {
        return orderBy(schema.index.orderInAscending());
    }

    public ChatInvitationItemDb_Selector orderByIndexDesc() {
        return orderBy(schema.index.orderInDescending());
    }

    /**
     * Reads row zero, column zero of the MIN query. SQL MIN over no matching rows yields NULL,
     * which returns null here; otherwise getFromCursor converts the value. The finally block
     * closes the cursor even if reading throws.
     */
    @Nullable
    public Long minByChatId() {
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.chatId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same steps as minByChatId but with MAX: chatIds 3, 5 and 10 give 10.
     */
    @Nullable
    public Long maxByChatId() {
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.chatId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong rather than getFromCursor: chatIds 3, 5 and 10 give 18, and no
     * matching rows give null.
     */
    @Nullable
    public Long sumByChatId() {
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG is read as a double, so chatIds 3 and 4 give 3.5, not a truncated 3; no matching rows
     * give null.
     */
    @Nullable
    public Double avgByChatId() {
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
