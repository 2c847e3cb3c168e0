package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds SELECT queries over ChatMentionDb. Each condition on id returns this so calls can be
 * chained.
 */
public class ChatMentionDb_Selector extends Selector<ChatMentionDb, ChatMentionDb_Selector> {
    final ChatMentionDb_Schema schema;

    public ChatMentionDb_Selector(OrmaConnection conn, ChatMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). It keeps the same schema.
     */
    public ChatMentionDb_Selector(ChatMentionDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    public ChatMentionDb_Selector(ChatMentionDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ChatMentionDb_Selector clone() {
        return new ChatMentionDb_Selector(this);
    }

    @Override
    @NonNull
    public ChatMentionDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Builds a WHERE clause: (`id` IS NULL).
     */
    public ChatMentionDb_Selector idIsNull() {
        // Passes a suffix with no bound value. The leading space separates it from the column
        // name.
        return where(this.schema.id, " IS NULL");
    }

    /**
     * Builds a WHERE clause: (`id` IS NOT NULL).
     */
    public ChatMentionDb_Selector idIsNotNull() {
        return where(this.schema.id, " IS NOT NULL");
    }

    /**
     * Builds a WHERE clause: (`id` = ?) using the given value.
     */
    public ChatMentionDb_Selector idEq(@NonNull Long id) {
        // Requires a non-null id. Use idIsNull to select rows without an id, since = NULL matches
        // nothing.
        return where(this.schema.id, "=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;&gt; ?) using the given value.
     */
    public ChatMentionDb_Selector idNotEq(@NonNull Long id) {
        return where(this.schema.id, "<>", id);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    public ChatMentionDb_Selector idIn(@NonNull Collection<Long> values) {
        // false gives IN and true gives NOT IN.
        return in(false, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    public ChatMentionDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Selector idIn(@NonNull Long... values) {
        // Delegates to the Collection overload. No arguments gives an empty list.
        return idIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` &lt; ?) using the given value.
     */
    public ChatMentionDb_Selector idLt(@NonNull Long id) {
        return where(this.schema.id, "<", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;= ?) using the given value.
     */
    public ChatMentionDb_Selector idLe(@NonNull Long id) {
        return where(this.schema.id, "<=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt; ?) using the given value.
     */
    public ChatMentionDb_Selector idGt(@NonNull Long id) {
        return where(this.schema.id, ">", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt;= ?) using the given value.
     */
    public ChatMentionDb_Selector idGe(@NonNull Long id) {
        return where(this.schema.id, ">=", id);
    }

    /**
     * Builds a WHERE clause: (`id` BETWEEN ? AND ?) using the given values.
     */
    public ChatMentionDb_Selector idBetween(@NonNull Long id0, @NonNull Long id1) {
        // Both bounds are inclusive, so idBetween(3L, 7L) selects ids 3 through 7.
        return whereBetween(this.schema.id, id0, id1);
    }
}
