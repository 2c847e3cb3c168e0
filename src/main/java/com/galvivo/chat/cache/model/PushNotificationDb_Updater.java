/*
 * Builds one SQL UPDATE on the PushNotificationDb table by gathering two things on a single
 * chained object. The value methods store column values to write in the inherited contents, keyed
 * by backtick-quoted column names. The condition methods (Eq, In, Like and the rest) choose rows
 * by passing column definitions from the shared schema to the inherited where, in and whereBetween
 * helpers. Every method returns an updater so calls chain. LocalDateTime arguments, whether
 * written or compared, go through DateTypeAdapters first, so both sides use the same serialized
 * form. Conditions exist only for uniqueId, eventType, delivered, createdDate, roomId, chatId,
 * profileId, read and uid.
 */
package com.galvivo.chat.cache.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;
import com.github.gfx.android.orma.function.Function1;
import com.galvivo.chat.cache.converter.DateTypeAdapters;

import java.util.Arrays;
import java.util.Collection;

import org.threeten.bp.LocalDateTime;

/**
 * The second type argument is this class itself, so chaining methods inherited from Updater are
 * typed to return PushNotificationDb_Updater, and the column-specific methods below stay callable
 * in the middle of a chain.
 */
public class PushNotificationDb_Updater extends Updater<PushNotificationDb, PushNotificationDb_Updater> {
  /**
   * Holds the column definitions that every condition method reads. All three constructors set it,
   * and the copy constructor reuses the same reference, so an updater and its clones share one
   * schema object.
   */
  final PushNotificationDb_Schema schema;

