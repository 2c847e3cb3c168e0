/*
 * Builds SQL queries and writes for the chat message table on top of the Orma library's Relation
 * base class. Each condition or ordering method adds a clause against a column of the shared
 * schema and returns a relation, so calls can be chained before the query runs. Enums and UUIDs
 * pass through the same converters used when writing, so filters compare against the form the
 * values are stored in. The upsert first writes the nested profile, media item and image rows. It
 * then stores their keys in the message row and either updates the row matched by localId or
 * inserts a new one.
 */
package com.galvivo.chat.cache.model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ChatMessageStatusTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.MessageSubTypeConverter;
import com.galvivo.chat.cache.converter.MessageTypeConverter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatMessageType;

import java.util.Arrays;
import java.util.Collection;

public class ChatMessageDb_Relation extends Relation<ChatMessageDb, ChatMessageDb_Relation> {
  /**
   * Supplies the column handles that every condition and ordering method uses, and the table that
   * insert and findByRowId act on in the upsert.
   */
  final ChatMessageDb_Schema schema;

  public ChatMessageDb_Relation(OrmaConnection conn, ChatMessageDb_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor behind clone: the base state comes from super(that), and the schema is taken
   * from the source relation, so the copy queries the same table.
   */
  public ChatMessageDb_Relation(ChatMessageDb_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public ChatMessageDb_Relation clone() {
    // Returns an independent relation that starts from this one's state, so a caller can add
    // clauses to the copy and leave the original unchanged.
    return new ChatMessageDb_Relation(this);
  }

  /**
   * Returns the Schema instance so you can reference ChatMessageDb fields
   */
  @Override
  @NonNull
  public ChatMessageDb_Schema getSchema() {
    return schema;
  }

  /**
   * get an up-to-date copy of the object
   * @param model the model object
   * @return data from the database
   */
  @NonNull
  @CheckResult
  public ChatMessageDb reload(@NonNull ChatMessageDb model) {
    // Matches on localId rather than id, so the lookup uses the same key that
    // upsertWithoutTransaction matches rows by.
    return this.selector()
      .localIdEq(model.localId)
      .value();
  }
  @NonNull
  @Override
  public ChatMessageDb upsertWithoutTransaction(@NonNull ChatMessageDb model) {
    // Collects every column value under backtick-quoted names. The same map serves both the UPDATE
    // and the INSERT below, so both branches write identical data.
    ContentValues values = new ContentValues();
    values.put("`id`", model.id != null ? model.id : null);
    values.put("`previousId`", model.previousId != null ? model.previousId : null);
    values.put("`chatId`", model.chatId);
    // Unlike systemMessageType on the next line, type has no null guard, so model.type goes to the
    // converter as it is.
    values.put("`type`", MessageTypeConverter.serialize(model.type));
    values.put("`systemMessageType`", model.systemMessageType != null ? MessageSubTypeConverter.serialize(model.systemMessageType) : null);
    values.put("`profileId`", model.profileId);
    values.put("`quotedMessageId`", model.quotedMessageId != null ? model.quotedMessageId : null);
    values.put("`createdAt`", model.createdAt != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt) : null);
    values.put("`deleted`", model.deleted);
    // Has no null guard, unlike the other nested objects. The profile row is written first, and
    // only the id of the stored profile is kept in this row.
    values.put("`profileMin`", new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE).upsertWithoutTransaction(model.profileMin).id);
    values.put("`modifiedAt`", model.modifiedAt != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt) : null);
    values.put("`mediaId`", model.mediaId != null ? model.mediaId : null);
    // Writes the media item row first when one is present and keeps only its id. The message
    // column stays null when there is no media item.
    values.put("`mediaItem`", model.mediaItem != null ? new MediaItemDb_Relation(conn, MediaItemDb_Schema.INSTANCE).upsertWithoutTransaction(model.mediaItem).id : null);
    values.put("`uid`", model.uid != null ? model.uid : null);
    values.put("`isFavorite`", model.isFavorite);
    values.put("`status`", ChatMessageStatusTypeAdapter.serialize(model.status));
    values.put("`hash`", model.hash != null ? model.hash : null);
    values.put("`text`", model.text != null ? model.text : null);
    values.put("`geoLat`", model.geoLat != null ? model.geoLat : null);
    values.put("`geoLon`", model.geoLon != null ? model.geoLon : null);
    values.put("`geoAddress`", model.geoAddress != null ? model.geoAddress : null);
    // Links the image by its localId, passed through the UUID adapter, rather than by a numeric id
    // as the profile and media item columns are.
    values.put("`photoImage`", model.photoImage != null ? UuidStaticTypeAdapter.serialize(new ImageDb_Relation(conn, ImageDb_Schema.INSTANCE).upsertWithoutTransaction(model.photoImage).localId) : null);
    values.put("`contactPhone`", model.contactPhone != null ? model.contactPhone : null);
    values.put("`contactGlobalProfile`", model.contactGlobalProfile != null ? new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE).upsertWithoutTransaction(model.contactGlobalProfile).id : null);
    values.put("`contactFromContactBook`", model.contactFromContactBook != null ? model.contactFromContactBook : null);
    values.put("`subtypeProfileIds`", model.subtypeProfileIds != null ? model.subtypeProfileIds : null);
    // Flattens the name list into one column value with Orma's built-in string-list serializer.
    values.put("`subtypeProfileNames`", model.subtypeProfileNames != null ? BuiltInSerializers.serializeStringList(model.subtypeProfileNames) : null);
    // Each nested upsert here runs no matter which branch is taken later, so existing profile rows
    // are refreshed even when the message itself is only updated.
    values.put("`subtypeLatestProfile`", model.subtypeLatestProfile != null ? new ProfileDb_Relation(conn, ProfileDb_Schema.INSTANCE).upsertWithoutTransaction(model.subtypeLatestProfile).id : null);
    values.put("`subtypeTitle`", model.subtypeTitle != null ? model.subtypeTitle : null);
    values.put("`subtypeCaption`", model.subtypeCaption != null ? model.subtypeCaption : null);
    // localId is written in both branches. An insert therefore gets its key, and an update
    // rewrites the same value it was matched on.
    values.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));

    // Tries an UPDATE first, with the WHERE clause built from the serialized localId. No
    // transaction is opened here, so if a later step fails, the nested rows already written stay
    // in place unless the caller wraps the call in one.
    int updatedRows = updater()
      .localIdEq(model.localId)
      .putAll(values)
      .execute();

    ChatMessageDb object;
    // Zero updated rows means no row has this localId yet. For example, a message created locally
    // and stored for the first time takes the insert branch, and saving it again takes the update
    // branch.
    if (updatedRows == 0) {
      // insert
      long rowId = conn.insert(schema, values, SQLiteDatabase.CONFLICT_NONE);
      // Reads the new row back by its rowid, so the returned object holds the stored values,
      // including the id assigned during the nested writes.
      object = conn.findByRowId(schema, rowId);
    } else {
      // update
      object = selector()
        .localIdEq(model.localId)
        .value();
    }
    return object;
  }

  /**
    * Returns the selector for building SELECT query
  */
  @Override
  @NonNull
  public ChatMessageDb_Selector selector() {
    // The selector is built from this relation, so it works with the conditions already added
    // here.
    return new ChatMessageDb_Selector(this);
  }
  /**
   * Returns the updater for generating UPDATE query
   */
  @Override
  @NonNull
  public ChatMessageDb_Updater updater() {
    // Built from this relation, so the update applies only to rows matching the conditions already
    // added.
    return new ChatMessageDb_Updater(this);
  }
  /**
   * Returns the deleter for generating DELETE query
   */
  @Override
  @NonNull
  public ChatMessageDb_Deleter deleter() {
    // Built from this relation, so only rows matching the conditions already added are deleted.
    return new ChatMessageDb_Deleter(this);
  }

  // conditions

  public ChatMessageDb_Relation idIsNull() {
    // Adds a condition that binds no argument; this and idIsNotNull are the way to test an id that
    // is not set.
    return where(schema.id, " IS NULL");
  }

  public ChatMessageDb_Relation idIsNotNull() {
    return where(schema.id, " IS NOT NULL");
  }

  public ChatMessageDb_Relation idEq(@NonNull Long id) {
    return where(schema.id, "=", id);
  }

  public ChatMessageDb_Relation idNotEq(@NonNull Long id) {
    return where(schema.id, "<>", id);
  }

  /**
   * The boolean passed to in selects IN (false) or NOT IN (true); the NotIn variants below differ
   * only in this flag.
   */
  public ChatMessageDb_Relation idIn(@NonNull Collection<Long> id) {
    return in(false, schema.id, id);
  }

  public ChatMessageDb_Relation idNotIn(@NonNull Collection<Long> id) {
    return in(true, schema.id, id);
  }

  /**
   * The varargs form wraps the arguments with Arrays.asList and delegates to the collection
   * overload.
   */
  public final ChatMessageDb_Relation idIn(@NonNull Long... id) {
    return idIn(Arrays.asList(id));
  }

  public final ChatMessageDb_Relation idNotIn(@NonNull Long... id) {
    return idNotIn(Arrays.asList(id));
  }

  public ChatMessageDb_Relation idLt(@NonNull Long id) {
    return where(schema.id, "<", id);
  }

  public ChatMessageDb_Relation idLe(@NonNull Long id) {
    return where(schema.id, "<=", id);
  }

  public ChatMessageDb_Relation idGt(@NonNull Long id) {
    return where(schema.id, ">", id);
  }

  public ChatMessageDb_Relation idGe(@NonNull Long id) {
    return where(schema.id, ">=", id);
  }




  public ChatMessageDb_Relation idBetween(@NonNull Long idA, @NonNull Long idB) {
    // Uses SQL BETWEEN, which includes both bounds: idBetween(5L, 8L) matches ids 5, 6, 7 and 8.
    return whereBetween(schema.id, idA, idB);
  }

  public ChatMessageDb_Relation chatIdEq(@NonNull Long chatId) {
    // chatId conditions bind the Long directly, since this column needs no converter.
    return where(schema.chatId, "=", chatId);
  }

  public ChatMessageDb_Relation chatIdNotEq(@NonNull Long chatId) {
    return where(schema.chatId, "<>", chatId);
  }

  public ChatMessageDb_Relation chatIdIn(@NonNull Collection<Long> chatId) {
    return in(false, schema.chatId, chatId);
  }

  public ChatMessageDb_Relation chatIdNotIn(@NonNull Collection<Long> chatId) {
    return in(true, schema.chatId, chatId);
  }

  public final ChatMessageDb_Relation chatIdIn(@NonNull Long... chatId) {
    return chatIdIn(Arrays.asList(chatId));
  }

  public final ChatMessageDb_Relation chatIdNotIn(@NonNull Long... chatId) {
    return chatIdNotIn(Arrays.asList(chatId));
  }

  public ChatMessageDb_Relation chatIdLt(@NonNull Long chatId) {
    return where(schema.chatId, "<", chatId);
  }

  public ChatMessageDb_Relation chatIdLe(@NonNull Long chatId) {
    return where(schema.chatId, "<=", chatId);
  }

  public ChatMessageDb_Relation chatIdGt(@NonNull Long chatId) {
    return where(schema.chatId, ">", chatId);
  }

  public ChatMessageDb_Relation chatIdGe(@NonNull Long chatId) {
    return where(schema.chatId, ">=", chatId);
  }




  public ChatMessageDb_Relation chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
    return whereBetween(schema.chatId, chatIdA, chatIdB);
  }

  public ChatMessageDb_Relation typeEq(@NonNull ChatMessageType type) {
    // The enum is serialized before binding, so it is compared with the stored form of the type.
    return where(schema.type, "=", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Relation typeNotEq(@NonNull ChatMessageType type) {
    return where(schema.type, "<>", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Relation typeIn(@NonNull Collection<ChatMessageType> type) {
    // Serializes each element through the Function1 before binding, so the IN list holds stored
    // forms, as in typeEq.
    return in(false, schema.type, type, new Function1<ChatMessageType, String>() {
        @Override
        public String apply(ChatMessageType value) {
            return MessageTypeConverter.serialize(value);
        }
    });
  }

  public ChatMessageDb_Relation typeNotIn(@NonNull Collection<ChatMessageType> type) {
    return in(true, schema.type, type, new Function1<ChatMessageType, String>() {
        @Override
        public String apply(ChatMessageType value) {
            return MessageTypeConverter.serialize(value);
        }
    });
  }

  public final ChatMessageDb_Relation typeIn(@NonNull ChatMessageType... type) {
    return typeIn(Arrays.asList(type));
  }

  public final ChatMessageDb_Relation typeNotIn(@NonNull ChatMessageType... type) {
    return typeNotIn(Arrays.asList(type));
  }

  public ChatMessageDb_Relation typeLt(@NonNull ChatMessageType type) {
    // Ordering comparisons work on the serialized value from MessageTypeConverter, so the result
    // follows that stored form, not the enum's declaration order.
    return where(schema.type, "<", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Relation typeLe(@NonNull ChatMessageType type) {
    return where(schema.type, "<=", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Relation typeGt(@NonNull ChatMessageType type) {
    return where(schema.type, ">", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Relation typeGe(@NonNull ChatMessageType type) {
    return where(schema.type, ">=", MessageTypeConverter.serialize(type));
  }





  public ChatMessageDb_Relation deletedEq(@NonNull Boolean deleted) {
    // Binds the Boolean directly; deletedEq(false) is the condition for rows not marked deleted.
    return where(schema.deleted, "=", deleted);
  }

  public ChatMessageDb_Relation deletedNotEq(@NonNull Boolean deleted) {
    return where(schema.deleted, "<>", deleted);
  }

  public ChatMessageDb_Relation deletedIn(@NonNull Collection<Boolean> deleted) {
    return in(false, schema.deleted, deleted);
  }

  public ChatMessageDb_Relation deletedNotIn(@NonNull Collection<Boolean> deleted) {
    return in(true, schema.deleted, deleted);
  }

  public final ChatMessageDb_Relation deletedIn(@NonNull Boolean... deleted) {
    return deletedIn(Arrays.asList(deleted));
  }

  public final ChatMessageDb_Relation deletedNotIn(@NonNull Boolean... deleted) {
    return deletedNotIn(Arrays.asList(deleted));
  }

  public ChatMessageDb_Relation deletedLt(@NonNull Boolean deleted) {
    // The column holds only two values, so Lt, Le, Gt and Ge reduce to choosing one of them, both,
    // or none.
    return where(schema.deleted, "<", deleted);
  }

  public ChatMessageDb_Relation deletedLe(@NonNull Boolean deleted) {
    return where(schema.deleted, "<=", deleted);
  }

  public ChatMessageDb_Relation deletedGt(@NonNull Boolean deleted) {
    return where(schema.deleted, ">", deleted);
  }

  public ChatMessageDb_Relation deletedGe(@NonNull Boolean deleted) {
    return where(schema.deleted, ">=", deleted);
  }





  public ChatMessageDb_Relation uidIsNull() {
    // Null tests for uid; uidEq and the comparisons below do not match null rows in SQL.
    return where(schema.uid, " IS NULL");
  }

  public ChatMessageDb_Relation uidIsNotNull() {
    return where(schema.uid, " IS NOT NULL");
  }

  public ChatMessageDb_Relation uidEq(@NonNull String uid) {
    return where(schema.uid, "=", uid);
  }

  public ChatMessageDb_Relation uidNotEq(@NonNull String uid) {
    return where(schema.uid, "<>", uid);
  }

  public ChatMessageDb_Relation uidIn(@NonNull Collection<String> uid) {
    return in(false, schema.uid, uid);
  }

  public ChatMessageDb_Relation uidNotIn(@NonNull Collection<String> uid) {
    return in(true, schema.uid, uid);
  }

  public final ChatMessageDb_Relation uidIn(@NonNull String... uid) {
    return uidIn(Arrays.asList(uid));
  }

  public final ChatMessageDb_Relation uidNotIn(@NonNull String... uid) {
    return uidNotIn(Arrays.asList(uid));
  }

  public ChatMessageDb_Relation uidGlob(@NonNull String uid) {
    // GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards.
    return where(schema.uid, "GLOB", uid);
  }

  public ChatMessageDb_Relation uidNotGlob(@NonNull String uid) {
    return where(schema.uid, "NOT GLOB", uid);
  }

  public ChatMessageDb_Relation uidLike(@NonNull String uid) {
    // LIKE follows SQLite rules: it uses % and _ as wildcards and ignores case for ASCII letters
    // by default.
    return where(schema.uid, "LIKE", uid);
  }

  public ChatMessageDb_Relation uidNotLike(@NonNull String uid) {
    return where(schema.uid, "NOT LIKE", uid);
  }

  public ChatMessageDb_Relation uidLt(@NonNull String uid) {
    // String comparison on uid follows the column's collation in SQLite.
    return where(schema.uid, "<", uid);
  }

  public ChatMessageDb_Relation uidLe(@NonNull String uid) {
    return where(schema.uid, "<=", uid);
  }

  public ChatMessageDb_Relation uidGt(@NonNull String uid) {
    return where(schema.uid, ">", uid);
  }

  public ChatMessageDb_Relation uidGe(@NonNull String uid) {
    return where(schema.uid, ">=", uid);
  }




  public ChatMessageDb_Relation localIdEq(@NonNull UUIDJ8 localId) {
    // The UUID goes through the same adapter used when writing localId in the upsert, so the bound
    // value matches the stored form.
    return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Relation localIdNotEq(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Relation localIdIn(@NonNull Collection<UUIDJ8> localId) {
    // Each UUID in the collection is serialized before binding, so membership is tested against
    // stored forms.
    return in(false, schema.localId, localId, new Function1<UUIDJ8, String>() {
        @Override
        public String apply(UUIDJ8 value) {
            return UuidStaticTypeAdapter.serialize(value);
        }
    });
  }

  public ChatMessageDb_Relation localIdNotIn(@NonNull Collection<UUIDJ8> localId) {
    return in(true, schema.localId, localId, new Function1<UUIDJ8, String>() {
        @Override
        public String apply(UUIDJ8 value) {
            return UuidStaticTypeAdapter.serialize(value);
        }
    });
  }

  public final ChatMessageDb_Relation localIdIn(@NonNull UUIDJ8... localId) {
    return localIdIn(Arrays.asList(localId));
  }

  public final ChatMessageDb_Relation localIdNotIn(@NonNull UUIDJ8... localId) {
    return localIdNotIn(Arrays.asList(localId));
  }

  public ChatMessageDb_Relation localIdLt(@NonNull UUIDJ8 localId) {
    // UuidStaticTypeAdapter returns a String, so these range conditions compare serialized text,
    // not numeric UUID values.
    return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Relation localIdLe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Relation localIdGt(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Relation localIdGe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
  }




  // order by clauses

  public ChatMessageDb_Relation orderByIdAsc() {
    // Orders by the schema column handle; the direction comes from orderInAscending or
    // orderInDescending.
    return orderBy(schema.id.orderInAscending());
  }

  public ChatMessageDb_Relation orderByIdDesc() {
    return orderBy(schema.id.orderInDescending());
  }

  public ChatMessageDb_Relation orderByChatIdAsc() {
    return orderBy(schema.chatId.orderInAscending());
  }

  public ChatMessageDb_Relation orderByChatIdDesc() {
    return orderBy(schema.chatId.orderInDescending());
  }

  public ChatMessageDb_Relation orderByTypeAsc() {
    // Sorts by the stored serialized type, which matches the comparisons in typeLt and its
    // siblings.
    return orderBy(schema.type.orderInAscending());
  }

  public ChatMessageDb_Relation orderByTypeDesc() {
    return orderBy(schema.type.orderInDescending());
  }

  public ChatMessageDb_Relation orderByDeletedAsc() {
    return orderBy(schema.deleted.orderInAscending());
  }

  public ChatMessageDb_Relation orderByDeletedDesc() {
    return orderBy(schema.deleted.orderInDescending());
  }

  public ChatMessageDb_Relation orderByUidAsc() {
    return orderBy(schema.uid.orderInAscending());
  }

  public ChatMessageDb_Relation orderByUidDesc() {
    return orderBy(schema.uid.orderInDescending());
  }

  public ChatMessageDb_Relation orderByLocalIdAsc() {
    // Sorts by the serialized localId text, the same order that localIdLt and localIdGt compare
    // in.
    return orderBy(schema.localId.orderInAscending());
  }

  public ChatMessageDb_Relation orderByLocalIdDesc() {
    return orderBy(schema.localId.orderInDescending());
  }

}
