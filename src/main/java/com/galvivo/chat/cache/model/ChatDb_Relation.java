/*
 * Builds filtered and ordered queries over stored ChatDb rows and writes ChatDb rows keyed by
 * their local UUID. Each filter method turns its argument into the stored form of the column and
 * passes it to the base Relation's where, in or whereBetween. ChatType and UUIDJ8 arguments become
 * strings through their adapters; plain Long columns pass as they are. Each returns a
 * ChatDb_Relation, so filters and orderings chain before selector, updater or deleter runs them.
 * upsertWithoutTransaction writes nested message, image and profile objects first, then stores
 * their keys in the chat row. It opens no transaction itself.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ChatTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.NotificationTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatType;

import java.util.Arrays;
import java.util.Collection;

public class ChatDb_Relation extends Relation<ChatDb, ChatDb_Relation>  {

    /**
     * Column definitions read by every filter and ordering method; the copy constructor carries
     * the same instance over.
     */
    final ChatDb_Schema schema;

    public ChatDb_Relation(OrmaConnection conn, ChatDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema through getSchema on the source relation, so clone yields a relation bound
     * to the same columns.
     */
    public ChatDb_Relation(ChatDb_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ChatDb_Relation clone() {
        return new ChatDb_Relation(this);
    }

    @NonNull
    @Override
    public ChatDb_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public ChatDb reload(@NonNull ChatDb model) {
        return selector().localIdEq(model.localId).value();
    }

    @NonNull
    @Override
    public ChatDb upsertWithoutTransaction(@NonNull ChatDb model) {
        ContentValues cv = new ContentValues();
        cv.put("`id`", model.id);
        // Unlike most columns here, type has no null guard before serialization.
        cv.put("`type`", ChatTypeAdapter.serialize(model.type));
        // A null field puts SQL NULL into the map, so an update clears the stored column rather
        // than keeping the old value; callers must fill every field they want kept.
        cv.put("`circleId`", model.circleId != null ? model.circleId : null);
        cv.put("`hash`", model.hash != null ? model.hash : null);
        cv.put("`title`", model.title != null ? model.title : null);
        cv.put("`isPublic`", model.isPublic != null ? model.isPublic : null);
        cv.put("`notificationType`", model.notificationType != null ? NotificationTypeAdapter.serialize(model.notificationType) : null);
        cv.put("`isBroadcast`", model.isBroadcast != null ? model.isBroadcast : null);
        cv.put("`messageCount`", model.messageCount != null ? model.messageCount : null);
        cv.put("`firstMessageId`", model.firstMessageId != null ? model.firstMessageId : null);
        cv.put("`lastMessageId`", model.lastMessageId != null ? model.lastMessageId : null);
        cv.put("`latestListMeaningMessageId`", model.latestListMeaningMessageId != null ? model.latestListMeaningMessageId : null);
        cv.put("`myProfileId`", model.myProfileId != null ? model.myProfileId : null);
        // Upserts the last message and stores that message's serialized localId. The link
        // therefore points at the message's local UUID, not its server id.
        cv.put("`lastMessage`", model.lastMessage != null ? UuidStaticTypeAdapter.serialize(new ChatMessageDb_Relation(conn, ChatMessageDb_Schema.INSTANCE).upsertWithoutTransaction(model.lastMessage).localId) : null);
        cv.put("`description`", model.description != null ? model.description : null);
        // The image is linked the same way as lastMessage: upsert first, then store the image's
        // serialized localId.
        cv.put("`image`", model.image != null ? UuidStaticTypeAdapter.serialize(new ImageDb_Relation(conn, ImageDb_Schema.INSTANCE).upsertWithoutTransaction(model.image).localId) : null);
        cv.put("`isTracking`", model.isTracking != null ? model.isTracking : null);
        // Profiles are linked by the id returned from the profile upsert, a Long, not by a local
        // UUID.
        cv.put("`authorProfile`", model.authorProfile != null ? new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE).upsertWithoutTransaction(model.authorProfile).id : null);
        cv.put("`trackingProfileCount`", model.trackingProfileCount != null ? model.trackingProfileCount : null);
        // Dates are stored as long values via serializeLocalDateTimeLong; mutedTill and
        // updatedAtLocal below use the same conversion.
        cv.put("`createdAt`", model.createdAt != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt) : null);
        cv.put("`updatedAtLocal`", model.updatedAtLocal != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.updatedAtLocal) : null);
        cv.put("`canWriteInBroadcast`", model.canWriteInBroadcast != null ? model.canWriteInBroadcast : null);
        cv.put("`isGeneral`", model.isGeneral != null ? model.isGeneral : null);
        cv.put("`editorListCount`", model.editorListCount != null ? model.editorListCount : null);
        cv.put("`opponentProfile`", model.opponentProfile != null ? new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE).upsertWithoutTransaction(model.opponentProfile).id : null);
        cv.put("`hiddenInLatest`", model.hiddenInLatest != null ? model.hiddenInLatest : null);
        cv.put("`mutedTill`", model.mutedTill != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill) : null);
        cv.put("`mutedForever`", model.mutedForever != null ? model.mutedForever : null);
        // localId is always written and is the key for the update below, so it must be non-null.
        cv.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));
        // Tries an update first. The affected count tells whether a row with this localId already
        // existed.
        int affected = updater().localIdEq(model.localId)
            .putAll(cv)
            .execute();
        // Example: a model with localId X where a row for X exists gives affected = 1, and the row
        // is re-read by X. If no row holds X, affected = 0 and the else branch inserts.
        if (affected != 0) {
            return selector().localIdEq(model.localId).value();
        } else {
            // The insert returns a row id, and the stored row is read back by that id. Either
            // branch returns the row as stored, not the passed model.
            long rowId = conn.insert(schema, cv, 0);
            return conn.<ChatDb>findByRowId(schema, rowId);
        }
    }

    @NonNull
    @Override
    public ChatDb_Selector selector() {
        // The selector runs the conditions and order gathered on this relation as a read.
        return new ChatDb_Selector(this);
    }

    @NonNull
    @Override
    public ChatDb_Updater updater() {
        // The updater applies this relation's conditions to an update, as upsertWithoutTransaction
        // does with localIdEq.
        return new ChatDb_Updater(this);
    }

    @NonNull
    @Override
    public ChatDb_Deleter deleter() {
        // The deleter removes the rows matching this relation's conditions.
        return new ChatDb_Deleter(this);
    }
    /**
     * Filters on the numeric id column. Each comparison below binds the Long as given, and each
     * value is marked non-null.
     */
    public ChatDb_Relation idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ChatDb_Relation idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The first argument of in picks the form: false gives an IN filter and true gives NOT IN, as
     * idNotIn shows.
     */
    public ChatDb_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public ChatDb_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * The varargs overloads only wrap the array in a list and call the collection form.
     */
    public final ChatDb_Relation idIn(@NonNull Long ... values) {
        return idIn(Arrays.asList(values));
    }

    public final ChatDb_Relation idNotIn(@NonNull Long ... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ChatDb_Relation idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ChatDb_Relation idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ChatDb_Relation idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ChatDb_Relation idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Passes both bounds to whereBetween on the id column, in the order given.
     */
    public ChatDb_Relation idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }
    /**
     * Compares against the string from ChatTypeAdapter, not the enum constant. typeLt, typeGt and
     * the others therefore order by that stored string, not by enum declaration order.
     */
    public ChatDb_Relation typeEq(@NonNull ChatType type) {
        return where(schema.type, "=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Relation typeNotEq(@NonNull ChatType type) {
        return where(schema.type, "<>", ChatTypeAdapter.serialize(type));
    }

    /**
     * Each ChatType in the collection is serialized by the Function1 before binding, so the stored
     * and queried forms match.
     */
    public ChatDb_Relation typeIn(@NonNull Collection<ChatType> values) {
        return in(false, schema.type, values, new Function1<ChatType, String>() {
                @Override
                public String apply(ChatType value) {
                    return ChatTypeAdapter.serialize(value);
                }
            });
    }

    public ChatDb_Relation typeNotIn(@NonNull Collection<ChatType> values) {
        return in(true, schema.type, values, new Function1<ChatType, String>() {
                @Override
                public String apply(ChatType value) {
                    return ChatTypeAdapter.serialize(value);
                }
            });
    }

    public final ChatDb_Relation typeIn(@NonNull ChatType ... values) {
        return typeIn(Arrays.asList(values));
    }

    public final ChatDb_Relation typeNotIn(@NonNull ChatType ... values) {
        return typeNotIn(Arrays.asList(values));
    }

    public ChatDb_Relation typeLt(@NonNull ChatType type) {
        return where(schema.type, "<", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Relation typeLe(@NonNull ChatType type) {
        return where(schema.type, "<=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Relation typeGt(@NonNull ChatType type) {
        return where(schema.type, ">", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Relation typeGe(@NonNull ChatType type) {
        return where(schema.type, ">=", ChatTypeAdapter.serialize(type));
    }
    /**
     * Passes only a fragment and no bound value, so the condition tests the stored column for NULL
     * directly.
     */
    public ChatDb_Relation circleIdIsNull() {
        return where(schema.circleId, " IS NULL");
    }

    public ChatDb_Relation circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }

    /**
     * circleId filters bind the Long directly, like the id filters above.
     */
    public ChatDb_Relation circleIdEq(@NonNull Long circleId) {
        return where(schema.circleId, "=", circleId);
    }

    public ChatDb_Relation circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    public ChatDb_Relation circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId, values);
    }

    public ChatDb_Relation circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId, values);
    }

    public final ChatDb_Relation circleIdIn(@NonNull Long ... values) {
        return circleIdIn(Arrays.asList(values));
    }

    public final ChatDb_Relation circleIdNotIn(@NonNull Long ... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Relation circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    public ChatDb_Relation circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    public ChatDb_Relation circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    public ChatDb_Relation circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    /**
     * Takes the lower and upper circleId bounds in that order and hands them to whereBetween.
     */
    public ChatDb_Relation circleIdBetween(@NonNull Long circleIdA, @NonNull Long circleIdB) {
        return whereBetween(schema.circleId, circleIdA, circleIdB);
    }
    /**
     * lastMessageId is a separate plain Long column. It differs from lastMessage, which upsert
     * fills with a message's serialized localId.
     */
    public ChatDb_Relation lastMessageIdIsNull() {
        return where(schema.lastMessageId, " IS NULL");
    }

    public ChatDb_Relation lastMessageIdIsNotNull() {
        return where(schema.lastMessageId, " IS NOT NULL");
    }

    /**
     * Equality and range filters on lastMessageId work the same way as the circleId ones.
     */
    public ChatDb_Relation lastMessageIdEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "=", lastMessageId);
    }

    public ChatDb_Relation lastMessageIdNotEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<>", lastMessageId);
    }

    public ChatDb_Relation lastMessageIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.lastMessageId, values);
    }

    public ChatDb_Relation lastMessageIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.lastMessageId, values);
    }

    public final ChatDb_Relation lastMessageIdIn(@NonNull Long ... values) {
        return lastMessageIdIn(Arrays.asList(values));
    }

    public final ChatDb_Relation lastMessageIdNotIn(@NonNull Long ... values) {
        return lastMessageIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Relation lastMessageIdLt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<", lastMessageId);
    }

    public ChatDb_Relation lastMessageIdLe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<=", lastMessageId);
    }

    public ChatDb_Relation lastMessageIdGt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">", lastMessageId);
    }

    public ChatDb_Relation lastMessageIdGe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">=", lastMessageId);
    }

    /**
     * Range over lastMessageId, with both bounds handed to whereBetween as given.
     */
    public ChatDb_Relation lastMessageIdBetween(@NonNull Long lastMessageIdA, @NonNull Long lastMessageIdB) {
        return whereBetween(schema.lastMessageId, lastMessageIdA, lastMessageIdB);
    }
    public ChatDb_Relation opponentProfileIsNull() {
        return where(schema.opponentProfile, " IS NULL");
    }

    public ChatDb_Relation opponentProfileIsNotNull() {
        return where(schema.opponentProfile, " IS NOT NULL");
    }

    /**
     * Compares with the profile object's id field, matching what upsert stores. It gives the same
     * filter as the Long overload below.
     */
    public ChatDb_Relation opponentProfileEq(@NonNull ProfileDb opponentProfile) {
        return where(schema.opponentProfile, "=", opponentProfile.id);
    }

    public ChatDb_Relation opponentProfileEq(@NonNull Long opponentProfileId) {
        return where(schema.opponentProfile, "=", opponentProfileId);
    }
    /**
     * The UUIDJ8 is serialized the same way upsert serializes it, so lookups by localId match
     * stored rows.
     */
    public ChatDb_Relation localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Relation localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * The Function1 serializes each UUIDJ8 in the collection before it is bound into the IN list.
     */
    public ChatDb_Relation localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
                @Override
                public String apply(UUIDJ8 value) {
                    return UuidStaticTypeAdapter.serialize(value);
                }
            });
    }

    public ChatDb_Relation localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
                @Override
                public String apply(UUIDJ8 value) {
                    return UuidStaticTypeAdapter.serialize(value);
                }
            });
    }

    public final ChatDb_Relation localIdIn(@NonNull UUIDJ8 ... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final ChatDb_Relation localIdNotIn(@NonNull UUIDJ8 ... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Range filters on localId compare the serialized strings, so they order by that text form.
     */
    public ChatDb_Relation localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Relation localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Relation localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Relation localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }
    /**
     * Orders by the numeric id column. Each ordering method adds one column through orderBy.
     */
    public ChatDb_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public ChatDb_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
    /**
     * Sorts by the serialized ChatType string, the same form used by the type filters.
     */
    public ChatDb_Relation orderByTypeAsc() {
        return orderBy(schema.type.orderInAscending());
    }

    public ChatDb_Relation orderByTypeDesc() {
        return orderBy(schema.type.orderInDescending());
    }
    /**
     * Orders by circleId as a number.
     */
    public ChatDb_Relation orderByCircleIdAsc() {
        return orderBy(schema.circleId.orderInAscending());
    }

    public ChatDb_Relation orderByCircleIdDesc() {
        return orderBy(schema.circleId.orderInDescending());
    }
    /**
     * Orders by the stored lastMessageId number.
     */
    public ChatDb_Relation orderByLastMessageIdAsc() {
        return orderBy(schema.lastMessageId.orderInAscending());
    }

    public ChatDb_Relation orderByLastMessageIdDesc() {
        return orderBy(schema.lastMessageId.orderInDescending());
    }
    /**
     * Orders by the stored profile id, not by any field of the profile.
     */
    public ChatDb_Relation orderByOpponentProfileAsc() {
        return orderBy(schema.opponentProfile.orderInAscending());
    }

    public ChatDb_Relation orderByOpponentProfileDesc() {
        return orderBy(schema.opponentProfile.orderInDescending());
    }
    /**
     * Sorts by the serialized localId string, matching the comparison used by localIdLt and
     * localIdGt.
     */
    public ChatDb_Relation orderByLocalIdAsc() {
        return orderBy(schema.localId.orderInAscending());
    }

    public ChatDb_Relation orderByLocalIdDesc() {
        return orderBy(schema.localId.orderInDescending());
    }
}
