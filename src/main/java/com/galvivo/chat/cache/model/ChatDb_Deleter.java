/*
 * Builds delete conditions for stored chat rows on top of the Orma Deleter base class, one group
 * of methods per column: id, type, circleId, lastMessageId, opponentProfile and localId. Each
 * method passes a column object from the shared schema, an operator and a value to the inherited
 * where, in or whereBetween, and returns the deleter that call yields, so conditions can be
 * chained before the delete runs. Chat types and local UUIDs are serialized to strings first, so
 * the conditions compare against the stored form rather than the Java objects.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ChatTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatType;

import java.util.Arrays;
import java.util.Collection;

/**
 * Provides type-safe delete operations for Chat Model.
 */
public class ChatDb_Deleter extends Deleter<ChatDb, ChatDb_Deleter> {

    /**
     * Column handles used by every condition method; it is set in each constructor and never
     * reassigned.
     */
    final ChatDb_Schema schema;

    /**
     * Starts a deleter from a connection, with the schema that supplies the column objects.
     */
    public ChatDb_Deleter(OrmaConnection conn, ChatDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it reuses the other deleter's schema object rather than
     * building a new one.
     */
    public ChatDb_Deleter(ChatDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a deleter from a relation over the same model, taking the relation's schema so column
     * references stay consistent with it.
     */
    public ChatDb_Deleter(ChatDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Delegates to the copy constructor, so the copy shares this deleter's schema instance.
     */
    @Override
    public ChatDb_Deleter clone() {
        return new ChatDb_Deleter(this);
    }
    @NonNull @Override
    public ChatDb_Schema getSchema() {
        return schema;
    }
    /**
     * Id conditions pass the Long straight through with no conversion, because the column stores
     * the raw number.
     */
    public ChatDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ChatDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The first argument to in selects the form: false here gives the IN condition, and the NotIn
     * variants pass true.
     */
    public ChatDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ChatDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates, so idIn(1L, 2L,
     * 3L) behaves exactly like idIn of the list [1, 2, 3].
     */
    public final ChatDb_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ChatDb_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ChatDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ChatDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ChatDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ChatDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Both bounds go to whereBetween in the order given, idA first and idB second.
     */
    public ChatDb_Deleter idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * The type is converted with ChatTypeAdapter.serialize before comparison, so the condition
     * matches the stored string value, not the enum object.
     */
    public ChatDb_Deleter typeEq(@NonNull ChatType type) {
        return where(schema.type, "=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Deleter typeNotEq(@NonNull ChatType type) {
        return where(schema.type, "<>", ChatTypeAdapter.serialize(type));
    }

    /**
     * The Function1 converts each ChatType in the collection to its serialized string, so
     * typeIn(a, b) becomes an IN over the two stored strings.
     */
    public ChatDb_Deleter typeIn(@NonNull Collection<ChatType> values) {
        return in(false, schema.type, values, new Function1<ChatType, String>() {
            @Override
            public String apply(ChatType value) {
                return ChatTypeAdapter.serialize(value);
            }
        });
    }

    public ChatDb_Deleter typeNotIn(@NonNull Collection<ChatType> values) {
        return in(true, schema.type, values, new Function1<ChatType, String>() {
            @Override
            public String apply(ChatType value) {
                return ChatTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Wraps the array and delegates to the collection overload, which applies the same serializer
     * to every element.
     */
    public final ChatDb_Deleter typeIn(@NonNull ChatType... values) {
        return typeIn(Arrays.asList(values));
    }

    public final ChatDb_Deleter typeNotIn(@NonNull ChatType... values) {
        return typeNotIn(Arrays.asList(values));
    }

    /**
     * Ordering conditions on type compare the serialized strings, so less-than follows the string
     * order of the stored values rather than the enum's declaration order.
     */
    public ChatDb_Deleter typeLt(@NonNull ChatType type) {
        return where(schema.type, "<", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Deleter typeLe(@NonNull ChatType type) {
        return where(schema.type, "<=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Deleter typeGt(@NonNull ChatType type) {
        return where(schema.type, ">", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Deleter typeGe(@NonNull ChatType type) {
        return where(schema.type, ">=", ChatTypeAdapter.serialize(type));
    }

    /**
     * The operator text carries its own leading space and takes no value, because a null test has
     * nothing to bind.
     */
    public ChatDb_Deleter circleIdIsNull() {
        return where(schema.circleId, " IS NULL");
    }

    public ChatDb_Deleter circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }

    /**
     * Circle ids are compared as raw Long values, like the id column.
     */
    public ChatDb_Deleter circleIdEq(@NonNull Long circleId) {
        return where(schema.circleId, "=", circleId);
    }

    public ChatDb_Deleter circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    public ChatDb_Deleter circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId, values);
    }

    public ChatDb_Deleter circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId, values);
    }

    public final ChatDb_Deleter circleIdIn(@NonNull Long... values) {
        return circleIdIn(Arrays.asList(values));
    }

    public final ChatDb_Deleter circleIdNotIn(@NonNull Long... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Deleter circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    public ChatDb_Deleter circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    public ChatDb_Deleter circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    public ChatDb_Deleter circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    public ChatDb_Deleter circleIdBetween(@NonNull Long circleIdA, @NonNull Long circleIdB) {
        return whereBetween(schema.circleId, circleIdA, circleIdB);
    }

    /**
     * Same null-test pattern as circleId; lastMessageId offers both a null check and value
     * comparisons.
     */
    public ChatDb_Deleter lastMessageIdIsNull() {
        return where(schema.lastMessageId, " IS NULL");
    }

    public ChatDb_Deleter lastMessageIdIsNotNull() {
        return where(schema.lastMessageId, " IS NOT NULL");
    }

    public ChatDb_Deleter lastMessageIdEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "=", lastMessageId);
    }

    public ChatDb_Deleter lastMessageIdNotEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<>", lastMessageId);
    }

    public ChatDb_Deleter lastMessageIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.lastMessageId, values);
    }

    public ChatDb_Deleter lastMessageIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.lastMessageId, values);
    }

    public final ChatDb_Deleter lastMessageIdIn(@NonNull Long... values) {
        return lastMessageIdIn(Arrays.asList(values));
    }

    public final ChatDb_Deleter lastMessageIdNotIn(@NonNull Long... values) {
        return lastMessageIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Deleter lastMessageIdLt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<", lastMessageId);
    }

    public ChatDb_Deleter lastMessageIdLe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<=", lastMessageId);
    }

    public ChatDb_Deleter lastMessageIdGt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">", lastMessageId);
    }

    public ChatDb_Deleter lastMessageIdGe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">=", lastMessageId);
    }

    public ChatDb_Deleter lastMessageIdBetween(@NonNull Long lastMessageIdA, @NonNull Long lastMessageIdB) {
        return whereBetween(schema.lastMessageId, lastMessageIdA, lastMessageIdB);
    }

    /**
     * The profile reference column has only null checks and equality conditions, with no range or
     * IN methods.
     */
    public ChatDb_Deleter opponentProfileIsNull() {
        return where(schema.opponentProfile, " IS NULL");
    }

    public ChatDb_Deleter opponentProfileIsNotNull() {
        return where(schema.opponentProfile, " IS NOT NULL");
    }

    /**
     * Matches on the referenced profile's id field, so passing a ProfileDb yields the same
     * condition as passing that id to the Long overload below.
     */
    public ChatDb_Deleter opponentProfileEq(@NonNull ProfileDb opponentProfile) {
        return where(schema.opponentProfile, "=", opponentProfile.id);
    }
    /**
     * {@link ProfileDb} の参照カラムを使って削除します。
     * @param opponentProfileId 主キー
     * @return this
     */
    public ChatDb_Deleter opponentProfileEq(@NonNull Long opponentProfileId) {
        return where(schema.opponentProfile, "=", opponentProfileId);
    }

    /**
     * Local ids are serialized with UuidStaticTypeAdapter, so equality compares against the stored
     * string form of the UUIDJ8.
     */
    public ChatDb_Deleter localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Deleter localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Each UUIDJ8 in the collection goes through the same serializer before the IN condition is
     * built.
     */
    public ChatDb_Deleter localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public ChatDb_Deleter localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and delegates to the collection
     * overload.
     */
    public final ChatDb_Deleter localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final ChatDb_Deleter localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Range conditions on localId compare the serialized strings, so the order is the stored text
     * order, not any numeric order of the UUID.
     */
    public ChatDb_Deleter localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Deleter localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Deleter localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Deleter localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

}
