package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds UPDATE statements for ChatMemberDb rows. Setters put column values into contents, and the
 * Eq, Lt, In and similar methods add WHERE conditions. Every method returns this so calls can be
 * chained.
 */
public class ChatMemberDb_Updater extends Updater<ChatMemberDb, ChatMemberDb_Updater> {
    /**
     * Column definitions used by every WHERE method. It is fixed at construction and taken over
     * from the updater or relation this one was built from.
     */
    final ChatMemberDb_Schema schema;

    public ChatMemberDb_Updater(OrmaConnection conn, ChatMemberDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). It reads the schema from the source so both updaters build
     * conditions against the same columns.
     */
    public ChatMemberDb_Updater(ChatMemberDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts from a relation and takes that relation's schema.
     */
    public ChatMemberDb_Updater(ChatMemberDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ChatMemberDb_Updater clone() {
        return new ChatMemberDb_Updater(this);
    }

    @Override
    @NonNull
    public ChatMemberDb_Schema getSchema() {
        return schema;
    }

    /**
     * Sets the channelId to the given {@link ChatMemberDb#channelId}
     */
    public ChatMemberDb_Updater channelId(long channelId) {
        // The key is the backquoted column name, matching the escaped identifiers used in the SQL
        // text.
        contents.put("`channelId`", channelId);
        return this;
    }

    /**
     * Sets the `profile` to the given {@link ChatMemberDb#profile}
     */
    public ChatMemberDb_Updater profile(@NonNull ProfileDb profile) {
        // Only the referenced profile's id is stored, so the row holds a reference rather than the
        // profile's fields. A null profile throws NullPointerException here, before any SQL is
        // built.
        contents.put("`profile`", profile.id);
        return this;
    }

    /**
     * Builds a WHERE clause: (`channelId` = ?) using the given value.
     */
    public ChatMemberDb_Updater channelIdEq(long channelId) {
        return where(this.schema.channelId, "=", channelId);
    }

    /**
     * Builds a WHERE clause: (`channelId` &lt;&gt; ?) using the given value.
     */
    public ChatMemberDb_Updater channelIdNotEq(long channelId) {
        return where(this.schema.channelId, "<>", channelId);
    }

    /**
     * Builds a WHERE clause: (`channelId` IN (?)) using the given value.
     */
    public ChatMemberDb_Updater channelIdIn(@NonNull Collection<Long> values) {
        // The boolean selects the form: false gives IN and true gives NOT IN.
        return in(false, this.schema.channelId, values);
    }

    /**
     * Builds a WHERE clause: (`channelId` NOT IN (?)) using the given value.
     */
    public ChatMemberDb_Updater channelIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.channelId, values);
    }

    /**
     * Builds a WHERE clause: (`channelId` IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMemberDb_Updater channelIdIn(@NonNull Long... values) {
        // Delegates to the Collection overload. A call with no arguments passes an empty list.
        return channelIdIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`channelId` NOT IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMemberDb_Updater channelIdNotIn(@NonNull Long... values) {
        return channelIdNotIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`channelId` &lt; ?) using the given value.
     */
    public ChatMemberDb_Updater channelIdLt(long channelId) {
        return where(this.schema.channelId, "<", channelId);
    }

    /**
     * Builds a WHERE clause: (`channelId` &lt;= ?) using the given value.
     */
    public ChatMemberDb_Updater channelIdLe(long channelId) {
        return where(this.schema.channelId, "<=", channelId);
    }

    /**
     * Builds a WHERE clause: (`channelId` &gt; ?) using the given value.
     */
    public ChatMemberDb_Updater channelIdGt(long channelId) {
        return where(this.schema.channelId, ">", channelId);
    }

    /**
     * Builds a WHERE clause: (`channelId` &gt;= ?) using the given value.
     */
    public ChatMemberDb_Updater channelIdGe(long channelId) {
        return where(this.schema.channelId, ">=", channelId);
    }

    /**
     * Builds a WHERE clause: (`channelId` BETWEEN ? AND ?) using the given values.
     */
    public ChatMemberDb_Updater channelIdBetween(long channelId0, long channelId1) {
        // Both bounds are inclusive, as with SQL BETWEEN. channelIdBetween(5, 9) matches 5 through
        // 9, while a reversed pair such as (9, 5) matches nothing.
        return whereBetween(this.schema.channelId, channelId0, channelId1);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` = ?) using the given value.
     */
    public ChatMemberDb_Updater channelIndexEq(long channelIndex) {
        // The channelIndex conditions mirror the channelId ones, with the same operators and
        // BETWEEN bounds.
        return where(this.schema.channelIndex, "=", channelIndex);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` &lt;&gt; ?) using the given value.
     */
    public ChatMemberDb_Updater channelIndexNotEq(long channelIndex) {
        return where(this.schema.channelIndex, "<>", channelIndex);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` IN (?)) using the given value.
     */
    public ChatMemberDb_Updater channelIndexIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.channelIndex, values);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` NOT IN (?)) using the given value.
     */
    public ChatMemberDb_Updater channelIndexNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.channelIndex, values);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMemberDb_Updater channelIndexIn(@NonNull Long... values) {
        return channelIndexIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`channelIndex` NOT IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMemberDb_Updater channelIndexNotIn(@NonNull Long... values) {
        return channelIndexNotIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`channelIndex` &lt; ?) using the given value.
     */
    public ChatMemberDb_Updater channelIndexLt(long channelIndex) {
        return where(this.schema.channelIndex, "<", channelIndex);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` &lt;= ?) using the given value.
     */
    public ChatMemberDb_Updater channelIndexLe(long channelIndex) {
        return where(this.schema.channelIndex, "<=", channelIndex);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` &gt; ?) using the given value.
     */
    public ChatMemberDb_Updater channelIndexGt(long channelIndex) {
        return where(this.schema.channelIndex, ">", channelIndex);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` &gt;= ?) using the given value.
     */
    public ChatMemberDb_Updater channelIndexGe(long channelIndex) {
        return where(this.schema.channelIndex, ">=", channelIndex);
    }

    /**
     * Builds a WHERE clause: (`channelIndex` BETWEEN ? AND ?) using the given values.
     */
    public ChatMemberDb_Updater channelIndexBetween(long channelIndex0, long channelIndex1) {
        return whereBetween(this.schema.channelIndex, channelIndex0, channelIndex1);
    }
}
