/*
 * Builds a DELETE on the ImageDb table through chained condition calls, each of which narrows the
 * rows to remove and returns this. Conditions cover id, name, type and localId. The id and name
 * values are bound as given, while type and localId values are first turned into strings by
 * ImageTypeAdapter and UuidStaticTypeAdapter so they compare against the stored form. The schema
 * field supplies the column objects, and the constructors and clone() share it with a source
 * deleter or relation.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ImageTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.ImageType;

import java.util.Arrays;
import java.util.Collection;

public class ImageDb_Deleter extends Deleter<ImageDb, ImageDb_Deleter> {

    /**
     * Column metadata for the image table, set once by each constructor.
     */
    final ImageDb_Schema schema;

    public ImageDb_Deleter(OrmaConnection conn, ImageDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone() relies on this constructor; the schema is read from the source, so the copy
     * addresses the same columns.
     */
    public ImageDb_Deleter(ImageDb_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a deleter from a relation and uses that relation's schema.
     */
    public ImageDb_Deleter(ImageDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ImageDb_Deleter clone() {
        return new ImageDb_Deleter(this);
    }

    @Override
    @NonNull
    public ImageDb_Schema getSchema() {
        return schema;
    }

    /**
     * id is nullable, so IS NULL and IS NOT NULL are offered; neither binds a value.
     */
    public ImageDb_Deleter idIsNull() {
        return where(schema.id, " IS NULL");
    }

    public ImageDb_Deleter idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }

    public ImageDb_Deleter idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ImageDb_Deleter idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * false selects IN and true selects NOT IN over the given ids.
     */
    public ImageDb_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ImageDb_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * The array form wraps the values with Arrays.asList, a fixed-size list view, and delegates to
     * the Collection overload.
     */
    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter idIn(@NonNull final Long... values) {
        return idIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter idNotIn(@NonNull final Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ImageDb_Deleter idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ImageDb_Deleter idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ImageDb_Deleter idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ImageDb_Deleter idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Passes idA and then idB to whereBetween, giving a range condition on id.
     */
    public ImageDb_Deleter idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * name is not nullable in ImageDb, so only value conditions exist for it and there are no null
     * checks.
     */
    public ImageDb_Deleter nameEq(@NonNull String name) {
        return where(schema.name, "=", name);
    }

    public ImageDb_Deleter nameNotEq(@NonNull String name) {
        return where(schema.name, "<>", name);
    }

    public ImageDb_Deleter nameIn(@NonNull Collection<String> values) {
        return in(false, schema.name, values);
    }

    public ImageDb_Deleter nameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.name, values);
    }

    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter nameIn(@NonNull final String... values) {
        return nameIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter nameNotIn(@NonNull final String... values) {
        return nameNotIn(Arrays.asList(values));
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards, where * matches any run of characters and ?
     * matches one character; for example nameGlob("img_*") matches img_1 and img_large but not
     * IMG_1.
     */
    public ImageDb_Deleter nameGlob(@NonNull String globPattern) {
        return where(schema.name, "GLOB", globPattern);
    }

    public ImageDb_Deleter nameNotGlob(@NonNull String globPattern) {
        return where(schema.name, "NOT GLOB", globPattern);
    }

    /**
     * LIKE uses % and _ as wildcards and in SQLite ignores ASCII case by default, so
     * nameLike("img%") also matches IMG_1.
     */
    public ImageDb_Deleter nameLike(@NonNull String likePattern) {
        return where(schema.name, "LIKE", likePattern);
    }

    public ImageDb_Deleter nameNotLike(@NonNull String likePattern) {
        return where(schema.name, "NOT LIKE", likePattern);
    }

    /**
     * String ordering follows the database's text comparison of name.
     */
    public ImageDb_Deleter nameLt(@NonNull String name) {
        return where(schema.name, "<", name);
    }

    public ImageDb_Deleter nameLe(@NonNull String name) {
        return where(schema.name, "<=", name);
    }

    public ImageDb_Deleter nameGt(@NonNull String name) {
        return where(schema.name, ">", name);
    }

    public ImageDb_Deleter nameGe(@NonNull String name) {
        return where(schema.name, ">=", name);
    }

    /**
     * type is nullable in ImageDb, hence the null checks here.
     */
    public ImageDb_Deleter typeIsNull() {
        return where(schema.type, " IS NULL");
    }

    public ImageDb_Deleter typeIsNotNull() {
        return where(schema.type, " IS NOT NULL");
    }

    /**
     * The enum is serialized by ImageTypeAdapter before binding, so the condition compares against
     * the stored text.
     */
    public ImageDb_Deleter typeEq(@NonNull ImageType type) {
        return where(schema.type, "=", ImageTypeAdapter.serialize(type));
    }

    public ImageDb_Deleter typeNotEq(@NonNull ImageType type) {
        return where(schema.type, "<>", ImageTypeAdapter.serialize(type));
    }

    /**
     * Each ImageType in the collection goes through the same serializer, so IN compares like with
     * like.
     */
    public ImageDb_Deleter typeIn(@NonNull Collection<ImageType> values) {
        return in(false, schema.type, values, new Function1<ImageType, String>() {
            @Override
            public String apply(ImageType value) {
                return ImageTypeAdapter.serialize(value);
            }
        });
    }

    public ImageDb_Deleter typeNotIn(@NonNull Collection<ImageType> values) {
        return in(true, schema.type, values, new Function1<ImageType, String>() {
            @Override
            public String apply(ImageType value) {
                return ImageTypeAdapter.serialize(value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter typeIn(@NonNull final ImageType... values) {
        return typeIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter typeNotIn(@NonNull final ImageType... values) {
        return typeNotIn(Arrays.asList(values));
    }

    /**
     * Ordering compares the serialized strings, so typeLt follows the order of those strings, not
     * the enum's declaration order.
     */
    public ImageDb_Deleter typeLt(@NonNull ImageType type) {
        return where(schema.type, "<", ImageTypeAdapter.serialize(type));
    }

    public ImageDb_Deleter typeLe(@NonNull ImageType type) {
        return where(schema.type, "<=", ImageTypeAdapter.serialize(type));
    }

    public ImageDb_Deleter typeGt(@NonNull ImageType type) {
        return where(schema.type, ">", ImageTypeAdapter.serialize(type));
    }

    public ImageDb_Deleter typeGe(@NonNull ImageType type) {
        return where(schema.type, ">=", ImageTypeAdapter.serialize(type));
    }

    /**
     * localId conditions serialize the UUIDJ8 the same way the column is written, so equality and
     * IN match stored keys.
     */
    public ImageDb_Deleter localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ImageDb_Deleter localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    public ImageDb_Deleter localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public ImageDb_Deleter localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter localIdIn(@NonNull final UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    final public ImageDb_Deleter localIdNotIn(@NonNull final UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * As with type, ordering on localId follows the serialized strings.
     */
    public ImageDb_Deleter localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ImageDb_Deleter localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ImageDb_Deleter localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ImageDb_Deleter localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

}
