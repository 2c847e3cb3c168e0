/*
 * Builds and runs filtered, ordered queries over cached ChatMessageDb rows with the Orma query
 * builder, where each filter or ordering call returns a selector so calls can be chained before
 * the base class runs the query. Filters on type and localId turn their domain values into strings
 * with MessageTypeConverter and UuidStaticTypeAdapter before binding, so the database compares
 * those serialized forms. Every column reference comes from the one schema object held in the
 * field, and the copy constructors pass it on. The aggregate methods at the end each run one MIN,
 * MAX, SUM or AVG expression over the current selection, read the single value from column 0, map
 * SQL NULL to a Java null and close the cursor in a finally block.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.MessageTypeConverter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatMessageType;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for ChatMessageDb rows; passing itself as the second type argument is what lets
 * the inherited helpers such as where, in, whereBetween and orderBy hand back this subclass, as
 * every return statement below relies on, so chains keep access to the column methods.
 */
public class ChatMessageDb_Selector extends  Selector<ChatMessageDb, ChatMessageDb_Selector> {
  /**
   * Column definitions used by every filter, ordering and aggregate; set once in each constructor
   * and handed to copies, so a clone resolves columns through the same schema object.
   */
  final ChatMessageDb_Schema schema;

  /**
   * Starts a new selection on the given connection; the base class keeps conn, which the MIN and
   * MAX readers later pass to getFromCursor.
   */
  public ChatMessageDb_Selector(OrmaConnection conn, ChatMessageDb_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone: the base class receives the other selector and the schema
   * reference is taken from it, so both selectors resolve columns identically.
   */
  public ChatMessageDb_Selector(ChatMessageDb_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Builds a selector from a relation and takes the relation's schema, so column objects match the
   * ones the relation already uses.
   */
  public ChatMessageDb_Selector(ChatMessageDb_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public ChatMessageDb_Selector clone() {
    // Going through the copy constructor lets the covariant return type give callers a
    // ChatMessageDb_Selector instead of the base type.
    return new ChatMessageDb_Selector(this);
  }

  @Override
  @NonNull
  public ChatMessageDb_Schema getSchema() {
    return schema;
  }

  /**
   * Uses the where form with no bound value, and the token carries its own leading space; IS NULL
   * is needed because a comparison with NULL never matches in SQL.
   */
  public ChatMessageDb_Selector idIsNull() {
    return where(schema.id, " IS NULL");
  }

  public ChatMessageDb_Selector idIsNotNull() {
    return where(schema.id, " IS NOT NULL");
  }

  /**
   * Binds id as a parameter; chaining chatIdEq(3L).idEq(7L) adds both conditions to the selector
   * that is returned.
   */
  public ChatMessageDb_Selector idEq(@NonNull Long id) {
    return where(schema.id, "=", id);
  }

  /**
   * Under SQL three-valued logic a row whose id is NULL is neither equal nor unequal to the
   * argument, so such rows are left out; add idIsNull() to reach them.
   */
  public ChatMessageDb_Selector idNotEq(@NonNull Long id) {
    return where(schema.id, "<>", id);
  }

  /**
   * Passing false to in builds an IN list from the collection; the true variant below negates it
   * to NOT IN, and NULL ids match neither.
   */
  public ChatMessageDb_Selector idIn(@NonNull Collection<Long> values) {
    return in(false, schema.id, values);
  }

  public ChatMessageDb_Selector idNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.id, values);
  }

  /**
   * Varargs form: Arrays.asList wraps the array without copying and delegates to the collection
   * overload, so idIn(1L, 2L, 3L) and idIn(Arrays.asList(1L, 2L, 3L)) build the same condition.
   */
  public final ChatMessageDb_Selector idIn(@NonNull Long... values) {
    return idIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Selector idNotIn(@NonNull Long... values) {
    return idNotIn(Arrays.asList(values));
  }

  public ChatMessageDb_Selector idLt(@NonNull Long id) {
    return where(schema.id, "<", id);
  }

  public ChatMessageDb_Selector idLe(@NonNull Long id) {
    return where(schema.id, "<=", id);
  }

  public ChatMessageDb_Selector idGt(@NonNull Long id) {
    return where(schema.id, ">", id);
  }

  public ChatMessageDb_Selector idGe(@NonNull Long id) {
    return where(schema.id, ">=", id);
  }

  /**
   * SQL BETWEEN includes both ends, so idBetween(5L, 10L) keeps ids 5 through 10; if idA is
   * greater than idB no row matches.
   */
  public ChatMessageDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
    return whereBetween(schema.id, idA, idB);
  }

  /**
   * Same operator set as the id filters, applied to chatId; unlike id and uid, this column gets no
   * IS NULL helpers here.
   */
  public ChatMessageDb_Selector chatIdEq(@NonNull Long chatId) {
    return where(schema.chatId, "=", chatId);
  }

  public ChatMessageDb_Selector chatIdNotEq(@NonNull Long chatId) {
    return where(schema.chatId, "<>", chatId);
  }

  public ChatMessageDb_Selector chatIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.chatId, values);
  }

  public ChatMessageDb_Selector chatIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.chatId, values);
  }

  public final ChatMessageDb_Selector chatIdIn(@NonNull Long... values) {
    return chatIdIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Selector chatIdNotIn(@NonNull Long... values) {
    return chatIdNotIn(Arrays.asList(values));
  }

  public ChatMessageDb_Selector chatIdLt(@NonNull Long chatId) {
    return where(schema.chatId, "<", chatId);
  }

  public ChatMessageDb_Selector chatIdLe(@NonNull Long chatId) {
    return where(schema.chatId, "<=", chatId);
  }

  public ChatMessageDb_Selector chatIdGt(@NonNull Long chatId) {
    return where(schema.chatId, ">", chatId);
  }

  public ChatMessageDb_Selector chatIdGe(@NonNull Long chatId) {
    return where(schema.chatId, ">=", chatId);
  }

  public ChatMessageDb_Selector chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
    return whereBetween(schema.chatId, chatIdA, chatIdB);
  }

  public ChatMessageDb_Selector typeEq(@NonNull ChatMessageType type) {
    // The enum becomes its stored string through MessageTypeConverter.serialize before binding, so
    // the match is made on that string, not on the Java enum.
    return where(schema.type, "=", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Selector typeNotEq(@NonNull ChatMessageType type) {
    return where(schema.type, "<>", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Selector typeIn(@NonNull Collection<ChatMessageType> values) {
    // The Function1 is handed to in so each element goes through the same serializer as typeEq,
    // keeping IN lists consistent with single-value matches.
    return in(false, schema.type, values, new Function1<ChatMessageType, String>() {
      @Override
      public String apply(ChatMessageType value) {
        return MessageTypeConverter.serialize(value);
      }
    });
  }

  public ChatMessageDb_Selector typeNotIn(@NonNull Collection<ChatMessageType> values) {
    return in(true, schema.type, values, new Function1<ChatMessageType, String>() {
      @Override
      public String apply(ChatMessageType value) {
        return MessageTypeConverter.serialize(value);
      }
    });
  }

  public final ChatMessageDb_Selector typeIn(@NonNull ChatMessageType... values) {
    return typeIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Selector typeNotIn(@NonNull ChatMessageType... values) {
    return typeNotIn(Arrays.asList(values));
  }

  /**
   * Range tests compare against the serialized string, so which types fall below a bound depends
   * on how those stored values sort in the database, not on the enum's declaration order.
   */
  public ChatMessageDb_Selector typeLt(@NonNull ChatMessageType type) {
    return where(schema.type, "<", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Selector typeLe(@NonNull ChatMessageType type) {
    return where(schema.type, "<=", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Selector typeGt(@NonNull ChatMessageType type) {
    return where(schema.type, ">", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Selector typeGe(@NonNull ChatMessageType type) {
    return where(schema.type, ">=", MessageTypeConverter.serialize(type));
  }

  /**
   * The Boolean flag is bound as given; deletedEq(false) leaves out rows whose deleted value is
   * NULL, since NULL equals nothing.
   */
  public ChatMessageDb_Selector deletedEq(@NonNull Boolean deleted) {
    return where(schema.deleted, "=", deleted);
  }

  public ChatMessageDb_Selector deletedNotEq(@NonNull Boolean deleted) {
    return where(schema.deleted, "<>", deleted);
  }

  public ChatMessageDb_Selector deletedIn(@NonNull Collection<Boolean> values) {
    // deletedIn(true, false) covers both flag values yet still drops rows with a NULL deleted
    // value, because IN never matches NULL.
    return in(false, schema.deleted, values);
  }

  public ChatMessageDb_Selector deletedNotIn(@NonNull Collection<Boolean> values) {
    return in(true, schema.deleted, values);
  }

  public final ChatMessageDb_Selector deletedIn(@NonNull Boolean... values) {
    return deletedIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Selector deletedNotIn(@NonNull Boolean... values) {
    return deletedNotIn(Arrays.asList(values));
  }

  public ChatMessageDb_Selector deletedLt(@NonNull Boolean deleted) {
    return where(schema.deleted, "<", deleted);
  }

  public ChatMessageDb_Selector deletedLe(@NonNull Boolean deleted) {
    return where(schema.deleted, "<=", deleted);
  }

  public ChatMessageDb_Selector deletedGt(@NonNull Boolean deleted) {
    return where(schema.deleted, ">", deleted);
  }

  public ChatMessageDb_Selector deletedGe(@NonNull Boolean deleted) {
    return where(schema.deleted, ">=", deleted);
  }

  /**
   * uid has IS NULL helpers because the <>, NOT IN, NOT GLOB and NOT LIKE filters below never
   * match rows whose uid is NULL.
   */
  public ChatMessageDb_Selector uidIsNull() {
    return where(schema.uid, " IS NULL");
  }

  public ChatMessageDb_Selector uidIsNotNull() {
    return where(schema.uid, " IS NOT NULL");
  }

  public ChatMessageDb_Selector uidEq(@NonNull String uid) {
    return where(schema.uid, "=", uid);
  }

  public ChatMessageDb_Selector uidNotEq(@NonNull String uid) {
    return where(schema.uid, "<>", uid);
  }

  public ChatMessageDb_Selector uidIn(@NonNull Collection<String> values) {
    return in(false, schema.uid, values);
  }

  public ChatMessageDb_Selector uidNotIn(@NonNull Collection<String> values) {
    return in(true, schema.uid, values);
  }

  public final ChatMessageDb_Selector uidIn(@NonNull String... values) {
    return uidIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Selector uidNotIn(@NonNull String... values) {
    return uidNotIn(Arrays.asList(values));
  }

  /**
   * GLOB uses SQLite's case-sensitive * and ? wildcards, so uidGlob("ab*") matches "abc" but not
   * "ABc"; the pattern is bound as a parameter.
   */
  public ChatMessageDb_Selector uidGlob(@NonNull String uid) {
    return where(schema.uid, "GLOB", uid);
  }

  public ChatMessageDb_Selector uidNotGlob(@NonNull String uid) {
    return where(schema.uid, "NOT GLOB", uid);
  }

  /**
   * LIKE uses % and _ wildcards and, under SQLite's default settings, ignores ASCII case, so
   * uidLike("ab%") also matches "ABc".
   */
  public ChatMessageDb_Selector uidLike(@NonNull String uid) {
    return where(schema.uid, "LIKE", uid);
  }

  public ChatMessageDb_Selector uidNotLike(@NonNull String uid) {
    return where(schema.uid, "NOT LIKE", uid);
  }

  /**
   * String ranges follow the column's collation; under SQLite's default binary collation "B" sorts
   * before "a", so uidLt("a") includes "B".
   */
  public ChatMessageDb_Selector uidLt(@NonNull String uid) {
    return where(schema.uid, "<", uid);
  }

  public ChatMessageDb_Selector uidLe(@NonNull String uid) {
    return where(schema.uid, "<=", uid);
  }

  public ChatMessageDb_Selector uidGt(@NonNull String uid) {
    return where(schema.uid, ">", uid);
  }

  public ChatMessageDb_Selector uidGe(@NonNull String uid) {
    return where(schema.uid, ">=", uid);
  }

  public ChatMessageDb_Selector localIdEq(@NonNull UUIDJ8 localId) {
    // The UUIDJ8 is turned into text by UuidStaticTypeAdapter.serialize, so equality holds only
    // when the stored value matches that serialized form exactly.
    return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Selector localIdNotEq(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Selector localIdIn(@NonNull Collection<UUIDJ8> values) {
    // Each UUIDJ8 in the collection goes through the same serializer as localIdEq, so IN lists
    // compare the same text form.
    return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
      @Override
      public String apply(UUIDJ8 value) {
        return UuidStaticTypeAdapter.serialize(value);
      }
    });
  }

  public ChatMessageDb_Selector localIdNotIn(@NonNull Collection<UUIDJ8> values) {
    return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
      @Override
      public String apply(UUIDJ8 value) {
        return UuidStaticTypeAdapter.serialize(value);
      }
    });
  }

  public final ChatMessageDb_Selector localIdIn(@NonNull UUIDJ8... values) {
    return localIdIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Selector localIdNotIn(@NonNull UUIDJ8... values) {
    return localIdNotIn(Arrays.asList(values));
  }

  /**
   * Range tests act on the serialized strings, so ordering follows the text form of the
   * identifiers rather than any numeric value inside them.
   */
  public ChatMessageDb_Selector localIdLt(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Selector localIdLe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Selector localIdGt(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Selector localIdGe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
  }

  /**
   * Each order method hands orderBy the ascending or descending term that the schema column builds
   * for itself.
   */
  public ChatMessageDb_Selector orderByIdAsc() {
    return orderBy(schema.id.orderInAscending());
  }

  public ChatMessageDb_Selector orderByIdDesc() {
    return orderBy(schema.id.orderInDescending());
  }

  public ChatMessageDb_Selector orderByChatIdAsc() {
    return orderBy(schema.chatId.orderInAscending());
  }

  public ChatMessageDb_Selector orderByChatIdDesc() {
    return orderBy(schema.chatId.orderInDescending());
  }

  public ChatMessageDb_Selector orderByTypeAsc() {
    return orderBy(schema.type.orderInAscending());
  }

  public ChatMessageDb_Selector orderByTypeDesc() {
    return orderBy(schema.type.orderInDescending());
  }

  public ChatMessageDb_Selector orderByDeletedAsc() {
    return orderBy(schema.deleted.orderInAscending());
  }

  public ChatMessageDb_Selector orderByDeletedDesc() {
    return orderBy(schema.deleted.orderInDescending());
  }

  public ChatMessageDb_Selector orderByUidAsc() {
    return orderBy(schema.uid.orderInAscending());
  }

  public ChatMessageDb_Selector orderByUidDesc() {
    return orderBy(schema.uid.orderInDescending());
  }

  public ChatMessageDb_Selector orderByLocalIdAsc() {
    return orderBy(schema.localId.orderInAscending());
  }

  public ChatMessageDb_Selector orderByLocalIdDesc() {
    return orderBy(schema.localId.orderInDescending());
  }

  /**
   * Runs the selection with MIN(id) as its only column; an aggregate without grouping yields one
   * row, so moveToFirst is not checked. isNull(0) turns an empty selection into null instead of 0,
   * and getFromCursor reads through the column so the Long matches the column's type.
   */
  @Nullable
  public Long minById() {
        Cursor cursor = executeWithColumns(schema.id.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.id.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
  }

  @Nullable
  public Long maxById() {
        // MAX follows the same path as MIN; with ids 1, 2 and 4 it returns 4, and with no matching
        // rows it returns null.
        Cursor cursor = executeWithColumns(schema.id.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.id.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long sumById() {
        // SUM is read as a raw long, not through the column; SQLite returns NULL when no non-null
        // value is summed, hence the null check. Example: ids 1, 2 and 4 give 7. SQLite's SUM
        // raises an integer overflow error instead of wrapping.
        Cursor cursor = executeWithColumns(schema.id.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Long.valueOf(cursor.getLong(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgById() {
        // AVG is always read as a double even for whole-number columns: ids 1, 2 and 4 give 7 / 3,
        // about 2.333; an empty selection gives null.
        Cursor cursor = executeWithColumns(schema.id.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long minByPreviousId() {
        // Same MIN reader as minById applied to previousId; getFromCursor returns the column's
        // Long value.
        Cursor cursor = executeWithColumns(schema.previousId.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.previousId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long maxByPreviousId() {
        Cursor cursor = executeWithColumns(schema.previousId.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.previousId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long sumByPreviousId() {
        // As with sumById, the total is read with getLong, and null stands for no non-null
        // previousId values.
        Cursor cursor = executeWithColumns(schema.previousId.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Long.valueOf(cursor.getLong(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgByPreviousId() {
        Cursor cursor = executeWithColumns(schema.previousId.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long minByChatId() {
        // Aggregates run over the current selection, so minByChatId after deletedEq(false)
        // considers only rows that pass that filter.
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.chatId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long maxByChatId() {
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.chatId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long sumByChatId() {
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Long.valueOf(cursor.getLong(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgByChatId() {
        // The average of chatId is a double: chatIds 10 and 11 give 10.5.
        Cursor cursor = executeWithColumns(schema.chatId.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long minByProfileId() {
        // MIN skips NULL values, so a selection where every profileId is NULL also yields null
        // rather than a number.
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.profileId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long maxByProfileId() {
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.profileId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long sumByProfileId() {
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Long.valueOf(cursor.getLong(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgByProfileId() {
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long minByQuotedMessageId() {
        // NULL quotedMessageId values are ignored by MIN, so rows without a value neither lower
        // the result nor force it to null while another row has one.
        Cursor cursor = executeWithColumns(schema.quotedMessageId.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.quotedMessageId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long maxByQuotedMessageId() {
        // MAX likewise skips NULL quotedMessageId values; if no row has one, the method returns
        // null.
        Cursor cursor = executeWithColumns(schema.quotedMessageId.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.quotedMessageId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long sumByQuotedMessageId() {
        Cursor cursor = executeWithColumns(schema.quotedMessageId.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Long.valueOf(cursor.getLong(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgByQuotedMessageId() {
        Cursor cursor = executeWithColumns(schema.quotedMessageId.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long minByMediaId() {
        Cursor cursor = executeWithColumns(schema.mediaId.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.mediaId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long maxByMediaId() {
        Cursor cursor = executeWithColumns(schema.mediaId.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.mediaId.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Long sumByMediaId() {
        // Returns null, not 0, when every matching mediaId is NULL or no rows match.
        Cursor cursor = executeWithColumns(schema.mediaId.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Long.valueOf(cursor.getLong(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgByMediaId() {
        Cursor cursor = executeWithColumns(schema.mediaId.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Float minByGeoLat() {
        // MIN and MAX read through the column's getFromCursor, so geoLat comes back as Float,
        // while the sum and average below are read as Double.
        Cursor cursor = executeWithColumns(schema.geoLat.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.geoLat.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Float maxByGeoLat() {
        Cursor cursor = executeWithColumns(schema.geoLat.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.geoLat.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double sumByGeoLat() {
        // The float column's sum is read with getDouble, keeping double precision: values 1.5 and
        // 2.25 give 3.75.
        Cursor cursor = executeWithColumns(schema.geoLat.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgByGeoLat() {
        // geoLat average as a double: values 1.5 and 2.5 give 2.0; no rows gives null.
        Cursor cursor = executeWithColumns(schema.geoLat.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Float minByGeoLon() {
        // geoLon mirrors the geoLat readers: Float for MIN and MAX through the column, Double for
        // SUM and AVG.
        Cursor cursor = executeWithColumns(schema.geoLon.buildCallExpr("MIN"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.geoLon.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Float maxByGeoLon() {
        Cursor cursor = executeWithColumns(schema.geoLon.buildCallExpr("MAX"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : schema.geoLon.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double sumByGeoLon() {
        // Sum of geoLon read with getDouble; values -1.5 and 2.0 give 0.5.
        Cursor cursor = executeWithColumns(schema.geoLon.buildCallExpr("SUM"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }

  @Nullable
  public Double avgByGeoLon() {
        // geoLon average via getDouble; like every aggregate here it returns null for an empty
        // selection.
        Cursor cursor = executeWithColumns(schema.geoLon.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0)
              ? null
              : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
  }
}
