/*
 * Stores chat messages in the Orma database and keeps concurrent inserts of the same server
 * message apart with a per-id lock counter. insert goes through insertWithLock, which locks the
 * server id, runs the insert and unlocks in a finally block. It skips the write when another
 * caller holds the lock. beforeInsert first saves the linked image, media item and profiles, then
 * reuses the localId of an existing row with the same id or uid, then builds the column values.
 * Updates run through one cached updater that matches rows by localId.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.util.LongSparseArray;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.ChatMessageStatusTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.MessageSubTypeConverter;
import com.galvivo.chat.cache.converter.MessageTypeConverter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ChatMessageDb;
import com.galvivo.chat.cache.model.ChatMessageDb_Selector;
import com.galvivo.chat.cache.model.ChatMessageDb_Updater;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.utils.StringUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class ChatMessageDbOrmaCacheStrategy extends OrmaCacheStrategy<ChatMessageDb> {

  /**
   * Заблокированные сообщения: серверный id -> количество блокировок.
   */
  private final LongSparseArray<Integer> lockedItems = new LongSparseArray<>();
  private final IDbCacheStrategy<ImageDb> imageDbCacheStrategy;
  private final IDbCacheStrategy<ProfileDb> profileDbCacheStrategy;

  @Inject
  public ChatMessageDbOrmaCacheStrategy(
      OrmaDatabase database,
      IDbCacheStrategy<ImageDb> imageDbCacheStrategy,
      IDbCacheStrategy<ProfileDb> profileDbCacheStrategy) {
    super(database);

    this.imageDbCacheStrategy = imageDbCacheStrategy;
    this.profileDbCacheStrategy = profileDbCacheStrategy;
  }

  @Override
  public Inserter<ChatMessageDb> getInserter() {
    // CONFLICT_REPLACE makes a row that collides on a unique constraint replace the existing one
    // instead of failing.
    return getDatabase().prepareInsertIntoChatMessageDb(
        SQLiteDatabase.CONFLICT_REPLACE);
  }


  @Override
  public OrmaUpdater getUpdater() {
    // The updater is built once and kept in the inherited field, so later calls share one instance
    // whose where clause must be reset for each update.
    if (updater != null) {
      return updater;
    }
    ChatMessageUpdater updaterHive = new ChatMessageUpdater();
    updaterHive.setUpdater(new ChatMessageDbUpdaterHive(getDatabase().updateChatMessageDb()));
    updater = updaterHive;
    return updater;
  }

  @Override
  public ChatMessageDb insert(@NonNull ChatMessageDb model) {

    return insertWithLock(model);
  }

  public ChatMessageDb insertWithLock(@NonNull ChatMessageDb model) {
    // вставляем сообщение только если нет записи с таким id или
    // если данная запись в данный момент не обрабатывается
    if (model.id == null) {
      // Without a server id there is no lock key, so the message is written directly.
      return insertForced(model);
    }
    // When another caller is already inserting this id, the write is skipped and the model is
    // returned unchanged below.
    if (lockIfRequired(model.id)) {
      try {
        return insertForced(model);
      } finally {
        // Unlocking in finally keeps a failing insert from leaving the id locked, which would make
        // every later insert of it skip.
        unlock(model.id);
      }
    }

    return model;
  }

  /**
   * Проверить заблокирована запись или нет.
   * @param chatMessage запись
   * @return {@code true} - запись заблокирована, {@code false} - запись не заблокирована
   */
  @Override
  protected boolean isLocked(ChatMessageDb chatMessage) {
    synchronized (this) {
      return chatMessage.id != null
          && lockedItems.size() > 0
          && lockedItems.get(chatMessage.id, 0) > 0;
    }
  }

  /**
   * Пытаемся залочить объект - т.е. установить в мапу еще +1 и вернуть было ли залочено.
   *
   * @param chatMessageServerId серверный идентификатор сообщения
   * @return true - залочено, false - не залочено (уже идет работа
   * с ним и не стоит продолжать)
   */
  private boolean lockIfRequired(long chatMessageServerId) {
    // нельзя лочить несколько потоков одновременно - может возникнуть ситуация
    // когда в несколько потоков проверили что он не залочен и залочили
    // его над несколько раз

    synchronized (this) {
      // get with a default of 0 treats an absent id as unlocked; the size check only avoids the
      // lookup when nothing is locked.
      boolean isLocked = lockedItems.size() > 0
          && lockedItems.get(chatMessageServerId, 0) > 0;
      if (isLocked) {
        return false;

      } else {
        // заблокируем запись
        int locksCount = lockedItems.get(chatMessageServerId, 0);
        Timber.v("Lock ChatMessageDb %d = %d + 1", chatMessageServerId, locksCount);
        // This branch runs only when the stored count is 0, so the id is stored with a count of 1.
        lockedItems.put(chatMessageServerId, ++locksCount);
        return true;
      }
    }
  }

  /**
   * Уменьшает счётчик блокировки записи и убирает её из мапы, когда блокировок не осталось.
   *
   * @param chatMessageServerId серверный идентификатор объекта
   */
  @Override
  public void unlock(long chatMessageServerId) {
    synchronized (this) {

      int locksCount = lockedItems.get(chatMessageServerId, 0);
      Timber.v("Unlock ChatMessageDb %d = %d - 1", chatMessageServerId, locksCount);
      // Example: a count of 3 becomes 2; a count of 1 removes the entry, so get returns 0 again; a
      // missing entry only logs an error.
      if (locksCount > 1) {
        lockedItems.put(chatMessageServerId, --locksCount);
      } else if (locksCount == 1) {
        // удаляем из мапы
        lockedItems.remove(chatMessageServerId);
      } else {

        Timber.e("Try to unlock not locked ChatMessageDb with id " + chatMessageServerId);
      }
    }
  }

  @Override
  protected ContentValues beforeInsert(OrmaDatabase database, ChatMessageDb model) {

    if (model.photoImage != null) {
      ImageDb photoImage = imageDbCacheStrategy.insert(model.photoImage);
      // The localId returned by the image strategy is copied back because getValues writes it as
      // the photoImage column.
      model.photoImage.localId = photoImage.localId;
    }
    if (model.mediaItem != null) {
      // The media item goes straight into the database; the message row keeps only its id.
      database.insertIntoMediaItemDb(model.mediaItem);
    }
    if (model.profileMin != null) {
      profileDbCacheStrategy.insert(model.profileMin);
    }
    if (model.contactGlobalProfile != null) {
      profileDbCacheStrategy.insert(model.contactGlobalProfile);
    }
    if (model.subtypeLatestProfile != null) {
      profileDbCacheStrategy.insert(model.subtypeLatestProfile);
    }

    // вытаскиваем кэшированное значение
    if (model.localId == null) {
      // Reusing the localId of an existing row keeps the local key stable when CONFLICT_REPLACE
      // overwrites that row; if none is found, getValues generates one.
      model.localId = getCachedLocalId(database, model.id, model.uid);
    }
    return getValues(model);
  }

  @SuppressLint("RestrictedApi")
  private UUIDJ8 getCachedLocalId(OrmaDatabase database,
                                  Long id, String uid) {
    if (id != null) {
      // вытаскиваем из БД значение локального ключа
      ChatMessageDb_Selector selector = database.selectFromChatMessageDb()
          .idEq(id);
      // Example: id 42 with uid "abc" matches rows where id = 42 OR uid = "abc"; a blank uid
      // leaves only the id condition.
      if (!StringUtils.isBlank(uid)) {
        selector = selector.or().uidEq(uid);
      }
      // The first matching row wins; with no match the caller keeps a null localId.
      ChatMessageDb cachedMessage = selector.getOrNull(0);
      return cachedMessage != null ? cachedMessage.localId : null;
    }
    return null;
  }


  /**
   * Формирует значения для записи в БД на основе модели.
   * При отсутствии у модели localId и uid заполняет их.
   */
  private ContentValues getValues(ChatMessageDb model) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("`id`", model.id);
    contentValues.put("`previousId`", model.previousId);
    contentValues.put("`chatId`", model.chatId);
    contentValues.put("`type`", MessageTypeConverter.serialize(model.type));
    contentValues.put("`systemMessageType`",
        model.systemMessageType == null
            ? null
            : MessageSubTypeConverter.serialize(model.systemMessageType));
    contentValues.put("`profileId`", model.profileId);
    contentValues.put("`quotedMessageId`", model.quotedMessageId);
    contentValues.put("`createdAt`",
        model.createdAt == null
            ? null
            : DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt));
    contentValues.put("`deleted`", model.deleted);
    contentValues.put("`profileMin`",
        model.profileMin == null ? null : model.profileMin.id);
    contentValues.put("`modifiedAt`",
        model.modifiedAt == null
            ? null
            : DateTypeAdapters.serializeLocalDateTimeLong(model.modifiedAt));
    contentValues.put("`mediaId`", model.mediaId);
    contentValues.put("`mediaItem`",
        model.mediaItem == null ? null : model.mediaItem.id);
    contentValues.put("`isFavorite`", model.isFavorite);
    contentValues.put("`status`", ChatMessageStatusTypeAdapter.serialize(model.status));
    contentValues.put("`hash`", model.hash);
    contentValues.put("`text`", model.text);
    contentValues.put("`geoLat`", model.geoLat);
    contentValues.put("`geoLon`", model.geoLon);
    contentValues.put("`geoAddress`", model.geoAddress);
    contentValues.put("`photoImage`",
        model.photoImage == null ? null :
            UuidStaticTypeAdapter.serialize(model.photoImage.localId));
    contentValues.put("`contactPhone`", model.contactPhone);
    contentValues.put("`contactGlobalProfile`",
        model.contactGlobalProfile == null ? null : model.contactGlobalProfile.id);
    contentValues.put("`contactFromContactBook`", model.contactFromContactBook);
    contentValues.put("`subtypeProfileIds`", model.subtypeProfileIds);
    contentValues.put("`subtypeLatestProfile`",
        model.subtypeLatestProfile != null ? model.subtypeLatestProfile.id : null);
    contentValues.put("`subtypeTitle`", model.subtypeTitle);
    contentValues.put("`subtypeCaption`", model.subtypeCaption);
    // local_exists is true when the localId came from the model or the cache, and false when it is
    // generated here; the new value is also written back into the model.
    if (model.localId == null) {
      contentValues.put("local_exists", false);
      model.localId = UUIDJ8.randomUUID();
    } else {
      contentValues.put("local_exists", true);
    }
    String stringLocalId = UuidStaticTypeAdapter.serialize(model.localId);
    contentValues.put("`localId`", stringLocalId);

    // A message without its own uid takes the string form of its localId as uid.
    if (model.uid == null) {
      model.uid = stringLocalId;
    }
    contentValues.put("`uid`", model.uid);
    return contentValues;
  }

  /**
   * Updates the row whose localId equals the `localId` entry of the values; that entry is removed
   * first, so the key is used only in the condition and is not set as a column.
   */
  static class ChatMessageUpdater extends OrmaUpdater<ChatMessageDbUpdaterHive> {

    @Override
    @SuppressLint("RestrictedApi")
    public int update(ContentValues values) {
      // The shared updater keeps its where clause between calls, so it is cleared before this
      // update's condition is added; otherwise earlier conditions would carry over.
      updater.resetWhere();
      String stringLocalId = values.getAsString("`localId`");
      values.remove("`localId`");
      return updater.putAll(values)
          .localIdEq(UUIDJ8.fromString(stringLocalId))
          .execute();
    }
  }

  /**
   * Lets the cached updater clear its whereClause and bindArgs between uses.
   */
  static class ChatMessageDbUpdaterHive extends ChatMessageDb_Updater {

    ChatMessageDbUpdaterHive(ChatMessageDb_Updater that) {
      super(that);
    }

    void resetWhere() {
      this.whereClause = null;
      this.bindArgs = null;
    }
  }

}
