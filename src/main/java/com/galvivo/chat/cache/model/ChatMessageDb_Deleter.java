package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.MessageTypeConverter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatMessageType;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on the ChatMessageDb table. Each condition method appends to the WHERE clause
 * and returns this builder, and Orma joins the appended conditions with AND, so chained calls
 * narrow the set of rows removed rather than widen it.
 */
public class ChatMessageDb_Deleter extends Deleter<ChatMessageDb, ChatMessageDb_Deleter> {
    /**
     * Column references used by every condition; set once from the constructor argument, the
     * copied deleter or the relation, and never reassigned.
     */
    final ChatMessageDb_Schema schema;

    /**
     * <p>Constructs a new {@link ChatMessageDb_Deleter} instance with the corresponding Schema.</p>
     *
     * @param conn connection to execute
     * @param schema metadata and utilities for <code>ChatMessageDb</code>
     */
    public ChatMessageDb_Deleter(OrmaConnection conn, ChatMessageDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies another deleter and takes over its schema; clone relies on this.
     */
    public ChatMessageDb_Deleter(ChatMessageDb_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts from an existing relation and takes that relation's schema.
     */
    public ChatMessageDb_Deleter(ChatMessageDb_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so the copy keeps this schema along with whatever the
     * base class copies.
     */
    @Override
    public ChatMessageDb_Deleter clone() {
        return new ChatMessageDb_Deleter(this);
    }

    @Override
    @NonNull
    public ChatMessageDb_Schema getSchema() {
        return schema;
    }

    /**
     * <p>Appends id IS NULL.</p>
     *
     * <p>This method doesn't clear {@code where clause}.</p>
     *
     */
    public ChatMessageDb_Deleter idIsNull() {
        // SQL comparisons with NULL are never true, so only this method reaches rows whose id is
        // null; idEq, idNotEq, idIn, idNotIn and the range methods all skip them.
        return where(schema.id, " IS NULL");
    }

    /**
     * <p>Appends id IS NOT NULL.</p>
     *
     * <p>This method doesn't clear {@code where clause}.</p>
     *
     */
    public ChatMessageDb_Deleter idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }

    /**
     * <p>Appends id = {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param id must not be null
     */
    public ChatMessageDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    /**
     * <p>Appends id &lt;&gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param id must not be null
     */
    public ChatMessageDb_Deleter idNotEq(@NonNull Long id) {
        // A row with a null id is not matched here either, even though null differs from the
        // value.
        return where(schema.id, "<>", id);
    }

    /**
     * <p>Appends id IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * <p>Appends id NOT IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * @see #idIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter idIn(@NonNull Long ... values) {
        // Arrays.asList wraps the array without copying it; a null array throws
        // NullPointerException here. The varargs forms are final and delegate, so a change to the
        // Collection overload changes both.
        return idIn(Arrays.asList(values));
    }

    /**
     * @see #idNotIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter idNotIn(@NonNull Long ... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * <p>Appends id &lt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param id must not be null
     */
    public ChatMessageDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    /**
     * <p>Appends id &lt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param id must not be null
     */
    public ChatMessageDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * <p>Appends id &gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param id must not be null
     */
    public ChatMessageDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    /**
     * <p>Appends id &gt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param id must not be null
     */
    public ChatMessageDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * <p>Appends id BETWEEN {@code start} AND {@code end} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param idA must not be null
     * @param idB must not be null
     */
    public ChatMessageDb_Deleter idBetween(@NonNull Long idA, @NonNull Long idB) {
        // BETWEEN includes both ends and needs idA <= idB: idBetween(3, 5) matches 3, 4 and 5,
        // while idBetween(5, 3) matches nothing.
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * <p>Appends chatId = {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param chatId must not be null
     */
    public ChatMessageDb_Deleter chatIdEq(@NonNull Long chatId) {
        // A row with a null chatId matches none of the chatId conditions, since SQL comparisons
        // with NULL are never true.
        return where(schema.chatId, "=", chatId);
    }

    /**
     * <p>Appends chatId &lt;&gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param chatId must not be null
     */
    public ChatMessageDb_Deleter chatIdNotEq(@NonNull Long chatId) {
        return where(schema.chatId, "<>", chatId);
    }

    /**
     * <p>Appends chatId IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter chatIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.chatId, values);
    }

    /**
     * <p>Appends chatId NOT IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter chatIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.chatId, values);
    }

    /**
     * @see #chatIdIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter chatIdIn(@NonNull Long ... values) {
        return chatIdIn(Arrays.asList(values));
    }

    /**
     * @see #chatIdNotIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter chatIdNotIn(@NonNull Long ... values) {
        return chatIdNotIn(Arrays.asList(values));
    }

    /**
     * <p>Appends chatId &lt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param chatId must not be null
     */
    public ChatMessageDb_Deleter chatIdLt(@NonNull Long chatId) {
        return where(schema.chatId, "<", chatId);
    }

    /**
     * <p>Appends chatId &lt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param chatId must not be null
     */
    public ChatMessageDb_Deleter chatIdLe(@NonNull Long chatId) {
        return where(schema.chatId, "<=", chatId);
    }

    /**
     * <p>Appends chatId &gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param chatId must not be null
     */
    public ChatMessageDb_Deleter chatIdGt(@NonNull Long chatId) {
        return where(schema.chatId, ">", chatId);
    }

    /**
     * <p>Appends chatId &gt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param chatId must not be null
     */
    public ChatMessageDb_Deleter chatIdGe(@NonNull Long chatId) {
        return where(schema.chatId, ">=", chatId);
    }

    /**
     * <p>Appends chatId BETWEEN {@code start} AND {@code end} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param chatIdA must not be null
     * @param chatIdB must not be null
     */
    public ChatMessageDb_Deleter chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
        // Same inclusive bounds as idBetween; chatIdA must not exceed chatIdB, or nothing matches.
        return whereBetween(schema.chatId, chatIdA, chatIdB);
    }

    /**
     * <p>Appends type = {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param type must not be null
     */
    public ChatMessageDb_Deleter typeEq(@NonNull ChatMessageType type) {
        // The enum is compared in the String form produced by MessageTypeConverter, so this
        // matches only rows whose stored value came from the same converter mapping.
        return where(schema.type, "=", MessageTypeConverter.serialize(type));
    }

    /**
     * <p>Appends type &lt;&gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param type must not be null
     */
    public ChatMessageDb_Deleter typeNotEq(@NonNull ChatMessageType type) {
        return where(schema.type, "<>", MessageTypeConverter.serialize(type));
    }

    /**
     * <p>Appends type IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter typeIn(@NonNull Collection<ChatMessageType> values) {
        // Each element goes through the same converter before binding, so the IN list holds the
        // stored String forms.
        return in(false, schema.type, values, new Function1<ChatMessageType, String>() {
            @Override
            public String apply(ChatMessageType value) {
                return MessageTypeConverter.serialize(value);
            }
        });
    }

    /**
     * <p>Appends type NOT IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter typeNotIn(@NonNull Collection<ChatMessageType> values) {
        return in(true, schema.type, values, new Function1<ChatMessageType, String>() {
            @Override
            public String apply(ChatMessageType value) {
                return MessageTypeConverter.serialize(value);
            }
        });
    }

    /**
     * @see #typeIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter typeIn(@NonNull ChatMessageType ... values) {
        return typeIn(Arrays.asList(values));
    }

    /**
     * @see #typeNotIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter typeNotIn(@NonNull ChatMessageType ... values) {
        return typeNotIn(Arrays.asList(values));
    }

    /**
     * <p>Appends type &lt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param type must not be null
     */
    public ChatMessageDb_Deleter typeLt(@NonNull ChatMessageType type) {
        // Ordering is by the serialized String, not by enum declaration order; as text, "10" sorts
        // before "9".
        return where(schema.type, "<", MessageTypeConverter.serialize(type));
    }

    /**
     * <p>Appends type &lt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param type must not be null
     */
    public ChatMessageDb_Deleter typeLe(@NonNull ChatMessageType type) {
        return where(schema.type, "<=", MessageTypeConverter.serialize(type));
    }

    /**
     * <p>Appends type &gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param type must not be null
     */
    public ChatMessageDb_Deleter typeGt(@NonNull ChatMessageType type) {
        return where(schema.type, ">", MessageTypeConverter.serialize(type));
    }

    /**
     * <p>Appends type &gt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param type must not be null
     */
    public ChatMessageDb_Deleter typeGe(@NonNull ChatMessageType type) {
        return where(schema.type, ">=", MessageTypeConverter.serialize(type));
    }
    
    /**
     * <p>Appends deleted = {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param deleted must not be null
     */
    public ChatMessageDb_Deleter deletedEq(@NonNull Boolean deleted) {
        // deleted is nullable; a row holding null matches neither deletedEq(true) nor
        // deletedEq(false), and this deleter has no IS NULL form for deleted.
        return where(schema.deleted, "=", deleted);
    }

    /**
     * <p>Appends deleted &lt;&gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param deleted must not be null
     */
    public ChatMessageDb_Deleter deletedNotEq(@NonNull Boolean deleted) {
        return where(schema.deleted, "<>", deleted);
    }

    /**
     * <p>Appends deleted IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter deletedIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.deleted, values);
    }

    /**
     * <p>Appends deleted NOT IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter deletedNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.deleted, values);
    }

    /**
     * @see #deletedIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter deletedIn(@NonNull Boolean ... values) {
        return deletedIn(Arrays.asList(values));
    }

    /**
     * @see #deletedNotIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter deletedNotIn(@NonNull Boolean ... values) {
        return deletedNotIn(Arrays.asList(values));
    }

    /**
     * <p>Appends deleted &lt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param deleted must not be null
     */
    public ChatMessageDb_Deleter deletedLt(@NonNull Boolean deleted) {
        // Booleans are stored as 0 and 1, so deletedLt(true) selects the same rows as
        // deletedEq(false), and deletedGt(false) the same rows as deletedEq(true).
        return where(schema.deleted, "<", deleted);
    }

    /**
     * <p>Appends deleted &lt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param deleted must not be null
     */
    public ChatMessageDb_Deleter deletedLe(@NonNull Boolean deleted) {
        return where(schema.deleted, "<=", deleted);
    }

    /**
     * <p>Appends deleted &gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param deleted must not be null
     */
    public ChatMessageDb_Deleter deletedGt(@NonNull Boolean deleted) {
        return where(schema.deleted, ">", deleted);
    }

    /**
     * <p>Appends deleted &gt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param deleted must not be null
     */
    public ChatMessageDb_Deleter deletedGe(@NonNull Boolean deleted) {
        return where(schema.deleted, ">=", deleted);
    }
    
    /**
     * <p>Appends uid IS NULL.</p>
     *
     * <p>This method doesn't clear {@code where clause}.</p>
     *
     */
    public ChatMessageDb_Deleter uidIsNull() {
        // Only this method reaches rows whose uid is null; every other uid condition skips them.
        return where(schema.uid, " IS NULL");
    }

    /**
     * <p>Appends uid IS NOT NULL.</p>
     *
     * <p>This method doesn't clear {@code where clause}.</p>
     *
     */
    public ChatMessageDb_Deleter uidIsNotNull() {
        return where(schema.uid, " IS NOT NULL");
    }

    /**
     * <p>Appends uid = {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param uid must not be null
     */
    public ChatMessageDb_Deleter uidEq(@NonNull String uid) {
        // uid is a String column, so equality and the range methods below compare text.
        return where(schema.uid, "=", uid);
    }

    /**
     * <p>Appends uid &lt;&gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param uid must not be null
     */
    public ChatMessageDb_Deleter uidNotEq(@NonNull String uid) {
        return where(schema.uid, "<>", uid);
    }

    /**
     * <p>Appends uid IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter uidIn(@NonNull Collection<String> values) {
        return in(false, schema.uid, values);
    }

    /**
     * <p>Appends uid NOT IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter uidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uid, values);
    }

    /**
     * @see #uidIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter uidIn(@NonNull String ... values) {
        return uidIn(Arrays.asList(values));
    }

    /**
     * @see #uidNotIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter uidNotIn(@NonNull String ... values) {
        return uidNotIn(Arrays.asList(values));
    }

    /**
     * <p>Appends uid GLOB {@code pattern} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * <p>Don't pass Java like pattern with '%' and '_'.
     * This method interprets pattern with <a href="https://www.sqlite.org/lang_expr.html">GLOB operator</a>.
     * '_' is usually used for avoiding syntax error, it means that the character does not matter.</p>
     *
     * @param pattern must not be null
     */
    public ChatMessageDb_Deleter uidGlob(@NonNull String pattern) {
        // GLOB is case-sensitive; '*' matches any run of characters and '?' exactly one.
        return where(schema.uid, "GLOB", pattern);
    }

    /**
     * <p>Appends uid NOT GLOB {@code pattern} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * <p>Don't pass Java like pattern with '%' and '_'.
     * This method interprets pattern with <a href="https://www.sqlite.org/lang_expr.html">GLOB operator</a>.
     * '_' is usually used for avoiding syntax error, it means that the character does not matter.</p>
     *
     * @param pattern must not be null
     */
    public ChatMessageDb_Deleter uidNotGlob(@NonNull String pattern) {
        return where(schema.uid, "NOT GLOB", pattern);
    }

    /**
     * <p>Appends uid LIKE {@code pattern} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * <p>This method interprets pattern with <a href="https://www.sqlite.org/lang_expr.html">LIKE operator</a>.</p>
     *
     * @param pattern must not be null
     */
    public ChatMessageDb_Deleter uidLike(@NonNull String pattern) {
        // By default SQLite's LIKE ignores case only for ASCII letters; '%' matches any run of
        // characters and '_' exactly one.
        return where(schema.uid, "LIKE", pattern);
    }

    /**
     * <p>Appends uid NOT LIKE {@code pattern} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * <p>This method interprets pattern with <a href="https://www.sqlite.org/lang_expr.html">LIKE operator</a>.</p>
     *
     * @param pattern must not be null
     */
    public ChatMessageDb_Deleter uidNotLike(@NonNull String pattern) {
        return where(schema.uid, "NOT LIKE", pattern);
    }

    /**
     * <p>Appends uid &lt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param uid must not be null
     */
    public ChatMessageDb_Deleter uidLt(@NonNull String uid) {
        // Text ordering: "a10" sorts before "a9".
        return where(schema.uid, "<", uid);
    }

    /**
     * <p>Appends uid &lt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param uid must not be null
     */
    public ChatMessageDb_Deleter uidLe(@NonNull String uid) {
        return where(schema.uid, "<=", uid);
    }

    /**
     * <p>Appends uid &gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param uid must not be null
     */
    public ChatMessageDb_Deleter uidGt(@NonNull String uid) {
        return where(schema.uid, ">", uid);
    }

    /**
     * <p>Appends uid &gt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param uid must not be null
     */
    public ChatMessageDb_Deleter uidGe(@NonNull String uid) {
        return where(schema.uid, ">=", uid);
    }
    
    /**
     * <p>Appends localId = {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param localId must not be null
     */
    public ChatMessageDb_Deleter localIdEq(@NonNull UUIDJ8 localId) {
        // localId is compared in the String form from UuidStaticTypeAdapter, the same adapter
        // every other localId condition applies.
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * <p>Appends localId &lt;&gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param localId must not be null
     */
    public ChatMessageDb_Deleter localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * <p>Appends localId IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter localIdIn(@NonNull Collection<UUIDJ8> values) {
        // Every element is serialized by the same adapter as localIdEq, so the list is compared
        // against the stored String form.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * <p>Appends localId NOT IN {@code values} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param values must not be null
     */
    public ChatMessageDb_Deleter localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * @see #localIdIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter localIdIn(@NonNull UUIDJ8 ... values) {
        return localIdIn(Arrays.asList(values));
    }

    /**
     * @see #localIdNotIn(Collection)
     * @param values must not be null
     */
    public final ChatMessageDb_Deleter localIdNotIn(@NonNull UUIDJ8 ... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * <p>Appends localId &lt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param localId must not be null
     */
    public ChatMessageDb_Deleter localIdLt(@NonNull UUIDJ8 localId) {
        // Range conditions order localIds by their serialized text, not by any numeric or time
        // value inside the UUID.
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * <p>Appends localId &lt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param localId must not be null
     */
    public ChatMessageDb_Deleter localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * <p>Appends localId &gt; {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param localId must not be null
     */
    public ChatMessageDb_Deleter localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * <p>Appends localId &gt;= {@code value} to {@code WHERE} clause.</p>
     *
     * <p>This method doesn't clear {@code WHERE} clause.</p>
     *
     * @param localId must not be null
     */
    public ChatMessageDb_Deleter localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }
    
}
