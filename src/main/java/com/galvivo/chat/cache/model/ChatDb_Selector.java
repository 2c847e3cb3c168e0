/*
 * Builds query filters, sort orders and one-value aggregate reads for ChatDb rows on top of Orma's
 * Selector base class. Each filter hands a column object from the shared schema, an SQL operator
 * and a value to the base where, in or whereBetween methods, and returns the result so calls can
 * be chained. ChatType and UUIDJ8 values are first serialized by their adapters, so comparisons
 * use the stored String form. Each aggregate runs a query that selects only one MIN, MAX, SUM or
 * AVG expression and reads its single cell. The schema field is the only state this class adds,
 * and every constructor sets it before any method can run.
 */
package com.galvivo.chat.cache.model;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ChatTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatType;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class ChatDb_Selector extends Selector<ChatDb, ChatDb_Selector> {

    /**
     * Column definitions used by every filter, ordering and aggregate below. The first constructor
     * takes it as an argument, the second from the copied selector's getSchema and the third from
     * the relation's getSchema.
     */
    final ChatDb_Schema schema;

    /**
     * Starts a selector from a connection. The connection goes to the base class, and the
     * aggregates later pass it back as conn when converting cursor values.
     */
    public ChatDb_Selector(OrmaConnection conn, ChatDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The base class receives the whole source selector, while the
     * schema comes from its getSchema rather than a separate argument.
     */
    public ChatDb_Selector(ChatDb_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Builds a selector from a relation and takes the relation's schema, so both use the same
     * column definitions.
     */
    public ChatDb_Selector(ChatDb_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Returns ChatDb_Selector rather than the base type by going through the copy constructor, so
     * the copy keeps this selector's schema.
     */
    @Override
    public ChatDb_Selector clone() {
        return new ChatDb_Selector(this);
    }

    /**
     * Narrows the base accessor to ChatDb_Schema. The copy and relation constructors read the
     * schema through this method.
     */
    @Override
    @NonNull
    public ChatDb_Schema getSchema() {
        return schema;
    }

    // columns

    public ChatDb_Selector idEq(@NonNull Long id) {
        // Each comparison passes where the column, the SQL operator text and the Long value, and
        // returns what where returns so further calls can be chained.
        return where(schema.id, "=", id);
    }

    public ChatDb_Selector idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    public ChatDb_Selector idIn(@NonNull Collection<Long> values) {
        // The boolean chooses the form. False builds IN over the values, and true, as in idNotIn,
        // builds NOT IN.
        return in(false, schema.id, values);
    }

    public ChatDb_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final ChatDb_Selector idIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and reuses the Collection overload,
        // so both forms build the same condition.
        return idIn(Arrays.asList(values));
    }

    public final ChatDb_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ChatDb_Selector idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ChatDb_Selector idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ChatDb_Selector idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ChatDb_Selector idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    public ChatDb_Selector idBetween(@NonNull Long idA, @NonNull Long idB) {
        // SQL BETWEEN includes both ends, so idBetween(10L, 20L) matches ids 10, 15 and 20 but not
        // 21. With the bounds reversed, as in idBetween(20L, 10L), no row can match.
        return whereBetween(schema.id, idA, idB);
    }
    public ChatDb_Selector typeEq(@NonNull ChatType type) {
        // ChatTypeAdapter.serialize turns the ChatType into its stored String form before the
        // comparison, so the column is matched against text rather than the enum.
        return where(schema.type, "=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Selector typeNotEq(@NonNull ChatType type) {
        return where(schema.type, "<>", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Selector typeIn(@NonNull Collection<ChatType> values) {
        // The Function1 serializes each ChatType before it enters the IN list, so the list holds
        // the same String form as the column.
        return in(false, schema.type, values, new Function1<ChatType, String>() {
            @Override
            public String apply(ChatType value) {
                return ChatTypeAdapter.serialize(value);
            }
        });
    }

    public ChatDb_Selector typeNotIn(@NonNull Collection<ChatType> values) {
        return in(true, schema.type, values, new Function1<ChatType, String>() {
            @Override
            public String apply(ChatType value) {
                return ChatTypeAdapter.serialize(value);
            }
        });
    }

    public final ChatDb_Selector typeIn(@NonNull ChatType... values) {
        return typeIn(Arrays.asList(values));
    }

    public final ChatDb_Selector typeNotIn(@NonNull ChatType... values) {
        return typeNotIn(Arrays.asList(values));
    }

    public ChatDb_Selector typeLt(@NonNull ChatType type) {
        // The range comparisons on type compare serialized Strings as text. Their result follows
        // the text order of the serialized forms, not the declaration order of ChatType.
        return where(schema.type, "<", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Selector typeLe(@NonNull ChatType type) {
        return where(schema.type, "<=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Selector typeGt(@NonNull ChatType type) {
        return where(schema.type, ">", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Selector typeGe(@NonNull ChatType type) {
        return where(schema.type, ">=", ChatTypeAdapter.serialize(type));
    }
    public ChatDb_Selector circleIdIsNull() {
        // This two-argument form of where binds no value. The operator text, with its leading
        // space, tests the column on its own.
        return where(schema.circleId, " IS NULL");
    }

    public ChatDb_Selector circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }

    public ChatDb_Selector circleIdEq(@NonNull Long circleId) {
        // circleId can be NULL, as circleIdIsNull shows. Under SQL rules a comparison with NULL is
        // never true, so those rows match neither this method nor circleIdNotEq, circleIdIn or
        // circleIdNotIn. Only circleIdIsNull reaches them.
        return where(schema.circleId, "=", circleId);
    }

    public ChatDb_Selector circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    public ChatDb_Selector circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId, values);
    }

    public ChatDb_Selector circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId, values);
    }

    public final ChatDb_Selector circleIdIn(@NonNull Long... values) {
        return circleIdIn(Arrays.asList(values));
    }

    public final ChatDb_Selector circleIdNotIn(@NonNull Long... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Selector circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    public ChatDb_Selector circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    public ChatDb_Selector circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    public ChatDb_Selector circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    public ChatDb_Selector circleIdBetween(@NonNull Long circleIdA, @NonNull Long circleIdB) {
        // Both bounds are inclusive, so circleIdBetween(1L, 3L) keeps circles 1, 2 and 3. As with
        // any comparison, it drops rows whose circleId is NULL.
        return whereBetween(schema.circleId, circleIdA, circleIdB);
    }
    public ChatDb_Selector lastMessageIdIsNull() {
        // Matches rows that have no stored lastMessageId. None of the value comparisons below can
        // match those rows.
        return where(schema.lastMessageId, " IS NULL");
    }

    public ChatDb_Selector lastMessageIdIsNotNull() {
        return where(schema.lastMessageId, " IS NOT NULL");
    }

    public ChatDb_Selector lastMessageIdEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "=", lastMessageId);
    }

    public ChatDb_Selector lastMessageIdNotEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<>", lastMessageId);
    }

    public ChatDb_Selector lastMessageIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.lastMessageId, values);
    }

    public ChatDb_Selector lastMessageIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.lastMessageId, values);
    }

    public final ChatDb_Selector lastMessageIdIn(@NonNull Long... values) {
        return lastMessageIdIn(Arrays.asList(values));
    }

    public final ChatDb_Selector lastMessageIdNotIn(@NonNull Long... values) {
        return lastMessageIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Selector lastMessageIdLt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<", lastMessageId);
    }

    public ChatDb_Selector lastMessageIdLe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<=", lastMessageId);
    }

    public ChatDb_Selector lastMessageIdGt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">", lastMessageId);
    }

    public ChatDb_Selector lastMessageIdGe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">=", lastMessageId);
    }

    public ChatDb_Selector lastMessageIdBetween(@NonNull Long lastMessageIdA, @NonNull Long lastMessageIdB) {
        return whereBetween(schema.lastMessageId, lastMessageIdA, lastMessageIdB);
    }
    public ChatDb_Selector opponentProfileIsNull() {
        return where(schema.opponentProfile, " IS NULL");
    }

    public ChatDb_Selector opponentProfileIsNotNull() {
        return where(schema.opponentProfile, " IS NOT NULL");
    }

    public ChatDb_Selector opponentProfileEq(@NonNull ProfileDb opponentProfile) {
        // The column stores the referenced profile's id, so the ProfileDb argument is reduced to
        // its id field. A profile with id 7 gives the same condition as opponentProfileEq(7L).
        return where(schema.opponentProfile, "=", opponentProfile.id);
    }

    public ChatDb_Selector opponentProfileEq(@NonNull Long opponentProfileId) {
        return where(schema.opponentProfile, "=", opponentProfileId);
    }
    public ChatDb_Selector localIdEq(@NonNull UUIDJ8 localId) {
        // localId is compared in the String form produced by UuidStaticTypeAdapter, so the UUIDJ8
        // is serialized first.
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Selector localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Selector localIdIn(@NonNull Collection<UUIDJ8> values) {
        // The Function1 serializes each UUIDJ8 before it joins the IN list, matching the stored
        // form of the column.
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public ChatDb_Selector localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final ChatDb_Selector localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final ChatDb_Selector localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Selector localIdLt(@NonNull UUIDJ8 localId) {
        // Lt, Le, Gt and Ge compare the serialized Strings as text, so their order is that of the
        // serialized form.
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Selector localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Selector localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Selector localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

    // order


    public ChatDb_Selector orderByIdAsc() {
        // Each ordering method passes orderBy an ascending or descending term built from the
        // schema column.
        return orderBy(schema.id.orderInAscending());
    }

    public ChatDb_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
    public ChatDb_Selector orderByTypeAsc() {
        // Sorts by the stored serialized type text, not by ChatType declaration order.
        return orderBy(schema.type.orderInAscending());
    }

    public ChatDb_Selector orderByTypeDesc() {
        return orderBy(schema.type.orderInDescending());
    }
    public ChatDb_Selector orderByCircleIdAsc() {
        return orderBy(schema.circleId.orderInAscending());
    }

    public ChatDb_Selector orderByCircleIdDesc() {
        return orderBy(schema.circleId.orderInDescending());
    }
    public ChatDb_Selector orderByLastMessageIdAsc() {
        return orderBy(schema.lastMessageId.orderInAscending());
    }

    public ChatDb_Selector orderByLastMessageIdDesc() {
        return orderBy(schema.lastMessageId.orderInDescending());
    }
    public ChatDb_Selector orderByOpponentProfileAsc() {
        // Sorts by the stored profile id, not by any field of the profile itself.
        return orderBy(schema.opponentProfile.orderInAscending());
    }

    public ChatDb_Selector orderByOpponentProfileDesc() {
        return orderBy(schema.opponentProfile.orderInDescending());
    }
    public ChatDb_Selector orderByLocalIdAsc() {
        // Sorts by the serialized UUIDJ8 text.
        return orderBy(schema.localId.orderInAscending());
    }

    public ChatDb_Selector orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }
    // aggregate

    @Nullable
    public Long minById() {
        // The query selects only the MIN call over id. MIN yields NULL when no row matches, so the
        // cell is checked before it is converted.
        Cursor cursor = executeWithColumns(schema.id.buildCallExpr("MIN"));
        try {
            // Moves the cursor to the result row before column 0 is read.
            cursor.moveToFirst();
            // MIN and MAX return one of the stored values, so the column's own getFromCursor
            // converts the cell using conn. A NULL cell, such as the result of an empty match,
            // becomes null.
            return cursor.isNull(0) ? null : schema.id.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even if reading the cell throws.
            cursor.close();
        }
    }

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

    @Nullable
    public Long sumById() {
        // SUM can exceed the range of any single value, so it is read with getLong into a Long
        // instead of through the column converter. In SQL, SUM over no rows is NULL, and this
        // method returns null in that case, not 0.
        Cursor cursor = executeWithColumns(schema.id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgById() {
        // AVG is fractional, so it is read with getDouble. For example, ids 1, 2 and 4 average to
        // about 2.33.
        Cursor cursor = executeWithColumns(schema.id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.circleId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.circleId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByCircleId() {
        Cursor cursor = executeWithColumns(schema.circleId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Integer minByMessageCount() {
        // MIN returns one of the stored counts, so the column converter yields an Integer here.
        // The SUM below is widened to Long.
        Cursor cursor = executeWithColumns(schema.messageCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.messageCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMessageCount() {
        Cursor cursor = executeWithColumns(schema.messageCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.messageCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMessageCount() {
        Cursor cursor = executeWithColumns(schema.messageCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // For example, counts 3 and 4 give 7 as a Long, even though min and max return
            // Integer. If no row matches, the result is null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMessageCount() {
        Cursor cursor = executeWithColumns(schema.messageCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Counts 3 and 4 average to 3.5, a value only the Double read can hold.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByFirstMessageId() {
        // Same MIN pattern applied to firstMessageId, where the column's getFromCursor returns a
        // Long.
        Cursor cursor = executeWithColumns(schema.firstMessageId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.firstMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByFirstMessageId() {
        Cursor cursor = executeWithColumns(schema.firstMessageId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.firstMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByFirstMessageId() {
        Cursor cursor = executeWithColumns(schema.firstMessageId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByFirstMessageId() {
        Cursor cursor = executeWithColumns(schema.firstMessageId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByLastMessageId() {
        Cursor cursor = executeWithColumns(schema.lastMessageId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.lastMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByLastMessageId() {
        Cursor cursor = executeWithColumns(schema.lastMessageId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.lastMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByLastMessageId() {
        Cursor cursor = executeWithColumns(schema.lastMessageId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByLastMessageId() {
        Cursor cursor = executeWithColumns(schema.lastMessageId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByLatestListMeaningMessageId() {
        // Same pattern for latestListMeaningMessageId. Min and max go through the column
        // converter, while sum and average use getLong and getDouble directly.
        Cursor cursor = executeWithColumns(schema.latestListMeaningMessageId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.latestListMeaningMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByLatestListMeaningMessageId() {
        Cursor cursor = executeWithColumns(schema.latestListMeaningMessageId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.latestListMeaningMessageId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByLatestListMeaningMessageId() {
        Cursor cursor = executeWithColumns(schema.latestListMeaningMessageId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByLatestListMeaningMessageId() {
        Cursor cursor = executeWithColumns(schema.latestListMeaningMessageId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByMyProfileId() {
        // The myProfileId aggregates follow the same four-method pattern. Each call runs its own
        // query and closes its own cursor, so reading both min and max costs two queries.
        Cursor cursor = executeWithColumns(schema.myProfileId.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.myProfileId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMyProfileId() {
        Cursor cursor = executeWithColumns(schema.myProfileId.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.myProfileId.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMyProfileId() {
        Cursor cursor = executeWithColumns(schema.myProfileId.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMyProfileId() {
        Cursor cursor = executeWithColumns(schema.myProfileId.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Integer minByTrackingProfileCount() {
        // Min and max of trackingProfileCount come back as Integer through the column converter,
        // while the sum below is widened to Long.
        Cursor cursor = executeWithColumns(schema.trackingProfileCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.trackingProfileCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByTrackingProfileCount() {
        Cursor cursor = executeWithColumns(schema.trackingProfileCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.trackingProfileCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByTrackingProfileCount() {
        // Reading the sum as a Long lets the total pass the Integer range of the single values.
        // For example, two rows of 2,000,000,000 give 4,000,000,000.
        Cursor cursor = executeWithColumns(schema.trackingProfileCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByTrackingProfileCount() {
        Cursor cursor = executeWithColumns(schema.trackingProfileCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Integer minByEditorListCount() {
        // Same pattern for editorListCount, typed Integer like the other count columns.
        Cursor cursor = executeWithColumns(schema.editorListCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.editorListCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByEditorListCount() {
        Cursor cursor = executeWithColumns(schema.editorListCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.editorListCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByEditorListCount() {
        Cursor cursor = executeWithColumns(schema.editorListCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByEditorListCount() {
        // Average of editorListCount. With counts 1, 2 and 2 it is about 1.67, and it is null when
        // no row matches.
        Cursor cursor = executeWithColumns(schema.editorListCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
