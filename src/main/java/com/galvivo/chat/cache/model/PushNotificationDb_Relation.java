package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDateTime;

import static com.galvivo.chat.cache.converter.DateTypeAdapters.serializeLocalDateTimeLong;

/**
 * Query builder over PushNotificationDb rows. Each condition and order method returns this
 * relation type, so calls chain before selector(), updater() or deleter() builds the statement.
 */
public class PushNotificationDb_Relation extends Relation<PushNotificationDb, PushNotificationDb_Relation> {

    /**
     * This holds the column objects every accessor uses. It is set once in each constructor, and a
     * copied relation takes the same schema from its source.
     */
    final PushNotificationDb_Schema schema;

    public PushNotificationDb_Relation(OrmaConnection conn, PushNotificationDb_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(). The schema is taken from the source relation through
     * getSchema().
     */
    public PushNotificationDb_Relation(PushNotificationDb_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PushNotificationDb_Relation clone() {
        // The clone is built through the copy constructor, so it shares this relation's schema.
        return new PushNotificationDb_Relation(this);
    }

    @Override
    @NonNull
    public PushNotificationDb_Schema getSchema() {
        return schema;
    }

    /**
     * Reload the value of {@param model} from the table.
     */
    @CheckResult
    @NonNull
    public PushNotificationDb reload(@NonNull PushNotificationDb model) {
        // The row is looked up only by uid, and every other field of model is ignored. A model
        // whose uid was changed, or never stored, finds a different row or none.
        return selector().uidEq(model.uid).value();
    }

    /**
     * Inserts or replaces {@param model}.
     *
     * @param model {@link PushNotificationDb}.
     */
    @NonNull
    @Override
    public PushNotificationDb upsertWithoutTransaction(@NonNull PushNotificationDb model) {
        // Every column goes into one set of values used by both paths. The update rewrites all
        // columns of the matching row, including uid with its unchanged value, and the insert
        // needs uid for the new row.
        ContentValues source = new ContentValues();
        source.put("`uniqueId`",
                   model.uniqueId
        );
        source.put("`source`",
                   model.source
        );
        source.put("`eventType`",
                   model.eventType
        );
        // Dates go through serializeLocalDateTimeLong, the same conversion the delivered and
        // createdDate conditions apply. A stored value and a query argument are therefore compared
        // in one form.
        source.put("`delivered`",
                   serializeLocalDateTimeLong(model.delivered)
        );
        source.put("`createdDate`",
                   serializeLocalDateTimeLong(model.createdDate)
        );
        // The cast keeps the ternary typed as String, so the put(String, String) overload is
        // chosen. A null field becomes SQL NULL in the column.
        source.put("`userName`",
                   model.userName != null
                   ? model.userName
                   : (String) null
        );
        source.put("`message`",
                   model.message != null
                   ? model.message
                   : (String) null
        );
        source.put("`roomName`",
                   model.roomName != null
                   ? model.roomName
                   : (String) null
        );
        source.put("`channelName`",
                   model.channelName != null
                   ? model.channelName
                   : (String) null
        );
        source.put("`messageType`",
                   model.messageType != null
                   ? model.messageType
                   : (String) null
        );
        source.put("`roomImage`",
                   model.roomImage != null
                   ? model.roomImage
                   : (String) null
        );
        source.put("`userImage`",
                   model.userImage != null
                   ? model.userImage
                   : (String) null
        );
        // The Long cast picks put(String, Long) in the same way. A null id is stored as NULL, and
        // such a row is then found by roomIdIsNull(), never by roomIdEq.
        source.put("`roomId`",
                   model.roomId != null
                   ? model.roomId
                   : (Long) null
        );
        source.put("`chatId`",
                   model.chatId != null
                   ? model.chatId
                   : (Long) null
        );
        source.put("`profileId`",
                   model.profileId != null
                   ? model.profileId
                   : (Long) null
        );
        source.put("`read`",
                   model.read
        );
        source.put("`uid`",
                   model.uid
        );

        // The row is updated first, matching on uid. The update and any later insert are separate
        // statements, and nothing here wraps them, so a caller that needs them atomic must run
        // this inside its own transaction.
        int updatedRows = updater()
                .uidEq(
                        model.uid
                )
                .putAll(source)
                .execute();
        PushNotificationDb _model;
        // Any non-zero count takes this path, not only 1. The row is read back so the returned
        // model shows what the table holds.
        if (updatedRows != 0) {
            _model = selector()
                    .uidEq(
                            model.uid
                    )
                    .value();
        }
        else {
            // No row had this uid, so a new row is inserted from the same values and fetched back
            // by the row id that insert returns.
            long _rowId = conn.insert(schema, source, 0);
            _model = conn.findByRowId(schema, _rowId);
        }

        // The result is read from the table and is never the model object passed in.
        return _model;
    }

    @NonNull
    @Override
    public PushNotificationDb_Selector selector() {
        // Each call builds a new selector from this relation.
        return new PushNotificationDb_Selector(this);
    }

    @NonNull
    @Override
    public PushNotificationDb_Updater updater() {
        // Each call builds a new updater from this relation. upsertWithoutTransaction uses it with
        // uidEq to target one key.
        return new PushNotificationDb_Updater(this);
    }

    @NonNull
    @Override
    public PushNotificationDb_Deleter deleter() {
        // Each call builds a new deleter from this relation.
        return new PushNotificationDb_Deleter(this);
    }

    // base accessors for 'uniqueId'

    public PushNotificationDb_Relation uniqueIdEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "=", uniqueId);
    }


