package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds DELETE statements for ChatMentionDb. Each condition targets the id column and returns
 * this so conditions can be chained.
 */
public class ChatMentionDb_Deleter extends Deleter<ChatMentionDb, ChatMentionDb_Deleter> {
    final ChatMentionDb_Schema schema;

    public ChatMentionDb_Deleter(OrmaConnection conn, ChatMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). It keeps the same schema.
     */
    public ChatMentionDb_Deleter(ChatMentionDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    public ChatMentionDb_Deleter(ChatMentionDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ChatMentionDb_Deleter clone() {
        return new ChatMentionDb_Deleter(this);
    }

    @Override
    @NonNull
    public ChatMentionDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Builds a WHERE clause: (`id` IS NULL).
     */
    public ChatMentionDb_Deleter idIsNull() {
        // Passes only an operator suffix with no bound value. The leading space keeps it apart
        // from the column name, giving `id` IS NULL.
        return where(this.schema.id, " IS NULL");
    }

    /**
     * Builds a WHERE clause: (`id` IS NOT NULL).
     */
    public ChatMentionDb_Deleter idIsNotNull() {
        return where(this.schema.id, " IS NOT NULL");
    }

    /**
     * Builds a WHERE clause: (`id` = ?) using the given value.
     */
    public ChatMentionDb_Deleter idEq(@NonNull Long id) {
        // The value must not be null. In SQL, = NULL matches no row, so use idIsNull to target
        // rows without an id.
        return where(this.schema.id, "=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;&gt; ?) using the given value.
     */
    public ChatMentionDb_Deleter idNotEq(@NonNull Long id) {
        return where(this.schema.id, "<>", id);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    public ChatMentionDb_Deleter idIn(@NonNull Collection<Long> values) {
        // false gives IN and true gives NOT IN.
        return in(false, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    public ChatMentionDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Deleter idIn(@NonNull Long... values) {
        // Delegates to the Collection overload. Calling it with no arguments passes an empty list.
        return idIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` &lt; ?) using the given value.
     */
    public ChatMentionDb_Deleter idLt(@NonNull Long id) {
        return where(this.schema.id, "<", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;= ?) using the given value.
     */
    public ChatMentionDb_Deleter idLe(@NonNull Long id) {
        return where(this.schema.id, "<=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt; ?) using the given value.
     */
    public ChatMentionDb_Deleter idGt(@NonNull Long id) {
        return where(this.schema.id, ">", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt;= ?) using the given value.
     */
    public ChatMentionDb_Deleter idGe(@NonNull Long id) {
        return where(this.schema.id, ">=", id);
    }

    /**
     * Builds a WHERE clause: (`id` BETWEEN ? AND ?) using the given values.
     */
    public ChatMentionDb_Deleter idBetween(@NonNull Long id0, @NonNull Long id1) {
        // Both bounds are inclusive. idBetween(3L, 7L) matches ids 3, 4, 5, 6 and 7, and a
        // reversed pair matches nothing.
        return whereBetween(this.schema.id, id0, id1);
    }
}
