/*
 * Builds the conditions of a DELETE against the stored push-notification rows: each method adds
 * one condition on one column through the Orma Deleter base class and returns the deleter, so
 * calls can be chained before the delete runs. Columns come from the schema object held by every
 * instance, and the three constructors differ only in where the base state and that schema are
 * taken from. Date-time arguments pass through DateTypeAdapters.serializeLocalDateTimeLong first,
 * so each date condition compares the stored long form rather than a LocalDateTime. String columns
 * accept equality, set, ordering and some pattern operators; nullable long columns add IS NULL
 * tests and BETWEEN; the boolean column accepts only equality, sets and ordering.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDateTime;

/**
 * Extends Deleter with itself as the second type argument, so chaining methods inherited from the
 * base class also return this concrete type and the column methods below stay reachable mid-chain.
 */
public class PushNotificationDb_Deleter extends Deleter<PushNotificationDb, PushNotificationDb_Deleter> {
    /**
     * Supplies the column objects passed to every where, in and whereBetween call. It is final and
     * assigned in each constructor, so every instance holds a schema before any condition can be
     * added.
     */
    final PushNotificationDb_Schema schema;

    /**
     * The connection goes to the base class, and the schema is kept here for the column lookups
     * below.
     */
    public PushNotificationDb_Deleter(OrmaConnection conn, PushNotificationDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the base-class state from the other deleter and reads its schema through getSchema(),
     * so the copy points at the same table description.
     */
    public PushNotificationDb_Deleter(PushNotificationDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a deleter from a relation; the relation is passed to the base class and its own
     * schema is reused, keeping both tied to one table.
     */
    public PushNotificationDb_Deleter(PushNotificationDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone keeps the concrete type and the same schema
     * rather than being built from the connection again.
     */
    @Override
    public PushNotificationDb_Deleter clone() {
        return new PushNotificationDb_Deleter(this);
    }

    /**
     * Returns the schema field unchanged; it is non-null because every constructor assigns it.
     */
    @NonNull
    @Override
    public PushNotificationDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Adds an equality condition on uniqueId, with the argument bound as the operand.
     */
    public PushNotificationDb_Deleter uniqueIdEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "=", uniqueId);
    }

    /**
     * Uses SQL "<>", which matches only rows whose value differs.
     */
    public PushNotificationDb_Deleter uniqueIdNotEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<>", uniqueId);
    }

    /**
     * The leading false asks the base class for IN; the NotIn variants pass true to get NOT IN,
     * while the column and values stay the same.
     */
    public PushNotificationDb_Deleter uniqueIdIn(@NonNull Collection<String> values) {
        return in(false, schema.uniqueId, values);
    }

    public PushNotificationDb_Deleter uniqueIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uniqueId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and forwards it to the collection
     * overload, so both forms build the same condition; being final, it cannot be overridden to
     * behave differently from that overload.
     */
    public final PushNotificationDb_Deleter uniqueIdIn(@NonNull String... values) {
        return uniqueIdIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter uniqueIdNotIn(@NonNull String... values) {
        return uniqueIdNotIn(Arrays.asList(values));
    }

    /**
     * SQLite GLOB uses * and ? as wildcards and is case-sensitive, so uniqueIdGlob("abc*") matches
     * "abcd" but not "ABCD".
     */
    public PushNotificationDb_Deleter uniqueIdGlob(@NonNull String pattern) {
        return where(schema.uniqueId, "GLOB", pattern);
    }

    public PushNotificationDb_Deleter uniqueIdNotGlob(@NonNull String pattern) {
        return where(schema.uniqueId, "NOT GLOB", pattern);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, unlike the GLOB
     * methods above.
     */
    public PushNotificationDb_Deleter uniqueIdLike(@NonNull String pattern) {
        return where(schema.uniqueId, "LIKE", pattern);
    }

    public PushNotificationDb_Deleter uniqueIdNotLike(@NonNull String pattern) {
        return where(schema.uniqueId, "NOT LIKE", pattern);
    }

    /**
     * Ordering conditions compare uniqueId as text, so under byte-wise ordering "10" sorts before
     * "9".
     */
    public PushNotificationDb_Deleter uniqueIdLt(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<", uniqueId);
    }

    public PushNotificationDb_Deleter uniqueIdLe(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<=", uniqueId);
    }

    public PushNotificationDb_Deleter uniqueIdGt(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">", uniqueId);
    }

    public PushNotificationDb_Deleter uniqueIdGe(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">=", uniqueId);
    }

