package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.GenderTypeAdapter;
import com.galvivo.chat.cache.converter.NotificationMuteTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query chain for UserDb rows. Filter and order methods return a UserDb_Relation so calls can be
 * chained, and selector(), updater() and deleter() each start from this relation.
 */
public class UserDb_Relation extends Relation<UserDb, UserDb_Relation> {

    /**
     * Kept on every copy so the column references used by the condition methods are still there
     * after clone().
     */
    final UserDb_Schema schema;

    public UserDb_Relation(OrmaConnection conn, UserDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base class takes the conditions from rawQuery, and the schema is read
     * from it so both share one schema.
     */
    public UserDb_Relation(UserDb_Relation rawQuery) {
        super(rawQuery);
        this.schema = rawQuery.getSchema();
    }

    @Override
    public UserDb_Relation clone() {
        return new UserDb_Relation(this);
    }

    @Override
    @NonNull
    public UserDb_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public UserDb reload(@NonNull UserDb model) {
        // Looks the row up again by localId only; no other field of model is used. The lookup
        // starts from selector(), which is built from this relation.
        return selector().localIdEq(model.localId).value();
    }

    @Override
    @NonNull
    public UserDb upsertWithoutTransaction(@NonNull UserDb model) {
        final ContentValues values = new ContentValues();

        // A null field goes in as SQL NULL, as described on the method.
        values.put("`profileId`", model.profileId != null ? model.profileId : null);
        // isMe is a primitive boolean, so it is always written and this path never stores NULL for
        // it.
        values.put("`isMe`", model.isMe);
        values.put("`isActive`", model.isActive != null ? model.isActive : null);
        values.put("`isAdmin`", model.isAdmin != null ? model.isAdmin : null);
        values.put("`surname`", model.surname != null ? model.surname : null);
        values.put("`visibleName`", model.visibleName != null ? model.visibleName : null);
        values.put("`userId`", model.userId != null ? model.userId : null);
        // The avatar is upserted into its own table first, and only its serialized localId is
        // stored in this row. That image write happens before the user row is touched, so outside
        // a transaction it stays in place if the user write then fails.
        values.put("`avatar`", model.avatar != null ? UuidStaticTypeAdapter.serialize(new ImageDb_Relation(conn, ImageDb_Schema.INSTANCE).upsertWithoutTransaction(model.avatar).localId) : null);
        values.put("`gender`", model.gender != null ? GenderTypeAdapter.serialize(model.gender) : null);
        values.put("`city`", model.city != null ? model.city : null);
        values.put("`country`", model.country != null ? model.country : null);
        values.put("`company`", model.company != null ? model.company : null);
        values.put("`phone`", model.phone != null ? model.phone : null);
        values.put("`mention`", model.mention != null ? model.mention : null);
        values.put("`mute`", model.mute != null ? NotificationMuteTypeAdapter.serialize(model.mute) : null);
        // Date values are stored as longs through DateTypeAdapters, so queries on these columns
        // must compare against the same long form.
        values.put("`mutedTill`", model.mutedTill != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill) : null);
        values.put("`birthday`", model.birthday != null ? DateTypeAdapters.serializeLocalDateLong(model.birthday) : null);

        // localId identifies the row to update, or is stored with the inserted row.
        values.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));

        // The update runs first, and the count of changed rows decides whether an insert is
        // needed. The updater is built from this relation.
        int updatedRows = updater()
                .localIdEq(model.localId)
                .putAll(values).execute();

        // No row matched localId, so the values go in as a new row. They already include localId.
        if (updatedRows == 0) {
            long id = conn.insert(schema, values, 0);
            // The returned object is read back by the new row id rather than being the model
            // passed in, so it carries what was actually stored.
            return conn.findByRowId(schema, id);
        } else {
            // Reads the row back after the update so the caller gets the stored values, not the
            // model passed in.
            return selector()
                    .localIdEq(model.localId)
                    .value();
        }
    }

    @Override
    @NonNull
    public UserDb_Selector selector() {
        return new UserDb_Selector(this);
    }

    @Override
    @NonNull
    public UserDb_Updater updater() {
        return new UserDb_Updater(this);
    }

    @Override
    @NonNull
    public UserDb_Deleter deleter() {
        return new UserDb_Deleter(this);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using "IS NULL".
     */
    public UserDb_Relation profileIdIsNull() {
        return where(schema.profileId, " IS NULL");
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using "IS NOT NULL".
     */
    public UserDb_Relation profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "=" operator.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdEq(@NonNull Long profileId) {
        // Equality with NULL never matches in SQL, which is why the parameter is non-null. Use
        // profileIdIsNull() to find rows without a profileId.
        return where(schema.profileId, "=", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "<>" operator.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdNotEq(@NonNull Long profileId) {
        // Rows whose profileId is NULL are left out as well, because "<>" against NULL is never
        // true in SQL.
        return where(schema.profileId, "<>", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "in" expression.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdIn(@NonNull Collection<Long> profileId) {
        // Matches rows whose profileId equals any element of the collection.
        return in(false, schema.profileId, profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "not in" expression.
     *
     * @param profileId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdNotIn(@NonNull Collection<Long> profileId) {
        // As with "<>", NOT IN does not match rows whose profileId is NULL.
        return in(true, schema.profileId, profileId);
    }

    /**
     * Varargs form. Arrays.asList wraps the array as a fixed-size list and passes it to the
     * collection overload.
     */
    public final UserDb_Relation profileIdIn(@NonNull Long... profileId) {
        return profileIdIn(Arrays.asList(profileId));
    }

    public final UserDb_Relation profileIdNotIn(@NonNull Long... profileId) {
        return profileIdNotIn(Arrays.asList(profileId));
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "<" operator.
     *
     * @param profileId The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a "<=" operator.
     *
     * @param profileId The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a ">" operator.
     *
     * @param profileId The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    /**
     * Adds a conditional expression for the {@code profileId} column using a ">=" operator.
     *
     * @param profileId The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    /**
     * Adds a range conditional expression for the {@code profileId} column.
     *
     * @param min The minimum value (inclusive)
     * @param max The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation profileIdBetween(@NonNull Long min, @NonNull Long max) {
        // Both bounds are included: profileIdBetween(3L, 5L) matches 3, 4 and 5.
        return whereBetween(schema.profileId, min, max);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "=" operator.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeEq(boolean isMe) {
        // isMe has no IsNull or IsNotNull methods because it is a primitive boolean and upsert
        // always writes it.
        return where(schema.isMe, "=", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "<>" operator.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeNotEq(boolean isMe) {
        return where(schema.isMe, "<>", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "in" expression.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeIn(@NonNull Collection<Boolean> isMe) {
        return in(false, schema.isMe, isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "not in" expression.
     *
     * @param isMe target value
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeNotIn(@NonNull Collection<Boolean> isMe) {
        return in(true, schema.isMe, isMe);
    }

    public final UserDb_Relation isMeIn(@NonNull Boolean... isMe) {
        return isMeIn(Arrays.asList(isMe));
    }

    public final UserDb_Relation isMeNotIn(@NonNull Boolean... isMe) {
        return isMeNotIn(Arrays.asList(isMe));
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "<" operator.
     *
     * @param isMe The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeLt(boolean isMe) {
        // SQLite stores booleans as integers with false below true, so isMeLt(true) matches the
        // rows where isMe is false and isMeLt(false) matches none.
        return where(schema.isMe, "<", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a "<=" operator.
     *
     * @param isMe The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeLe(boolean isMe) {
        return where(schema.isMe, "<=", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a ">" operator.
     *
     * @param isMe The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeGt(boolean isMe) {
        return where(schema.isMe, ">", isMe);
    }

    /**
     * Adds a conditional expression for the {@code isMe} column using a ">=" operator.
     *
     * @param isMe The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation isMeGe(boolean isMe) {
        // isMeGe(false) matches every row.
        return where(schema.isMe, ">=", isMe);
    }
    
    /**
     * Adds a conditional expression for the {@code userId} column using "IS NULL".
     */
    public UserDb_Relation userIdIsNull() {
        return where(schema.userId, " IS NULL");
    }

    /**
     * Adds a conditional expression for the {@code userId} column using "IS NOT NULL".
     */
    public UserDb_Relation userIdIsNotNull() {
        return where(schema.userId, " IS NOT NULL");
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "=" operator.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdEq(@NonNull Long userId) {
        // As with profileIdEq, rows with a NULL userId can only be reached through userIdIsNull().
        return where(schema.userId, "=", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "<>" operator.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdNotEq(@NonNull Long userId) {
        return where(schema.userId, "<>", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "in" expression.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdIn(@NonNull Collection<Long> userId) {
        return in(false, schema.userId, userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "not in" expression.
     *
     * @param userId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdNotIn(@NonNull Collection<Long> userId) {
        return in(true, schema.userId, userId);
    }

    public final UserDb_Relation userIdIn(@NonNull Long... userId) {
        return userIdIn(Arrays.asList(userId));
    }

    public final UserDb_Relation userIdNotIn(@NonNull Long... userId) {
        return userIdNotIn(Arrays.asList(userId));
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "<" operator.
     *
     * @param userId The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdLt(@NonNull Long userId) {
        return where(schema.userId, "<", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a "<=" operator.
     *
     * @param userId The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdLe(@NonNull Long userId) {
        return where(schema.userId, "<=", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a ">" operator.
     *
     * @param userId The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdGt(@NonNull Long userId) {
        return where(schema.userId, ">", userId);
    }

    /**
     * Adds a conditional expression for the {@code userId} column using a ">=" operator.
     *
     * @param userId The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdGe(@NonNull Long userId) {
        return where(schema.userId, ">=", userId);
    }

    /**
     * Adds a range conditional expression for the {@code userId} column.
     *
     * @param min The minimum value (inclusive)
     * @param max The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation userIdBetween(@NonNull Long min, @NonNull Long max) {
        // Inclusive range: userIdBetween(10L, 12L) matches 10, 11 and 12.
        return whereBetween(schema.userId, min, max);
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "=" operator.
     *
     * @param localId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation localIdEq(@NonNull UUIDJ8 localId) {
        // The UUID is serialized with the same adapter that upsertWithoutTransaction uses for this
        // column, so the comparison is made against the stored form.
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "<>" operator.
     *
     * @param localId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "in" expression.
     *
     * @param localId target value
     * @return The concrete Relation class
     */
    public UserDb_Relation localIdIn(@NonNull Collection<UUIDJ8> localId) {
        // Each element is serialized before binding, so the IN list holds the same form as the
        // stored column values.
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
    public UserDb_Relation localIdNotIn(@NonNull Collection<UUIDJ8> localId) {
        // Uses the same serialization as localIdIn, so the NOT IN list is compared against the
        // stored values.
        return in(true, schema.localId, localId, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final UserDb_Relation localIdIn(@NonNull UUIDJ8... localId) {
        return localIdIn(Arrays.asList(localId));
    }

    public final UserDb_Relation localIdNotIn(@NonNull UUIDJ8... localId) {
        return localIdNotIn(Arrays.asList(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "<" operator.
     *
     * @param localId The maximum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation localIdLt(@NonNull UUIDJ8 localId) {
        // Range comparisons work on the serialized form, so "less than" follows the ordering of
        // the stored values.
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a "<=" operator.
     *
     * @param localId The maximum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a ">" operator.
     *
     * @param localId The minimum value (exclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Adds a conditional expression for the {@code localId} column using a ">=" operator.
     *
     * @param localId The minimum value (inclusive)
     * @return The concrete Relation class
     */
    public UserDb_Relation localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * Append an "order by" clause for {@code profileId} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByProfileIdAsc() {
        // In ascending order SQLite sorts NULL before any value, so rows without a profileId come
        // first here and last in descending order.
        return orderBy(schema.profileId.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code profileId} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByProfileIdDesc() {
        return orderBy(schema.profileId.orderInDescending());
    }
    
    /**
     * Append an "order by" clause for {@code isMe} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByIsMeAsc() {
        // In ascending order, false sorts before true.
        return orderBy(schema.isMe.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code isMe} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByIsMeDesc() {
        return orderBy(schema.isMe.orderInDescending());
    }
    
    /**
     * Append an "order by" clause for {@code userId} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByUserIdAsc() {
        return orderBy(schema.userId.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code userId} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByUserIdDesc() {
        return orderBy(schema.userId.orderInDescending());
    }
    
    /**
     * Append an "order by" clause for {@code localId} column in ascending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByLocalIdAsc() {
        // Orders by the serialized localId as it is stored.
        return orderBy(schema.localId.orderInAscending());
    }

    /**
     * Append an "order by" clause for {@code localId} column in descending order.
     *
     * @return The concrete Relation class
     */
    public UserDb_Relation orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }
}
