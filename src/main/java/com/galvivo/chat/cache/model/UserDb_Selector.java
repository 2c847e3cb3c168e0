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
 * Read query over UserDb rows. It has the same conditions and orderings as UserDb_Relation, plus
 * MIN, MAX, SUM and AVG over the numeric columns, each computed over the rows that match the
 * conditions.
 */
public class UserDb_Selector extends Selector<UserDb, UserDb_Selector> {

    final UserDb_Schema schema;

    /**
     * Starts a query on conn with no conditions.
     */
    public UserDb_Selector(OrmaConnection conn,
                                 UserDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the conditions from another selector and takes the schema from it.
     */
    public UserDb_Selector(UserDb_Selector rawQuery) {
        super(rawQuery);
        this.schema = rawQuery.getSchema();
    }

    /**
     * Used by UserDb_Relation.selector(). The base class takes the relation's conditions, so the
     * read starts from the relation's filters.
     */
    public UserDb_Selector(UserDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public UserDb_Selector clone() {
        // Copies through the copy constructor so the clone keeps the schema and the concrete type.
        return new UserDb_Selector(this);
    }

    @Override
    @NonNull
    public UserDb_Schema getSchema() {
        return schema;
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using "IS NULL".
     */
    public UserDb_Selector profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using "IS NOT NULL".
     */
    public UserDb_Selector profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "=" operator.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdEq(@NonNull Long profileId) {
        // Equality never matches NULL in SQL. Rows without a profileId are found with
        // profileIdIsNull().
        return where(schema.profileId, "=", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "<>" operator.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdNotEq(@NonNull Long profileId) {
        // "<>" leaves out rows whose profileId is NULL as well as rows equal to the value.
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "in" expression.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdIn(@NonNull Collection<Long> profileId) {
        return in(false, schema.profileId, profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "not in" expression.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdNotIn(@NonNull Collection<Long> profileId) {
        // NOT IN also leaves out rows whose profileId is NULL.
        return in(true, schema.profileId, profileId);
    }

    /**
     * Varargs form. Arrays.asList wraps the array as a fixed-size list for the collection
     * overload.
     */
    public final UserDb_Selector profileIdIn(@NonNull Long... profileId) {
        return profileIdIn(Arrays.asList(profileId));
    }

    public final UserDb_Selector profileIdNotIn(@NonNull Long... profileId) {
        return profileIdNotIn(Arrays.asList(profileId));
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "<" operator.
     *
     * @param profileId The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "<=" operator.
     *
     * @param profileId The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a ">" operator.
     *
     * @param profileId The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a ">=" operator.
     *
     * @param profileId The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Adds a range conditional expression for the {@code profileId} column.
     *
     * @param min The minimum value (inclusive)
     * @param max The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector profileIdBetween(@NonNull Long min, @NonNull Long max) {
        // Inclusive on both ends: profileIdBetween(1L, 3L) matches 1, 2 and 3.
        return whereBetween(schema.profileId, min, max);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "=" operator.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeEq(boolean isMe) {
        // isMe is a primitive boolean column, so it has no null checks.
        return where(schema.isMe, "=", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "<>" operator.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeNotEq(boolean isMe) {
        return where(schema.isMe, "<>", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "in" expression.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeIn(@NonNull Collection<Boolean> isMe) {
        return in(false, schema.isMe, isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "not in" expression.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeNotIn(@NonNull Collection<Boolean> isMe) {
        return in(true, schema.isMe, isMe);
    }

    public final UserDb_Selector isMeIn(@NonNull Boolean... isMe) {
        return isMeIn(Arrays.asList(isMe));
    }

    public final UserDb_Selector isMeNotIn(@NonNull Boolean... isMe) {
        return isMeNotIn(Arrays.asList(isMe));
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "<" operator.
     *
     * @param isMe The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeLt(boolean isMe) {
        // SQLite stores booleans as integers with false below true, so isMeLt(true) selects the
        // false rows and isMeGt(false) selects the true rows.
        return where(schema.isMe, "<", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "<=" operator.
     *
     * @param isMe The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeLe(boolean isMe) {
        return where(schema.isMe, "<=", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a ">" operator.
     *
     * @param isMe The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeGt(boolean isMe) {
        return where(schema.isMe, ">", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a ">=" operator.
     *
     * @param isMe The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector isMeGe(boolean isMe) {
        return where(schema.isMe, ">=", isMe);
    }
    
    /**
     * Adds a conditional expression for the {@code userId} column using "IS NULL".
     */
    public UserDb_Selector userIdIsNull() {
        return where(schema.userId, " IS NULL");
    }

    /**
     * Adds a conditional expression for the {@code userId} column using "IS NOT NULL".
     */
    public UserDb_Selector userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "=" operator.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdEq(@NonNull Long userId) {
        // Rows with a NULL userId can only be reached through userIdIsNull().
        return where(schema.userId, "=", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "<>" operator.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "in" expression.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdIn(@NonNull Collection<Long> userId) {
        return in(false, schema.userId, userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "not in" expression.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdNotIn(@NonNull Collection<Long> userId) {
        return in(true, schema.userId, userId);
    }

    public final UserDb_Selector userIdIn(@NonNull Long... userId) {
        return userIdIn(Arrays.asList(userId));
    }

    public final UserDb_Selector userIdNotIn(@NonNull Long... userId) {
        return userIdNotIn(Arrays.asList(userId));
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "<" operator.
     *
     * @param userId The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "<=" operator.
     *
     * @param userId The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a ">" operator.
     *
     * @param userId The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a ">=" operator.
     *
     * @param userId The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    /**
     * Adds a range conditional expression for the {@code userId} column.
     *
     * @param min The minimum value (inclusive)
     * @param max The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector userIdBetween(@NonNull Long min, @NonNull Long max) {
        return whereBetween(schema.userId, min, max);
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "=" operator.
     *
     * @param localId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdEq(@NonNull UUIDJ8 localId) {
        // The UUID is serialized with the adapter used when rows are written, so the comparison is
        // against the stored form.
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "<>" operator.
     *
     * @param localId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "in" expression.
     *
     * @param localId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdIn(@NonNull Collection<UUIDJ8> localId) {
        // Each element is serialized the same way before it goes into the IN list.
        return in(false, schema.localId, localId, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "not in" expression.
     *
     * @param localId target value
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdNotIn(@NonNull Collection<UUIDJ8> localId) {
        return in(true, schema.localId, localId, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final UserDb_Selector localIdIn(@NonNull UUIDJ8... localId) {
        return localIdIn(Arrays.asList(localId));
    }

    public final UserDb_Selector localIdNotIn(@NonNull UUIDJ8... localId) {
        return localIdNotIn(Arrays.asList(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "<" operator.
     *
     * @param localId The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdLt(@NonNull UUIDJ8 localId) {
        // Range comparisons order by the serialized form of localId, not by any ordering of UUIDJ8
        // itself.
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "<=" operator.
     *
     * @param localId The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a ">" operator.
     *
     * @param localId The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a ">=" operator.
     *
     * @param localId The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Selector localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Append an "order by" clause for {@code profileId} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByProfileIdAsc() {
        // In ascending order SQLite puts rows with a NULL profileId first. In descending order
        // they come last.
        return orderBy(schema.profileId.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code profileId} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByProfileIdDesc() {
        return orderBy(schema.profileId.orderInDescending());
    }
    
    /**
     * Append an "order by" clause for {@code isMe} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByIsMeAsc() {
        return orderBy(schema.isMe.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code isMe} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByIsMeDesc() {
        return orderBy(schema.isMe.orderInDescending());
    }
    
    /**
     * Append an "order by" clause for {@code userId} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByUserIdAsc() {
        return orderBy(schema.userId.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code userId} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByUserIdDesc() {
        return orderBy(schema.userId.orderInDescending());
    }
    
    /**
     * Append an "order by" clause for {@code localId} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByLocalIdAsc() {
        return orderBy(schema.localId.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code localId} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Selector orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }

    /**
     * Executes a "select min({@code profileId})" statement.
     */
    @Nullable
    public Long minByProfileId() {
        // An aggregate without GROUP BY always yields exactly one row, so moveToFirst succeeds
        // even when no rows match. The value is then NULL and null is returned. MIN skips NULL
        // profileId values.
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The column's own reader converts the result, the same path used when reading
            // profileId into a model.
            return cursor.isNull(0) ? null : schema.profileId.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * Executes a "select max({@code profileId})" statement.
     */
    @Nullable
    public Long maxByProfileId() {
        // Follows the same single-row rule as minByProfileId. It returns null when no row matches
        // or every matching profileId is NULL.
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.profileId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a "select sum({@code profileId})" statement.
     */
    @Nullable
    public Long sumByProfileId() {
        // SUM over no rows, or over only NULL values, gives NULL rather than 0, so callers must
        // handle null. If the integer total overflows 64 bits, SQLite raises an error instead of
        // wrapping.
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The total is read as a raw long, not through the column reader.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a "select avg({@code profileId})" statement.
     */
    @Nullable
    public Double avgByProfileId() {
        // AVG ignores NULL values and returns a real number. For example, profileId values 4, NULL
        // and 7 give 5.5, not 11 divided by 3.
        Cursor cursor = executeWithColumns(schema.profileId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a "select min({@code userId})" statement.
     */
    @Nullable
    public Long minByUserId() {
        // Applies the same rules as minByProfileId to userId.
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.userId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a "select max({@code userId})" statement.
     */
    @Nullable
    public Long maxByUserId() {
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.userId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a "select sum({@code userId})" statement.
     */
    @Nullable
    public Long sumByUserId() {
        // Returns null when no row matches or every userId is NULL. A total beyond the 64-bit
        // range raises an error in SQLite.
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Executes a "select avg({@code userId})" statement.
     */
    @Nullable
    public Double avgByUserId() {
        // Averages the non-null userId values as a double. For example, 2 and 3 give 2.5.
        Cursor cursor = executeWithColumns(schema.userId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
