/*
 * Caches chat rows in the Orma database, writing each chat together with the records it points to.
 * Before a chat row is written, beforeInsert compares it with the stored row, saves its last
 * message, image and profiles through the injected strategies, and resolves the chat's localId.
 * getValues then flattens the model into column values that refer to those records by localId or
 * profile id. Updates go through one lazily built ChatUpdater that matches rows by localId and
 * reuses a single Orma updater between calls.
 */
package com.galvivo.chat.cache.strategy;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.converter.ChatTypeAdapter;
import com.galvivo.chat.cache.converter.DateTypeAdapters;
import com.galvivo.chat.cache.converter.NotificationTypeAdapter;
import com.galvivo.chat.cache.converter.UuidStaticTypeAdapter;
import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.cache.model.ChatDb_Updater;
import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.domain.core.UUIDJ8;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class ChatDbOrmaCacheStrategy extends OrmaCacheStrategy<ChatDb> {

   /**
    * Strategies that store the image, profiles and last message nested in a chat, so the chat row
    * can refer to them.
    */
   private final IDbCacheStrategy<ImageDb> imageDbCacheStrategy;
   private final IDbCacheStrategy<ProfileDb> profileDbCacheStrategy;
   private final ChatMessageDbOrmaCacheStrategy messageDbCacheStrategy;

   @Inject
   public ChatDbOrmaCacheStrategy(OrmaDatabase orma,
                                  IDbCacheStrategy<ImageDb> imageDbCacheStrategy,
                                  IDbCacheStrategy<ProfileDb> profileDbCacheStrategy,
                                  ChatMessageDbOrmaCacheStrategy messageDbCacheStrategy) {
      super(orma);
      this.imageDbCacheStrategy = imageDbCacheStrategy;
      this.profileDbCacheStrategy = profileDbCacheStrategy;
      this.messageDbCacheStrategy = messageDbCacheStrategy;
   }

   @Override
   public Inserter<ChatDb> getInserter() {
      return getDatabase().prepareInsertIntoChatDb(5);
   }

   @Override
   public OrmaUpdater getUpdater() {
      // The updater is built once and kept in the inherited field, and later calls return the same
      // instance, which is why ChatUpdater clears its where clause on each update.
      if (updater != null) return updater;
      updater = new ChatUpdater();
      ChatDbUpdaterHive updaterHive = new ChatDbUpdaterHive(getDatabase().updateChatDb());
      updater.setUpdater(updaterHive);
      return updater;
   }

   @Nullable
   @Override
   protected ContentValues beforeInsert(OrmaDatabase database, ChatDb model) {
      ChatDb cachedChat = database.selectFromChatDb()
            .idEq(model.id)
            .getOrNull(0);

      // An older snapshot does not overwrite a newer one: if the stored chat has lastMessageId 120
      // and the incoming one 100, null is returned instead of values. When either id is null the
      // check is skipped and the write goes ahead.
      if (cachedChat != null && cachedChat.lastMessageId != null && model.lastMessageId != null && cachedChat.lastMessageId > model.lastMessageId)
         return null;

      if (model.lastMessage != null) {
         // When the stored chat's last message has no id, its localId is reused and the incoming
         // last message is not inserted. Otherwise the incoming message is inserted under the
         // message strategy's lock, and the localId it gets is kept for the chat row.
         if (cachedChat != null && cachedChat.lastMessage != null && cachedChat.lastMessage.id == null) {
            // keep the local id of the cached last message
            model.lastMessage.localId = cachedChat.lastMessage.localId;
         }
         else {
            model.lastMessage.localId = messageDbCacheStrategy.insertWithLock(model.lastMessage).localId;
         }
      }
      // The image is stored first so that its localId exists when getValues writes it into the
      // image column.
      if (model.image != null) {
         model.image.localId = imageDbCacheStrategy.insert(model.image).localId;
      }
      if (model.authorProfile != null) {
         profileDbCacheStrategy.insert(model.authorProfile);
      }
      if (model.opponentProfile != null) {
         profileDbCacheStrategy.insert(model.opponentProfile);
      }
      // A chat arriving without a localId takes the localId of the stored row with the same id, so
      // the same local row is addressed. If there is none, it stays null and getValues creates
      // one.
      if (model.localId == null) {
         model.localId = getCachedLocalId(database, model.id);
      }
      return getValues(model);
   }

   private UUIDJ8 getCachedLocalId(OrmaDatabase database, Long id) {
      if (id == null) return null;
      ChatDb cachedChat = database.selectFromChatDb()
            .idEq(id)
            .getOrNull(0);
      return cachedChat != null ? cachedChat.localId : null;
   }

   /**
    * Nested objects are written as references: the last message and image as serialized localIds,
    * the profiles as ids. Nullable dates and the notification type are serialized only when
    * present.
    */
   private ContentValues getValues(ChatDb model) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("`id`", model.id);
      contentValues.put("`type`", ChatTypeAdapter.serialize(model.type));
      contentValues.put("`circleId`", model.circleId);
      contentValues.put("`hash`", model.hash);
      contentValues.put("`title`", model.title);
      contentValues.put("`isPublic`", model.isPublic);
      contentValues.put("`notificationType`", model.notificationType == null ? null : NotificationTypeAdapter.serialize(model.notificationType));
      contentValues.put("`isBroadcast`", model.isBroadcast);
      contentValues.put("`messageCount`", model.messageCount);
      contentValues.put("`firstMessageId`", model.firstMessageId);
      contentValues.put("`lastMessageId`", model.lastMessageId);
      contentValues.put("`latestListMeaningMessageId`", model.latestListMeaningMessageId);
      contentValues.put("`myProfileId`", model.myProfileId);
      contentValues.put("`lastMessage`", model.lastMessage != null && model.lastMessage.localId != null
            ? UuidStaticTypeAdapter.serialize(model.lastMessage.localId)
            : null);
      contentValues.put("`description`", model.description);
      contentValues.put("`image`", model.image == null ? null : UuidStaticTypeAdapter.serialize(model.image.localId));
      contentValues.put("`isTracking`", model.isTracking);
      contentValues.put("`authorProfile`", model.authorProfile == null ? null : model.authorProfile.id);
      contentValues.put("`trackingProfileCount`", model.trackingProfileCount);
      contentValues.put("`createdAt`", model.createdAt == null ? null : DateTypeAdapters.serializeLocalDateTimeLong(model.createdAt));
      contentValues.put("`updatedAtLocal`", model.updatedAtLocal == null ? null : DateTypeAdapters.serializeLocalDateTimeLong(model.updatedAtLocal));
      contentValues.put("`canWriteInBroadcast`", model.canWriteInBroadcast);
      contentValues.put("`isGeneral`", model.isGeneral);
      contentValues.put("`editorListCount`", model.editorListCount);
      contentValues.put("`opponentProfile`", model.opponentProfile == null ? null : model.opponentProfile.id);
      contentValues.put("`hiddenInLatest`", model.hiddenInLatest);
      contentValues.put("`mutedTill`", model.mutedTill != null ? DateTypeAdapters.serializeLocalDateTimeLong(model.mutedTill) : null);
      contentValues.put("`mutedForever`", model.mutedForever);

      // 'local_exists' tells whether the localId was known before this insert
      if (model.localId == null) {
         contentValues.put("local_exists", false);
         // The new random localId is also set on the model, so after the insert the caller holds
         // the same key that was written to the row.
         model.localId = UUIDJ8.randomUUID();
      }
      else {
         contentValues.put("local_exists", true);
      }
      contentValues.put("`localId`", UuidStaticTypeAdapter.serialize(model.localId));

      return contentValues;

   }

   /**
    * Updates the one row whose localId equals the `localId` entry in the given values.
    */
   static class ChatUpdater extends OrmaUpdater<ChatDbUpdaterHive> {

      @SuppressLint("RestrictedApi")
      @Override
      public int update(ContentValues cv) {
         // The shared updater keeps its where clause between calls, so it is cleared first;
         // otherwise localIdEq would add to the previous update's condition.
         updater.resetWhere();
         String localId = cv.getAsString("`localId`");
         // The localId only selects the row and is removed so it is not also written as a column
         // value.
         cv.remove("`localId`");
         return updater
               .putAll(cv)
               .localIdEq(UUIDJ8.fromString(localId))
               .execute();
      }
   }

   /**
    * Subclasses the generated updater only to reach whereClause and bindArgs, which resetWhere
    * nulls so the instance can be reused.
    */
   static class ChatDbUpdaterHive extends ChatDb_Updater {

      ChatDbUpdaterHive(ChatDb_Updater updater) {
         super(updater);
      }

      void resetWhere() {
         whereClause = null;
         bindArgs = null;
      }
   }
}
