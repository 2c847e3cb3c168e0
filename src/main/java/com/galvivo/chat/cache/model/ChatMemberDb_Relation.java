/*
 * Gives a filtered, ordered view of the ChatMemberDb table on top of Orma's Relation base class,
 * and hands out selector, updater and deleter builders that start from that view. The filter and
 * order methods narrow the view on channelId or channelIndex and return the relation so calls can
 * be chained. reload and upsertWithoutTransaction find rows by the channelIndex primary key. The
 * upsert also writes the member's profile through a ProfileDb relation before storing its id.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

/**
 * An auto-generated class for {@link ChatMemberDb}
 */
public class ChatMemberDb_Relation extends Relation<ChatMemberDb, ChatMemberDb_Relation> {

    final ChatMemberDb_Schema schema;

    public ChatMemberDb_Relation(OrmaConnection conn, ChatMemberDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ChatMemberDb_Relation(ChatMemberDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ChatMemberDb_Relation clone() {
        return new ChatMemberDb_Relation(this);
    }


    @NonNull
    @Override
    public ChatMemberDb_Schema getSchema() {
        return schema;
    }

    /**
     * Re-reads the stored row for a model by its primary key, so at most one row matches; value()
     * is relied on to return it.
     */
    @CheckResult
    @NonNull
    public ChatMemberDb reload(@NonNull ChatMemberDb model) {
        return selector().channelIndexEq(model.channelIndex).value();
    }

    /**
     * Updates the row keyed by model.channelIndex or inserts a new one. Both branches return the
     * row as read back from the database, not the model passed in. Nothing here opens a
     * transaction, so a caller that wants the profile and member writes grouped must supply one.
     */
    @Override
    @NonNull
    public ChatMemberDb upsertWithoutTransaction(@NonNull ChatMemberDb model) {
        ContentValues values = new ContentValues();

        values.put("`channelId`", model.channelId);
        // The profile is upserted first, so the id written as the foreign key refers to a stored
        // ProfileDb row.
        values.put("`profile`", new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE).upsertWithoutTransaction(model.profile).id);

        // A channelIndex of 0 goes straight to insert. A nonzero key that matches no row (updated
        // is 0) also falls through to insert.
        if(model.channelIndex != 0) {
            int updated = updater().channelIndexEq(model.channelIndex).putAll(values).execute();
            if (updated != 0) {
                return selector().channelIndexEq(model.channelIndex).value();
            }
        }

        // values holds no channelIndex, so the insert gets a fresh autoincrement key. A model with
        // channelIndex 42 and no stored row 42 comes back under a new key, not 42.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }


    /**
     * Each builder is created from this relation, passing its state into the query.
     */
    @Override
    @NonNull
    public ChatMemberDb_Selector selector() {
        return new ChatMemberDb_Selector(this);
    }

    @NonNull
    @Override
    public ChatMemberDb_Updater updater() {
        return new ChatMemberDb_Updater(this);
    }

    @NonNull
    @Override
    public ChatMemberDb_Deleter deleter() {
        return new ChatMemberDb_Deleter(this);
    }

    /**
     * Each filter adds one condition and returns the relation; the boolean given to in() picks NOT
     * IN when true.
     */
    public ChatMemberDb_Relation channelIdEq(long channelId) {
        return where(schema.channelId, "=", channelId);
    }

    public ChatMemberDb_Relation channelIdNotEq(long channelId) {
        return where(schema.channelId, "<>", channelId);
    }

    public ChatMemberDb_Relation channelIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.channelId, values);
    }

    public ChatMemberDb_Relation channelIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.channelId, values);
    }

    public final ChatMemberDb_Relation channelIdIn(@NonNull Long... values) {
        return channelIdIn(Arrays.asList(values));
    }

    public final ChatMemberDb_Relation channelIdNotIn(@NonNull Long... values) {
        return channelIdNotIn(Arrays.asList(values));
    }

    public ChatMemberDb_Relation channelIdLt(long channelId) {
        return where(schema.channelId, "<", channelId);
    }

    public ChatMemberDb_Relation channelIdLe(long channelId) {
        return where(schema.channelId, "<=", channelId);
    }

    public ChatMemberDb_Relation channelIdGt(long channelId) {
        return where(schema.channelId, ">", channelId);
    }

    public ChatMemberDb_Relation channelIdGe(long channelId) {
        return where(schema.channelId, ">=", channelId);
    }

    public ChatMemberDb_Relation channelIdBetween(long channelIdA, long channelIdB) {
        return whereBetween(schema.channelId, channelIdA, channelIdB);
    }

    public ChatMemberDb_Relation channelIndexEq(long channelIndex) {
        return where(schema.channelIndex, "=", channelIndex);
    }

    public ChatMemberDb_Relation channelIndexNotEq(long channelIndex) {
        return where(schema.channelIndex, "<>", channelIndex);
    }

    public ChatMemberDb_Relation channelIndexIn(@NonNull Collection<Long> values) {
        return in(false, schema.channelIndex, values);
    }

    public ChatMemberDb_Relation channelIndexNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.channelIndex, values);
    }

    public final ChatMemberDb_Relation channelIndexIn(@NonNull Long... values) {
        return channelIndexIn(Arrays.asList(values));
    }

    public final ChatMemberDb_Relation channelIndexNotIn(@NonNull Long... values) {
        return channelIndexNotIn(Arrays.asList(values));
    }

    public ChatMemberDb_Relation channelIndexLt(long channelIndex) {
        return where(schema.channelIndex, "<", channelIndex);
    }

    public ChatMemberDb_Relation channelIndexLe(long channelIndex) {
        return where(schema.channelIndex, "<=", channelIndex);
    }

    public ChatMemberDb_Relation channelIndexGt(long channelIndex) {
        return where(schema.channelIndex, ">", channelIndex);
    }

    public ChatMemberDb_Relation channelIndexGe(long channelIndex) {
        return where(schema.channelIndex, ">=", channelIndex);
    }

    public ChatMemberDb_Relation channelIndexBetween(long channelIndexA, long channelIndexB) {
        return whereBetween(schema.channelIndex, channelIndexA, channelIndexB);
    }

    /**
     * Each order method adds one sort term built from the column's ascending or descending order
     * expression.
     */
    public ChatMemberDb_Relation orderByChannelIdAsc() {
        return orderBy(schema.channelId.orderInAscending());
    }

    public ChatMemberDb_Relation orderByChannelIdDesc() {
        return orderBy(schema.channelId.orderInDescending());
    }

    public ChatMemberDb_Relation orderByChannelIndexAsc() {
        return orderBy(schema.channelIndex.orderInAscending());
    }

    public ChatMemberDb_Relation orderByChannelIndexDesc() {
        return orderBy(schema.channelIndex.orderInDescending());
    }

}
