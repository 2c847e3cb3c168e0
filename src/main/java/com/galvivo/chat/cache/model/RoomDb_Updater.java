package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE for RoomDb. Each setter records one column value in contents, keyed by the
 * backquoted column name, and returns this updater for chaining. Only columns that were set get
 * written.
 */
@SuppressWarnings("unchecked")
public class RoomDb_Updater extends Updater<RoomDb, RoomDb_Updater> {

    final RoomDb_Schema schema;

    public RoomDb_Updater(OrmaConnection conn, RoomDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RoomDb_Updater(RoomDb_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public RoomDb_Updater(RoomDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RoomDb_Updater clone() {
        return new RoomDb_Updater(this);
    }

    @NonNull
    @Override
    public RoomDb_Schema getSchema() {
        return schema;
    }

    /** Values to be updated for `id` **/
    public RoomDb_Updater id(@NonNull Long id) {
        // Sets the primary key of every matching row, so a filter that matches several rows gives
        // them all the same id.
        contents.put("`id`", id);
        return this;
    }
    /** Values to be updated for `name` **/
    public RoomDb_Updater name(@NonNull String name) {
        contents.put("`name`", name);
        return this;
    }
    /** Values to be updated for `lon` **/
    public RoomDb_Updater lon(@Nullable String lon) {
        // A null argument stores an explicit SQL NULL instead of skipping the column, so lon(null)
        // clears the stored value.
        if (lon == null) {
            contents.putNull("`lon`");
        } else {
            contents.put("`lon`", lon);
        }
        return this;
    }
    /** Values to be updated for `lat` **/
    public RoomDb_Updater lat(@Nullable String lat) {
        if (lat == null) {
            contents.putNull("`lat`");
        } else {
            contents.put("`lat`", lat);
        }
        return this;
    }
    /** Values to be updated for `address` **/
    public RoomDb_Updater address(@Nullable String address) {
        if (address == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", address);
        }
        return this;
    }
    /** Values to be updated for `image` **/
    public RoomDb_Updater image(@Nullable ImageDb image) {
        // The column stores the image's serialized localId, not the ImageDb object itself. Passing
        // null clears the reference.
        if (image == null) {
            contents.putNull("`image`");
        } else {
            contents.put("`image`", UuidStaticTypeAdapter.serialize(image.localId));
        }
        return this;
    }
    /** Values to be updated for `activeProfilesCount` **/
    public RoomDb_Updater activeProfilesCount(@NonNull Integer activeProfilesCount) {
        contents.put("`activeProfilesCount`", activeProfilesCount);
        return this;
    }
    /** Values to be updated for `hidden` **/
    public RoomDb_Updater hidden(@NonNull Boolean hidden) {
        // A Boolean in ContentValues is written to SQLite as the integer 1 or 0.
        contents.put("`hidden`", hidden);
        return this;
    }
    /** Values to be updated for `outcastCount` **/
    public RoomDb_Updater outcastCount(@NonNull Integer outcastCount) {
        contents.put("`outcastCount`", outcastCount);
        return this;
    }
    /** Values to be updated for `adminProfileId` **/
    public RoomDb_Updater adminProfileId(@Nullable Long adminProfileId) {
        // A null argument writes SQL NULL, which clears adminProfileId on the matching rows.
        if (adminProfileId == null) {
            contents.putNull("`adminProfileId`");
        } else {
            contents.put("`adminProfileId`", adminProfileId);
        }
        return this;
    }
    /** Values to be updated for `baseColor` **/
    public RoomDb_Updater baseColor(@NonNull String baseColor) {
        contents.put("`baseColor`", baseColor);
        return this;
    }
    /** Values to be updated for `publicLink` **/
    public RoomDb_Updater publicLink(@Nullable String publicLink) {
        if (publicLink == null) {
            contents.putNull("`publicLink`");
        } else {
            contents.put("`publicLink`", publicLink);
        }
        return this;
    }
    /** Values to be updated for `searchable` **/
    public RoomDb_Updater searchable(@NonNull Boolean searchable) {
        contents.put("`searchable`", searchable);
        return this;
    }
    /** Values to be updated for `myProfileId` **/
    public RoomDb_Updater myProfileId(@Nullable Long myProfileId) {
        // A null argument writes SQL NULL, which clears myProfileId on the matching rows.
        if (myProfileId == null) {
            contents.putNull("`myProfileId`");
        } else {
            contents.put("`myProfileId`", myProfileId);
        }
        return this;
    }
    /** Values to be updated for `hash` **/
    public RoomDb_Updater hash(@NonNull String hash) {
        contents.put("`hash`", hash);
        return this;
    }
    /** Values to be updated for `localId` **/
    public RoomDb_Updater localId(@NonNull UUIDJ8 localId) {
        // Uses the same serializer as the localId filters, so later lookups by localIdEq match
        // this value.
        contents.put("`localId`", UuidStaticTypeAdapter.serialize(localId));
        return this;
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` equaling to a value.
     *
     * @param id a required constraint value
     * @return updated updater
     */
    public RoomDb_Updater idEq(@NonNull Long id) {
        // WHERE conditions choose which rows receive the values collected in contents.
        return where(schema.id, "=", id);
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` not equaling a value.
     *
     * @param id a required constraint value
     * @return updated updater
     */
    public RoomDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` in a given collection.
     *
     * @param values a required constraint list
     * @return updated updater
     */
    public RoomDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Sets WHERE sub-statement that filter rows with `id` not in a given collection.
     *
     * @param values a required constraint collection
     * @return updated updater
     */
    public RoomDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Arrays.asList wraps the array in a fixed-size view. A null array throws NullPointerException
     * here.
     */
    public final RoomDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final RoomDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  `id` less than a given `id`.
     *
     * @param id a required constraint id
     * @return updated updater
     */
    public RoomDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  {@code id} less equal a given {@code id}.
     *
     * @param id a required constraint id
     * @return updated updater
     */
    public RoomDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  {@code id} greater than a given {@code id}.
     *
     * @param id a required constraint id
     * @return updated updater
     */
    public RoomDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  `id` greater equal a given `id`.
     *
     * @param id a required constraint id
     * @return updated updater
     */
    public RoomDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * `BETWEEN` condition
     *
     * @param idA id (included)
     * @param idB id (included)
     * @return updated updater
     */
    public RoomDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
        // Reversed bounds, such as idBetween(5, 3), match no rows, so nothing is updated.
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * Sets WHERE sub-statement that filter rows with `localId` equaling to a value.
     *
     * @param localId a required constraint value
     * @return updated updater
     */
    public RoomDb_Updater localIdEq(@NonNull UUIDJ8 localId) {
        // The value is compared in serialized form, the same form that localId(...) writes.
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Sets WHERE sub-statement that filter rows with `localId` not equaling a value.
     *
     * @param localId a required constraint value
     * @return updated updater
     */
    public RoomDb_Updater localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Sets WHERE sub-statement that filter rows with `localId` in a given collection.
     *
     * @param values a required constraint list
     * @return updated updater
     */
    public RoomDb_Updater localIdIn(@NonNull Collection<UUIDJ8> values) {
        // Each element is serialized the same way as in localIdEq before it is bound.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Sets WHERE sub-statement that filter rows with `localId` not in a given collection.
     *
     * @param values a required constraint collection
     * @return updated updater
     */
    public RoomDb_Updater localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final RoomDb_Updater localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final RoomDb_Updater localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  `localId` less than a given `localId`.
     *
     * @param localId a required constraint localId
     * @return updated updater
     */
    public RoomDb_Updater localIdLt(@NonNull UUIDJ8 localId) {
        // Comparisons run on the serialized strings stored in the column, so the ordering follows
        // those strings.
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  {@code localId} less equal a given {@code localId}.
     *
     * @param localId a required constraint localId
     * @return updated updater
     */
    public RoomDb_Updater localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  {@code localId} greater than a given {@code localId}.
     *
     * @param localId a required constraint localId
     * @return updated updater
     */
    public RoomDb_Updater localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Sets a WHERE sub-statement that filter rows with  `localId` greater equal a given `localId`.
     *
     * @param localId a required constraint localId
     * @return updated updater
     */
    public RoomDb_Updater localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }
}
