package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds UPDATE statements for ChatMentionDb. It has no column setters, so values come in through
 * putAll, as the relation's upsert does. Conditions target id and return this.
 */
public class ChatMentionDb_Updater extends Updater<ChatMentionDb, ChatMentionDb_Updater> {
    final ChatMentionDb_Schema schema;

    public ChatMentionDb_Updater(OrmaConnection conn, ChatMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). It keeps the same schema.
     */
    public ChatMentionDb_Updater(ChatMentionDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public ChatMentionDb_Updater(ChatMentionDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ChatMentionDb_Updater clone() {
        return new ChatMentionDb_Updater(this);
    }

    @Override
    @NonNull
    public ChatMentionDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Builds a WHERE clause: (`id` IS NULL).
     */
    public ChatMentionDb_Updater idIsNull() {
        // The suffix carries no bound value. The leading space separates it from the column name.
        return where(this.schema.id, " IS NULL");
    }

    /**
     * Builds a WHERE clause: (`id` IS NOT NULL).
     */
    public ChatMentionDb_Updater idIsNotNull() {
        return where(this.schema.id, " IS NOT NULL");
    }

    /**
     * Builds a WHERE clause: (`id` = ?) using the given value.
     */
    public ChatMentionDb_Updater idEq(@NonNull Long id) {
        // Requires a non-null id, because = NULL matches no row in SQL.
        return where(this.schema.id, "=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;&gt; ?) using the given value.
     */
    public ChatMentionDb_Updater idNotEq(@NonNull Long id) {
        return where(this.schema.id, "<>", id);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    public ChatMentionDb_Updater idIn(@NonNull Collection<Long> values) {
        // false gives IN and true gives NOT IN.
        return in(false, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    public ChatMentionDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Updater idIn(@NonNull Long... values) {
        // Delegates to the Collection overload. Calling it with no arguments passes an empty list.
        return idIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` &lt; ?) using the given value.
     */
    public ChatMentionDb_Updater idLt(@NonNull Long id) {
        return where(this.schema.id, "<", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;= ?) using the given value.
     */
    public ChatMentionDb_Updater idLe(@NonNull Long id) {
        return where(this.schema.id, "<=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt; ?) using the given value.
     */
    public ChatMentionDb_Updater idGt(@NonNull Long id) {
        return where(this.schema.id, ">", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt;= ?) using the given value.
     */
    public ChatMentionDb_Updater idGe(@NonNull Long id) {
        return where(this.schema.id, ">=", id);
    }

    /**
     * Builds a WHERE clause: (`id` BETWEEN ? AND ?) using the given values.
     */
    public ChatMentionDb_Updater idBetween(@NonNull Long id0, @NonNull Long id1) {
        // Both bounds are inclusive, so idBetween(3L, 7L) updates ids 3 through 7, and a reversed
        // pair matches nothing.
        return whereBetween(this.schema.id, id0, id1);
    }
}