  /**
   * Starts an update on the given connection. The schema has to be non-null for conditions to
   * work, because each condition method reads a field of it at once; for example, uniqueIdEq reads
   * schema.uniqueId.
   */
  public PushNotificationDb_Updater(OrmaConnection conn, PushNotificationDb_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone. It reuses the schema reference rather than copying it;
   * anything else that carries over is decided by the base class's copy constructor.
   */
  public PushNotificationDb_Updater(PushNotificationDb_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Starts an update from a relation and takes that relation's schema, so column definitions match
   * the relation's table.
   */
  public PushNotificationDb_Updater(PushNotificationDb_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Builds the copy through the copy constructor instead of Object.clone, so the final schema
   * field is set in an ordinary constructor.
   */
  @Override
  public PushNotificationDb_Updater clone() {
    return new PushNotificationDb_Updater(this);
  }

  /**
   * Narrows the inherited return type to the concrete schema; the copy constructor reads the other
   * updater's schema through this method.
   */
  @Override
  @NonNull
  public PushNotificationDb_Schema getSchema() {
    return schema;
  }

  /**
   * Value setters only record a value in contents, and nothing reaches the database here. Setters
   * for non-null columns like this one store the argument without any null branch, so callers must
   * pass a real value.
   */
  public PushNotificationDb_Updater uniqueId(@NonNull String  uniqueId) {
    contents.put("`uniqueId`",uniqueId);
    return this;
  }

  /**
   * source can be written through this setter, but it has no condition methods, so it cannot be
   * used to select rows.
   */
  public PushNotificationDb_Updater source(@NonNull String  source) {
    contents.put("`source`",source);
    return this;
  }

  public PushNotificationDb_Updater eventType(@NonNull String  eventType) {
    contents.put("`eventType`",eventType);
    return this;
  }

  /**
   * The LocalDateTime is turned into its serialized form by
   * DateTypeAdapters.serializeLocalDateTimeLong before it is stored. This is the same form the
   * delivered conditions compare against.
   */
  public PushNotificationDb_Updater delivered(@NonNull LocalDateTime  delivered) {
    contents.put("`delivered`",DateTypeAdapters.serializeLocalDateTimeLong(delivered));
    return this;
  }

  public PushNotificationDb_Updater createdDate(@NonNull LocalDateTime  createdDate) {
    contents.put("`createdDate`",DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
    return this;
  }

  /**
   * Nullable columns branch on null. A null argument records putNull, so the update sets the
   * column to SQL NULL, while a non-null value is stored as given. message, roomName, channelName,
   * messageType, roomImage and userImage follow the same pattern.
   */
  public PushNotificationDb_Updater userName(@Nullable String  userName) {
    if (userName==null) {
      contents.putNull("`userName`");
    } else {
      contents.put("`userName`",userName);
    }
    return this;
  }

  public PushNotificationDb_Updater message(@Nullable String  message) {
    if (message==null) {
      contents.putNull("`message`");
    } else {
      contents.put("`message`",message);
    }
    return this;
  }

  public PushNotificationDb_Updater roomName(@Nullable String  roomName) {
    if (roomName==null) {
      contents.putNull("`roomName`");
    } else {
      contents.put("`roomName`",roomName);
    }
    return this;
  }

  public PushNotificationDb_Updater channelName(@Nullable String  channelName) {
    if (channelName==null) {
      contents.putNull("`channelName`");
    } else {
      contents.put("`channelName`",channelName);
    }
    return this;
  }

  public PushNotificationDb_Updater messageType(@Nullable String  messageType) {
    if (messageType==null) {
      contents.putNull("`messageType`");
    } else {
      contents.put("`messageType`",messageType);
    }
    return this;
  }

  public PushNotificationDb_Updater roomImage(@Nullable String  roomImage) {
    if (roomImage==null) {
      contents.putNull("`roomImage`");
    } else {
      contents.put("`roomImage`",roomImage);
    }
    return this;
  }

  public PushNotificationDb_Updater userImage(@Nullable String  userImage) {
    if (userImage==null) {
      contents.putNull("`userImage`");
    } else {
      contents.put("`userImage`",userImage);
    }
    return this;
  }

  /**
   * The Long columns use the same null branch as the string ones: roomId(null) writes NULL into
   * roomId.
   */
  public PushNotificationDb_Updater roomId(@Nullable Long  roomId) {
    if (roomId==null) {
      contents.putNull("`roomId`");
    } else {
      contents.put("`roomId`",roomId);
    }
    return this;
  }

  public PushNotificationDb_Updater chatId(@Nullable Long  chatId) {
    if (chatId==null) {
      contents.putNull("`chatId`");
    } else {
      contents.put("`chatId`",chatId);
    }
    return this;
  }

  public PushNotificationDb_Updater profileId(@Nullable Long  profileId) {
    if (profileId==null) {
      contents.putNull("`profileId`");
    } else {
      contents.put("`profileId`",profileId);
    }
    return this;
  }

  /**
   * Takes a primitive boolean, so unlike the nullable setters there is no NULL branch, and every
   * call records true or false.
   */
  public PushNotificationDb_Updater read(boolean read) {
    contents.put("`read`",read);
    return this;
  }

  /**
   * Last value setter. From here on the methods add row conditions instead of values, and none of
   * them touch contents.
   */
  public PushNotificationDb_Updater uid(@NonNull String  uid) {
    contents.put("`uid`",uid);
    return this;
  }

  /**
   * Each condition method passes the schema's column definition, an SQL operator and the value to
   * the inherited where. For example, uniqueIdEq("n1") restricts the update to rows whose uniqueId
   * equals n1.
   */
  public PushNotificationDb_Updater uniqueIdEq(@NonNull String  uniqueId) {
    return where(schema.uniqueId,"=",uniqueId);
  }

  public PushNotificationDb_Updater uniqueIdNotEq(@NonNull String  uniqueId) {
    return where(schema.uniqueId,"<>",uniqueId);
  }

  /**
   * The leading boolean of in chooses negation: false here gives IN, and true in uniqueIdNotIn
   * gives NOT IN; the column and collection are the same in both.
   */
  public PushNotificationDb_Updater uniqueIdIn(@NonNull Collection<String>  values) {
    return in(false, schema.uniqueId, values);
  }

  public PushNotificationDb_Updater uniqueIdNotIn(@NonNull Collection<String>  values) {
    return in(true, schema.uniqueId, values);
  }

  /**
   * Varargs form that wraps the array with Arrays.asList, a fixed-size view of the array, and
   * hands it to the collection overload. uniqueIdIn("a", "b") matches rows whose uniqueId is a or
   * b, and a null array makes Arrays.asList throw before in is reached.
   */
  public final PushNotificationDb_Updater uniqueIdIn(@NonNull String... values) {
    return uniqueIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater uniqueIdNotIn(@NonNull String... values) {
    return uniqueIdNotIn(Arrays.asList(values));
  }

  /**
   * GLOB uses SQLite's case-sensitive wildcards * and ?, so uniqueIdGlob("ab*") matches abc but
   * not ABc.
   */
  public PushNotificationDb_Updater uniqueIdGlob(@NonNull String pattern) {
    return where(schema.uniqueId, "GLOB", pattern);
  }

  public PushNotificationDb_Updater uniqueIdNotGlob(@NonNull String pattern) {
    return where(schema.uniqueId, "NOT GLOB", pattern);
  }

  /**
   * LIKE uses the wildcards % and _ and, under SQLite's defaults, ignores ASCII case, so
   * uniqueIdLike("ab%") matches both abc and ABc.
   */
  public PushNotificationDb_Updater uniqueIdLike(@NonNull String pattern) {
    return where(schema.uniqueId, "LIKE", pattern);
  }

  public PushNotificationDb_Updater uniqueIdNotLike(@NonNull String pattern) {
    return where(schema.uniqueId, "NOT LIKE", pattern);
  }

  /**
   * Ordering tests on text follow the column's collation. Under SQLite's default BINARY collation,
   * uniqueIdLt("b") also matches "Z1", because upper-case letters sort before lower-case ones.
   */
  public PushNotificationDb_Updater uniqueIdLt(@NonNull String  uniqueId) {
    return where(schema.uniqueId, "<", uniqueId);
  }

  public PushNotificationDb_Updater uniqueIdLe(@NonNull String  uniqueId) {
    return where(schema.uniqueId, "<=", uniqueId);
  }

  public PushNotificationDb_Updater uniqueIdGt(@NonNull String  uniqueId) {
    return where(schema.uniqueId, ">", uniqueId);
  }

  public PushNotificationDb_Updater uniqueIdGe(@NonNull String  uniqueId) {
    return where(schema.uniqueId, ">=", uniqueId);
  }

  /**
   * The eventType conditions repeat the uniqueId set operator for operator; only the schema column
   * passed differs.
   */
  public PushNotificationDb_Updater eventTypeEq(@NonNull String  eventType) {
    return where(schema.eventType,"=",eventType);
  }

  public PushNotificationDb_Updater eventTypeNotEq(@NonNull String  eventType) {
    return where(schema.eventType,"<>",eventType);
  }

  public PushNotificationDb_Updater eventTypeIn(@NonNull Collection<String>  values) {
    return in(false, schema.eventType, values);
  }

  public PushNotificationDb_Updater eventTypeNotIn(@NonNull Collection<String>  values) {
    return in(true, schema.eventType, values);
  }

  public final PushNotificationDb_Updater eventTypeIn(@NonNull String... values) {
    return eventTypeIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater eventTypeNotIn(@NonNull String... values) {
    return eventTypeNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Updater eventTypeGlob(@NonNull String pattern) {
    return where(schema.eventType, "GLOB", pattern);
  }

  public PushNotificationDb_Updater eventTypeNotGlob(@NonNull String pattern) {
    return where(schema.eventType, "NOT GLOB", pattern);
  }

  public PushNotificationDb_Updater eventTypeLike(@NonNull String pattern) {
    return where(schema.eventType, "LIKE", pattern);
  }

  public PushNotificationDb_Updater eventTypeNotLike(@NonNull String pattern) {
    return where(schema.eventType, "NOT LIKE", pattern);
  }

  public PushNotificationDb_Updater eventTypeLt(@NonNull String  eventType) {
    return where(schema.eventType, "<", eventType);
  }

  public PushNotificationDb_Updater eventTypeLe(@NonNull String  eventType) {
    return where(schema.eventType, "<=", eventType);
  }

  public PushNotificationDb_Updater eventTypeGt(@NonNull String  eventType) {
    return where(schema.eventType, ">", eventType);
  }

  public PushNotificationDb_Updater eventTypeGe(@NonNull String  eventType) {
    return where(schema.eventType, ">=", eventType);
  }

  /**
   * Date conditions serialize the argument with the same adapter the delivered setter uses, so the
   * comparison runs on stored values and not on LocalDateTime objects.
   */
  public PushNotificationDb_Updater deliveredEq(@NonNull LocalDateTime  delivered) {
    return where(schema.delivered,"=",DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Updater deliveredNotEq(@NonNull LocalDateTime  delivered) {
    return where(schema.delivered,"<>",DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  /**
   * For IN, the Function1 passed to in maps each LocalDateTime in the collection to its serialized
   * Long, one element at a time.
   */
  public PushNotificationDb_Updater deliveredIn(@NonNull Collection<LocalDateTime>  values) {
    return in(false, schema.delivered, values, new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime v) {
        return DateTypeAdapters.serializeLocalDateTimeLong(v);
      }
    });
  }

  public PushNotificationDb_Updater deliveredNotIn(@NonNull Collection<LocalDateTime>  values) {
    return in(true, schema.delivered, values,  new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime v) {
        return DateTypeAdapters.serializeLocalDateTimeLong(v);
      }
    });
  }

  /**
   * Uses the same varargs wrapping as the text columns. Each element is serialized later, in
   * deliveredIn's converter, not here.
   */
  public final PushNotificationDb_Updater deliveredIn(@NonNull LocalDateTime... values) {
    return deliveredIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater deliveredNotIn(@NonNull LocalDateTime... values) {
    return deliveredNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Updater deliveredLt(@NonNull LocalDateTime  delivered) {
    return where(schema.delivered, "<", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Updater deliveredLe(@NonNull LocalDateTime  delivered) {
    return where(schema.delivered, "<=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Updater deliveredGt(@NonNull LocalDateTime  delivered) {
    return where(schema.delivered, ">", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  public PushNotificationDb_Updater deliveredGe(@NonNull LocalDateTime  delivered) {
    return where(schema.delivered, ">=", DateTypeAdapters.serializeLocalDateTimeLong(delivered));
  }

  /**
   * SQL BETWEEN includes both ends, and both bounds are serialized first. If the first bound
   * serializes above the second, no row matches, so argument order matters.
   */
  public PushNotificationDb_Updater deliveredBetween(@NonNull LocalDateTime  deliveredA,@NonNull LocalDateTime   deliveredB) {
    return whereBetween(schema.delivered, DateTypeAdapters.serializeLocalDateTimeLong(deliveredA), DateTypeAdapters.serializeLocalDateTimeLong(deliveredB));
  }

  /**
   * The createdDate conditions mirror the delivered set, including serialization of every argument
   * and of each IN element.
   */
  public PushNotificationDb_Updater createdDateEq(@NonNull LocalDateTime  createdDate) {
    return where(schema.createdDate,"=",DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Updater createdDateNotEq(@NonNull LocalDateTime  createdDate) {
    return where(schema.createdDate,"<>",DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Updater createdDateIn(@NonNull Collection<LocalDateTime>  values) {
    return in(false, schema.createdDate, values, new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime v) {
        return DateTypeAdapters.serializeLocalDateTimeLong(v);
      }
    });
  }

  public PushNotificationDb_Updater createdDateNotIn(@NonNull Collection<LocalDateTime>  values) {
    return in(true, schema.createdDate, values,  new Function1<LocalDateTime, Long>() {
      @Override
      public Long apply(LocalDateTime v) {
        return DateTypeAdapters.serializeLocalDateTimeLong(v);
      }
    });
  }

  public final PushNotificationDb_Updater createdDateIn(@NonNull LocalDateTime... values) {
    return createdDateIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater createdDateNotIn(@NonNull LocalDateTime... values) {
    return createdDateNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Updater createdDateLt(@NonNull LocalDateTime  createdDate) {
    return where(schema.createdDate, "<", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Updater createdDateLe(@NonNull LocalDateTime  createdDate) {
    return where(schema.createdDate, "<=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Updater createdDateGt(@NonNull LocalDateTime  createdDate) {
    return where(schema.createdDate, ">", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Updater createdDateGe(@NonNull LocalDateTime  createdDate) {
    return where(schema.createdDate, ">=", DateTypeAdapters.serializeLocalDateTimeLong(createdDate));
  }

  public PushNotificationDb_Updater createdDateBetween(@NonNull LocalDateTime  createdDateA,@NonNull LocalDateTime   createdDateB) {
    return whereBetween(schema.createdDate, DateTypeAdapters.serializeLocalDateTimeLong(createdDateA), DateTypeAdapters.serializeLocalDateTimeLong(createdDateB));
  }

  /**
   * Takes no value: the operator text, leading space included, is the whole test, so there is no
   * argument to bind.
   */
  public PushNotificationDb_Updater roomIdIsNull() {
    return where(schema.roomId, " IS NULL");
  }

  public PushNotificationDb_Updater roomIdIsNotNull() {
    return where(schema.roomId, " IS NOT NULL");
  }

  public PushNotificationDb_Updater roomIdEq(@NonNull Long  roomId) {
    return where(schema.roomId,"=",roomId);
  }

  /**
   * In SQL a NULL roomId is neither equal nor unequal to anything, so roomIdNotEq(5L) skips rows
   * whose roomId is NULL; those rows are reached only through roomIdIsNull.
   */
  public PushNotificationDb_Updater roomIdNotEq(@NonNull Long  roomId) {
    return where(schema.roomId,"<>",roomId);
  }

  public PushNotificationDb_Updater roomIdIn(@NonNull Collection<Long>  values) {
    return in(false, schema.roomId, values);
  }

  public PushNotificationDb_Updater roomIdNotIn(@NonNull Collection<Long>  values) {
    return in(true, schema.roomId, values);
  }

  public final PushNotificationDb_Updater roomIdIn(@NonNull Long... values) {
    return roomIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater roomIdNotIn(@NonNull Long... values) {
    return roomIdNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Updater roomIdLt(@NonNull Long  roomId) {
    return where(schema.roomId, "<", roomId);
  }

  public PushNotificationDb_Updater roomIdLe(@NonNull Long  roomId) {
    return where(schema.roomId, "<=", roomId);
  }

  public PushNotificationDb_Updater roomIdGt(@NonNull Long  roomId) {
    return where(schema.roomId, ">", roomId);
  }

  public PushNotificationDb_Updater roomIdGe(@NonNull Long  roomId) {
    return where(schema.roomId, ">=", roomId);
  }

  /**
   * Inclusive range on the raw Long values: roomIdBetween(5L, 10L) covers 5 through 10, while
   * roomIdBetween(10L, 5L) matches nothing.
   */
  public PushNotificationDb_Updater roomIdBetween(@NonNull Long  roomIdA,@NonNull Long   roomIdB) {
    return whereBetween(schema.roomId, roomIdA, roomIdB);
  }

  /**
   * The chatId and profileId conditions mirror the roomId set, including the IS NULL tests and the
   * way NotEq leaves out NULL rows.
   */
  public PushNotificationDb_Updater chatIdIsNull() {
    return where(schema.chatId, " IS NULL");
  }

  public PushNotificationDb_Updater chatIdIsNotNull() {
    return where(schema.chatId, " IS NOT NULL");
  }

  public PushNotificationDb_Updater chatIdEq(@NonNull Long  chatId) {
    return where(schema.chatId,"=",chatId);
  }

  public PushNotificationDb_Updater chatIdNotEq(@NonNull Long  chatId) {
    return where(schema.chatId,"<>",chatId);
  }

  public PushNotificationDb_Updater chatIdIn(@NonNull Collection<Long>  values) {
    return in(false, schema.chatId, values);
  }

  public PushNotificationDb_Updater chatIdNotIn(@NonNull Collection<Long>  values) {
    return in(true, schema.chatId, values);
  }

  public final PushNotificationDb_Updater chatIdIn(@NonNull Long... values) {
    return chatIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater chatIdNotIn(@NonNull Long... values) {
    return chatIdNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Updater chatIdLt(@NonNull Long  chatId) {
    return where(schema.chatId, "<", chatId);
  }

  public PushNotificationDb_Updater chatIdLe(@NonNull Long  chatId) {
    return where(schema.chatId, "<=", chatId);
  }

  public PushNotificationDb_Updater chatIdGt(@NonNull Long  chatId) {
    return where(schema.chatId, ">", chatId);
  }

  public PushNotificationDb_Updater chatIdGe(@NonNull Long  chatId) {
    return where(schema.chatId, ">=", chatId);
  }

  public PushNotificationDb_Updater chatIdBetween(@NonNull Long  chatIdA,@NonNull Long   chatIdB) {
    return whereBetween(schema.chatId, chatIdA, chatIdB);
  }

  public PushNotificationDb_Updater profileIdIsNull() {
    return where(schema.profileId, " IS NULL");
  }

  public PushNotificationDb_Updater profileIdIsNotNull() {
    return where(schema.profileId, " IS NOT NULL");
  }

  public PushNotificationDb_Updater profileIdEq(@NonNull Long  profileId) {
    return where(schema.profileId,"=",profileId);
  }

  public PushNotificationDb_Updater profileIdNotEq(@NonNull Long  profileId) {
    return where(schema.profileId,"<>",profileId);
  }

  public PushNotificationDb_Updater profileIdIn(@NonNull Collection<Long>  values) {
    return in(false, schema.profileId, values);
  }

  public PushNotificationDb_Updater profileIdNotIn(@NonNull Collection<Long>  values) {
    return in(true, schema.profileId, values);
  }

  public final PushNotificationDb_Updater profileIdIn(@NonNull Long... values) {
    return profileIdIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater profileIdNotIn(@NonNull Long... values) {
    return profileIdNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Updater profileIdLt(@NonNull Long  profileId) {
    return where(schema.profileId, "<", profileId);
  }

  public PushNotificationDb_Updater profileIdLe(@NonNull Long  profileId) {
    return where(schema.profileId, "<=", profileId);
  }

  public PushNotificationDb_Updater profileIdGt(@NonNull Long  profileId) {
    return where(schema.profileId, ">", profileId);
  }

  public PushNotificationDb_Updater profileIdGe(@NonNull Long  profileId) {
    return where(schema.profileId, ">=", profileId);
  }

  public PushNotificationDb_Updater profileIdBetween(@NonNull Long  profileIdA,@NonNull Long   profileIdB) {
    return whereBetween(schema.profileId, profileIdA, profileIdB);
  }

  /**
   * The read conditions pass the primitive boolean straight to where, with no adapter like the one
   * the date columns use.
   */
  public PushNotificationDb_Updater readEq(boolean read) {
    return where(schema.read,"=",read);
  }

  public PushNotificationDb_Updater readNotEq(boolean read) {
    return where(schema.read,"<>",read);
  }

  public PushNotificationDb_Updater readIn(@NonNull Collection<Boolean>  values) {
    return in(false, schema.read, values);
  }

  public PushNotificationDb_Updater readNotIn(@NonNull Collection<Boolean>  values) {
    return in(true, schema.read, values);
  }

  public final PushNotificationDb_Updater readIn(@NonNull Boolean... values) {
    return readIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater readNotIn(@NonNull Boolean... values) {
    return readNotIn(Arrays.asList(values));
  }

  /**
   * Order comparisons are offered on the boolean column as on any other. How true and false rank
   * depends on how the value is bound and stored, which this class does not decide.
   */
  public PushNotificationDb_Updater readLt(boolean read) {
    return where(schema.read, "<", read);
  }

  public PushNotificationDb_Updater readLe(boolean read) {
    return where(schema.read, "<=", read);
  }

  public PushNotificationDb_Updater readGt(boolean read) {
    return where(schema.read, ">", read);
  }

  public PushNotificationDb_Updater readGe(boolean read) {
    return where(schema.read, ">=", read);
  }

  /**
   * uid has the same equality, IN and ordering methods as uniqueId, but no GLOB or LIKE variants.
   */
  public PushNotificationDb_Updater uidEq(@NonNull String  uid) {
    return where(schema.uid,"=",uid);
  }

  public PushNotificationDb_Updater uidNotEq(@NonNull String  uid) {
    return where(schema.uid,"<>",uid);
  }

  public PushNotificationDb_Updater uidIn(@NonNull Collection<String>  values) {
    return in(false, schema.uid, values);
  }

  public PushNotificationDb_Updater uidNotIn(@NonNull Collection<String>  values) {
    return in(true, schema.uid, values);
  }

  public final PushNotificationDb_Updater uidIn(@NonNull String... values) {
    return uidIn(Arrays.asList(values));
  }

  public final PushNotificationDb_Updater uidNotIn(@NonNull String... values) {
    return uidNotIn(Arrays.asList(values));
  }

  public PushNotificationDb_Updater uidLt(@NonNull String  uid) {
    return where(schema.uid, "<", uid);
  }

  public PushNotificationDb_Updater uidLe(@NonNull String  uid) {
    return where(schema.uid, "<=", uid);
  }

  public PushNotificationDb_Updater uidGt(@NonNull String  uid) {
    return where(schema.uid, ">", uid);
  }

  /**
   * Like the other conditions it returns the updater from where, so more conditions or the
   * inherited update step can follow.
   */
  public PushNotificationDb_Updater uidGe(@NonNull String  uid) {
    return where(schema.uid, ">=", uid);
  }
}