    public PushNotificationDb_Relation uniqueIdNotEq(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<>", uniqueId);
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation uniqueIdIn(@NonNull Collection<String> uniqueIdSet) {
        return in(false, schema.uniqueId, uniqueIdSet);
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation uniqueIdNotIn(@NonNull Collection<String> uniqueIdSet) {
        return in(true, schema.uniqueId, uniqueIdSet);
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation uniqueIdIn(@NonNull String... uniqueIdSet) {
        return uniqueIdIn(Arrays.asList(uniqueIdSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation uniqueIdNotIn(@NonNull String... uniqueIdSet) {
        return uniqueIdNotIn(Arrays.asList(uniqueIdSet));
    }

    /**
     * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. For example,
     * uniqueIdGlob("ab*") matches "abc" but not "ABc".
     */
    public PushNotificationDb_Relation uniqueIdGlob(@NonNull String uniqueIdPattern) {
        return where(schema.uniqueId, "GLOB", uniqueIdPattern);
    }

    public PushNotificationDb_Relation uniqueIdNotGlob(@NonNull String uniqueIdPattern) {
        return where(schema.uniqueId, "NOT GLOB", uniqueIdPattern);
    }

    /**
     * In SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case. For example,
     * uniqueIdLike("ab%") matches both "abc" and "ABc".
     */
    public PushNotificationDb_Relation uniqueIdLike(@NonNull String uniqueIdPattern) {
        return where(schema.uniqueId, "LIKE", uniqueIdPattern);
    }

    public PushNotificationDb_Relation uniqueIdNotLike(@NonNull String uniqueIdPattern) {
        return where(schema.uniqueId, "NOT LIKE", uniqueIdPattern);
    }

    /**
     * Strings compare as text, not as numbers. Under SQLite's default BINARY collation,
     * uniqueIdLt("9") matches "10".
     */
    public PushNotificationDb_Relation uniqueIdLt(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<", uniqueId);
    }

    public PushNotificationDb_Relation uniqueIdLe(@NonNull String uniqueId) {
        return where(schema.uniqueId, "<=", uniqueId);
    }

    public PushNotificationDb_Relation uniqueIdGt(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">", uniqueId);
    }

    public PushNotificationDb_Relation uniqueIdGe(@NonNull String uniqueId) {
        return where(schema.uniqueId, ">=", uniqueId);
    }


    // base accessors for 'eventType'

    public PushNotificationDb_Relation eventTypeEq(@NonNull String eventType) {
        return where(schema.eventType, "=", eventType);
    }


    public PushNotificationDb_Relation eventTypeNotEq(@NonNull String eventType) {
        return where(schema.eventType, "<>", eventType);
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation eventTypeIn(@NonNull Collection<String> eventTypeSet) {
        return in(false, schema.eventType, eventTypeSet);
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation eventTypeNotIn(@NonNull Collection<String> eventTypeSet) {
        return in(true, schema.eventType, eventTypeSet);
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation eventTypeIn(@NonNull String... eventTypeSet) {
        return eventTypeIn(Arrays.asList(eventTypeSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation eventTypeNotIn(@NonNull String... eventTypeSet) {
        return eventTypeNotIn(Arrays.asList(eventTypeSet));
    }

    public PushNotificationDb_Relation eventTypeGlob(@NonNull String eventTypePattern) {
        return where(schema.eventType, "GLOB", eventTypePattern);
    }

    public PushNotificationDb_Relation eventTypeNotGlob(@NonNull String eventTypePattern) {
        return where(schema.eventType, "NOT GLOB", eventTypePattern);
    }

    public PushNotificationDb_Relation eventTypeLike(@NonNull String eventTypePattern) {
        return where(schema.eventType, "LIKE", eventTypePattern);
    }

    public PushNotificationDb_Relation eventTypeNotLike(@NonNull String eventTypePattern) {
        return where(schema.eventType, "NOT LIKE", eventTypePattern);
    }

    public PushNotificationDb_Relation eventTypeLt(@NonNull String eventType) {
        return where(schema.eventType, "<", eventType);
    }

    public PushNotificationDb_Relation eventTypeLe(@NonNull String eventType) {
        return where(schema.eventType, "<=", eventType);
    }

    public PushNotificationDb_Relation eventTypeGt(@NonNull String eventType) {
        return where(schema.eventType, ">", eventType);
    }

    public PushNotificationDb_Relation eventTypeGe(@NonNull String eventType) {
        return where(schema.eventType, ">=", eventType);
    }


    // base accessors for 'delivered'

    public PushNotificationDb_Relation deliveredEq(@NonNull LocalDateTime delivered) {
        // This matches only when the serialized forms are equal, so the argument must serialize
        // exactly as the stored value did.
        return where(schema.delivered, "=", serializeLocalDateTimeLong(delivered));
    }


    public PushNotificationDb_Relation deliveredNotEq(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, "<>", serializeLocalDateTimeLong(delivered));
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation deliveredIn(@NonNull Collection<LocalDateTime> deliveredSet) {
        // Each element is run through the same converter used on write, so the IN list holds
        // stored values rather than LocalDateTime objects.
        return in(false,
                  schema.delivered,
                  deliveredSet,
                  new Function1<LocalDateTime, Long>() {
                      @Override
                      public Long apply(LocalDateTime value) {
                          return serializeLocalDateTimeLong(value);
                      }
                  }
        );
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation deliveredNotIn(@NonNull Collection<LocalDateTime> deliveredSet) {
        return in(true,
                  schema.delivered,
                  deliveredSet,
                  new Function1<LocalDateTime, Long>() {
                      @Override
                      public Long apply(LocalDateTime value) {
                          return serializeLocalDateTimeLong(value);
                      }
                  }
        );
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation deliveredIn(@NonNull LocalDateTime... deliveredSet) {
        return deliveredIn(Arrays.asList(deliveredSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation deliveredNotIn(@NonNull LocalDateTime... deliveredSet) {
        return deliveredNotIn(Arrays.asList(deliveredSet));
    }

    public PushNotificationDb_Relation deliveredLt(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, "<", serializeLocalDateTimeLong(delivered));
    }

    public PushNotificationDb_Relation deliveredLe(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, "<=", serializeLocalDateTimeLong(delivered));
    }

    public PushNotificationDb_Relation deliveredGt(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, ">", serializeLocalDateTimeLong(delivered));
    }

    public PushNotificationDb_Relation deliveredGe(@NonNull LocalDateTime delivered) {
        return where(schema.delivered, ">=", serializeLocalDateTimeLong(delivered));
    }

    /**
     * Both bounds are serialized before comparing, and both ends are included. If deliveredA is
     * after deliveredB, no row matches.
     */
    public PushNotificationDb_Relation deliveredBetween(@NonNull LocalDateTime deliveredA,
                                                        @NonNull LocalDateTime deliveredB) {
        return whereBetween(schema.delivered,
                            serializeLocalDateTimeLong(deliveredA),
                            serializeLocalDateTimeLong(deliveredB)
        );
    }

    // base accessors for 'createdDate'

    public PushNotificationDb_Relation createdDateEq(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "=", serializeLocalDateTimeLong(createdDate));
    }


    public PushNotificationDb_Relation createdDateNotEq(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "<>", serializeLocalDateTimeLong(createdDate));
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation createdDateIn(@NonNull Collection<LocalDateTime> createdDateSet) {
        // Same conversion as deliveredIn. Passing raw LocalDateTime values would not line up with
        // what the upsert wrote.
        return in(false,
                  schema.createdDate,
                  createdDateSet,
                  new Function1<LocalDateTime, Long>() {
                      @Override
                      public Long apply(LocalDateTime value) {
                          return serializeLocalDateTimeLong(value);
                      }
                  }
        );
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation createdDateNotIn(@NonNull Collection<LocalDateTime> createdDateSet) {
        return in(true,
                  schema.createdDate,
                  createdDateSet,
                  new Function1<LocalDateTime, Long>() {
                      @Override
                      public Long apply(LocalDateTime value) {
                          return serializeLocalDateTimeLong(value);
                      }
                  }
        );
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation createdDateIn(@NonNull LocalDateTime... createdDateSet) {
        return createdDateIn(Arrays.asList(createdDateSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation createdDateNotIn(@NonNull LocalDateTime... createdDateSet) {
        return createdDateNotIn(Arrays.asList(createdDateSet));
    }

    public PushNotificationDb_Relation createdDateLt(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "<", serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Relation createdDateLe(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, "<=", serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Relation createdDateGt(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, ">", serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Relation createdDateGe(@NonNull LocalDateTime createdDate) {
        return where(schema.createdDate, ">=", serializeLocalDateTimeLong(createdDate));
    }

    public PushNotificationDb_Relation createdDateBetween(@NonNull LocalDateTime createdDateA,
                                                          @NonNull LocalDateTime createdDateB) {
        return whereBetween(schema.createdDate,
                            serializeLocalDateTimeLong(createdDateA),
                            serializeLocalDateTimeLong(createdDateB)
        );
    }


    // base accessors for 'roomId'

    public PushNotificationDb_Relation roomIdIsNull() {
        // The null test binds no value; its operator text carries its own leading space. A NULL
        // column never satisfies "=" or "<>", so this is the only accessor that selects such rows.
        return where(schema.roomId, " IS NULL");
    }

    
    public PushNotificationDb_Relation roomIdIsNotNull() {
        return where(schema.roomId, " IS NOT NULL");
    }

    public PushNotificationDb_Relation roomIdEq(@NonNull Long roomId) {
        return where(schema.roomId, "=", roomId);
    }


    public PushNotificationDb_Relation roomIdNotEq(@NonNull Long roomId) {
        // Rows whose roomId is NULL are not returned by "<>". For example, roomIdNotEq(5L) skips
        // rows with roomId 5 and also rows with NULL.
        return where(schema.roomId, "<>", roomId);
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation roomIdIn(@NonNull Collection<Long> roomIdSet) {
        return in(false, schema.roomId, roomIdSet);
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation roomIdNotIn(@NonNull Collection<Long> roomIdSet) {
        // A NULL roomId also fails NOT IN, so those rows are left out here as well.
        return in(true, schema.roomId, roomIdSet);
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation roomIdIn(@NonNull Long... roomIdSet) {
        // Arrays.asList wraps the varargs array without copying it. Calling with no arguments
        // hands an empty list to the collection overload.
        return roomIdIn(Arrays.asList(roomIdSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation roomIdNotIn(@NonNull Long... roomIdSet) {
        return roomIdNotIn(Arrays.asList(roomIdSet));
    }

    public PushNotificationDb_Relation roomIdLt(@NonNull Long roomId) {
        return where(schema.roomId, "<", roomId);
    }

    public PushNotificationDb_Relation roomIdLe(@NonNull Long roomId) {
        return where(schema.roomId, "<=", roomId);
    }

    public PushNotificationDb_Relation roomIdGt(@NonNull Long roomId) {
        return where(schema.roomId, ">", roomId);
    }

    public PushNotificationDb_Relation roomIdGe(@NonNull Long roomId) {
        return where(schema.roomId, ">=", roomId);
    }

    public PushNotificationDb_Relation roomIdBetween(@NonNull Long roomIdA, @NonNull Long roomIdB) {
        // BETWEEN includes both ends and expects A not greater than B. For example,
        // roomIdBetween(5L, 10L) matches 5, 7 and 10, while roomIdBetween(10L, 5L) matches
        // nothing. A NULL roomId never matches either.
        return whereBetween(schema.roomId, roomIdA, roomIdB);
    }

    // base accessors for 'chatId'

    public PushNotificationDb_Relation chatIdIsNull() {
        // Same rule as roomId: a NULL chatId is matched only here, never by chatIdEq or
        // chatIdNotEq.
        return where(schema.chatId, " IS NULL");
    }

    
    public PushNotificationDb_Relation chatIdIsNotNull() {
        return where(schema.chatId, " IS NOT NULL");
    }

    public PushNotificationDb_Relation chatIdEq(@NonNull Long chatId) {
        return where(schema.chatId, "=", chatId);
    }


    public PushNotificationDb_Relation chatIdNotEq(@NonNull Long chatId) {
        return where(schema.chatId, "<>", chatId);
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation chatIdIn(@NonNull Collection<Long> chatIdSet) {
        return in(false, schema.chatId, chatIdSet);
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation chatIdNotIn(@NonNull Collection<Long> chatIdSet) {
        return in(true, schema.chatId, chatIdSet);
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation chatIdIn(@NonNull Long... chatIdSet) {
        return chatIdIn(Arrays.asList(chatIdSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation chatIdNotIn(@NonNull Long... chatIdSet) {
        return chatIdNotIn(Arrays.asList(chatIdSet));
    }

    public PushNotificationDb_Relation chatIdLt(@NonNull Long chatId) {
        return where(schema.chatId, "<", chatId);
    }

    public PushNotificationDb_Relation chatIdLe(@NonNull Long chatId) {
        return where(schema.chatId, "<=", chatId);
    }

    public PushNotificationDb_Relation chatIdGt(@NonNull Long chatId) {
        return where(schema.chatId, ">", chatId);
    }

    public PushNotificationDb_Relation chatIdGe(@NonNull Long chatId) {
        return where(schema.chatId, ">=", chatId);
    }

    public PushNotificationDb_Relation chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
        return whereBetween(schema.chatId, chatIdA, chatIdB);
    }


    // base accessors for 'profileId'

    public PushNotificationDb_Relation profileIdIsNull() {
        // Same rule as roomId: a NULL profileId is matched only here, never by the comparison
        // accessors.
        return where(schema.profileId, " IS NULL");
    }

    
    public PushNotificationDb_Relation profileIdIsNotNull() {
        return where(schema.profileId, " IS NOT NULL");
    }

    public PushNotificationDb_Relation profileIdEq(@NonNull Long profileId) {
        return where(schema.profileId, "=", profileId);
    }


    public PushNotificationDb_Relation profileIdNotEq(@NonNull Long profileId) {
        return where(schema.profileId, "<>", profileId);
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation profileIdIn(@NonNull Collection<Long> profileIdSet) {
        return in(false, schema.profileId, profileIdSet);
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation profileIdNotIn(@NonNull Collection<Long> profileIdSet) {
        return in(true, schema.profileId, profileIdSet);
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation profileIdIn(@NonNull Long... profileIdSet) {
        return profileIdIn(Arrays.asList(profileIdSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation profileIdNotIn(@NonNull Long... profileIdSet) {
        return profileIdNotIn(Arrays.asList(profileIdSet));
    }

    public PushNotificationDb_Relation profileIdLt(@NonNull Long profileId) {
        return where(schema.profileId, "<", profileId);
    }

    public PushNotificationDb_Relation profileIdLe(@NonNull Long profileId) {
        return where(schema.profileId, "<=", profileId);
    }

    public PushNotificationDb_Relation profileIdGt(@NonNull Long profileId) {
        return where(schema.profileId, ">", profileId);
    }

    public PushNotificationDb_Relation profileIdGe(@NonNull Long profileId) {
        return where(schema.profileId, ">=", profileId);
    }

    public PushNotificationDb_Relation profileIdBetween(@NonNull Long profileIdA, @NonNull Long profileIdB) {
        return whereBetween(schema.profileId, profileIdA, profileIdB);
    }


    // base accessors for 'read'

    public PushNotificationDb_Relation readEq(boolean read) {
        // The boolean is passed as the bound argument as it stands, with no conversion like the
        // one the date columns get.
        return where(schema.read, "=", read);
    }


    public PushNotificationDb_Relation readNotEq(boolean read) {
        return where(schema.read, "<>", read);
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation readIn(@NonNull Collection<Boolean> readSet) {
        return in(false, schema.read, readSet);
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation readNotIn(@NonNull Collection<Boolean> readSet) {
        return in(true, schema.read, readSet);
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation readIn(@NonNull Boolean... readSet) {
        return readIn(Arrays.asList(readSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation readNotIn(@NonNull Boolean... readSet) {
        return readNotIn(Arrays.asList(readSet));
    }

    public PushNotificationDb_Relation readLt(boolean read) {
        return where(schema.read, "<", read);
    }

    public PushNotificationDb_Relation readLe(boolean read) {
        return where(schema.read, "<=", read);
    }

    public PushNotificationDb_Relation readGt(boolean read) {
        return where(schema.read, ">", read);
    }

    public PushNotificationDb_Relation readGe(boolean read) {
        return where(schema.read, ">=", read);
    }


    // base accessors for 'uid'

    public PushNotificationDb_Relation uidEq(@NonNull String uid) {
        // uid is the key that both upsertWithoutTransaction and reload match on.
        return where(schema.uid, "=", uid);
    }


    public PushNotificationDb_Relation uidNotEq(@NonNull String uid) {
        return where(schema.uid, "<>", uid);
    }

    /** Append {@code IN()} operator to the query.
     */
    public PushNotificationDb_Relation uidIn(@NonNull Collection<String> uidSet) {
        return in(false, schema.uid, uidSet);
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public PushNotificationDb_Relation uidNotIn(@NonNull Collection<String> uidSet) {
        return in(true, schema.uid, uidSet);
    }

    /** Append {@code IN()} operator to the query.
     */
    public final PushNotificationDb_Relation uidIn(@NonNull String... uidSet) {
        return uidIn(Arrays.asList(uidSet));
    }

    /** Append {@code NOT IN()} operator to the query.
     */
    public final PushNotificationDb_Relation uidNotIn(@NonNull String... uidSet) {
        return uidNotIn(Arrays.asList(uidSet));
    }

    /**
     * uid also compares as text, so uidGt("2") matches "10" only if the collation puts it after
     * "2". Under BINARY it does not, because "1" sorts before "2".
     */
    public PushNotificationDb_Relation uidLt(@NonNull String uid) {
        return where(schema.uid, "<", uid);
    }

    public PushNotificationDb_Relation uidLe(@NonNull String uid) {
        return where(schema.uid, "<=", uid);
    }

    public PushNotificationDb_Relation uidGt(@NonNull String uid) {
        return where(schema.uid, ">", uid);
    }

    public PushNotificationDb_Relation uidGe(@NonNull String uid) {
        return where(schema.uid, ">=", uid);
    }


    // order-by accessors for 'uniqueId'

    /** Append an {@code ORDER BY `uniqueId` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByUniqueIdAsc() {
        // The doc comments show the same backtick-quoted column names used as the value keys in
        // the upsert.
        return orderBy(schema.uniqueId.orderInAscending());
    }

    /** Append an {@code ORDER BY `uniqueId` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByUniqueIdDesc() {
        return orderBy(schema.uniqueId.orderInDescending());
    }


    // order-by accessors for 'eventType'

    /** Append an {@code ORDER BY `eventType` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByEventTypeAsc() {
        return orderBy(schema.eventType.orderInAscending());
    }

    /** Append an {@code ORDER BY `eventType` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByEventTypeDesc() {
        return orderBy(schema.eventType.orderInDescending());
    }


    // order-by accessors for 'delivered'

    /** Append an {@code ORDER BY `delivered` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByDeliveredAsc() {
        return orderBy(schema.delivered.orderInAscending());
    }

    /** Append an {@code ORDER BY `delivered` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByDeliveredDesc() {
        return orderBy(schema.delivered.orderInDescending());
    }


    // order-by accessors for 'createdDate'

    /** Append an {@code ORDER BY `createdDate` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByCreatedDateAsc() {
        return orderBy(schema.createdDate.orderInAscending());
    }

    /** Append an {@code ORDER BY `createdDate` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByCreatedDateDesc() {
        return orderBy(schema.createdDate.orderInDescending());
    }


    // order-by accessors for 'roomId'

    /** Append an {@code ORDER BY `roomId` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByRoomIdAsc() {
        return orderBy(schema.roomId.orderInAscending());
    }

    /** Append an {@code ORDER BY `roomId` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByRoomIdDesc() {
        return orderBy(schema.roomId.orderInDescending());
    }


    // order-by accessors for 'chatId'

    /** Append an {@code ORDER BY `chatId` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByChatIdAsc() {
        return orderBy(schema.chatId.orderInAscending());
    }

    /** Append an {@code ORDER BY `chatId` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByChatIdDesc() {
        return orderBy(schema.chatId.orderInDescending());
    }


    // order-by accessors for 'profileId'

    /** Append an {@code ORDER BY `profileId` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByProfileIdAsc() {
        return orderBy(schema.profileId.orderInAscending());
    }

    /** Append an {@code ORDER BY `profileId` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByProfileIdDesc() {
        return orderBy(schema.profileId.orderInDescending());
    }


    // order-by accessors for 'read'

    /** Append an {@code ORDER BY `read` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByReadAsc() {
        return orderBy(schema.read.orderInAscending());
    }

    /** Append an {@code ORDER BY `read` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByReadDesc() {
        return orderBy(schema.read.orderInDescending());
    }


    // order-by accessors for 'uid'

    /** Append an {@code ORDER BY `uid` ASC} clause to the query.
     */
    public PushNotificationDb_Relation orderByUidAsc() {
        return orderBy(schema.uid.orderInAscending());
    }

    /** Append an {@code ORDER BY `uid` DESC} clause to the query.
     */
    public PushNotificationDb_Relation orderByUidDesc() {
        return orderBy(schema.uid.orderInDescending());
    }
}
