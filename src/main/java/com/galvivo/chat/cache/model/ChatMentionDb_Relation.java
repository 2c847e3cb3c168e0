package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Base query over ChatMentionDb. selector(), updater() and deleter() all start from it and carry
 * its schema.
 */
public class ChatMentionDb_Relation extends Relation<ChatMentionDb, ChatMentionDb_Relation> {
    final ChatMentionDb_Schema schema;

    public ChatMentionDb_Relation(OrmaConnection conn, ChatMentionDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). It keeps the same schema.
     */
    public ChatMentionDb_Relation(ChatMentionDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ChatMentionDb_Relation clone() {
        return new ChatMentionDb_Relation(this);
    }

    @Override
    @NonNull
    public ChatMentionDb_Schema getSchema() {
        return this.schema;
    }

    /*
     * model operations
     */

    @CheckResult
    @NonNull
    public ChatMentionDb reload(@NonNull ChatMentionDb model) {
        // Reads the row again by primary key. The model's id must be non-null because idEq does
        // not accept null.
        return selector().idEq(model.id).value();
    }

    @Override
    @NonNull
    public ChatMentionDb upsertWithoutTransaction(@NonNull ChatMentionDb model) {
        // This is update-then-insert: an UPDATE keyed on the model's id is tried first, and a row
        // is inserted only when that step returns nothing.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`id`", model.id != null ? model.id : null);

        if (model.id != null && model.id != 0) {
            int updatedRows = updater()
                    .idEq(model.id)
                    .putAll(contentValues)
                    .execute();
            // Zero updated rows means no row has this id, so control falls through to the insert.
            if (updatedRows != 0) {
                return selector()
                        .idEq(model.id)
                        .value();
            }
        }

        // The inserted row is read back by the rowid that insert returns, so the caller gets the
        // stored values rather than the passed model.
        long rowId = conn.insert(this.schema, contentValues, 0);
        return conn.findByRowId(this.schema, rowId);
    }

    @Override
    @NonNull
    public ChatMentionDb_Selector selector() {
        // Built from this relation, so the new selector starts from the relation's schema and
        // state. The same holds for updater() and deleter().
        return new ChatMentionDb_Selector(this);
    }

    @Override
    @NonNull
    public ChatMentionDb_Updater updater() {
        return new ChatMentionDb_Updater(this);
    }

    @Override
    @NonNull
    public ChatMentionDb_Deleter deleter() {
        return new ChatMentionDb_Deleter(this);
    }

    /**
     * Builds a WHERE clause: (`id` IS NULL).
     */
    public ChatMentionDb_Relation idIsNull() {
        // Conditions added here narrow the relation itself and everything built from it
        // afterwards.
        return where(this.schema.id, " IS NULL");
    }

    /**
     * Builds a WHERE clause: (`id` IS NOT NULL).
     */
    public ChatMentionDb_Relation idIsNotNull() {
        return where(this.schema.id, " IS NOT NULL");
    }

    /**
     * Builds a WHERE clause: (`id` = ?) using the given value.
     */
    public ChatMentionDb_Relation idEq(@NonNull Long id) {
        // Requires a non-null id. A SQL = comparison with NULL never matches.
        return where(this.schema.id, "=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;&gt; ?) using the given value.
     */
    public ChatMentionDb_Relation idNotEq(@NonNull Long id) {
        return where(this.schema.id, "<>", id);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    public ChatMentionDb_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    public ChatMentionDb_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.id, values);
    }

    /**
     * Builds a WHERE clause: (`id` IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` NOT IN (?)) using the given value.
     */
    @SuppressWarnings("unchecked")
    public final ChatMentionDb_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Builds a WHERE clause: (`id` &lt; ?) using the given value.
     */
    public ChatMentionDb_Relation idLt(@NonNull Long id) {
        return where(this.schema.id, "<", id);
    }

    /**
     * Builds a WHERE clause: (`id` &lt;= ?) using the given value.
     */
    public ChatMentionDb_Relation idLe(@NonNull Long id) {
        return where(this.schema.id, "<=", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt; ?) using the given value.
     */
    public ChatMentionDb_Relation idGt(@NonNull Long id) {
        return where(this.schema.id, ">", id);
    }

    /**
     * Builds a WHERE clause: (`id` &gt;= ?) using the given value.
     */
    public ChatMentionDb_Relation idGe(@NonNull Long id) {
        return where(this.schema.id, ">=", id);
    }

    /**
     * Builds a WHERE clause: (`id` BETWEEN ? AND ?) using the given values.
     */
    public ChatMentionDb_Relation idBetween(@NonNull Long id0, @NonNull Long id1) {
        // Both bounds are inclusive, so idBetween(3L, 7L) matches ids 3 through 7.
        return whereBetween(this.schema.id, id0, id1);
    }
}
