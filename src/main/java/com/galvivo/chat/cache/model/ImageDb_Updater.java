/*
 * Builds an SQL UPDATE for the ImageDb table on top of the Orma Updater base. Setter methods stage
 * new column values in the inherited contents map, and filter methods add WHERE conditions; each
 * returns this, so calls chain. Enum and UUID values pass through ImageTypeAdapter and
 * UuidStaticTypeAdapter both when they are written and when they are compared, so a filter matches
 * the form the setters store. The schema field supplies the column definitions that the filters
 * name; it comes from the caller, from another updater, or from a relation. Running the statement
 * is left to the base class.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ImageTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.ImageType;

import java.util.Arrays;
import java.util.Collection;

public class ImageDb_Updater extends Updater<ImageDb, ImageDb_Updater> {
    
    /**
     * Column definitions that every filter method passes to the base where/in calls; final, so an
     * updater keeps one schema for its whole life.
     */
    final ImageDb_Schema schema;
    
    public ImageDb_Updater(OrmaConnection conn, ImageDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(): the base copies its own state, and the schema is read
     * through getSchema() so the copy targets the same table definition.
     */
    public ImageDb_Updater(ImageDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds an updater from a relation, taking the relation's schema object so the filters refer
     * to the same columns and alias as the relation.
     */
    public ImageDb_Updater(ImageDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ImageDb_Updater clone() {
        // Delegates to the copy constructor, so the copy carries the same schema object as this
        // updater.
        return new ImageDb_Updater(this);
    }

    @Override
    @NonNull
    public ImageDb_Schema getSchema() {
        return schema;
    }

    /**
     * Sets a UPDATE value
     * 
     * @param id a value of <code>id</code>
     */
    public ImageDb_Updater id(@Nullable Long id) {
        // A null id is staged as an explicit SQL NULL instead of being skipped, so the column is
        // still part of the UPDATE; every nullable setter here follows the same two-branch
        // pattern.
        if (id == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", id);
        }
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param name a value of <code>name</code>
     */
    public ImageDb_Updater name(@NonNull String name) {
        // Non-null column: the value goes straight into contents, with no putNull branch as the
        // nullable setters have.
        contents.put("`name`", name);
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param type a value of <code>type</code>
     */
    public ImageDb_Updater type(@Nullable ImageType type) {
        if (type == null) {
            contents.putNull("`type`");
        } else {
            // The enum is stored in the form ImageTypeAdapter.serialize produces, the same form
            // typeEq and the other type filters compare against.
            contents.put("`type`", ImageTypeAdapter.serialize(type));
        }
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param width a value of <code>width</code>
     */
    public ImageDb_Updater width(@NonNull Integer width) {
        // Integer goes in unconverted; width and height have no adapter, unlike type and localId.
        contents.put("`width`", width);
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param height a value of <code>height</code>
     */
    public ImageDb_Updater height(@NonNull Integer height) {
        contents.put("`height`", height);
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param baseColor a value of <code>baseColor</code>
     */
    public ImageDb_Updater baseColor(@NonNull String baseColor) {
        contents.put("`baseColor`", baseColor);
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param localPath a value of <code>localPath</code>
     */
    public ImageDb_Updater localPath(@Nullable String localPath) {
        if (localPath == null) {
            contents.putNull("`localPath`");
        } else {
            contents.put("`localPath`", localPath);
        }
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param gifUrl a value of <code>gifUrl</code>
     */
    public ImageDb_Updater gifUrl(@Nullable String gifUrl) {
        if (gifUrl == null) {
            contents.putNull("`gifUrl`");
        } else {
            contents.put("`gifUrl`", gifUrl);
        }
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param gifSize a value of <code>gifSize</code>
     */
    public ImageDb_Updater gifSize(@Nullable Long gifSize) {
        if (gifSize == null) {
            contents.putNull("`gifSize`");
        } else {
            contents.put("`gifSize`", gifSize);
        }
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param hash a value of <code>hash</code>
     */
    public ImageDb_Updater hash(@Nullable String hash) {
        if (hash == null) {
            contents.putNull("`hash`");
        } else {
            contents.put("`hash`", hash);
        }
        return this;
    }
    
    /**
     * Sets a UPDATE value
     * 
     * @param localId a value of <code>localId</code>
     */
    public ImageDb_Updater localId(@NonNull UUIDJ8 localId) {
        // Stored through UuidStaticTypeAdapter, the same conversion the localId filters apply, so
        // a value written here can be matched later by localIdEq with an equal UUIDJ8.
        contents.put("`localId`", UuidStaticTypeAdapter.serialize(localId));
        return this;
    }
    
    public ImageDb_Updater idIsNull() {
        // The operator text carries its own leading space and no bound argument, unlike the
        // comparison filters below that pass a value.
        return where(schema.id, " IS NULL");
    }
    
    public ImageDb_Updater idIsNotNull() {
        return where(schema.id, " IS NOT NULL");
    }
    
    public ImageDb_Updater idEq(@NonNull Long id) {
        // The id is passed as a separate argument rather than concatenated into the operator
        // string.
        return where(schema.id, "=", id);
    }
    
    public ImageDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }
    
    public ImageDb_Updater idIn(@NonNull Collection<Long> values) {
        // The boolean given to in() picks the form: false builds IN and true builds NOT IN, as the
        // paired idNotIn shows.
        return in(false, schema.id, values);
    }
    
    public ImageDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }
    
    public final ImageDb_Updater idIn(@NonNull Long... values) {
        // Varargs overload: wraps the array with Arrays.asList and forwards to the Collection
        // version, so both forms build the same condition.
        return idIn(Arrays.asList(values));
    }
    
    public final ImageDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }
    
    public ImageDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }
    
    public ImageDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }
    
    public ImageDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }
    
    public ImageDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }
    
    public ImageDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
        // Both bounds go to the base whereBetween in the order given.
        return whereBetween(schema.id, idA, idB);
    }
    
    public ImageDb_Updater nameEq(@NonNull String name) {
        return where(schema.name, "=", name);
    }
    
    public ImageDb_Updater nameNotEq(@NonNull String name) {
        return where(schema.name, "<>", name);
    }
    
    public ImageDb_Updater nameIn(@NonNull Collection<String> values) {
        return in(false, schema.name, values);
    }
    
    public ImageDb_Updater nameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.name, values);
    }
    
    public final ImageDb_Updater nameIn(@NonNull String... values) {
        return nameIn(Arrays.asList(values));
    }
    
    public final ImageDb_Updater nameNotIn(@NonNull String... values) {
        return nameNotIn(Arrays.asList(values));
    }
    
    public ImageDb_Updater nameGlob(@NonNull String pattern) {
        // Under SQLite, GLOB is case-sensitive and uses * and ? as wildcards, so nameGlob("cat*")
        // matches "cat1" but not "Cat1".
        return where(schema.name, "GLOB", pattern);
    }
    
    public ImageDb_Updater nameNotGlob(@NonNull String pattern) {
        return where(schema.name, "NOT GLOB", pattern);
    }
    
    public ImageDb_Updater nameLike(@NonNull String pattern) {
        // Under SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case, so
        // nameLike("cat%") matches both "cat1" and "Cat1".
        return where(schema.name, "LIKE", pattern);
    }
    
    public ImageDb_Updater nameNotLike(@NonNull String pattern) {
        return where(schema.name, "NOT LIKE", pattern);
    }
    
    public ImageDb_Updater nameLt(@NonNull String name) {
        return where(schema.name, "<", name);
    }
    
    public ImageDb_Updater nameLe(@NonNull String name) {
        return where(schema.name, "<=", name);
    }
    
    public ImageDb_Updater nameGt(@NonNull String name) {
        return where(schema.name, ">", name);
    }
    
    public ImageDb_Updater nameGe(@NonNull String name) {
        return where(schema.name, ">=", name);
    }
    
    public ImageDb_Updater typeIsNull() {
        return where(schema.type, " IS NULL");
    }
    
    public ImageDb_Updater typeIsNotNull() {
        return where(schema.type, " IS NOT NULL");
    }
    
    public ImageDb_Updater typeEq(@NonNull ImageType type) {
        // The enum is serialized before comparison because the column holds the adapter's form,
        // not the enum object.
        return where(schema.type, "=", ImageTypeAdapter.serialize(type));
    }
    
    public ImageDb_Updater typeNotEq(@NonNull ImageType type) {
        return where(schema.type, "<>", ImageTypeAdapter.serialize(type));
    }
    
    public ImageDb_Updater typeIn(@NonNull Collection<ImageType> values) {
        // The Function1 converts each element with ImageTypeAdapter before it reaches the IN list,
        // keeping the list in the same form as the stored column.
        return in(false, schema.type, values, new Function1<ImageType, String>() {
            @Override
            public String apply(ImageType value) {
                return ImageTypeAdapter.serialize(value);
            }
        });
    }
    
    public ImageDb_Updater typeNotIn(@NonNull Collection<ImageType> values) {
        // Same per-element conversion as typeIn, with the negation flag set for NOT IN.
        return in(true, schema.type, values, new Function1<ImageType, String>() {
            @Override
            public String apply(ImageType value) {
                return ImageTypeAdapter.serialize(value);
            }
        });
    }
    
    public final ImageDb_Updater typeIn(@NonNull ImageType... values) {
        return typeIn(Arrays.asList(values));
    }
    
    public final ImageDb_Updater typeNotIn(@NonNull ImageType... values) {
        return typeNotIn(Arrays.asList(values));
    }
    
    public ImageDb_Updater typeLt(@NonNull ImageType type) {
        // Ordering compares serialized values, so it follows the order of the adapter's output
        // rather than the enum's declaration order.
        return where(schema.type, "<", ImageTypeAdapter.serialize(type));
    }
    
    public ImageDb_Updater typeLe(@NonNull ImageType type) {
        return where(schema.type, "<=", ImageTypeAdapter.serialize(type));
    }
    
    public ImageDb_Updater typeGt(@NonNull ImageType type) {
        return where(schema.type, ">", ImageTypeAdapter.serialize(type));
    }
    
    public ImageDb_Updater typeGe(@NonNull ImageType type) {
        return where(schema.type, ">=", ImageTypeAdapter.serialize(type));
    }
    
    public ImageDb_Updater localIdEq(@NonNull UUIDJ8 localId) {
        // The UUIDJ8 is serialized first, so equality is checked against the stored form written
        // by localId().
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }
    
    public ImageDb_Updater localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }
    
    public ImageDb_Updater localIdIn(@NonNull Collection<UUIDJ8> values) {
        // Each UUIDJ8 in the collection is serialized by the Function1 before it joins the IN
        // list.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }
    
    public ImageDb_Updater localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }
    
    public final ImageDb_Updater localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }
    
    public final ImageDb_Updater localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }
    
    public ImageDb_Updater localIdLt(@NonNull UUIDJ8 localId) {
        // Range filters on localId compare serialized UUID values, so the ordering is that of the
        // adapter's output.
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }
    
    public ImageDb_Updater localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }
    
    public ImageDb_Updater localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }
    
    public ImageDb_Updater localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }
}
