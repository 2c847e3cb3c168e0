/*
 * Builds SELECT queries on the ContactDb table as a fluent chain. Each filter or ordering method
 * passes a column definition from the held ContactDb_Schema to the inherited where, in,
 * whereBetween or orderBy, and returns a ContactDb_Selector so calls can continue. Filters exist
 * only for profileId, userId and localId, and localId values are converted to their stored TEXT
 * form with UuidStaticTypeAdapter before comparison. The aggregate methods run the current query
 * with one aggregate expression as the only column and read its first row.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

public class ContactDb_Selector extends Selector<ContactDb, ContactDb_Selector> {
    /**
     * Supplies the column definitions and their alias; every constructor sets it, and getSchema
     * hands it to the base class.
     */
    final ContactDb_Schema schema;

    public ContactDb_Selector(OrmaConnection conn, ContactDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Copy constructor used by clone; it takes the source's schema so the copy qualifies columns
     * the same way.
     */
    public ContactDb_Selector(ContactDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }


    /**
     * Starts a selector from a relation and takes over that relation's schema.
     */
    public ContactDb_Selector(ContactDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    @Override
    public ContactDb_Selector clone() {
        return new ContactDb_Selector(this);
    }


    @Override
    public @NonNull ContactDb_Schema getSchema() {
        return schema;
    }


    public ContactDb_Selector profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }


    public ContactDb_Selector profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }


    /**
     * The comparison methods take a non-null value; to match NULL use profileIdIsNull, because an
     * SQL comparison with NULL never matches a row.
     */
    public ContactDb_Selector profileIdEq(@NonNull Long value) {
        return where(schema.profileId, "=", value);
    }


    public ContactDb_Selector profileIdNotEq(@NonNull Long value) {
        return where(schema.profileId, "<>", value);
    }


    /**
     * The NotIn variant differs only by passing true as the first argument to in.
     */
    public ContactDb_Selector profileIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.profileId, values);
    }


    public ContactDb_Selector profileIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.profileId, values);
    }


    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final ContactDb_Selector profileIdIn(@NonNull Long... values) {
        return profileIdIn(Arrays.asList(values));
    }


    public final ContactDb_Selector profileIdNotIn(@NonNull Long... values) {
        return profileIdNotIn(Arrays.asList(values));
    }


    public ContactDb_Selector profileIdLt(@NonNull Long value) {
        return where(schema.profileId, "<", value);
    }


    public ContactDb_Selector profileIdLe(@NonNull Long value) {
        return where(schema.profileId, "<=", value);
    }


    public ContactDb_Selector profileIdGt(@NonNull Long value) {
        return where(schema.profileId, ">", value);
    }


    public ContactDb_Selector profileIdGe(@NonNull Long value) {
        return where(schema.profileId, ">=", value);
    }


    public ContactDb_Selector profileIdBetween(@NonNull Long minimum, @NonNull Long maximum) {
        return whereBetween(schema.profileId, minimum, maximum);
    }


    public ContactDb_Selector userIdIsNull() {
        return where(schema.userId, " IS NULL");
    }


    public ContactDb_Selector userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }


    /**
     * Same comparison rules as the profileId methods: non-null values only, and userIdIsNull for
     * NULL tests.
     */
    public ContactDb_Selector userIdEq(@NonNull Long value) {
        return where(schema.userId, "=", value);
    }


    public ContactDb_Selector userIdNotEq(@NonNull Long value) {
        return where(schema.userId, "<>", value);
    }


    public ContactDb_Selector userIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.userId, values);
    }


    public ContactDb_Selector userIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.userId, values);
    }


    public final ContactDb_Selector userIdIn(@NonNull Long... values) {
        return userIdIn(Arrays.asList(values));
    }


    public final ContactDb_Selector userIdNotIn(@NonNull Long... values) {
        return userIdNotIn(Arrays.asList(values));
    }


    public ContactDb_Selector userIdLt(@NonNull Long value) {
        return where(schema.userId, "<", value);
    }


    public ContactDb_Selector userIdLe(@NonNull Long value) {
        return where(schema.userId, "<=", value);
    }


    public ContactDb_Selector userIdGt(@NonNull Long value) {
        return where(schema.userId, ">", value);
    }


    public ContactDb_Selector userIdGe(@NonNull Long value) {
        return where(schema.userId, ">=", value);
    }


    public ContactDb_Selector userIdBetween(@NonNull Long minimum, @NonNull Long maximum) {
        return whereBetween(schema.userId, minimum, maximum);
    }


    /**
     * localId is stored as TEXT, so the value is serialized with the same adapter the schema uses
     * when writing the key, and the comparison runs on that string form.
     */
    public ContactDb_Selector localIdEq(@NonNull UUIDJ8 value) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(value));
    }


    public ContactDb_Selector localIdNotEq(@NonNull UUIDJ8 value) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(value));
    }


    public ContactDb_Selector localIdIn(@NonNull Collection<UUIDJ8> values) {
        // The Function1 serializes each element before it goes into the IN list, for the same
        // reason as localIdEq.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 v) {
                return UuidStaticTypeAdapter.serialize(v);
            }

        });
    }


    public ContactDb_Selector localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 v) {
                return UuidStaticTypeAdapter.serialize(v);
            }

        });
    }


    public final ContactDb_Selector localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }


    public final ContactDb_Selector localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }


    /**
     * Range comparisons on localId compare the serialized strings, so they follow the text order
     * of that form rather than any numeric order of the UUID.
     */
    public ContactDb_Selector localIdLt(@NonNull UUIDJ8 value) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(value));
    }


    public ContactDb_Selector localIdLe(@NonNull UUIDJ8 value) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(value));
    }


    public ContactDb_Selector localIdGt(@NonNull UUIDJ8 value) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(value));
    }


    public ContactDb_Selector localIdGe(@NonNull UUIDJ8 value) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(value));
    }


    public ContactDb_Selector orderByProfileIdAsc() {
        return orderBy(schema.profileId.orderInAscending());
    }


    public ContactDb_Selector orderByProfileIdDesc() {
        return orderBy(schema.profileId.orderInDescending());
    }


    public ContactDb_Selector orderByUserIdAsc() {
        return orderBy(schema.userId.orderInAscending());
    }


    public ContactDb_Selector orderByUserIdDesc() {
        return orderBy(schema.userId.orderInDescending());
    }


    /**
     * Sorts by the stored TEXT form of localId.
     */
    public ContactDb_Selector orderByLocalIdAsc() {
        return orderBy(schema.localId.orderInAscending());
    }


    public ContactDb_Selector orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }


    public
    @Nullable
    Long minByProfileId() {
        // MIN and MAX decode through the column's getFromCursor, like a normal profileId read. A
        // NULL aggregate, which SQLite yields over no rows or only NULL values, becomes null.
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.profileId.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }


    public
    @Nullable
    Long maxByProfileId() {
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.profileId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    public
    @Nullable
    Long sumByProfileId() {
        // SUM over the INTEGER column is read with getLong; a NULL result becomes null as with MIN
        // and MAX.
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    public
    @Nullable
    Double avgByProfileId() {
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // SQLite's AVG yields a floating-point value, so it is read with getDouble and
            // returned as a Double.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


    public
    @Nullable
    Long minByUserId() {
        // Same pattern as the profileId aggregates, applied to userId.
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.userId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    public
    @Nullable
    Long maxByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.userId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    public
    @Nullable
    Long sumByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    public
    @Nullable
    Double avgByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
