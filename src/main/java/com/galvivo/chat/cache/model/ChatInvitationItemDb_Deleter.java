/*
 * Builds a SQL DELETE on ChatInvitationItemDb rows through Orma's Deleter: each method adds a
 * WHERE condition on the chatId or index column from the schema and returns the deleter for
 * chaining. A deleter is created from a connection and schema, copied from another deleter, or
 * made from a relation, and each source supplies the schema.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ChatInvitationItemDb_Deleter extends Deleter<ChatInvitationItemDb, ChatInvitationItemDb_Deleter>  {
    /**
     * Supplies the chatId and index column objects that every condition refers to.
     */
    final ChatInvitationItemDb_Schema schema;

    public ChatInvitationItemDb_Deleter(OrmaConnection conn, ChatInvitationItemDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    public ChatInvitationItemDb_Deleter(ChatInvitationItemDb_Deleter that) {
        super(that);
        schema = that.getSchema();
    }
    public ChatInvitationItemDb_Deleter(ChatInvitationItemDb_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public ChatInvitationItemDb_Deleter clone() {
        return new ChatInvitationItemDb_Deleter(this);
    }
    @Override
    @NonNull
    public ChatInvitationItemDb_Schema getSchema() {
        return schema;
    }


    /**
     * chatId is a boxed Long column; conditions need a non-null value, and rows whose chatId is
     * NULL are never matched by =, <> or the range forms.
     */
    public ChatInvitationItemDb_Deleter chatIdEq(@NonNull Long chatId) {
        return where(schema.chatId, "=", chatId);
    }

    public ChatInvitationItemDb_Deleter chatIdNotEq(@NonNull Long chatId) {
        return where(schema.chatId, "<>", chatId);
    }

    public ChatInvitationItemDb_Deleter chatIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.chatId,values);
    }

    public ChatInvitationItemDb_Deleter chatIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.chatId,values);
    }

    public final ChatInvitationItemDb_Deleter chatIdIn(@NonNull Long... values) {
        return chatIdIn(Arrays.asList(values));
    }

    public final ChatInvitationItemDb_Deleter chatIdNotIn(@NonNull Long... values) {
        return chatIdNotIn(Arrays.asList(values));
    }

    public ChatInvitationItemDb_Deleter chatIdLt(@NonNull Long chatId) {
        return where(schema.chatId, "<", chatId);
    }

    public ChatInvitationItemDb_Deleter chatIdLe(@NonNull Long chatId) {
        return where(schema.chatId, "<=", chatId);
    }

    public ChatInvitationItemDb_Deleter chatIdGt(@NonNull Long chatId) {
        return where(schema.chatId, ">", chatId);
    }

    public ChatInvitationItemDb_Deleter chatIdGe(@NonNull Long chatId) {
        return where(schema.chatId, ">=", chatId);
    }

    public ChatInvitationItemDb_Deleter chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
        return whereBetween(schema.chatId, chatIdA, chatIdB);
    }


    /**
     * index is a primitive long, so its conditions take long without a null annotation, while the
     * In forms take collections of boxed Long.
     */
    public ChatInvitationItemDb_Deleter indexEq(long index) {
        return where(schema.index, "=", index);
    }

    public ChatInvitationItemDb_Deleter indexNotEq(long index) {
        return where(schema.index, "<>", index);
    }

    /**
     * false selects IN and true selects NOT IN; for example, indexIn(3L, 7L) wraps the values in a
     * list and restricts the delete to rows whose index is 3 or 7.
     */
    public ChatInvitationItemDb_Deleter indexIn(@NonNull Collection<Long> values) {
        return in(false, schema.index,values);
    }

    public ChatInvitationItemDb_Deleter indexNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.index,values);
    }

    public final ChatInvitationItemDb_Deleter indexIn(@NonNull Long... values) {
        return indexIn(Arrays.asList(values));
    }

    public final ChatInvitationItemDb_Deleter indexNotIn(@NonNull Long... values) {
        return indexNotIn(Arrays.asList(values));
    }

    public ChatInvitationItemDb_Deleter indexLt(long index) {
        return where(schema.index, "<", index);
    }

    public ChatInvitationItemDb_Deleter indexLe(long index) {
        return where(schema.index, "<=", index);
    }

    public ChatInvitationItemDb_Deleter indexGt(long index) {
        return where(schema.index, ">", index);
    }

    public ChatInvitationItemDb_Deleter indexGe(long index) {
        return where(schema.index, ">=", index);
    }

    /**
     * Passes both bounds to whereBetween on the index column in the order given.
     */
    public ChatInvitationItemDb_Deleter indexBetween(long indexA, long indexB) {
        return whereBetween(schema.index, indexA, indexB);
    }

}