    /**
     * eventType offers the same operators as uniqueId: equality, IN, GLOB, LIKE and ordering.
     */
    public PushNotificationDb_Deleter eventTypeEq(@NonNull String eventType) {
        return where(schema.eventType, "=", eventType);
    }

    public PushNotificationDb_Deleter eventTypeNotEq(@NonNull String eventType) {
        return where(schema.eventType, "<>", eventType);
    }

    public PushNotificationDb_Deleter eventTypeIn(@NonNull Collection<String> values) {
        return in(false, schema.eventType, values);
    }

    /**
     * Passing true selects NOT IN; every other part of the condition matches eventTypeIn.
     */
    public PushNotificationDb_Deleter eventTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.eventType, values);
    }

    public final PushNotificationDb_Deleter eventTypeIn(@NonNull String... values) {
        return eventTypeIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter eventTypeNotIn(@NonNull String... values) {
        return eventTypeNotIn(Arrays.asList(values));
    }

    /**
     * Case-sensitive pattern match; the NotGlob variant inverts it.
     */
    public PushNotificationDb_Deleter eventTypeGlob(@NonNull String pattern) {
        return where(schema.eventType, "GLOB", pattern);
    }

    public PushNotificationDb_Deleter eventTypeNotGlob(@NonNull String pattern) {
        return where(schema.eventType, "NOT GLOB", pattern);
    }

    public PushNotificationDb_Deleter eventTypeLike(@NonNull String pattern) {
        return where(schema.eventType, "LIKE", pattern);
    }

    public PushNotificationDb_Deleter eventTypeNotLike(@NonNull String pattern) {
        return where(schema.eventType, "NOT LIKE", pattern);
    }

    /**
     * Text ordering again, so eventTypeLt("b") also matches "a" and "aZ".
     */
    public PushNotificationDb_Deleter eventTypeLt(@NonNull String eventType) {
        return where(schema.eventType, "<", eventType);
    }

    public PushNotificationDb_Deleter eventTypeLe(@NonNull String eventType) {
        return where(schema.eventType, "<=", eventType);
    }

    public PushNotificationDb_Deleter eventTypeGt(@NonNull String eventType) {
        return where(schema.eventType, ">", eventType);
    }

    public PushNotificationDb_Deleter eventTypeGe(@NonNull String eventType) {
        return where(schema.eventType, ">=", eventType);
    }

    /**
     * The LocalDateTime is turned into a long before it is bound, because conditions on delivered
     * compare against the stored long value.
     */
    public PushNotificationDb_Deleter deliveredEq(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, "=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
    }

    public PushNotificationDb_Deleter deliveredNotEq(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, "<>", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
    }

    /**
     * The in overload that takes a Function1 applies the converter to each element, so every date
     * in the collection is serialized the same way as in deliveredEq.
     */
    public PushNotificationDb_Deleter deliveredIn(@NonNull Collection<LocalDateTime> values) {
        return in(false, schema.delivered, values, new Function1<LocalDateTime, Long>() {
            @Override
            public Long apply(LocalDateTime delivered) {
                return DateTypeAdapters.serializeLocalDateTimeLong(delivered);
            }
        });
    }

    /**
     * Passes true for NOT IN and reuses the same per-element serializer.
     */
    public PushNotificationDb_Deleter deliveredNotIn(@NonNull Collection<LocalDateTime> values) {
        return in(true, schema.delivered, values, new Function1<LocalDateTime, Long>() {
            @Override
            public Long apply(LocalDateTime delivered) {
                return DateTypeAdapters.serializeLocalDateTimeLong(delivered);
            }
        });
    }

    /**
     * The varargs form wraps the dates with Arrays.asList and forwards them, so the converter runs
     * in the collection overload.
     */
    public final PushNotificationDb_Deleter deliveredIn(@NonNull LocalDateTime... values) {
        return deliveredIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter deliveredNotIn(@NonNull LocalDateTime... values) {
        return deliveredNotIn(Arrays.asList(values));
    }

    /**
     * The comparison runs on the serialized long values, so its result follows the order of those
     * numbers.
     */
    public PushNotificationDb_Deleter deliveredLt(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, "<", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
    }

    public PushNotificationDb_Deleter deliveredLe(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, "<=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
    }

    public PushNotificationDb_Deleter deliveredGt(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, ">", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
    }

    public PushNotificationDb_Deleter deliveredGe(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, ">=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
    }

    /**
     * Both bounds are serialized before whereBetween. SQL BETWEEN includes both ends, so a row
     * whose delivered equals either bound matches; if deliveredA serializes to a larger number
     * than deliveredB, no row matches.
     */
    public PushNotificationDb_Deleter deliveredBetween(@NonNull LocalDateTime deliveredA, 
            @NonNull LocalDateTime deliveredB) {
        return whereBetween(schema.delivered, DateTypeAdapters.serializeLocalDateTimeLong(deliveredA), DateTypeAdapters.serializeLocalDateTimeLong(deliveredB));
    }

    /**
     * createdDate follows the same serialize-then-compare pattern as delivered.
     */
    public PushNotificationDb_Deleter createdDateEq(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Deleter createdDateNotEq(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "<>", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
    }

    /**
     * Each date in the collection is serialized by the Function1 before it joins the IN list.
     */
    public PushNotificationDb_Deleter createdDateIn(@NonNull Collection<LocalDateTime> values) {
        return in(false, schema.createdDate, values, new Function1<LocalDateTime, Long>() {
            @Override
            public Long apply(LocalDateTime createdDate) {
                return DateTypeAdapters.serializeLocalDateTimeLong(createdDate);
            }
        });
    }

    /**
     * NOT IN over the serialized dates.
     */
    public PushNotificationDb_Deleter createdDateNotIn(@NonNull Collection<LocalDateTime> values) {
        return in(true, schema.createdDate, values, new Function1<LocalDateTime, Long>() {
            @Override
            public Long apply(LocalDateTime createdDate) {
                return DateTypeAdapters.serializeLocalDateTimeLong(createdDate);
            }
        });
    }

    public final PushNotificationDb_Deleter createdDateIn(@NonNull LocalDateTime... values) {
        return createdDateIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter createdDateNotIn(@NonNull LocalDateTime... values) {
        return createdDateNotIn(Arrays.asList(values));
    }

    /**
     * The comparison is between the serialized long values, exactly as for delivered.
     */
    public PushNotificationDb_Deleter createdDateLt(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "<", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Deleter createdDateLe(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "<=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Deleter createdDateGt(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, ">", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Deleter createdDateGe(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, ">=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
    }

    /**
     * Inclusive on both ends once both bounds are serialized; swapping the bounds so the first is
     * larger matches nothing.
     */
    public PushNotificationDb_Deleter createdDateBetween(@NonNull LocalDateTime createdDateA, 
            @NonNull LocalDateTime createdDateB) {
        return whereBetween(schema.createdDate, DateTypeAdapters.serializeLocalDateTimeLong(createdDateA), DateTypeAdapters.serializeLocalDateTimeLong(createdDateB));
    }

    /**
     * Uses the where overload that takes only a column and an operator string; no value is bound,
     * and the operator text carries its own leading space.
     */
    public PushNotificationDb_Deleter roomIdIsNull() {
        return where(schema.roomId, " IS NULL");
    }

    /**
     * Matches rows that have any roomId, whatever its value.
     */
    public PushNotificationDb_Deleter roomIdIsNotNull() {
        return where(schema.roomId, " IS NOT NULL");
    }

    /**
     * SQL "=" never matches a NULL column, so rows with no roomId survive roomIdEq; roomIdIsNull
     * is the way to reach them.
     */
    public PushNotificationDb_Deleter roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }

    /**
     * A NULL roomId also fails "<>", so roomIdNotEq(5L) leaves rows with no roomId in place.
     */
    public PushNotificationDb_Deleter roomIdNotEq(@NonNull Long roomId) {
        return where(schema.roomId, "<>", roomId);
    }

    /**
     * IN with false; NULL roomIds are not matched by IN, and by SQL rules not by NOT IN either.
     */
    public PushNotificationDb_Deleter roomIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.roomId, values);
    }

    public PushNotificationDb_Deleter roomIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.roomId, values);
    }

    /**
     * The varargs form wraps the boxed Longs with Arrays.asList and forwards them to the
     * collection overload.
     */
    public final PushNotificationDb_Deleter roomIdIn(@NonNull Long... values) {
        return roomIdIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter roomIdNotIn(@NonNull Long... values) {
        return roomIdNotIn(Arrays.asList(values));
    }

    /**
     * Numeric ordering on roomId; NULL rows never satisfy it.
     */
    public PushNotificationDb_Deleter roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public PushNotificationDb_Deleter roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public PushNotificationDb_Deleter roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public PushNotificationDb_Deleter roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    /**
     * Inclusive: roomIdBetween(3L, 5L) matches 3, 4 and 5, and a reversed pair such as (5L, 3L)
     * matches nothing.
     */
    public PushNotificationDb_Deleter roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    /**
     * chatId has the same null tests and numeric operators as roomId.
     */
    public PushNotificationDb_Deleter chatIdIsNull() {
        return where(schema.chatId, " IS NULL");
    }

    public PushNotificationDb_Deleter chatIdIsNotNull() {
        return where(schema.chatId, " IS NOT NULL");
    }

    /**
     * Equality skips NULL chatIds; chatIdIsNull is needed to target them.
     */
    public PushNotificationDb_Deleter chatIdEq(@NonNull Long chatId) {
        return where(schema.chatId, "=", chatId);
    }

    public PushNotificationDb_Deleter chatIdNotEq(@NonNull Long chatId) {
        return where(schema.chatId, "<>", chatId);
    }

    /**
     * IN with false, NOT IN with true; in both cases NULL chatIds are not matched.
     */
    public PushNotificationDb_Deleter chatIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.chatId, values);
    }

    public PushNotificationDb_Deleter chatIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.chatId, values);
    }

    public final PushNotificationDb_Deleter chatIdIn(@NonNull Long... values) {
        return chatIdIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter chatIdNotIn(@NonNull Long... values) {
        return chatIdNotIn(Arrays.asList(values));
    }

    /**
     * Numeric ordering on chatId; NULL rows never satisfy it.
     */
    public PushNotificationDb_Deleter chatIdLt(@NonNull Long chatId) {
        return where(schema.chatId, "<", chatId);
    }

    public PushNotificationDb_Deleter chatIdLe(@NonNull Long chatId) {
        return where(schema.chatId, "<=", chatId);
    }

    public PushNotificationDb_Deleter chatIdGt(@NonNull Long chatId) {
        return where(schema.chatId, ">", chatId);
    }

    public PushNotificationDb_Deleter chatIdGe(@NonNull Long chatId) {
        return where(schema.chatId, ">=", chatId);
    }

    /**
     * Both ends included, so equal bounds match that single chatId.
     */
    public PushNotificationDb_Deleter chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
        return whereBetween(schema.chatId, chatIdA, chatIdB);
    }

    /**
     * profileId repeats the nullable long pattern of roomId and chatId.
     */
    public PushNotificationDb_Deleter profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }

    public PushNotificationDb_Deleter profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    /**
     * "=" skips rows whose profileId is NULL.
     */
    public PushNotificationDb_Deleter profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }

    public PushNotificationDb_Deleter profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * NULL profileIds are not matched by IN, nor by the NOT IN form below.
     */
    public PushNotificationDb_Deleter profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }

    public PushNotificationDb_Deleter profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }

    public final PushNotificationDb_Deleter profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }

    /**
     * Numeric ordering on profileId; NULL rows are never included.
     */
    public PushNotificationDb_Deleter profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public PushNotificationDb_Deleter profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public PushNotificationDb_Deleter profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public PushNotificationDb_Deleter profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Inclusive range over profileId; a first bound larger than the second yields an empty match.
     */
    public PushNotificationDb_Deleter profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }

    /**
     * read takes a primitive boolean, so no null can be passed, and this column has no IS NULL
     * tests.
     */
    public PushNotificationDb_Deleter readEq(boolean read) {
        return where(schema.read, "=", read);
    }

    public PushNotificationDb_Deleter readNotEq(boolean read) {
        return where(schema.read, "<>", read);
    }

    /**
     * The collection form takes boxed Booleans; passing false as the first argument selects IN.
     */
    public PushNotificationDb_Deleter readIn(@NonNull Collection<Boolean> values) {
        return in(false, schema.read, values);
    }

    public PushNotificationDb_Deleter readNotIn(@NonNull Collection<Boolean> values) {
        return in(true, schema.read, values);
    }

    /**
     * The varargs form forwards the wrapped array to the collection overload.
     */
    public final PushNotificationDb_Deleter readIn(@NonNull Boolean... values) {
        return readIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter readNotIn(@NonNull Boolean... values) {
        return readNotIn(Arrays.asList(values));
    }

    /**
     * Ordering operators are offered on read like the other columns, but there is no Between for
     * it.
     */
    public PushNotificationDb_Deleter readLt(boolean read) {
        return where(schema.read, "<", read);
    }

    public PushNotificationDb_Deleter readLe(boolean read) {
        return where(schema.read, "<=", read);
    }

    public PushNotificationDb_Deleter readGt(boolean read) {
        return where(schema.read, ">", read);
    }

    public PushNotificationDb_Deleter readGe(boolean read) {
        return where(schema.read, ">=", read);
    }

    /**
     * uid has equality, set and ordering operators but, unlike uniqueId and eventType, no GLOB or
     * LIKE.
     */
    public PushNotificationDb_Deleter uidEq(@NonNull String uid) {
        return where(schema.uid, "=", uid);
    }

    public PushNotificationDb_Deleter uidNotEq(@NonNull String uid) {
        return where(schema.uid, "<>", uid);
    }

    /**
     * IN over uid; the NotIn overloads pass true for NOT IN.
     */
    public PushNotificationDb_Deleter uidIn(@NonNull Collection<String> values) {
        return in(false, schema.uid, values);
    }

    public PushNotificationDb_Deleter uidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uid, values);
    }

    /**
     * The varargs form wraps the strings with Arrays.asList and forwards them.
     */
    public final PushNotificationDb_Deleter uidIn(@NonNull String... values) {
        return uidIn(Arrays.asList(values));
    }

    public final PushNotificationDb_Deleter uidNotIn(@NonNull String... values) {
        return uidNotIn(Arrays.asList(values));
    }

    /**
     * Text ordering, so uidLt("b") matches "a" and "aa" but not "b".
     */
    public PushNotificationDb_Deleter uidLt(@NonNull String uid) {
        return where(schema.uid, "<", uid);
    }

    public PushNotificationDb_Deleter uidLe(@NonNull String uid) {
        return where(schema.uid, "<=", uid);
    }

    public PushNotificationDb_Deleter uidGt(@NonNull String uid) {
        return where(schema.uid, ">", uid);
    }

    public PushNotificationDb_Deleter uidGe(@NonNull String uid) {
        return where(schema.uid, ">=", uid);
    }
}
