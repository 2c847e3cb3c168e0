/*
 * Builds row updates for the chat message table on top of Orma's Updater. The column setters
 * record new values in the inherited contents under backquoted column names, and the condition
 * methods narrow which rows the update changes; each one returns the updater so calls can be
 * chained. Domain types are turned into their stored form on the way in, and the setters and
 * conditions use the same converters, so a condition on type or localId compares against what a
 * setter would have written. Linked entities are written as their key only. Every condition reads
 * its column object from the schema, so each constructor must set it.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.ChatMessageStatusTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.MessageSubTypeConverter;
import com.galvivo.chat.cache.converter.MessageTypeConverter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.domain.model.internal.ChatMessageType;
import com.galvivo.chat.domain.model.internal.SystemMessageType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class ChatMessageDb_Updater extends Updater<ChatMessageDb, ChatMessageDb_Updater> {
  /**
   * Column metadata for this table. The condition methods take their column objects from it, and
   * copies made by clone get the same instance.
   */
  final ChatMessageDb_Schema schema;

  public ChatMessageDb_Updater(OrmaConnection conn, ChatMessageDb_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor behind clone. It hands the source to the superclass and takes its schema, so
   * the copy's conditions point at the same columns.
   */
  public ChatMessageDb_Updater(ChatMessageDb_Updater that) {
    super(that);
    schema = that.getSchema();
  }

  /**
   * Starts an update from a relation and takes the relation's schema, so columns match those the
   * relation was built with.
   */
  public ChatMessageDb_Updater(ChatMessageDb_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  /**
   * Creates the copy through the copy constructor rather than Object.clone, so the schema field is
   * set on the new instance.
   */
  @Override
  public ChatMessageDb_Updater clone() {
    return new ChatMessageDb_Updater(this);
  }

  @NonNull
  @Override
  public ChatMessageDb_Schema getSchema() {
    return schema;
  }

  /**
   * Nullable setters share one pattern: a null argument puts an explicit NULL for the column
   * instead of leaving the column out. So id(null) clears the value in the matched rows rather
   * than keeping the old one.
   */
  public ChatMessageDb_Updater id(@Nullable Long id) {
    if (id == null) {
      contents.putNull("`id`");
    } else {
      contents.put("`id`", id);
    }
    return this;
  }

  public ChatMessageDb_Updater previousId(@Nullable Long previousId) {
    if (previousId == null) {
      contents.putNull("`previousId`");
    } else {
      contents.put("`previousId`", previousId);
    }
    return this;
  }

  /**
   * Non-null setters put the argument as given, with no null branch.
   */
  public ChatMessageDb_Updater chatId(@NonNull Long chatId) {
    contents.put("`chatId`", chatId);
    return this;
  }

  /**
   * Writes the string made by MessageTypeConverter, not the enum itself. typeEq and the other type
   * conditions serialize the same way, so values written here and values compared there line up.
   */
  public ChatMessageDb_Updater type(@NonNull ChatMessageType type) {
    contents.put("`type`", MessageTypeConverter.serialize(type));
    return this;
  }

  public ChatMessageDb_Updater systemMessageType(
      @Nullable SystemMessageType systemMessageType) {
    if (systemMessageType == null) {
      contents.putNull("`systemMessageType`");
    } else {
      contents.put("`systemMessageType`", MessageSubTypeConverter.serialize(systemMessageType));
    }
    return this;
  }

  public ChatMessageDb_Updater profileId(@NonNull Long profileId) {
    contents.put("`profileId`", profileId);
    return this;
  }

  public ChatMessageDb_Updater quotedMessageId(@Nullable Long quotedMessageId) {
    if (quotedMessageId == null) {
      contents.putNull("`quotedMessageId`");
    } else {
      contents.put("`quotedMessageId`", quotedMessageId);
    }
    return this;
  }

  /**
   * Dates are stored as the long returned by DateTypeAdapters.serializeLocalDateTimeLong.
   * Conditions on this column would need the same conversion to compare correctly.
   */
  public ChatMessageDb_Updater createdAt(@Nullable LocalDateTime createdAt) {
    if (createdAt == null) {
      contents.putNull("`createdAt`");
    } else {
      contents.put("`createdAt`", DateTypeAdapters.serializeLocalDateTimeLong(createdAt));
    }
    return this;
  }

  public ChatMessageDb_Updater deleted(@NonNull Boolean deleted) {
    contents.put("`deleted`", deleted);
    return this;
  }

  /**
   * Only the key of the linked profile is written (profileMin.id); the profile's other fields are
   * not saved by this update. The argument is dereferenced without a null check.
   */
  public ChatMessageDb_Updater profileMin(@NonNull ProfileDb profileMin) {
    contents.put("`profileMin`", profileMin.id);
    return this;
  }

  public ChatMessageDb_Updater modifiedAt(@Nullable LocalDateTime modifiedAt) {
    if (modifiedAt == null) {
      contents.putNull("`modifiedAt`");
    } else {
      contents.put("`modifiedAt`", DateTypeAdapters.serializeLocalDateTimeLong(modifiedAt));
    }
    return this;
  }

  public ChatMessageDb_Updater mediaId(@Nullable Long mediaId) {
    if (mediaId == null) {
      contents.putNull("`mediaId`");
    } else {
      contents.put("`mediaId`", mediaId);
    }
    return this;
  }

  /**
   * Links the message to a media item by that item's id; null puts NULL and unlinks it.
   */
  public ChatMessageDb_Updater mediaItem(@Nullable MediaItemDb mediaItem) {
    if (mediaItem == null) {
      contents.putNull("`mediaItem`");
    } else {
      contents.put("`mediaItem`", mediaItem.id);
    }
    return this;
  }

  public ChatMessageDb_Updater uid(@Nullable String uid) {
    if (uid == null) {
      contents.putNull("`uid`");
    } else {
      contents.put("`uid`", uid);
    }
    return this;
  }

  /**
   * Takes a primitive boolean, so there is no null case to handle.
   */
  public ChatMessageDb_Updater isFavorite(boolean isFavorite) {
    contents.put("`isFavorite`", isFavorite);
    return this;
  }

  /**
   * The status is stored in the form produced by ChatMessageStatusTypeAdapter.serialize.
   */
  public ChatMessageDb_Updater status(@NonNull ChatMessageStatus status) {
    contents.put("`status`", ChatMessageStatusTypeAdapter.serialize(status));
    return this;
  }

  public ChatMessageDb_Updater hash(@Nullable String hash) {
    if (hash == null) {
      contents.putNull("`hash`");
    } else {
      contents.put("`hash`", hash);
    }
    return this;
  }

  public ChatMessageDb_Updater text(@Nullable String text) {
    if (text == null) {
      contents.putNull("`text`");
    } else {
      contents.put("`text`", text);
    }
    return this;
  }

  public ChatMessageDb_Updater geoLat(@Nullable Float geoLat) {
    if (geoLat == null) {
      contents.putNull("`geoLat`");
    } else {
      contents.put("`geoLat`", geoLat);
    }
    return this;
  }

  public ChatMessageDb_Updater geoLon(@Nullable Float geoLon) {
    if (geoLon == null) {
      contents.putNull("`geoLon`");
    } else {
      contents.put("`geoLon`", geoLon);
    }
    return this;
  }

  public ChatMessageDb_Updater geoAddress(@Nullable String geoAddress) {
    if (geoAddress == null) {
      contents.putNull("`geoAddress`");
    } else {
      contents.put("`geoAddress`", geoAddress);
    }
    return this;
  }

  /**
   * The image link uses the image's localId UUID, serialized with UuidStaticTypeAdapter, unlike
   * the profile and media links, which store a numeric id.
   */
  public ChatMessageDb_Updater photoImage(@Nullable ImageDb photoImage) {
    if (photoImage == null) {
      contents.putNull("`photoImage`");
    } else {
      contents.put("`photoImage`", UuidStaticTypeAdapter.serialize(photoImage.localId));
    }
    return this;
  }

  public ChatMessageDb_Updater contactPhone(@Nullable String contactPhone) {
    if (contactPhone == null) {
      contents.putNull("`contactPhone`");
    } else {
      contents.put("`contactPhone`", contactPhone);
    }
    return this;
  }

  /**
   * Like profileMin, only contactGlobalProfile.id is stored; null clears the link.
   */
  public ChatMessageDb_Updater contactGlobalProfile(
      @Nullable ProfileDb contactGlobalProfile) {
    if (contactGlobalProfile == null) {
      contents.putNull("`contactGlobalProfile`");
    } else {
      contents.put("`contactGlobalProfile`", contactGlobalProfile.id);
    }
    return this;
  }

  public ChatMessageDb_Updater contactFromContactBook(
      @Nullable Boolean contactFromContactBook) {
    if (contactFromContactBook == null) {
      contents.putNull("`contactFromContactBook`");
    } else {
      contents.put("`contactFromContactBook`", contactFromContactBook);
    }
    return this;
  }

  public ChatMessageDb_Updater subtypeProfileIds(@Nullable String subtypeProfileIds) {
    if (subtypeProfileIds == null) {
      contents.putNull("`subtypeProfileIds`");
    } else {
      contents.put("`subtypeProfileIds`", subtypeProfileIds);
    }
    return this;
  }

  /**
   * The list is flattened into a single column value by BuiltInSerializers.serializeStringList, so
   * reading it back needs the matching deserializer.
   */
  public ChatMessageDb_Updater subtypeProfileNames(
      @Nullable List<String> subtypeProfileNames) {
    if (subtypeProfileNames == null) {
      contents.putNull("`subtypeProfileNames`");
    } else {
      contents.put("`subtypeProfileNames`",
          BuiltInSerializers.serializeStringList(subtypeProfileNames));
    }
    return this;
  }

  public ChatMessageDb_Updater subtypeLatestProfile(
      @Nullable ProfileDb subtypeLatestProfile) {
    if (subtypeLatestProfile == null) {
      contents.putNull("`subtypeLatestProfile`");
    } else {
      contents.put("`subtypeLatestProfile`", subtypeLatestProfile.id);
    }
    return this;
  }

  public ChatMessageDb_Updater subtypeTitle(@Nullable String subtypeTitle) {
    if (subtypeTitle == null) {
      contents.putNull("`subtypeTitle`");
    } else {
      contents.put("`subtypeTitle`", subtypeTitle);
    }
    return this;
  }

  public ChatMessageDb_Updater subtypeCaption(@Nullable String subtypeCaption) {
    if (subtypeCaption == null) {
      contents.putNull("`subtypeCaption`");
    } else {
      contents.put("`subtypeCaption`", subtypeCaption);
    }
    return this;
  }

  /**
   * Writes the serialized UUID; localIdEq and the other localId conditions compare against that
   * same serialized form.
   */
  public ChatMessageDb_Updater localId(@NonNull UUIDJ8 localId) {
    contents.put("`localId`", UuidStaticTypeAdapter.serialize(localId));
    return this;
  }

  /**
   * Conditions start here. IS NULL binds no value, and the operator string carries its own leading
   * space because no value follows it.
   */
  public ChatMessageDb_Updater idIsNull() {
    return where(schema.id, " IS NULL");
  }

  public ChatMessageDb_Updater idIsNotNull() {
    return where(schema.id, " IS NOT NULL");
  }

  /**
   * The id is bound as a parameter next to the = operator rather than pasted into the SQL text.
   */
  public ChatMessageDb_Updater idEq(@NonNull Long id) {
    return where(schema.id, "=", id);
  }

  public ChatMessageDb_Updater idNotEq(@NonNull Long id) {
    return where(schema.id, "<>", id);
  }

  /**
   * The boolean passed to in picks the form: false builds IN (...) and true builds NOT IN (...).
   */
  public ChatMessageDb_Updater idIn(@NonNull Collection<Long> values) {
    return in(false, schema.id, values);
  }

  public ChatMessageDb_Updater idNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.id, values);
  }

  /**
   * Varargs forms wrap the array with Arrays.asList and delegate to the collection form, so both
   * behave the same.
   */
  public final ChatMessageDb_Updater idIn(@NonNull Long... values) {
    return idIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Updater idNotIn(@NonNull Long... values) {
    return idNotIn(Arrays.asList(values));
  }

  public ChatMessageDb_Updater idLt(@NonNull Long id) {
    return where(schema.id, "<", id);
  }

  public ChatMessageDb_Updater idLe(@NonNull Long id) {
    return where(schema.id, "<=", id);
  }

  public ChatMessageDb_Updater idGt(@NonNull Long id) {
    return where(schema.id, ">", id);
  }

  public ChatMessageDb_Updater idGe(@NonNull Long id) {
    return where(schema.id, ">=", id);
  }

  /**
   * Both bounds go to whereBetween, and SQL BETWEEN includes its ends; for example, idBetween(5L,
   * 9L) matches ids 5, 6, 7, 8 and 9.
   */
  public ChatMessageDb_Updater idBetween(@NonNull Long idA, @NonNull Long idB) {
    return whereBetween(schema.id, idA, idB);
  }

  /**
   * chatId conditions bind the Long directly, as the id conditions do.
   */
  public ChatMessageDb_Updater chatIdEq(@NonNull Long chatId) {
    return where(schema.chatId, "=", chatId);
  }

  public ChatMessageDb_Updater chatIdNotEq(@NonNull Long chatId) {
    return where(schema.chatId, "<>", chatId);
  }

  public ChatMessageDb_Updater chatIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.chatId, values);
  }

  public ChatMessageDb_Updater chatIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.chatId, values);
  }

  public final ChatMessageDb_Updater chatIdIn(@NonNull Long... values) {
    return chatIdIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Updater chatIdNotIn(@NonNull Long... values) {
    return chatIdNotIn(Arrays.asList(values));
  }

  public ChatMessageDb_Updater chatIdLt(@NonNull Long chatId) {
    return where(schema.chatId, "<", chatId);
  }

  public ChatMessageDb_Updater chatIdLe(@NonNull Long chatId) {
    return where(schema.chatId, "<=", chatId);
  }

  public ChatMessageDb_Updater chatIdGt(@NonNull Long chatId) {
    return where(schema.chatId, ">", chatId);
  }

  public ChatMessageDb_Updater chatIdGe(@NonNull Long chatId) {
    return where(schema.chatId, ">=", chatId);
  }

  public ChatMessageDb_Updater chatIdBetween(@NonNull Long chatIdA, @NonNull Long chatIdB) {
    return whereBetween(schema.chatId, chatIdA, chatIdB);
  }

  /**
   * The enum is serialized before binding, so it is compared against the stored string, not the
   * enum name.
   */
  public ChatMessageDb_Updater typeEq(@NonNull ChatMessageType type) {
    return where(schema.type, "=", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Updater typeNotEq(@NonNull ChatMessageType type) {
    return where(schema.type, "<>", MessageTypeConverter.serialize(type));
  }

  /**
   * The Function1 applies the same serializer to each element before the values are bound in the
   * IN list.
   */
  public ChatMessageDb_Updater typeIn(@NonNull Collection<ChatMessageType> values) {
    return in(false, schema.type, values, new Function1<ChatMessageType, String>() {
      @Override
      public String apply(ChatMessageType value) {
        return MessageTypeConverter.serialize(value);
      }
    });
  }

  public ChatMessageDb_Updater typeNotIn(@NonNull Collection<ChatMessageType> values) {
    return in(true, schema.type, values, new Function1<ChatMessageType, String>() {
      @Override
      public String apply(ChatMessageType value) {
        return MessageTypeConverter.serialize(value);
      }
    });
  }

  public final ChatMessageDb_Updater typeIn(@NonNull ChatMessageType... values) {
    return typeIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Updater typeNotIn(@NonNull ChatMessageType... values) {
    return typeNotIn(Arrays.asList(values));
  }

  /**
   * Ordering compares serialized values, so typeLt follows the sort order of the stored strings,
   * not the enum's declaration order.
   */
  public ChatMessageDb_Updater typeLt(@NonNull ChatMessageType type) {
    return where(schema.type, "<", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Updater typeLe(@NonNull ChatMessageType type) {
    return where(schema.type, "<=", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Updater typeGt(@NonNull ChatMessageType type) {
    return where(schema.type, ">", MessageTypeConverter.serialize(type));
  }

  public ChatMessageDb_Updater typeGe(@NonNull ChatMessageType type) {
    return where(schema.type, ">=", MessageTypeConverter.serialize(type));
  }

  /**
   * deleted conditions bind the Boolean as given.
   */
  public ChatMessageDb_Updater deletedEq(@NonNull Boolean deleted) {
    return where(schema.deleted, "=", deleted);
  }

  public ChatMessageDb_Updater deletedNotEq(@NonNull Boolean deleted) {
    return where(schema.deleted, "<>", deleted);
  }

  public ChatMessageDb_Updater deletedIn(@NonNull Collection<Boolean> values) {
    return in(false, schema.deleted, values);
  }

  public ChatMessageDb_Updater deletedNotIn(@NonNull Collection<Boolean> values) {
    return in(true, schema.deleted, values);
  }

  public final ChatMessageDb_Updater deletedIn(@NonNull Boolean... values) {
    return deletedIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Updater deletedNotIn(@NonNull Boolean... values) {
    return deletedNotIn(Arrays.asList(values));
  }

  public ChatMessageDb_Updater deletedLt(@NonNull Boolean deleted) {
    return where(schema.deleted, "<", deleted);
  }

  public ChatMessageDb_Updater deletedLe(@NonNull Boolean deleted) {
    return where(schema.deleted, "<=", deleted);
  }

  public ChatMessageDb_Updater deletedGt(@NonNull Boolean deleted) {
    return where(schema.deleted, ">", deleted);
  }

  public ChatMessageDb_Updater deletedGe(@NonNull Boolean deleted) {
    return where(schema.deleted, ">=", deleted);
  }

  /**
   * uid is nullable, so it has IS NULL and IS NOT NULL checks, which the non-null deleted column
   * lacks.
   */
  public ChatMessageDb_Updater uidIsNull() {
    return where(schema.uid, " IS NULL");
  }

  public ChatMessageDb_Updater uidIsNotNull() {
    return where(schema.uid, " IS NOT NULL");
  }

  public ChatMessageDb_Updater uidEq(@NonNull String uid) {
    return where(schema.uid, "=", uid);
  }

  public ChatMessageDb_Updater uidNotEq(@NonNull String uid) {
    return where(schema.uid, "<>", uid);
  }

  public ChatMessageDb_Updater uidIn(@NonNull Collection<String> values) {
    return in(false, schema.uid, values);
  }

  public ChatMessageDb_Updater uidNotIn(@NonNull Collection<String> values) {
    return in(true, schema.uid, values);
  }

  public final ChatMessageDb_Updater uidIn(@NonNull String... values) {
    return uidIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Updater uidNotIn(@NonNull String... values) {
    return uidNotIn(Arrays.asList(values));
  }

  /**
   * In SQLite, GLOB matches case-sensitively with * and ?, while LIKE (below) uses % and _ and by
   * default ignores ASCII case.
   */
  public ChatMessageDb_Updater uidGlob(@NonNull String pattern) {
    return where(schema.uid, "GLOB", pattern);
  }

  public ChatMessageDb_Updater uidNotGlob(@NonNull String pattern) {
    return where(schema.uid, "NOT GLOB", pattern);
  }

  public ChatMessageDb_Updater uidLike(@NonNull String pattern) {
    return where(schema.uid, "LIKE", pattern);
  }

  public ChatMessageDb_Updater uidNotLike(@NonNull String pattern) {
    return where(schema.uid, "NOT LIKE", pattern);
  }

  public ChatMessageDb_Updater uidLt(@NonNull String uid) {
    return where(schema.uid, "<", uid);
  }

  public ChatMessageDb_Updater uidLe(@NonNull String uid) {
    return where(schema.uid, "<=", uid);
  }

  public ChatMessageDb_Updater uidGt(@NonNull String uid) {
    return where(schema.uid, ">", uid);
  }

  public ChatMessageDb_Updater uidGe(@NonNull String uid) {
    return where(schema.uid, ">=", uid);
  }

  /**
   * The UUID is serialized exactly as the localId setter does, so equality works against stored
   * rows.
   */
  public ChatMessageDb_Updater localIdEq(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Updater localIdNotEq(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<>", UuidStaticTypeAdapter.serialize(localId));
  }

  /**
   * Each UUID in the collection is serialized by the Function1 before the values are bound in the
   * IN list.
   */
  public ChatMessageDb_Updater localIdIn(@NonNull Collection<UUIDJ8> values) {
    return in(false, schema.localId, values, new Function1<UUIDJ8, String>() {
      @Override
      public String apply(UUIDJ8 value) {
        return UuidStaticTypeAdapter.serialize(value);
      }
    });
  }

  public ChatMessageDb_Updater localIdNotIn(@NonNull Collection<UUIDJ8> values) {
    return in(true, schema.localId, values, new Function1<UUIDJ8, String>() {
      @Override
      public String apply(UUIDJ8 value) {
        return UuidStaticTypeAdapter.serialize(value);
      }
    });
  }

  public final ChatMessageDb_Updater localIdIn(@NonNull UUIDJ8... values) {
    return localIdIn(Arrays.asList(values));
  }

  public final ChatMessageDb_Updater localIdNotIn(@NonNull UUIDJ8... values) {
    return localIdNotIn(Arrays.asList(values));
  }

  /**
   * Ordering compares the serialized UUID values, not any numeric order of the UUIDs.
   */
  public ChatMessageDb_Updater localIdLt(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Updater localIdLe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, "<=", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Updater localIdGt(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">", UuidStaticTypeAdapter.serialize(localId));
  }

  public ChatMessageDb_Updater localIdGe(@NonNull UUIDJ8 localId) {
    return where(schema.localId, ">=", UuidStaticTypeAdapter.serialize(localId));
  }
}
