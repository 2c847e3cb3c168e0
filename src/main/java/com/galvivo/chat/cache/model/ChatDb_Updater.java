/*
 * Builds a SQL UPDATE on ChatDb rows through Orma's Updater: each setter stages one column value
 * in the inherited contents map, and each Eq, NotEq, In, NotIn, Lt, Le, Gt, Ge, Between or IsNull
 * method adds a WHERE condition against a column object taken from the schema field. Domain values
 * are turned into their stored form before being staged or compared: ChatType and NotificationType
 * go through their adapters, UUIDJ8 values and linked messages or images go through
 * UuidStaticTypeAdapter, LocalDateTime goes through DateTypeAdapters, and linked profiles are
 * stored by their id. Setters and condition methods both return the updater, so they can be
 * chained in any order before the base class runs the statement.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ChatTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.NotificationTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatType;
import com.galvivo.chat.domain.model.internal.NotificationType;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDateTime;

/**
 * The second type argument makes the inherited where, whereBetween and in methods return
 * ChatDb_Updater, which is why the condition methods below can return their result directly.
 */
public class ChatDb_Updater extends Updater<ChatDb,ChatDb_Updater>  {
    /**
     * Holds the column descriptors used by every condition method; it is set once in each
     * constructor and returned by getSchema.
     */
    final ChatDb_Schema schema;
    /**
     * Creates an updater on the connection and keeps the schema for later conditions.
     */
    public ChatDb_Updater(OrmaConnection conn, ChatDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * Copy constructor used by clone: the base class receives the other updater, and the schema is
     * read through its getSchema, so both updaters refer to the same column objects.
     */
    public ChatDb_Updater(ChatDb_Updater that) {
        super(that);
        schema = that.getSchema();
    }
    /**
     * Takes the schema from the relation, so conditions added here use the same column objects as
     * that relation.
     */
    public ChatDb_Updater(ChatDb_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public ChatDb_Updater clone() {
        return new ChatDb_Updater(this);
    }
    @Override
    @NonNull
    public ChatDb_Schema getSchema() {
        return schema;
    }

    /**
     * Non-null setter: the value is staged as is, with no null branch, under the backtick-quoted
     * column name used by every setter.
     */
    public ChatDb_Updater id(@NonNull Long id) {
        contents.put("`id`", id);
        return this;
    }

    /**
     * Stages the adapter's serialized form of the enum, the same form that typeEq and the other
     * type conditions compare against, so a value set here matches those conditions later.
     */
    public ChatDb_Updater type(@NonNull ChatType type) {
        contents.put("`type`", ChatTypeAdapter.serialize(type));
        return this;
    }

    /**
     * Nullable setters stage an explicit NULL rather than skipping the column, so passing null
     * clears the stored value; for example circleId(null).idEq(5L) sets circleId to NULL in the
     * row whose id is 5.
     */
    public ChatDb_Updater circleId(@Nullable Long circleId) {
        if (circleId == null) {
            contents.putNull("`circleId`");
        } else {
            contents.put("`circleId`", circleId);
        }
        return this;
    }

    public ChatDb_Updater hash(@Nullable String hash) {
        if (hash == null) {
            contents.putNull("`hash`");
        } else {
            contents.put("`hash`", hash);
        }
        return this;
    }

    public ChatDb_Updater title(@Nullable String title) {
        if (title == null) {
            contents.putNull("`title`");
        } else {
            contents.put("`title`", title);
        }
        return this;
    }

    /**
     * Boolean values are staged as the Boolean object itself, with no adapter.
     */
    public ChatDb_Updater isPublic(@Nullable Boolean isPublic) {
        if (isPublic == null) {
            contents.putNull("`isPublic`");
        } else {
            contents.put("`isPublic`", isPublic);
        }
        return this;
    }

    /**
     * A non-null type goes through NotificationTypeAdapter, while null clears the column instead
     * of being serialized.
     */
    public ChatDb_Updater notificationType(@Nullable NotificationType notificationType) {
        if (notificationType == null) {
            contents.putNull("`notificationType`");
        } else {
            contents.put("`notificationType`", NotificationTypeAdapter.serialize(notificationType));
        }
        return this;
    }

    public ChatDb_Updater isBroadcast(@Nullable Boolean isBroadcast) {
        if (isBroadcast == null) {
            contents.putNull("`isBroadcast`");
        } else {
            contents.put("`isBroadcast`", isBroadcast);
        }
        return this;
    }

    public ChatDb_Updater messageCount(@Nullable Integer messageCount) {
        if (messageCount == null) {
            contents.putNull("`messageCount`");
        } else {
            contents.put("`messageCount`", messageCount);
        }
        return this;
    }

    public ChatDb_Updater firstMessageId(@Nullable Long firstMessageId) {
        if (firstMessageId == null) {
            contents.putNull("`firstMessageId`");
        } else {
            contents.put("`firstMessageId`", firstMessageId);
        }
        return this;
    }

    public ChatDb_Updater lastMessageId(@Nullable Long lastMessageId) {
        if (lastMessageId == null) {
            contents.putNull("`lastMessageId`");
        } else {
            contents.put("`lastMessageId`", lastMessageId);
        }
        return this;
    }

    public ChatDb_Updater latestListMeaningMessageId(@Nullable Long latestListMeaningMessageId) {
        if (latestListMeaningMessageId == null) {
            contents.putNull("`latestListMeaningMessageId`");
        } else {
            contents.put("`latestListMeaningMessageId`", latestListMeaningMessageId);
        }
        return this;
    }

    public ChatDb_Updater myProfileId(@Nullable Long myProfileId) {
        if (myProfileId == null) {
            contents.putNull("`myProfileId`");
        } else {
            contents.put("`myProfileId`", myProfileId);
        }
        return this;
    }

    /**
     * Stores only the linked message's localId, serialized by UuidStaticTypeAdapter, in the
     * lastMessage column, not the message itself.
     */
    public ChatDb_Updater lastMessage(@Nullable ChatMessageDb lastMessage) {
        contents.put("`lastMessage`", UuidStaticTypeAdapter.serialize(lastMessage.localId));
        return this;
    }

    public ChatDb_Updater description(@Nullable String description) {
        if (description == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", description);
        }
        return this;
    }

    /**
     * As with lastMessage, the image is referenced by its serialized localId.
     */
    public ChatDb_Updater image(@Nullable ImageDb image) {
        contents.put("`image`", UuidStaticTypeAdapter.serialize(image.localId));
        return this;
    }

    public ChatDb_Updater isTracking(@Nullable Boolean isTracking) {
        if (isTracking == null) {
            contents.putNull("`isTracking`");
        } else {
            contents.put("`isTracking`", isTracking);
        }
        return this;
    }

    /**
     * Links the profile by writing its id into authorProfile, not a serialized UUID as is done for
     * messages and images.
     */
    public ChatDb_Updater authorProfile(@Nullable ProfileDb authorProfile) {
        contents.put("`authorProfile`", authorProfile.id);
        return this;
    }

    public ChatDb_Updater trackingProfileCount(@Nullable Integer trackingProfileCount) {
        if (trackingProfileCount == null) {
            contents.putNull("`trackingProfileCount`");
        } else {
            contents.put("`trackingProfileCount`", trackingProfileCount);
        }
        return this;
    }

    /**
     * Timestamps are turned into their stored form by DateTypeAdapters.serializeLocalDateTimeLong;
     * updatedAtLocal and mutedTill use the same conversion.
     */
    public ChatDb_Updater createdAt(@Nullable LocalDateTime createdAt) {
        if (createdAt == null) {
            contents.putNull("`createdAt`");
        } else {
            contents.put("`createdAt`", DateTypeAdapters.serializeLocalDateTimeLong(createdAt));
        }
        return this;
    }

    public ChatDb_Updater updatedAtLocal(@Nullable LocalDateTime updatedAtLocal) {
        if (updatedAtLocal == null) {
            contents.putNull("`updatedAtLocal`");
        } else {
            contents.put("`updatedAtLocal`", DateTypeAdapters.serializeLocalDateTimeLong(updatedAtLocal));
        }
        return this;
    }

    public ChatDb_Updater canWriteInBroadcast(@Nullable Boolean canWriteInBroadcast) {
        if (canWriteInBroadcast == null) {
            contents.putNull("`canWriteInBroadcast`");
        } else {
            contents.put("`canWriteInBroadcast`", canWriteInBroadcast);
        }
        return this;
    }

    public ChatDb_Updater isGeneral(@Nullable Boolean isGeneral) {
        if (isGeneral == null) {
            contents.putNull("`isGeneral`");
        } else {
            contents.put("`isGeneral`", isGeneral);
        }
        return this;
    }

    public ChatDb_Updater editorListCount(@Nullable Integer editorListCount) {
        if (editorListCount == null) {
            contents.putNull("`editorListCount`");
        } else {
            contents.put("`editorListCount`", editorListCount);
        }
        return this;
    }

    /**
     * As with authorProfile, the profile is stored by its id, the same value that
     * opponentProfileEq compares against.
     */
    public ChatDb_Updater opponentProfile(@Nullable ProfileDb opponentProfile) {
        contents.put("`opponentProfile`", opponentProfile.id);
        return this;
    }

    public ChatDb_Updater hiddenInLatest(@Nullable Boolean hiddenInLatest) {
        if (hiddenInLatest == null) {
            contents.putNull("`hiddenInLatest`");
        } else {
            contents.put("`hiddenInLatest`", hiddenInLatest);
        }
        return this;
    }

    public ChatDb_Updater mutedTill(@Nullable LocalDateTime mutedTill) {
        if (mutedTill == null) {
            contents.putNull("`mutedTill`");
        } else {
            contents.put("`mutedTill`", DateTypeAdapters.serializeLocalDateTimeLong(mutedTill));
        }
        return this;
    }

    public ChatDb_Updater mutedForever(@Nullable Boolean mutedForever) {
        if (mutedForever == null) {
            contents.putNull("`mutedForever`");
        } else {
            contents.put("`mutedForever`", mutedForever);
        }
        return this;
    }

    /**
     * localId is serialized with the same adapter that the localId conditions use, so a row
     * updated here can be found again by localIdEq with the same UUIDJ8.
     */
    public ChatDb_Updater localId(@NonNull UUIDJ8 localId) {
        contents.put("`localId`", UuidStaticTypeAdapter.serialize(localId));
        return this;
    }

    /**
     * Adds the condition id = value; the other Eq, NotEq, Lt, Le, Gt and Ge methods differ only in
     * the operator string passed to where.
     */
    public ChatDb_Updater idEq(@NonNull Long id) {
        return where(schema.id, "=", id);
    }

    public ChatDb_Updater idNotEq(@NonNull Long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The first argument of in selects the form: false gives IN and true gives NOT IN, as idNotIn
     * shows.
     */
    public ChatDb_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id,values);
    }

    public ChatDb_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id,values);
    }

    /**
     * Varargs overload that wraps the array with Arrays.asList and delegates, so both forms build
     * the same condition.
     */
    public final ChatDb_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final ChatDb_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public ChatDb_Updater idLt(@NonNull Long id) {
        return where(schema.id, "<", id);
    }

    public ChatDb_Updater idLe(@NonNull Long id) {
        return where(schema.id, "<=", id);
    }

    public ChatDb_Updater idGt(@NonNull Long id) {
        return where(schema.id, ">", id);
    }

    public ChatDb_Updater idGe(@NonNull Long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Passes the two bounds to whereBetween on the id column in the order given.
     */
    public ChatDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
        return whereBetween(schema.id, idA, idB);
    }


    /**
     * The enum is serialized before comparing, so the condition matches the form stored by the
     * type setter.
     */
    public ChatDb_Updater typeEq(@NonNull ChatType type) {
        return where(schema.type, "=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Updater typeNotEq(@NonNull ChatType type) {
        return where(schema.type, "<>", ChatTypeAdapter.serialize(type));
    }

    /**
     * The Function1 serializes each element before it is bound, so the list is compared with the
     * stored strings rather than with enum objects.
     */
    public ChatDb_Updater typeIn(@NonNull Collection<ChatType> values) {
        return in(false, schema.type,values, new Function1<ChatType, String>() {
            @Override
            public String apply(ChatType value) {
                return ChatTypeAdapter.serialize(value);
            }
        });
    }

    public ChatDb_Updater typeNotIn(@NonNull Collection<ChatType> values) {
        return in(true, schema.type,values, new Function1<ChatType, String>() {
            @Override
            public String apply(ChatType value) {
                return ChatTypeAdapter.serialize(value);
            }
        });
    }

    public final ChatDb_Updater typeIn(@NonNull ChatType... values) {
        return typeIn(Arrays.asList(values));
    }

    public final ChatDb_Updater typeNotIn(@NonNull ChatType... values) {
        return typeNotIn(Arrays.asList(values));
    }

    /**
     * Ordering conditions on type compare the serialized strings, so the result follows the string
     * order of the stored form, not the enum's declaration order.
     */
    public ChatDb_Updater typeLt(@NonNull ChatType type) {
        return where(schema.type, "<", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Updater typeLe(@NonNull ChatType type) {
        return where(schema.type, "<=", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Updater typeGt(@NonNull ChatType type) {
        return where(schema.type, ">", ChatTypeAdapter.serialize(type));
    }

    public ChatDb_Updater typeGe(@NonNull ChatType type) {
        return where(schema.type, ">=", ChatTypeAdapter.serialize(type));
    }

    /**
     * Null test on circleId: where gets only the column and the IS NULL suffix, with no value to
     * bind.
     */
    public ChatDb_Updater circleIdIsNull() {
        return where(schema.circleId, " IS NULL");
    }

    public ChatDb_Updater circleIdIsNotNull() {
        return where(schema.circleId, " IS NOT NULL");
    }


    /**
     * Needs a non-null id; to match rows without a circle use circleIdIsNull, since in SQL a
     * comparison with NULL is never true.
     */
    public ChatDb_Updater circleIdEq(@NonNull Long circleId) {
        return where(schema.circleId, "=", circleId);
    }

    public ChatDb_Updater circleIdNotEq(@NonNull Long circleId) {
        return where(schema.circleId, "<>", circleId);
    }

    public ChatDb_Updater circleIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.circleId,values);
    }

    public ChatDb_Updater circleIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.circleId,values);
    }

    public final ChatDb_Updater circleIdIn(@NonNull Long... values) {
        return circleIdIn(Arrays.asList(values));
    }

    public final ChatDb_Updater circleIdNotIn(@NonNull Long... values) {
        return circleIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Updater circleIdLt(@NonNull Long circleId) {
        return where(schema.circleId, "<", circleId);
    }

    public ChatDb_Updater circleIdLe(@NonNull Long circleId) {
        return where(schema.circleId, "<=", circleId);
    }

    public ChatDb_Updater circleIdGt(@NonNull Long circleId) {
        return where(schema.circleId, ">", circleId);
    }

    public ChatDb_Updater circleIdGe(@NonNull Long circleId) {
        return where(schema.circleId, ">=", circleId);
    }

    public ChatDb_Updater circleIdBetween(@NonNull Long circleIdA, @NonNull Long circleIdB) {
        return whereBetween(schema.circleId, circleIdA, circleIdB);
    }

    /**
     * Applies the same null tests as circleId, this time to lastMessageId.
     */
    public ChatDb_Updater lastMessageIdIsNull() {
        return where(schema.lastMessageId, " IS NULL");
    }

    public ChatDb_Updater lastMessageIdIsNotNull() {
        return where(schema.lastMessageId, " IS NOT NULL");
    }


    public ChatDb_Updater lastMessageIdEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "=", lastMessageId);
    }

    public ChatDb_Updater lastMessageIdNotEq(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<>", lastMessageId);
    }

    public ChatDb_Updater lastMessageIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.lastMessageId,values);
    }

    public ChatDb_Updater lastMessageIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.lastMessageId,values);
    }

    public final ChatDb_Updater lastMessageIdIn(@NonNull Long... values) {
        return lastMessageIdIn(Arrays.asList(values));
    }

    public final ChatDb_Updater lastMessageIdNotIn(@NonNull Long... values) {
        return lastMessageIdNotIn(Arrays.asList(values));
    }

    public ChatDb_Updater lastMessageIdLt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<", lastMessageId);
    }

    public ChatDb_Updater lastMessageIdLe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, "<=", lastMessageId);
    }

    public ChatDb_Updater lastMessageIdGt(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">", lastMessageId);
    }

    public ChatDb_Updater lastMessageIdGe(@NonNull Long lastMessageId) {
        return where(schema.lastMessageId, ">=", lastMessageId);
    }

    public ChatDb_Updater lastMessageIdBetween(@NonNull Long lastMessageIdA, @NonNull Long lastMessageIdB) {
        return whereBetween(schema.lastMessageId, lastMessageIdA, lastMessageIdB);
    }


    /**
     * Null test on the opponentProfile column, which holds a profile id when one is set.
     */
    public ChatDb_Updater opponentProfileIsNull() {
        return where(schema.opponentProfile, " IS NULL");
    }

    public ChatDb_Updater opponentProfileIsNotNull() {
        return where(schema.opponentProfile, " IS NOT NULL");
    }


    /**
     * Compares the column with the profile's id, the value that the opponentProfile setter stores.
     */
    public ChatDb_Updater opponentProfileEq(@NonNull ProfileDb opponentProfile) {
        return where(schema.opponentProfile, "=", opponentProfile.id);
    }

    /**
     * Overload for callers that hold only the id; it builds the same condition as the ProfileDb
     * form.
     */
    public ChatDb_Updater opponentProfileEq(@NonNull Long opponentProfileId) {
        return where(schema.opponentProfile, "=", opponentProfileId);
    }

    /**
     * Serializes the UUIDJ8 with UuidStaticTypeAdapter so it matches the stored form written by
     * the localId setter.
     */
    public ChatDb_Updater localIdEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Updater localIdNotEq(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
    }

    /**
     * As in typeIn, each UUIDJ8 in the collection is serialized by the Function1 before binding.
     */
    public ChatDb_Updater localIdIn(@NonNull Collection<UUIDJ8> values) {
        return in(false, schema.localId,values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public ChatDb_Updater localIdNotIn(@NonNull Collection<UUIDJ8> values) {
        return in(true, schema.localId,values, new Function1<UUIDJ8, String>() {
            @Override
            public String apply(UUIDJ8 value) {
                return UuidStaticTypeAdapter.serialize(value);
            }
        });
    }

    public final ChatDb_Updater localIdIn(@NonNull UUIDJ8... values) {
        return localIdIn(Arrays.asList(values));
    }

    public final ChatDb_Updater localIdNotIn(@NonNull UUIDJ8... values) {
        return localIdNotIn(Arrays.asList(values));
    }

    /**
     * Range conditions on localId compare serialized strings, so their order is the string order
     * of that form, not any order defined on UUIDJ8.
     */
    public ChatDb_Updater localIdLt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Updater localIdLe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Updater localIdGt(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
    }

    public ChatDb_Updater localIdGe(@NonNull UUIDJ8 localId) {
        return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
    }

}
