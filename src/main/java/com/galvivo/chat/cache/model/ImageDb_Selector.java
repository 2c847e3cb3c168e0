/*
 * Builds typed queries over stored images. Each filter method adds one WHERE condition on a
 * column, and ordering methods add a sort term. Aggregate methods run a one-column MIN, MAX, SUM
 * or AVG query under the conditions built so far and read back a single value. ImageType and
 * UUIDJ8 arguments are first turned into strings by their adapters, so conditions on those columns
 * compare against the stored text form.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ImageTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.ImageType;

import java.util.Arrays;
import java.util.Collection;

/**
 * Statically typed SQL builder for {@link ImageDb}.
 */
@SuppressWarnings("unused")
public class ImageDb_Selector
  extends Selector<ImageDb, ImageDb_Selector> {

  /**
   * Column definitions used by every filter, ordering and aggregate method. Each constructor sets
   * it from its source.
   */
  final ImageDb_Schema schema;

  public ImageDb_Selector(OrmaConnection conn, ImageDb_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone; the schema is taken from the other selector.
   */
  public ImageDb_Selector(ImageDb_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Builds a selector from a relation, taking the relation's schema.
   */
  public ImageDb_Selector(ImageDb_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Delegates to the copy constructor, so the clone shares the same schema object.
   */
  @Override
  public ImageDb_Selector clone() {
    return new ImageDb_Selector(this);
  }

  @NonNull
  @Override
  public ImageDb_Schema getSchema() {
    return schema;
  }

  /**
   * The operator text includes its own leading space, and no value is bound for a null check.
   */
  public ImageDb_Selector idIsNull() {
    return where(schema.id, " IS NULL");
  }

  public ImageDb_Selector idIsNotNull() {
    return where(schema.id, " IS NOT NULL");
  }

  public ImageDb_Selector idEq(@NonNull Long id) {
    return where(schema.id, "=", id);
  }

  public ImageDb_Selector idNotEq(@NonNull Long id) {
    return where(schema.id, "<>", id);
  }

  /**
   * The false flag gives IN; the NotIn variant passes true for NOT IN over the same column.
   */
  public ImageDb_Selector idIn(@NonNull Collection<Long> values) {
    return in(false, schema.id, values);
  }

  public ImageDb_Selector idNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.id, values);
  }

  /**
   * Varargs convenience form; it wraps the array with Arrays.asList and delegates to the
   * Collection overload.
   */
  public final ImageDb_Selector idIn(@NonNull Long... values) {
    return idIn(Arrays.asList(values));
  }

  public final ImageDb_Selector idNotIn(@NonNull Long... values) {
    return idNotIn(Arrays.asList(values));
  }

  public ImageDb_Selector idLt(@NonNull Long id) {
    return where(schema.id, "<", id);
  }

  public ImageDb_Selector idLe(@NonNull Long id) {
    return where(schema.id, "<=", id);
  }

  public ImageDb_Selector idGt(@NonNull Long id) {
    return where(schema.id, ">", id);
  }

  public ImageDb_Selector idGe(@NonNull Long id) {
    return where(schema.id, ">=", id);
  }

  /**
   * Both bounds are bound as values on the id column.
   */
  public ImageDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
    return whereBetween(schema.id, idA, idB);
  }

  public ImageDb_Selector nameEq(@NonNull String name) {
    return where(schema.name, "=", name);
  }

  public ImageDb_Selector nameNotEq(@NonNull String name) {
    return where(schema.name, "<>", name);
  }

  public ImageDb_Selector nameIn(@NonNull Collection<String> values) {
    return in(false, schema.name, values);
  }

  public ImageDb_Selector nameNotIn(@NonNull Collection<String> values) {
    return in(true, schema.name, values);
  }

  public final ImageDb_Selector nameIn(@NonNull String... values) {
    return nameIn(Arrays.asList(values));
  }

  public final ImageDb_Selector nameNotIn(@NonNull String... values) {
    return nameNotIn(Arrays.asList(values));
  }

  /**
   * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. For example, "cat*" matches
   * "cat.png" but not "Cat.png".
   */
  public ImageDb_Selector nameGlob(@NonNull String pattern) {
    return where(schema.name, "GLOB", pattern);
  }

  public ImageDb_Selector nameNotGlob(@NonNull String pattern) {
    return where(schema.name, "NOT GLOB", pattern);
  }

  /**
   * In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default. For example,
   * "cat%" matches both "cat.png" and "Cat.png".
   */
  public ImageDb_Selector nameLike(@NonNull String pattern) {
    return where(schema.name, "LIKE", pattern);
  }

  public ImageDb_Selector nameNotLike(@NonNull String pattern) {
    return where(schema.name, "NOT LIKE", pattern);
  }

  /**
   * Range conditions on name compare text values in SQLite's text order for the column.
   */
  public ImageDb_Selector nameLt(@NonNull String name) {
    return where(schema.name, "<", name);
  }

  public ImageDb_Selector nameLe(@NonNull String name) {
    return where(schema.name, "<=", name);
  }

  public ImageDb_Selector nameGt(@NonNull String name) {
    return where(schema.name, ">", name);
  }

  public ImageDb_Selector nameGe(@NonNull String name) {
    return where(schema.name, ">=", name);
  }

  public ImageDb_Selector typeIsNull() {
    return where(schema.type, " IS NULL");
  }

  public ImageDb_Selector typeIsNotNull() {
    return where(schema.type, " IS NOT NULL");
  }

  /**
   * The enum is serialized by ImageTypeAdapter before binding, so the match is against the stored
   * string, not the Java constant.
   */
  public ImageDb_Selector typeEq(@NonNull ImageType type) {
    return where(schema.type, "=", ImageTypeAdapter.serialize(type));
  }

  public ImageDb_Selector typeNotEq(@NonNull ImageType type) {
    return where(schema.type, "<>", ImageTypeAdapter.serialize(type));
  }

  /**
   * Each element goes through the Function1 adapter before binding, so every IN value is in the
   * same string form as the stored column.
   */
  public ImageDb_Selector typeIn(@NonNull Collection<ImageType> values) {
    return in(false, schema.type, values, new Function1<ImageType, String>() {
      @Override
      public String apply(ImageType value) {
        return ImageTypeAdapter.serialize(value);
      }
    });
  }

  public ImageDb_Selector typeNotIn(@NonNull Collection<ImageType> values) {
    return in(true, schema.type, values, new Function1<ImageType, String>() {
      @Override
      public String apply(ImageType value) {
        return ImageTypeAdapter.serialize(value);
      }
    });
  }

  public final ImageDb_Selector typeIn(@NonNull ImageType... values) {
    return typeIn(Arrays.asList(values));
  }

  public final ImageDb_Selector typeNotIn(@NonNull ImageType... values) {
    return typeNotIn(Arrays.asList(values));
  }

  /**
   * The comparison works on serialized strings, so range results follow the text order of the
   * adapter's output, not the declaration order of the enum constants.
   */
  public ImageDb_Selector typeLt(@NonNull ImageType type) {
    return where(schema.type, "<", ImageTypeAdapter.serialize(type));
  }

  public ImageDb_Selector typeLe(@NonNull ImageType type) {
    return where(schema.type, "<=", ImageTypeAdapter.serialize(type));
  }

  public ImageDb_Selector typeGt(@NonNull ImageType type) {
    return where(schema.type, ">", ImageTypeAdapter.serialize(type));
  }

  public ImageDb_Selector typeGe(@NonNull ImageType type) {
    return where(schema.type, ">=", ImageTypeAdapter.serialize(type));
  }

  /**
   * UuidStaticTypeAdapter turns the UUIDJ8 into a String first; every localId filter compares
   * against that text form.
   */
  public ImageDb_Selector localIdEq(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ImageDb_Selector localIdNotEq(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
  }

  /**
   * Each UUIDJ8 element is serialized through the adapter before it is bound in the IN list.
   */
  public ImageDb_Selector localIdIn(@NonNull Collection<UUIDJ8> values) {
    return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
      @Override
      public String apply(UUIDJ8 value) {
        return UuidStaticTypeAdapter.serialize(value);
      }
    });
  }

  public ImageDb_Selector localIdNotIn(@NonNull Collection<UUIDJ8> values) {
    return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
      @Override
      public String apply(UUIDJ8 value) {
        return UuidStaticTypeAdapter.serialize(value);
      }
    });
  }

  public final ImageDb_Selector localIdIn(@NonNull UUIDJ8... values) {
    return localIdIn(Arrays.asList(values));
  }

  public final ImageDb_Selector localIdNotIn(@NonNull UUIDJ8... values) {
    return localIdNotIn(Arrays.asList(values));
  }

  /**
   * The comparison works on the serialized text, so "less than" means earlier in string order of
   * the UUID's text form.
   */
  public ImageDb_Selector localIdLt(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
  }

  public ImageDb_Selector localIdLe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ImageDb_Selector localIdGt(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
  }

  public ImageDb_Selector localIdGe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
  }

  /**
   * Adds an ascending sort term on id; the Desc variant adds a descending term instead.
   */
  public ImageDb_Selector orderByIdAsc() {
    return orderBy(schema.id.orderInAscending());
  }

  public ImageDb_Selector orderByIdDesc() {
    return orderBy(schema.id.orderInDescending());
  }

  public ImageDb_Selector orderByNameAsc() {
    return orderBy(schema.name.orderInAscending());
  }

  public ImageDb_Selector orderByNameDesc() {
    return orderBy(schema.name.orderInDescending());
  }

  public ImageDb_Selector orderByTypeAsc() {
    return orderBy(schema.type.orderInAscending());
  }

  public ImageDb_Selector orderByTypeDesc() {
    return orderBy(schema.type.orderInDescending());
  }

  public ImageDb_Selector orderByLocalIdAsc() {
    return orderBy(schema.localId.orderInAscending());
  }

  public ImageDb_Selector orderByLocalIdDesc() {
    return orderBy(schema.localId.orderInDescending());
  }

  /**
   * The query selects only MIN(id) under the current conditions. An aggregate without GROUP BY
   * yields exactly one row, so moveToFirst always lands on it. When no rows match, that value is
   * SQL NULL and null is returned. The cursor is closed in finally even if reading fails.
   */
  @Nullable
  public Long minById() {
    Cursor cursor = executeWithColumns(schema.id.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.id.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Same pattern as minById, with MAX in place of MIN.
   */
  @Nullable
  public Long maxById() {
    Cursor cursor = executeWithColumns(schema.id.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.id.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * The value is read with getLong, not the column getter, so the type is Long. When nothing
   * matches, SUM gives NULL and the method returns null rather than 0.
   */
  @Nullable
  public Long sumById() {
    Cursor cursor = executeWithColumns(schema.id.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * AVG is read as a double. For example, ids 1, 2 and 4 give 7 / 3 ≈ 2.333. Null comes back when
   * no rows match.
   */
  @Nullable
  public Double avgById() {
    Cursor cursor = executeWithColumns(schema.id.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * MIN and MAX keep the column's own Integer type through the schema getter.
   */
  @Nullable
  public Integer minByWidth() {
    Cursor cursor = executeWithColumns(schema.width.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.width.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByWidth() {
    Cursor cursor = executeWithColumns(schema.width.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.width.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns Long rather than Integer because a total can exceed int range. For example, two widths
   * of 2,000,000,000 sum to 4,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647).
   */
  @Nullable
  public Long sumByWidth() {
    Cursor cursor = executeWithColumns(schema.width.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * The average is read as a double, so it can be fractional. For example, widths 100 and 101 give
   * 100.5.
   */
  @Nullable
  public Double avgByWidth() {
    Cursor cursor = executeWithColumns(schema.width.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Height follows the width aggregates: Integer for MIN and MAX through the column getter.
   */
  @Nullable
  public Integer minByHeight() {
    Cursor cursor = executeWithColumns(schema.height.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.height.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByHeight() {
    Cursor cursor = executeWithColumns(schema.height.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.height.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Summed as Long for the same overflow reason as sumByWidth.
   */
  @Nullable
  public Long sumByHeight() {
    Cursor cursor = executeWithColumns(schema.height.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByHeight() {
    Cursor cursor = executeWithColumns(schema.height.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * gifSize is already a Long column, so MIN and MAX read it back as Long.
   */
  @Nullable
  public Long minByGifSize() {
    Cursor cursor = executeWithColumns(schema.gifSize.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.gifSize.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long maxByGifSize() {
    Cursor cursor = executeWithColumns(schema.gifSize.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.gifSize.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * The sum is read as a long. A total beyond the signed 64-bit range is not handled here.
   */
  @Nullable
  public Long sumByGifSize() {
    Cursor cursor = executeWithColumns(schema.gifSize.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns the mean gif size as a double, or null when the conditions match no rows.
   */
  @Nullable
  public Double avgByGifSize() {
    Cursor cursor = executeWithColumns(schema.gifSize.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }
}
