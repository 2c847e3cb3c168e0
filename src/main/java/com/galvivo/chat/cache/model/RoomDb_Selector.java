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

/**
 * Typed query builder for RoomDb rows. Each filter returns a RoomDb_Selector, so calls can be
 * chained.
 */
@SuppressWarnings("unchecked")
public class RoomDb_Selector extends Selector<RoomDb, RoomDb_Selector> {

    /**
     * Column objects for conditions, ordering and aggregates come from this schema. All three
     * constructors set it.
     */
    final RoomDb_Schema schema;

    public RoomDb_Selector(OrmaConnection conn, RoomDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor, used by clone(). The copy reuses the same schema object as the source.
     */
    public RoomDb_Selector(RoomDb_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes the schema from the relation, so both address the same columns.
     */
    public RoomDb_Selector(RoomDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone keeps this selector's schema.
     */
    @Override
    public RoomDb_Selector clone() {
        return new RoomDb_Selector(this);
    }

    @NonNull
    @Override
    public RoomDb_Schema getSchema() {
        return schema;
    }

    public RoomDb_Selector idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public RoomDb_Selector idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public RoomDb_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public RoomDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Arrays.asList wraps the array in a fixed-size view. A null array throws NullPointerException
     * here.
     */
    public final RoomDb_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final RoomDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public RoomDb_Selector idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public RoomDb_Selector idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public RoomDb_Selector idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public RoomDb_Selector idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * SQL BETWEEN includes both ends: idBetween(3, 5) matches ids 3, 4 and 5. With reversed
     * bounds, idBetween(5, 3), nothing matches.
     */
    public RoomDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }

    /**
     * The localId column holds the string from UuidStaticTypeAdapter.serialize. Filters must
     * compare against that same serialized form, or equal UUIDs will not match.
     */
    public RoomDb_Selector localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Selector localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Each element goes through the same serializer as localIdEq before it is bound into the IN
     * list.
     */
    public RoomDb_Selector localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public RoomDb_Selector localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Arrays.asList wraps the array in a fixed-size view. A null array throws NullPointerException
     * here.
     */
    public final RoomDb_Selector localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final RoomDb_Selector localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Comparisons run on the serialized strings stored in the column, so the ordering follows
     * those strings.
     */
    public RoomDb_Selector localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Selector localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Selector localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public RoomDb_Selector localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Sets ORDER BY `id` clause for SQL, in ascending order.
     *
     * @return updated selector
     */
    public RoomDb_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * Sets ORDER BY `id` clause for SQL, in descending order.
     *
     * @return updated selector
     */
    public RoomDb_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Sets ORDER BY `localId` clause for SQL, in ascending order.
     *
     * @return updated selector
     */
    public RoomDb_Selector orderByLocalIdAsc() {
        return orderBy(schema.localId.orderInAscending());
    }

    /**
     * Sets ORDER BY `localId` clause for SQL, in descending order.
     *
     * @return updated selector
     */
    public RoomDb_Selector orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }

    /**
     * Calculates a MIN value for `id` column.
     * Note that NULL is ignored in MIN aggregate functions.
     *
     * @return the minimum value of `id` column
     */
    @Nullable
    public Long minById() {
        // An aggregate without GROUP BY returns exactly one row, even when no rows match.
        // moveToFirst therefore always lands on a row.
        Cursor c = executeWithColumns(schema.id.buildCallExpr("MIN"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            // With no matching rows, or only NULL values, MIN yields SQL NULL, and this returns
            // null rather than a number.
            return c.isNull(0) ? null : schema.id.getFromCursor(conn, c, 0);
        } finally {
            // Closed in finally, so the cursor is released even if reading the value throws.
            c.close();
        }
    }

    /**
     * Calculates a MAX value for `id` column.
     * Note that NULL is ignored in MAX aggregate functions.
     *
     * @return the maximum value of `id` column
     */
    @Nullable
    public Long maxById() {
        Cursor c = executeWithColumns(schema.id.buildCallExpr("MAX"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.id.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a SUM value for `id` column.
     *
     * @return the sum of `id` column
     */
    @Nullable
    public Long sumById() {
        // Read with getLong instead of the column getter because the result type is Long for every
        // SUM. With no matching rows SUM yields NULL, so the result is null, not 0.
        Cursor c = executeWithColumns(schema.id.buildCallExpr("SUM"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a AVG value for `id` column.
     *
     * @return the average of `id` column
     */
    @Nullable
    public Double avgById() {
        // AVG is read as a double, e.g. ids 1 and 2 give 1.5. With no matching rows the result is
        // null.
        Cursor c = executeWithColumns(schema.id.buildCallExpr("AVG"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MIN value for `activeProfilesCount` column.
     * Note that NULL is ignored in MIN aggregate functions.
     *
     * @return the minimum value of `activeProfilesCount` column
     */
    @Nullable
    public Integer minByActiveProfilesCount() {
        // The result is decoded by the column's own getter, so it keeps the column's Integer type.
        Cursor c = executeWithColumns(schema.activeProfilesCount.buildCallExpr("MIN"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.activeProfilesCount.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MAX value for `activeProfilesCount` column.
     * Note that NULL is ignored in MAX aggregate functions.
     *
     * @return the maximum value of `activeProfilesCount` column
     */
    @Nullable
    public Integer maxByActiveProfilesCount() {
        Cursor c = executeWithColumns(schema.activeProfilesCount.buildCallExpr("MAX"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.activeProfilesCount.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a SUM value for `activeProfilesCount` column.
     *
     * @return the sum of `activeProfilesCount` column
     */
    @Nullable
    public Long sumByActiveProfilesCount() {
        // Returns Long although the column is Integer, so a total beyond the int range fits.
        // Example: two rows of 2,000,000,000 sum to 4,000,000,000.
        Cursor c = executeWithColumns(schema.activeProfilesCount.buildCallExpr("SUM"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a AVG value for `activeProfilesCount` column.
     *
     * @return the average of `activeProfilesCount` column
     */
    @Nullable
    public Double avgByActiveProfilesCount() {
        // With no matching rows AVG yields NULL, so this returns null.
        Cursor c = executeWithColumns(schema.activeProfilesCount.buildCallExpr("AVG"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MIN value for `outcastCount` column.
     * Note that NULL is ignored in MIN aggregate functions.
     *
     * @return the minimum value of `outcastCount` column
     */
    @Nullable
    public Integer minByOutcastCount() {
        Cursor c = executeWithColumns(schema.outcastCount.buildCallExpr("MIN"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.outcastCount.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MAX value for `outcastCount` column.
     * Note that NULL is ignored in MAX aggregate functions.
     *
     * @return the maximum value of `outcastCount` column
     */
    @Nullable
    public Integer maxByOutcastCount() {
        Cursor c = executeWithColumns(schema.outcastCount.buildCallExpr("MAX"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.outcastCount.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a SUM value for `outcastCount` column.
     *
     * @return the sum of `outcastCount` column
     */
    @Nullable
    public Long sumByOutcastCount() {
        // Returns Long although the column is Integer. With no rows the result is null, not 0.
        Cursor c = executeWithColumns(schema.outcastCount.buildCallExpr("SUM"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a AVG value for `outcastCount` column.
     *
     * @return the average of `outcastCount` column
     */
    @Nullable
    public Double avgByOutcastCount() {
        Cursor c = executeWithColumns(schema.outcastCount.buildCallExpr("AVG"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MIN value for `adminProfileId` column.
     * Note that NULL is ignored in MIN aggregate functions.
     *
     * @return the minimum value of `adminProfileId` column
     */
    @Nullable
    public Long minByAdminProfileId() {
        Cursor c = executeWithColumns(schema.adminProfileId.buildCallExpr("MIN"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.adminProfileId.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MAX value for `adminProfileId` column.
     * Note that NULL is ignored in MAX aggregate functions.
     *
     * @return the maximum value of `adminProfileId` column
     */
    @Nullable
    public Long maxByAdminProfileId() {
        Cursor c = executeWithColumns(schema.adminProfileId.buildCallExpr("MAX"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.adminProfileId.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a SUM value for `adminProfileId` column.
     *
     * @return the sum of `adminProfileId` column
     */
    @Nullable
    public Long sumByAdminProfileId() {
        // SUM of an id column adds raw id values. With no matching rows the result is null.
        Cursor c = executeWithColumns(schema.adminProfileId.buildCallExpr("SUM"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a AVG value for `adminProfileId` column.
     *
     * @return the average of `adminProfileId` column
     */
    @Nullable
    public Double avgByAdminProfileId() {
        Cursor c = executeWithColumns(schema.adminProfileId.buildCallExpr("AVG"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MIN value for `myProfileId` column.
     * Note that NULL is ignored in MIN aggregate functions.
     *
     * @return the minimum value of `myProfileId` column
     */
    @Nullable
    public Long minByMyProfileId() {
        Cursor c = executeWithColumns(schema.myProfileId.buildCallExpr("MIN"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.myProfileId.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a MAX value for `myProfileId` column.
     * Note that NULL is ignored in MAX aggregate functions.
     *
     * @return the maximum value of `myProfileId` column
     */
    @Nullable
    public Long maxByMyProfileId() {
        Cursor c = executeWithColumns(schema.myProfileId.buildCallExpr("MAX"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.myProfileId.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a SUM value for `myProfileId` column.
     *
     * @return the sum of `myProfileId` column
     */
    @Nullable
    public Long sumByMyProfileId() {
        // With no matching rows, or every myProfileId NULL, the result is null.
        Cursor c = executeWithColumns(schema.myProfileId.buildCallExpr("SUM"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Calculates a AVG value for `myProfileId` column.
     *
     * @return the average of `myProfileId` column
     */
    @Nullable
    public Double avgByMyProfileId() {
        Cursor c = executeWithColumns(schema.myProfileId.buildCallExpr("AVG"));
        //noinspection TryFinallyCanBeTryWithResources
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
}
