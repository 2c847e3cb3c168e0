/*
 * Builds DELETE statements for the ChatMemberDb table on top of Orma's Deleter base class. Each
 * method adds one condition on channelId or channelIndex through the inherited where, in or
 * whereBetween calls and returns the deleter, so conditions are chained before the base class runs
 * the delete. The schema field, set by every constructor, supplies the column objects.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class for {@link ChatMemberDb}
 */
public class ChatMemberDb_Deleter extends Deleter<ChatMemberDb, ChatMemberDb_Deleter> {

    final ChatMemberDb_Schema schema;

    public ChatMemberDb_Deleter(OrmaConnection conn, ChatMemberDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); the source goes to the base constructor and its schema is
     * reused.
     */
    public ChatMemberDb_Deleter(ChatMemberDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }
    /**
     * Starting from a relation passes it to the base constructor and reuses its schema, so the
     * delete targets the same table.
     */
    public ChatMemberDb_Deleter(ChatMemberDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ChatMemberDb_Deleter clone() {
        return new ChatMemberDb_Deleter(this);
    }


    @Override
    @NonNull
    public ChatMemberDb_Schema getSchema() {
        return schema;
    }

    /**
     * channelId is indexed but not declared unique, so this equality can remove many members of
     * one channel at once.
     */
    public ChatMemberDb_Deleter channelIdEq(long channelId) {
        return where(schema.channelId, "=", channelId);
    }

    public ChatMemberDb_Deleter channelIdNotEq(long channelId) {
        return where(schema.channelId, "<>", channelId);
    }

    /**
     * The boolean given to in() chooses the negation: false gives IN, true gives NOT IN.
     */
    public ChatMemberDb_Deleter channelIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.channelId, values);
    }

    public ChatMemberDb_Deleter channelIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.channelId, values);
    }

    /**
     * Varargs overload that wraps the array with Arrays.asList and reuses the Collection form.
     */
    public final ChatMemberDb_Deleter channelIdIn(@NonNull Long... values) {
        return channelIdIn(Arrays.asList(values));
    }

    public final ChatMemberDb_Deleter channelIdNotIn(@NonNull Long... values) {
        return channelIdNotIn(Arrays.asList(values));
    }

    public ChatMemberDb_Deleter channelIdLt(long channelId) {
        return where(schema.channelId, "<", channelId);
    }

    public ChatMemberDb_Deleter channelIdLe(long channelId) {
        return where(schema.channelId, "<=", channelId);
    }

    public ChatMemberDb_Deleter channelIdGt(long channelId) {
        return where(schema.channelId, ">", channelId);
    }

    public ChatMemberDb_Deleter channelIdGe(long channelId) {
        return where(schema.channelId, ">=", channelId);
    }

    public ChatMemberDb_Deleter channelIdBetween(long channelIdA, long channelIdB) {
        return whereBetween(schema.channelId, channelIdA, channelIdB);
    }

    /**
     * channelIndex is the primary key, so this equality matches at most one row.
     */
    public ChatMemberDb_Deleter channelIndexEq(long channelIndex) {
        return where(schema.channelIndex, "=", channelIndex);
    }

    public ChatMemberDb_Deleter channelIndexNotEq(long channelIndex) {
        return where(schema.channelIndex, "<>", channelIndex);
    }

    public ChatMemberDb_Deleter channelIndexIn(@NonNull Collection<Long> values) {
        return in(false, schema.channelIndex, values);
    }

    public ChatMemberDb_Deleter channelIndexNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.channelIndex, values);
    }

    public final ChatMemberDb_Deleter channelIndexIn(@NonNull Long... values) {
        return channelIndexIn(Arrays.asList(values));
    }

    public final ChatMemberDb_Deleter channelIndexNotIn(@NonNull Long... values) {
        return channelIndexNotIn(Arrays.asList(values));
    }

    public ChatMemberDb_Deleter channelIndexLt(long channelIndex) {
        return where(schema.channelIndex, "<", channelIndex);
    }

    public ChatMemberDb_Deleter channelIndexLe(long channelIndex) {
        return where(schema.channelIndex, "<=", channelIndex);
    }

    public ChatMemberDb_Deleter channelIndexGt(long channelIndex) {
        return where(schema.channelIndex, ">", channelIndex);
    }

    public ChatMemberDb_Deleter channelIndexGe(long channelIndex) {
        return where(schema.channelIndex, ">=", channelIndex);
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN: 10 and 12 match channelIndex 10, 11 and 12.
     */
    public ChatMemberDb_Deleter channelIndexBetween(long channelIndexA, long channelIndexB) {
        return whereBetween(schema.channelIndex, channelIndexA, channelIndexB);
    }

}
