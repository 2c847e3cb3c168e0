/*
 * Builds filtered and ordered queries over PushNotificationDb rows through the Orma library, with
 * one family of condition methods per column plus ascending and descending ordering for each. Each
 * condition or ordering method takes a column from the shared schema field, pairs it with an
 * operator string and the argument, and hands them to the inherited where, in, whereBetween or
 * orderBy; the selector type it returns lets calls be chained. LocalDateTime arguments are first
 * turned into Long values by DateTypeAdapters, so date columns are compared in that stored form.
 * Only roomId, chatId and profileId get null tests and MIN, MAX, SUM and AVG helpers. Those
 * helpers run the selector with one aggregate expression as its only column and read the single
 * result row from a cursor that they close before returning.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDateTime;

/**
 * Typed query builder for PushNotificationDb. Every column reference in the methods below resolves
 * through the schema field, so the column names used in SQL come from that one object.
 */
@SuppressWarnings("all")
public class PushNotificationDb_Selector extends
    Selector<PushNotificationDb, PushNotificationDb_Selector> {
  /**
   * Column definitions used by every condition, ordering and aggregate method. It is final and set
   * once by whichever constructor ran, so all chained calls on this selector see the same schema.
   */
  final PushNotificationDb_Schema schema;

  /**
   * Starts a selector on the given connection. The schema passed in is the only source of column
   * definitions for the methods below.
   */
  public PushNotificationDb_Selector(OrmaConnection conn, PushNotificationDb_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone. It takes the schema from the source through getSchema() rather
   * than the field, so a subclass overriding getSchema() would decide which schema the copy uses.
   */
  public PushNotificationDb_Selector(PushNotificationDb_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Builds a selector from a relation and takes the relation's schema, so conditions written here
   * refer to the same columns as the relation.
   */
  public PushNotificationDb_Selector(PushNotificationDb_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Goes through the copy constructor, so the copy gets the same connection handling and schema as
   * this selector.
   */
  @Override
  public PushNotificationDb_Selector clone() {
    return new PushNotificationDb_Selector(this);
  }

  @NonNull
  @Override
  public PushNotificationDb_Schema getSchema() {
    return schema;
  }

  /**
   * Exact string match. Rows whose uniqueId is NULL never satisfy SQL "=", nor "<>" in the next
   * method.
   */
  public PushNotificationDb_Selector uniqueIdEq(@NonNull String uniqueId) {
    return where(schema.uniqueId, "=", uniqueId);
  }

  public PushNotificationDb_Selector uniqueIdNotEq(@NonNull String uniqueId) {
    return where(schema.uniqueId, "<>", uniqueId);
  }

  /**
   * Passing false to in builds a membership test; the NotIn variant below passes true to negate
   * it. Both take the strings as they are, with no conversion.
   */
  public PushNotificationDb_Selector uniqueIdIn(@NonNull Collection<String> values) {
    return in(false, schema.uniqueId, values);
  }

  public PushNotificationDb_Selector uniqueIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.uniqueId, values);
  }

  /**
   * Varargs convenience. Arrays.asList wraps the array, so uniqueIdIn("a", "b") ends in the same
   * call as uniqueIdIn(Arrays.asList("a", "b")).
   */
  public final PushNotificationDb_Selector uniqueIdIn(@NonNull String ... values) {
    return uniqueIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector uniqueIdNotIn(@NonNull String ... values) {
    return uniqueIdNotIn(Arrays.asList(values));
  }

  /**
   * SQLite GLOB is case-sensitive and uses * and ? as wildcards. For example, "abc*" matches
   * "abcd" but not "ABCd".
   */
  public PushNotificationDb_Selector uniqueIdGlob(@NonNull String value) {
    return where(schema.uniqueId, "GLOB", value);
  }

  public PushNotificationDb_Selector uniqueIdNotGlob(@NonNull String value) {
    return where(schema.uniqueId, "NOT GLOB", value);
  }

  /**
   * SQLite LIKE uses % and _ as wildcards and by default ignores case for ASCII letters. For
   * example, "abc%" matches both "abcd" and "ABCd".
   */
  public PushNotificationDb_Selector uniqueIdLike(@NonNull String value) {
    return where(schema.uniqueId, "LIKE", value);
  }

  public PushNotificationDb_Selector uniqueIdNotLike(@NonNull String value) {
    return where(schema.uniqueId, "NOT LIKE", value);
  }


  /**
   * Ordering on a text column compares strings, not numbers. For example, "10" sorts before "9",
   * so uniqueIdLt("9") also matches "10".
   */
  public PushNotificationDb_Selector uniqueIdLt(@NonNull String uniqueId) {
    return where(schema.uniqueId, "<", uniqueId);
  }

  public PushNotificationDb_Selector uniqueIdLe(@NonNull String uniqueId) {
    return where(schema.uniqueId, "<=", uniqueId);
  }

  public PushNotificationDb_Selector uniqueIdGt(@NonNull String uniqueId) {
    return where(schema.uniqueId, ">", uniqueId);
  }

  public PushNotificationDb_Selector uniqueIdGe(@NonNull String uniqueId) {
    return where(schema.uniqueId, ">=", uniqueId);
  }

  /**
   * The eventType conditions mirror the uniqueId ones: the String goes to the database unchanged,
   * and the pattern methods follow SQLite GLOB and LIKE rules.
   */
  public PushNotificationDb_Selector eventTypeEq(@NonNull String eventType) {
    return where(schema.eventType, "=", eventType);
  }

  public PushNotificationDb_Selector eventTypeNotEq(@NonNull String eventType) {
    return where(schema.eventType, "<>", eventType);
  }

  public PushNotificationDb_Selector eventTypeIn(@NonNull Collection<String> values) {
    return in(false, schema.eventType, values);
  }

  public PushNotificationDb_Selector eventTypeNotIn(@NonNull Collection<String> values) {
    return in(true, schema.eventType, values);
  }

  public final PushNotificationDb_Selector eventTypeIn(@NonNull String ... values) {
    return eventTypeIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector eventTypeNotIn(@NonNull String ... values) {
    return eventTypeNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Selector eventTypeGlob(@NonNull String value) {
    return where(schema.eventType, "GLOB", value);
  }

  public PushNotificationDb_Selector eventTypeNotGlob(@NonNull String value) {
    return where(schema.eventType, "NOT GLOB", value);
  }

  public PushNotificationDb_Selector eventTypeLike(@NonNull String value) {
    return where(schema.eventType, "LIKE", value);
  }

  public PushNotificationDb_Selector eventTypeNotLike(@NonNull String value) {
    return where(schema.eventType, "NOT LIKE", value);
  }


  /**
   * String comparison again: the result follows the column's collation, not any meaning the event
   * type strings may carry.
   */
  public PushNotificationDb_Selector eventTypeLt(@NonNull String eventType) {
    return where(schema.eventType, "<", eventType);
  }

  public PushNotificationDb_Selector eventTypeLe(@NonNull String eventType) {
    return where(schema.eventType, "<=", eventType);
  }

  public PushNotificationDb_Selector eventTypeGt(@NonNull String eventType) {
    return where(schema.eventType, ">", eventType);
  }

  public PushNotificationDb_Selector eventTypeGe(@NonNull String eventType) {
    return where(schema.eventType, ">=", eventType);
  }

  /**
   * The LocalDateTime is serialized to a Long before binding, so the match is against the stored
   * long value. Two times that serialize to the same Long count as equal here.
   */
  public PushNotificationDb_Selector deliveredEq(@NonNull LocalDateTime delivered) {
    return where(schema.delivered, "=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Selector deliveredNotEq(@NonNull LocalDateTime delivered) {
    return where(schema.delivered, "<>", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  /**
   * Passing a converter lets each element of the collection be serialized to Long before it is
   * bound. Without it, LocalDateTime objects would reach the query in place of the stored form.
   */
  public PushNotificationDb_Selector deliveredIn(@NonNull Collection<LocalDateTime> values) {
    return in(false, schema.delivered, values,
        new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime value) {
        return DateTypeAdapters.serializeLocalDateTimeLong(value);
      }
    });
  }

  public PushNotificationDb_Selector deliveredNotIn(@NonNull Collection<LocalDateTime> values) {
    return in(true, schema.delivered, values,
        new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime value) {
        return DateTypeAdapters.serializeLocalDateTimeLong(value);
      }
    });
  }

  /**
   * Varargs form. It funnels through the collection overload, so the per-element conversion above
   * still applies.
   */
  public final PushNotificationDb_Selector deliveredIn(@NonNull LocalDateTime ... values) {
    return deliveredIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector deliveredNotIn(@NonNull LocalDateTime ... values) {
    return deliveredNotIn(Arrays.asList(values));
  }


  /**
   * The range test is done on the serialized Long values, so "earlier than" here means "smaller
   * stored value".
   */
  public PushNotificationDb_Selector deliveredLt(@NonNull LocalDateTime delivered) {
    return where(schema.delivered, "<", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Selector deliveredLe(@NonNull LocalDateTime delivered) {
    return where(schema.delivered, "<=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Selector deliveredGt(@NonNull LocalDateTime delivered) {
    return where(schema.delivered, ">", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Selector deliveredGe(@NonNull LocalDateTime delivered) {
    return where(schema.delivered, ">=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  /**
   * Both bounds go through the same serializer. deliveredA is passed first and deliveredB second,
   * in the order the caller gave them.
   */
  public PushNotificationDb_Selector deliveredBetween(@NonNull LocalDateTime deliveredA, @NonNull LocalDateTime deliveredB) {
    return whereBetween(schema.delivered, DateTypeAdapters.serializeLocalDateTimeLong(deliveredA), DateTypeAdapters.serializeLocalDateTimeLong(deliveredB));
  }

  /**
   * The createdDate conditions follow the delivered ones exactly: every LocalDateTime argument is
   * serialized to Long before it reaches the query.
   */
  public PushNotificationDb_Selector createdDateEq(@NonNull LocalDateTime createdDate) {
    return where(schema.createdDate, "=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Selector createdDateNotEq(@NonNull LocalDateTime createdDate) {
    return where(schema.createdDate, "<>", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  /**
   * The converter serializes each element, as in deliveredIn, so membership is checked against
   * stored long values.
   */
  public PushNotificationDb_Selector createdDateIn(@NonNull Collection<LocalDateTime> values) {
    return in(false, schema.createdDate, values,
        new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime value) {
        return DateTypeAdapters.serializeLocalDateTimeLong(value);
      }
    });
  }

  public PushNotificationDb_Selector createdDateNotIn(@NonNull Collection<LocalDateTime> values) {
    return in(true, schema.createdDate, values,
        new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime value) {
        return DateTypeAdapters.serializeLocalDateTimeLong(value);
      }
    });
  }

  public final PushNotificationDb_Selector createdDateIn(@NonNull LocalDateTime ... values) {
    return createdDateIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector createdDateNotIn(@NonNull LocalDateTime ... values) {
    return createdDateNotIn(Arrays.asList(values));
  }


  public PushNotificationDb_Selector createdDateLt(@NonNull LocalDateTime createdDate) {
    return where(schema.createdDate, "<", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Selector createdDateLe(@NonNull LocalDateTime createdDate) {
    return where(schema.createdDate, "<=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Selector createdDateGt(@NonNull LocalDateTime createdDate) {
    return where(schema.createdDate, ">", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Selector createdDateGe(@NonNull LocalDateTime createdDate) {
    return where(schema.createdDate, ">=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  /**
   * As with deliveredBetween, both endpoints are serialized and passed to whereBetween in argument
   * order.
   */
  public PushNotificationDb_Selector createdDateBetween(@NonNull LocalDateTime createdDateA, @NonNull LocalDateTime createdDateB) {
    return whereBetween(schema.createdDate, DateTypeAdapters.serializeLocalDateTimeLong(createdDateA), DateTypeAdapters.serializeLocalDateTimeLong(createdDateB));
  }

  /**
   * The operator text carries the whole test and no value is bound. This is the way to find rows
   * with no roomId, because SQL "=" never matches NULL.
   */
  public PushNotificationDb_Selector roomIdIsNull() {
    return where(schema.roomId, " IS NULL");
  }

  public PushNotificationDb_Selector roomIdIsNotNull() {
    return where(schema.roomId, " IS NOT NULL");
  }

  public PushNotificationDb_Selector roomIdEq(@NonNull Long roomId) {
    return where(schema.roomId, "=", roomId);
  }

  public PushNotificationDb_Selector roomIdNotEq(@NonNull Long roomId) {
    return where(schema.roomId, "<>", roomId);
  }

  /**
   * The Long values are bound as given. Rows with a NULL roomId are excluded by IN and, under SQL
   * rules, by NOT IN as well.
   */
  public PushNotificationDb_Selector roomIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.roomId, values);
  }

  public PushNotificationDb_Selector roomIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.roomId, values);
  }

  public final PushNotificationDb_Selector roomIdIn(@NonNull Long ... values) {
    return roomIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector roomIdNotIn(@NonNull Long ... values) {
    return roomIdNotIn(Arrays.asList(values));
  }


  public PushNotificationDb_Selector roomIdLt(@NonNull Long roomId) {
    return where(schema.roomId, "<", roomId);
  }

  public PushNotificationDb_Selector roomIdLe(@NonNull Long roomId) {
    return where(schema.roomId, "<=", roomId);
  }

  public PushNotificationDb_Selector roomIdGt(@NonNull Long roomId) {
    return where(schema.roomId, ">", roomId);
  }

  public PushNotificationDb_Selector roomIdGe(@NonNull Long roomId) {
    return where(schema.roomId, ">=", roomId);
  }

  /**
   * Numeric range on roomId. roomIdA is the first bound and roomIdB the second, passed unchanged.
   */
  public PushNotificationDb_Selector roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
    return whereBetween(schema.roomId, roomIdA, roomIdB);
  }

  /**
   * chatId, like roomId, has separate null tests because the comparison operators below never
   * match NULL.
   */
  public PushNotificationDb_Selector chatIdIsNull() {
    return where(schema.chatId, " IS NULL");
  }

  public PushNotificationDb_Selector chatIdIsNotNull() {
    return where(schema.chatId, " IS NOT NULL");
  }

  /**
   * Plain numeric equality on chatId. The value is bound without conversion.
   */
  public PushNotificationDb_Selector chatIdEq(@NonNull Long chatId) {
    return where(schema.chatId, "=", chatId);
  }

  public PushNotificationDb_Selector chatIdNotEq(@NonNull Long chatId) {
    return where(schema.chatId, "<>", chatId);
  }

  public PushNotificationDb_Selector chatIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.chatId, values);
  }

  public PushNotificationDb_Selector chatIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.chatId, values);
  }

  public final PushNotificationDb_Selector chatIdIn(@NonNull Long ... values) {
    return chatIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector chatIdNotIn(@NonNull Long ... values) {
    return chatIdNotIn(Arrays.asList(values));
  }


  public PushNotificationDb_Selector chatIdLt(@NonNull Long chatId) {
    return where(schema.chatId, "<", chatId);
  }

  public PushNotificationDb_Selector chatIdLe(@NonNull Long chatId) {
    return where(schema.chatId, "<=", chatId);
  }

  public PushNotificationDb_Selector chatIdGt(@NonNull Long chatId) {
    return where(schema.chatId, ">", chatId);
  }

  public PushNotificationDb_Selector chatIdGe(@NonNull Long chatId) {
    return where(schema.chatId, ">=", chatId);
  }

  /**
   * Numeric range on chatId. The bounds are passed in argument order.
   */
  public PushNotificationDb_Selector chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
    return whereBetween(schema.chatId, chatIdA, chatIdB);
  }

  /**
   * profileId also has null tests. Together with roomId and chatId, these are the only columns in
   * this selector that offer them.
   */
  public PushNotificationDb_Selector profileIdIsNull() {
    return where(schema.profileId, " IS NULL");
  }

  public PushNotificationDb_Selector profileIdIsNotNull() {
    return where(schema.profileId, " IS NOT NULL");
  }

  /**
   * Numeric equality on profileId. NULL rows are not matched.
   */
  public PushNotificationDb_Selector profileIdEq(@NonNull Long profileId) {
    return where(schema.profileId, "=", profileId);
  }

  public PushNotificationDb_Selector profileIdNotEq(@NonNull Long profileId) {
    return where(schema.profileId, "<>", profileId);
  }

  public PushNotificationDb_Selector profileIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.profileId, values);
  }

  public PushNotificationDb_Selector profileIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.profileId, values);
  }

  public final PushNotificationDb_Selector profileIdIn(@NonNull Long ... values) {
    return profileIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector profileIdNotIn(@NonNull Long ... values) {
    return profileIdNotIn(Arrays.asList(values));
  }


  public PushNotificationDb_Selector profileIdLt(@NonNull Long profileId) {
    return where(schema.profileId, "<", profileId);
  }

  public PushNotificationDb_Selector profileIdLe(@NonNull Long profileId) {
    return where(schema.profileId, "<=", profileId);
  }

  public PushNotificationDb_Selector profileIdGt(@NonNull Long profileId) {
    return where(schema.profileId, ">", profileId);
  }

  public PushNotificationDb_Selector profileIdGe(@NonNull Long profileId) {
    return where(schema.profileId, ">=", profileId);
  }

  /**
   * Numeric range on profileId. The bounds are passed unchanged and in order.
   */
  public PushNotificationDb_Selector profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
    return whereBetween(schema.profileId, profileIdA, profileIdB);
  }

  /**
   * Takes a primitive boolean, so null cannot be asked for. The value is bound directly, and the
   * match depends on how the column stores it.
   */
  public PushNotificationDb_Selector readEq(boolean read) {
    return where(schema.read, "=", read);
  }

  public PushNotificationDb_Selector readNotEq(boolean read) {
    return where(schema.read, "<>", read);
  }

  /**
   * The collection holds boxed Booleans, so the varargs form below takes Boolean... rather than
   * boolean....
   */
  public PushNotificationDb_Selector readIn(@NonNull Collection<Boolean> values) {
    return in(false, schema.read, values);
  }

  public PushNotificationDb_Selector readNotIn(@NonNull Collection<Boolean> values) {
    return in(true, schema.read, values);
  }

  public final PushNotificationDb_Selector readIn(@NonNull Boolean ... values) {
    return readIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector readNotIn(@NonNull Boolean ... values) {
    return readNotIn(Arrays.asList(values));
  }


  /**
   * Ordering tests on a boolean column are offered like those on other columns. Their result
   * depends on the stored encoding of read.
   */
  public PushNotificationDb_Selector readLt(boolean read) {
    return where(schema.read, "<", read);
  }

  public PushNotificationDb_Selector readLe(boolean read) {
    return where(schema.read, "<=", read);
  }

  public PushNotificationDb_Selector readGt(boolean read) {
    return where(schema.read, ">", read);
  }

  public PushNotificationDb_Selector readGe(boolean read) {
    return where(schema.read, ">=", read);
  }

  /**
   * The uid conditions are plain string comparisons. Unlike uniqueId and eventType, this column
   * has no GLOB or LIKE helpers.
   */
  public PushNotificationDb_Selector uidEq(@NonNull String uid) {
    return where(schema.uid, "=", uid);
  }

  public PushNotificationDb_Selector uidNotEq(@NonNull String uid) {
    return where(schema.uid, "<>", uid);
  }

  public PushNotificationDb_Selector uidIn(@NonNull Collection<String> values) {
    return in(false, schema.uid, values);
  }

  public PushNotificationDb_Selector uidNotIn(@NonNull Collection<String> values) {
    return in(true, schema.uid, values);
  }

  public final PushNotificationDb_Selector uidIn(@NonNull String ... values) {
    return uidIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Selector uidNotIn(@NonNull String ... values) {
    return uidNotIn(Arrays.asList(values));
  }


  public PushNotificationDb_Selector uidLt(@NonNull String uid) {
    return where(schema.uid, "<", uid);
  }

  public PushNotificationDb_Selector uidLe(@NonNull String uid) {
    return where(schema.uid, "<=", uid);
  }

  public PushNotificationDb_Selector uidGt(@NonNull String uid) {
    return where(schema.uid, ">", uid);
  }

  public PushNotificationDb_Selector uidGe(@NonNull String uid) {
    return where(schema.uid, ">=", uid);
  }

  /**
   * Each orderBy call adds one sort term. Chaining two of them sorts by the first term and breaks
   * ties with the second.
   */
  public PushNotificationDb_Selector orderByUniqueIdAsc() {
    return orderBy(schema.uniqueId.orderInAscending());
  }

  public PushNotificationDb_Selector orderByUniqueIdDesc() {
    return orderBy(schema.uniqueId.orderInDescending());
  }

  public PushNotificationDb_Selector orderByEventTypeAsc() {
    return orderBy(schema.eventType.orderInAscending());
  }

  public PushNotificationDb_Selector orderByEventTypeDesc() {
    return orderBy(schema.eventType.orderInDescending());
  }

  /**
   * Sorting on delivered uses the stored Long values, so rows come out in the order of their
   * serialized times.
   */
  public PushNotificationDb_Selector orderByDeliveredAsc() {
    return orderBy(schema.delivered.orderInAscending());
  }

  public PushNotificationDb_Selector orderByDeliveredDesc() {
    return orderBy(schema.delivered.orderInDescending());
  }

  public PushNotificationDb_Selector orderByCreatedDateAsc() {
    return orderBy(schema.createdDate.orderInAscending());
  }

  public PushNotificationDb_Selector orderByCreatedDateDesc() {
    return orderBy(schema.createdDate.orderInDescending());
  }

  public PushNotificationDb_Selector orderByRoomIdAsc() {
    return orderBy(schema.roomId.orderInAscending());
  }

  public PushNotificationDb_Selector orderByRoomIdDesc() {
    return orderBy(schema.roomId.orderInDescending());
  }

  public PushNotificationDb_Selector orderByChatIdAsc() {
    return orderBy(schema.chatId.orderInAscending());
  }

  public PushNotificationDb_Selector orderByChatIdDesc() {
    return orderBy(schema.chatId.orderInDescending());
  }

  public PushNotificationDb_Selector orderByProfileIdAsc() {
    return orderBy(schema.profileId.orderInAscending());
  }

  public PushNotificationDb_Selector orderByProfileIdDesc() {
    return orderBy(schema.profileId.orderInDescending());
  }

  /**
   * Sorting on read orders rows by the stored boolean encoding.
   */
  public PushNotificationDb_Selector orderByReadAsc() {
    return orderBy(schema.read.orderInAscending());
  }

  public PushNotificationDb_Selector orderByReadDesc() {
    return orderBy(schema.read.orderInDescending());
  }

  public PushNotificationDb_Selector orderByUidAsc() {
    return orderBy(schema.uid.orderInAscending());
  }

  public PushNotificationDb_Selector orderByUidDesc() {
    return orderBy(schema.uid.orderInDescending());
  }

  /**
   * Returns null when no row matches or every matching roomId is NULL, because SQL MIN then yields
   * NULL. For example, with roomId values 3, 7 and NULL the result is 3.
   */
  @Nullable
  public Long minByRoomId() {
    Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MIN"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      // An aggregate query with no GROUP BY returns exactly one row, so the return value of
      // moveToFirst is not checked.
      cursor.moveToFirst();
      // The isNull check must come first, because reading a NULL cell as a number would not give
      // null. MIN and MAX read through the column's own getFromCursor, so the value keeps the
      // column's type.
      return cursor.isNull(0) ? null : schema.roomId.getFromCursor(conn, cursor, 0);
    } finally {
      // Closing in finally releases the cursor even if reading the value throws.
      cursor.close();
    }
  }

  /**
   * Same pattern as minByRoomId. With roomId values 3, 7 and NULL, MAX gives 7.
   */
  @Nullable
  public Long maxByRoomId() {
    Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("MAX"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.roomId.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * SUM is read with getLong, not through the column. With values 3, 7 and NULL the result is 10.
   * SQLite's SUM raises an error on integer overflow rather than wrapping around.
   */
  @Nullable
  public Long sumByRoomId() {
    Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("SUM"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * AVG is read with getDouble because it yields a floating value, and NULLs are ignored. With
   * values 3, 7 and NULL the result is 5.0, not 3.33.
   */
  @Nullable
  public Double avgByRoomId() {
    Cursor cursor = executeWithColumns(schema.roomId.buildCallExpr("AVG"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Same min pattern applied to chatId. It gives null when there are no matches or only NULL
   * values.
   */
  @Nullable
  public Long minByChatId() {
    Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("MIN"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.chatId.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Largest chatId among the matched rows, read back through the column. It gives null if there is
   * nothing to aggregate.
   */
  @Nullable
  public Long maxByChatId() {
    Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("MAX"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.chatId.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Total of the matching chatId values as a long. NULL cells do not count, and null is returned
   * only when no non-NULL value exists.
   */
  @Nullable
  public Long sumByChatId() {
    Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("SUM"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Mean of the non-NULL chatId values as a double. For example, chatIds 2 and 5 give 3.5.
   */
  @Nullable
  public Double avgByChatId() {
    Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("AVG"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Same min pattern applied to profileId. It returns null when no row matches or all values are
   * NULL.
   */
  @Nullable
  public Long minByProfileId() {
    Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MIN"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.profileId.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Largest matching profileId, read through the column's getFromCursor, with the same null rule.
   */
  @Nullable
  public Long maxByProfileId() {
    Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MAX"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.profileId.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Sum of the profileId values, read with getLong. For example, ids 4 and 6 give 10.
   */
  @Nullable
  public Long sumByProfileId() {
    Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("SUM"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Average of the profileId values as a double. For example, ids 4 and 5 give 4.5. The cursor is
   * closed in finally, as in the other aggregates.
   */
  @Nullable
  public Double avgByProfileId() {
    Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("AVG"));
    //noinspection TryFinallyCanBeTryWithResources
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }
}
