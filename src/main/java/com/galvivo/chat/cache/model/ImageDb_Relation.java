/*
 * Builds and runs queries over the ImageDb table on top of the Orma Relation base class. Filter
 * methods add a WHERE condition on one of four columns (id, name, type, localId). Order methods
 * add a sort term. Each returns an ImageDb_Relation, so calls can be chained. The type and localId
 * arguments pass through the same adapters used when writing rows, so comparisons run against the
 * stored strings. selector, updater and deleter hand the gathered conditions to query, update and
 * delete objects. The upsert method combines an updater and a selector keyed on localId, and falls
 * back to an insert through the shared connection.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

public class ImageDb_Relation extends com.github.gfx.android.orma.Relation<ImageDb, ImageDb_Relation> {

    /**
     * Column descriptors used to name the column in every condition and ordering below; upsert
     * also passes this schema to insert and findByRowId.
     */
    final ImageDb_Schema schema;

    public ImageDb_Relation(com.github.gfx.android.orma.OrmaConnection conn, ImageDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy takes the source relation's schema, so a clone addresses the same table and columns
     * as the relation it came from.
     */
    public ImageDb_Relation(ImageDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Delegates to the copy constructor so the copy keeps this subclass type and its typed filter
     * methods.
     */
    @Override
    public ImageDb_Relation clone() {
        return new ImageDb_Relation(this);
    }

    @Override
    public @NonNull ImageDb_Schema getSchema() {
        return this.schema;
    }

    /**
     * Reloads the given model by its local id.
     *
     * @return a newly loaded model object
     */
    @CheckResult
    public @NonNull ImageDb reload(@NonNull ImageDb model) {
        // Runs a fresh select on model.localId, so the result reflects what is stored in the
        // database rather than the fields of the passed object; the model's localId must be set.
        return selector().localIdEq(model.localId).value();
    }

    /**
     * Updates the row matching the model's local id, or inserts a new one if none matched.
     *
     * @return the inserted (or updated) model object
     */
    @Override
    public @NonNull ImageDb upsertWithoutTransaction(@NonNull ImageDb model) {
        // Column names are wrapped in backticks, which SQLite treats as quoted identifiers; a null
        // field is written as SQL NULL in its column.
        ContentValues values = new ContentValues();
        values.put("`id`", model.id != null ? model.id : null);
        values.put("`name`", model.name);
        // The type is serialized only when present, so ImageTypeAdapter.serialize is only ever
        // given a real value, and a null type stores NULL.
        values.put("`type`", model.type != null ? com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(model.type) : null);
        values.put("`width`", model.width);
        values.put("`height`", model.height);
        values.put("`baseColor`", model.baseColor);
        values.put("`localPath`", model.localPath != null ? model.localPath : null);
        values.put("`gifUrl`", model.gifUrl != null ? model.gifUrl : null);
        values.put("`gifSize`", model.gifSize != null ? model.gifSize : null);
        values.put("`hash`", model.hash != null ? model.hash : null);
        // localId is serialized without a null check, so it must be non-null here; it is the key
        // both the update and the re-select match on.
        values.put("`localId`", com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(model.localId));
        // The update is tried first, and changed is the count of rows it touched. For example, if
        // one stored row has this localId, changed is 1 and that row is read back; if none has it,
        // changed is 0 and the insert branch runs.
        int changed = updater()
                .localIdEq(model.localId)
                .putAll(values)
                .execute();
        if (changed != 0) {
            // Re-selecting returns the row as the database now holds it, rather than the passed
            // model object.
            return selector().localIdEq(model.localId).value();
        }
        else {
            // The row id returned by the insert is used straight away to read back the new row, so
            // the caller gets the stored form.
            long rowId = conn.insert(this.schema, values, 0);
            return conn.findByRowId(this.schema, rowId);
        }
    }

    /**
     * The selector wraps this relation, so conditions and orderings added before this call apply
     * to the query.
     */
    @Override
    public @NonNull ImageDb_Selector selector() {
        return new ImageDb_Selector(this);
    }

    /**
     * The updater wraps this relation, so an update only touches rows matching the conditions
     * added so far.
     */
    @Override
    public @NonNull ImageDb_Updater updater() {
        return new ImageDb_Updater(this);
    }

    /**
     * The deleter wraps this relation; with no conditions added, it is not narrowed to any subset
     * of rows.
     */
    @Override
    public @NonNull ImageDb_Deleter deleter() {
        return new ImageDb_Deleter(this);
    }

    /**
     * No value is bound for IS NULL and IS NOT NULL; only the column and operator text are passed.
     */
    public  ImageDb_Relation idIsNull() {
        return where(schema.id, " IS NULL");
    }

    public  ImageDb_Relation idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }

    public  ImageDb_Relation idEq( @NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public  ImageDb_Relation idNotEq( @NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The boolean passed to in selects the form: false builds an IN condition, true builds NOT IN.
     */
    public  ImageDb_Relation idIn( @NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public  ImageDb_Relation idNotIn( @NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * The varargs overload wraps the array in a fixed-size list view and delegates to the
     * Collection version.
     */
    public final ImageDb_Relation idIn( @NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ImageDb_Relation idNotIn( @NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public  ImageDb_Relation idLt( @NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public  ImageDb_Relation idLe( @NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public  ImageDb_Relation idGt( @NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public  ImageDb_Relation idGe( @NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Both bounds are passed through to whereBetween in the order given, idA then idB.
     */
    public  ImageDb_Relation idBetween( @NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    public  ImageDb_Relation nameEq( @NonNull String name) {
        return where(schema.name, "=", name);
    }

    public  ImageDb_Relation nameNotEq( @NonNull String name) {
        return where(schema.name, "<>", name);
    }

    public  ImageDb_Relation nameIn( @NonNull Collection<String> values) {
        return in(false, schema.name, values);
    }

    public  ImageDb_Relation nameNotIn( @NonNull Collection<String> values) {
        return in(true, schema.name, values);
    }

    public final ImageDb_Relation nameIn( @NonNull String... values) {
        return nameIn(Arrays.asList(values));
    }

    public final ImageDb_Relation nameNotIn( @NonNull String... values) {
        return nameNotIn(Arrays.asList(values));
    }

    /**
     * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards, while LIKE uses % and _ and
     * by default ignores case for ASCII letters.
     */
    public  ImageDb_Relation nameGlob( @NonNull String pattern) {
        return where(schema.name, "GLOB", pattern);
    }

    public  ImageDb_Relation nameNotGlob( @NonNull String pattern) {
        return where(schema.name, "NOT GLOB", pattern);
    }

    public  ImageDb_Relation nameLike( @NonNull String pattern) {
        return where(schema.name, "LIKE", pattern);
    }

    public  ImageDb_Relation nameNotLike( @NonNull String pattern) {
        return where(schema.name, "NOT LIKE", pattern);
    }

    /**
     * Ordering comparisons on name follow the column's collation, which in SQLite is byte-wise
     * unless the schema sets another.
     */
    public  ImageDb_Relation nameLt( @NonNull String name) {
        return where(schema.name, "<", name);
    }

    public  ImageDb_Relation nameLe( @NonNull String name) {
        return where(schema.name, "<=", name);
    }

    public  ImageDb_Relation nameGt( @NonNull String name) {
        return where(schema.name, ">", name);
    }

    public  ImageDb_Relation nameGe( @NonNull String name) {
        return where(schema.name, ">=", name);
    }

    public  ImageDb_Relation typeIsNull() {
        return where(schema.type, " IS NULL");
    }

    public  ImageDb_Relation typeIsNotNull() {
        return where(schema.type, " IS NOT NULL");
    }

    /**
     * The enum is serialized before binding, so the condition compares against the same string
     * that upsert stores in the type column.
     */
    public  ImageDb_Relation typeEq( @NonNull com.galvivo.chat.domain.model.ImageType type) {
        return where(schema.type, "=", com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(type));
    }

    public  ImageDb_Relation typeNotEq( @NonNull com.galvivo.chat.domain.model.ImageType type) {
        return where(schema.type, "<>", com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(type));
    }

    public  ImageDb_Relation typeIn( @NonNull Collection<com.galvivo.chat.domain.model.ImageType> values) {
        // The anonymous Function1 converts each element with the same adapter before binding, so
        // the IN list holds stored strings, not enum objects.
        return in(false, schema.type, values, new Function1<com.galvivo.chat.domain.model.ImageType, String>() {
            @Override
            public String apply(com.galvivo.chat.domain.model.ImageType value) {
                return com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(value);
            }
        });
    }

    public  ImageDb_Relation typeNotIn( @NonNull Collection<com.galvivo.chat.domain.model.ImageType> values) {
        return in(true, schema.type, values, new Function1<com.galvivo.chat.domain.model.ImageType, String>() {
            @Override
            public String apply(com.galvivo.chat.domain.model.ImageType value) {
                return com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the Collection overload,
     * which serializes each element.
     */
    public final ImageDb_Relation typeIn( @NonNull com.galvivo.chat.domain.model.ImageType... values) {
        return typeIn(Arrays.asList(values));
    }

    public final ImageDb_Relation typeNotIn( @NonNull com.galvivo.chat.domain.model.ImageType... values) {
        return typeNotIn(Arrays.asList(values));
    }

    /**
     * Range comparisons on type work on the serialized strings, so the order follows that text
     * rather than the enum's declaration order.
     */
    public  ImageDb_Relation typeLt( @NonNull com.galvivo.chat.domain.model.ImageType type) {
        return where(schema.type, "<", com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(type));
    }

    public  ImageDb_Relation typeLe( @NonNull com.galvivo.chat.domain.model.ImageType type) {
        return where(schema.type, "<=", com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(type));
    }

    public  ImageDb_Relation typeGt( @NonNull com.galvivo.chat.domain.model.ImageType type) {
        return where(schema.type, ">", com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(type));
    }

    public  ImageDb_Relation typeGe( @NonNull com.galvivo.chat.domain.model.ImageType type) {
        return where(schema.type, ">=", com.galvivo.chat.cache.converter.ImageTypeAdapter.serialize(type));
    }

    /**
     * The localId is serialized with UuidStaticTypeAdapter, matching the form written by upsert;
     * this is the lookup reload and upsert rely on.
     */
    public  ImageDb_Relation localIdEq( @NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(localId));
    }

    public  ImageDb_Relation localIdNotEq( @NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(localId));
    }

    public  ImageDb_Relation localIdIn( @NonNull Collection<UUIDJ8> values) {
        // Each UUIDJ8 is converted to its stored string before the IN list is bound, just as in
        // the single-value comparisons.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public  ImageDb_Relation localIdNotIn( @NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final ImageDb_Relation localIdIn( @NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final ImageDb_Relation localIdNotIn( @NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Range comparisons on localId compare serialized strings, so the result depends on the
     * adapter's text form, not on any numeric value of the identifier.
     */
    public  ImageDb_Relation localIdLt( @NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(localId));
    }

    public  ImageDb_Relation localIdLe( @NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(localId));
    }

    public  ImageDb_Relation localIdGt( @NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(localId));
    }

    public  ImageDb_Relation localIdGe( @NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", com.galvivo.chat.cache.converter.UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Each order method passes one ascending or descending term for its column to orderBy.
     */
    public  ImageDb_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public  ImageDb_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    public  ImageDb_Relation orderByNameAsc() {
        return orderBy(schema.name.orderInAscending());
    }

    public  ImageDb_Relation orderByNameDesc() {
        return orderBy(schema.name.orderInDescending());
    }

    public  ImageDb_Relation orderByTypeAsc() {
        return orderBy(schema.type.orderInAscending());
    }

    public  ImageDb_Relation orderByTypeDesc() {
        return orderBy(schema.type.orderInDescending());
    }

    /**
     * Sorting by localId orders rows by the serialized text stored in the column.
     */
    public  ImageDb_Relation orderByLocalIdAsc() {
        return orderBy(schema.localId.orderInAscending());
    }

    public  ImageDb_Relation orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }
}
