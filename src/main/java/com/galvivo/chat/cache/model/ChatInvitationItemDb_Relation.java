package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The relation class of {@link ChatInvitationItemDb}.
 */
public class ChatInvitationItemDb_Relation
        extends Relation<ChatInvitationItemDb, ChatInvitationItemDb_Relation> {

    final ChatInvitationItemDb_Schema schema;

    /**
     * The schema is kept so that copies made from this relation reuse the same table alias and
     * column definitions.
     */
    public ChatInvitationItemDb_Relation(OrmaConnection conn, ChatInvitationItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy constructor takes the state held by the superclass from the other relation and
     * reuses its schema object.
     */
    public ChatInvitationItemDb_Relation(ChatInvitationItemDb_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public ChatInvitationItemDb_Relation clone() {
        return new ChatInvitationItemDb_Relation(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public ChatInvitationItemDb_Schema getSchema() {
        return schema;
    }

    /**
     * Get the latest copy of the given model by re-executing the SELECT statement.
     *
     * @param model The model instance to reload
     * @return The latest copy of the given model instance
     */
    @CheckResult
    @NonNull
    public ChatInvitationItemDb reload(@NonNull ChatInvitationItemDb model) {
        // Finds the row by primary key only, so any changes in the model's other fields are
        // ignored.
        return selector().indexEq(model.index).value();

    }

    @Override
    @NonNull
    public ChatInvitationItemDb upsertWithoutTransaction(@NonNull ChatInvitationItemDb model) {
        // Only chatId and profile go into the values. The primary key is never written by the
        // UPDATE, and the INSERT leaves it for SQLite to assign.
        ContentValues values = new ContentValues();
        values.put("`chatId`", model.chatId);
        // The profile is upserted first so that its id exists before this row refers to it through
        // the NOT NULL foreign key. The profile write is kept even if this row's own write changes
        // nothing.
        values.put("`profile`", new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE)
                .upsertWithoutTransaction(model.profile).id);

        // try UPDATE first if a unique value is set
        if (model.index != 0) {
            // An index of 0 means the model was never stored, because index is an auto-assigned
            // key. Such a model skips straight to INSERT.
            int r = updater().indexEq(model.index).putAll(values).execute();

            // A count of 0 means no row has this index any more, for example because it was
            // deleted. In that case the code falls through to INSERT, which gets a fresh index.
            // For example, a model with index 5 whose row is gone comes back with a new index, not
            // 5.
            if (r != 0) {
                return selector().indexEq(model.index).value();
            }
        }

        // Because index is an INTEGER PRIMARY KEY, SQLite uses it as the rowid. The returned rowid
        // is therefore the new index.
        long rowId = conn.insert(schema, values, 0);
        // The row is read back rather than the input returned, so the result carries the assigned
        // index and the joined profile columns.
        return conn.findByRowId(schema, rowId);
    }

    /**
     * A convenient method to get all the items.
     *
     * @return a QuerySet for all items
     */
    @NonNull
    @Override
    public ChatInvitationItemDb_Selector selector() {
return new ChatInvitationItemDb_Selector(this);
}

    /**
     * A convenient method to update items.
     * @return a builder object to construct an UPDATE statement.
     */
    @Override
    @NonNull
    public ChatInvitationItemDb_Updater updater() {
        return new ChatInvitationItemDb_Updater(this);
    }

    /**
     * A convenient method to delete()/deleteAll() items.
     * @return a builder object to construct a deleteAll statement.
     */
    @Override
    @NonNull
    public ChatInvitationItemDb_Deleter deleter() {
        return new ChatInvitationItemDb_Deleter(this);
    }


    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` = ? (equal) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdEq(@NonNull Long chatId) {
        // The parameter is a boxed Long but is marked non-null, since the column is NOT NULL.
        return where(schema.chatId, "=", chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` <> ? (not equal) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdNotEq(@NonNull Long chatId) {
        return where(schema.chatId, "<>", chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` IN (...) (in) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdIn(@NonNull Collection<Long> chatId) {
        // The first argument picks IN (false) or NOT IN (true).
        return in(false, schema.chatId, chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` NOT IN (...) (not in) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdNotIn(@NonNull Collection<Long> chatId) {
        return in(true, schema.chatId, chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` IN (...) (in) clause.
     *
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public final ChatInvitationItemDb_Relation chatIdIn(@NonNull Long... chatId) {
        // The varargs array is wrapped as a List and passed to the Collection overload.
        return chatIdIn(Arrays.asList(chatId));
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` NOT IN (...) (not in) clause.
     *
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public final ChatInvitationItemDb_Relation chatIdNotIn(@NonNull Long... chatId) {
        return chatIdNotIn(Arrays.asList(chatId));
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` < ? (less than) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdLt(@NonNull Long chatId) {
        return where(schema.chatId, "<", chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` <= ? (less than or equal) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdLe(@NonNull Long chatId) {
        return where(schema.chatId, "<=", chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` > ? (greater than) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdGt(@NonNull Long chatId) {
        return where(schema.chatId, ">", chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` >= ? (greater than or equal) clause.
     * @param chatId a value for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdGe(@NonNull Long chatId) {
        return where(schema.chatId, ">=", chatId);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`chatId` BETWEEN ? AND ? clause.
     * @param chatIdA the lower bound for `ChatInvitationItemDb`.`chatId`
     * @param chatIdB the upper bound for `ChatInvitationItemDb`.`chatId`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation chatIdBetween(@NonNull Long chatIdA,
            @NonNull Long chatIdB) {
        // SQL BETWEEN includes both bounds. For example, 3 and 5 match 3, 4 and 5.
        return whereBetween(schema.chatId, chatIdA, chatIdB);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` = ? (equal) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexEq(long index) {
        // index is the primitive primary key. The index methods take long rather than Long, and no
        // null check is needed.
        return where(schema.index, "=", index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` <> ? (not equal) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexNotEq(long index) {
        return where(schema.index, "<>", index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` IN (...) (in) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexIn(@NonNull Collection<Long> index) {
        return in(false, schema.index, index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` NOT IN (...) (not in) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexNotIn(@NonNull Collection<Long> index) {
        return in(true, schema.index, index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` IN (...) (in) clause.
     *
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public final ChatInvitationItemDb_Relation indexIn(@NonNull Long... index) {
        return indexIn(Arrays.asList(index));
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` NOT IN (...) (not in) clause.
     *
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public final ChatInvitationItemDb_Relation indexNotIn(@NonNull Long... index) {
        return indexNotIn(Arrays.asList(index));
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` < ? (less than) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexLt(long index) {
        return where(schema.index, "<", index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` <= ? (less than or equal) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexLe(long index) {
        return where(schema.index, "<=", index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` > ? (greater than) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexGt(long index) {
        return where(schema.index, ">", index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` >= ? (greater than or equal) clause.
     * @param index a value for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexGe(long index) {
        return where(schema.index, ">=", index);
    }

    /**
     * Add a WHERE `ChatInvitationItemDb`.`index` BETWEEN ? AND ? clause.
     * @param indexA the lower bound for `ChatInvitationItemDb`.`index`
     * @param indexB the upper bound for `ChatInvitationItemDb`.`index`
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation indexBetween(long indexA,
            long indexB) {
        return whereBetween(schema.index, indexA, indexB);
    }

    /**
     * Add a `ChatInvitationItemDb`.`chatId` ASC clause.
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation orderByChatIdAsc() {
        return orderBy(schema.chatId.orderInAscending());
    }

    /**
     * Add a `ChatInvitationItemDb`.`chatId` DESC clause.
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation orderByChatIdDesc() {
        return orderBy(schema.chatId.orderInDescending());
    }

    /**
     * Add a `ChatInvitationItemDb`.`index` ASC clause.
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation orderByIndexAsc() {
        return orderBy(schema.index.orderInAscending());
    }

    /**
     * Add a `ChatInvitationItemDb`.`index` DESC clause.
     * @return a SELECT statement
     */
    public ChatInvitationItemDb_Relation orderByIndexDesc() {
        return orderBy(schema.index.orderInDescending());
    }


}
