/*
 * Builds UPDATE statements for the ChatInvitationItemDb table on top of Orma's Updater base class.
 * The setter methods put new column values into the inherited contents map. The filter methods add
 * where, in or whereBetween conditions on chatId or index that choose which rows change. Both
 * kinds return the updater so calls can be chained, and all column objects come from the schema
 * field set by each constructor.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class for {@link ChatInvitationItemDb}
 */
public class ChatInvitationItemDb_Updater extends Updater<ChatInvitationItemDb, ChatInvitationItemDb_Updater> {

    final ChatInvitationItemDb_Schema schema;

    public ChatInvitationItemDb_Updater(OrmaConnection conn, ChatInvitationItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); the source goes to the base constructor and its schema is
     * reused.
     */
    public ChatInvitationItemDb_Updater(ChatInvitationItemDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
    /**
     * Starting from a relation passes it to the base constructor and reuses its schema, so the
     * update targets the same table.
     */
    public ChatInvitationItemDb_Updater(ChatInvitationItemDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ChatInvitationItemDb_Updater clone() {
        return new ChatInvitationItemDb_Updater(this);
    }


    @Override
    @NonNull
    public ChatInvitationItemDb_Schema getSchema() {
        return schema;
    }

    /**
     * Keys in contents are backtick-quoted column names, the same quoting the relation upserts use
     * for their ContentValues.
     */
    public ChatInvitationItemDb_Updater chatId(@NonNull Long chatId) {
        contents.put("`chatId`", chatId);
        return this;
    }

    /**
     * Stores only profile.id in the profile column, so the ProfileDb passed in must already carry
     * the id of its stored row. A null profile fails on the field read.
     */
    public ChatInvitationItemDb_Updater profile(@NonNull ProfileDb profile) {
        contents.put("`profile`", profile.id);
        return this;
    }

    /**
     * Filters set no values; they only narrow the rows the update reaches. The boolean given to
     * in() picks NOT IN when true.
     */
    public ChatInvitationItemDb_Updater chatIdEq(@NonNull Long chatId) {
        return where(schema.chatId, "=", chatId);
    }

    public ChatInvitationItemDb_Updater chatIdNotEq(@NonNull Long chatId) {
        return where(schema.chatId, "<>", chatId);
    }

    public ChatInvitationItemDb_Updater chatIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.chatId, values);
    }

    public ChatInvitationItemDb_Updater chatIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.chatId, values);
    }

    public final ChatInvitationItemDb_Updater chatIdIn(@NonNull Long... values) {
        return chatIdIn(Arrays.asList(values));
    }

    public final ChatInvitationItemDb_Updater chatIdNotIn(@NonNull Long... values) {
        return chatIdNotIn(Arrays.asList(values));
    }

    public ChatInvitationItemDb_Updater chatIdLt(@NonNull Long chatId) {
        return where(schema.chatId, "<", chatId);
    }

    public ChatInvitationItemDb_Updater chatIdLe(@NonNull Long chatId) {
        return where(schema.chatId, "<=", chatId);
    }

    public ChatInvitationItemDb_Updater chatIdGt(@NonNull Long chatId) {
        return where(schema.chatId, ">", chatId);
    }

    public ChatInvitationItemDb_Updater chatIdGe(@NonNull Long chatId) {
        return where(schema.chatId, ">=", chatId);
    }

    public ChatInvitationItemDb_Updater chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
        return whereBetween(schema.chatId, chatIdA, chatIdB);
    }

    /**
     * The index filters take a primitive long, while the chatId filters take a non-null boxed
     * Long.
     */
    public ChatInvitationItemDb_Updater indexEq(long index) {
        return where(schema.index, "=", index);
    }

    public ChatInvitationItemDb_Updater indexNotEq(long index) {
        return where(schema.index, "<>", index);
    }

    public ChatInvitationItemDb_Updater indexIn(@NonNull Collection<Long> values) {
        return in(false, schema.index, values);
    }

    public ChatInvitationItemDb_Updater indexNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.index, values);
    }

    public final ChatInvitationItemDb_Updater indexIn(@NonNull Long... values) {
        return indexIn(Arrays.asList(values));
    }

    public final ChatInvitationItemDb_Updater indexNotIn(@NonNull Long... values) {
        return indexNotIn(Arrays.asList(values));
    }

    public ChatInvitationItemDb_Updater indexLt(long index) {
        return where(schema.index, "<", index);
    }

    public ChatInvitationItemDb_Updater indexLe(long index) {
        return where(schema.index, "<=", index);
    }

    public ChatInvitationItemDb_Updater indexGt(long index) {
        return where(schema.index, ">", index);
    }

    public ChatInvitationItemDb_Updater indexGe(long index) {
        return where(schema.index, ">=", index);
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN: bounds 4 and 6 cover index 4, 5 and 6.
     */
    public ChatInvitationItemDb_Updater indexBetween(long indexA, long indexB) {
        return whereBetween(schema.index, indexA, indexB);
    }

}
