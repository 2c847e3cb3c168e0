/*
 * Caches chat members, each row holding a channel id, a channel index and a profile id. Inserting
 * a member first stores its profile through ChatProfileOrmaCacheStrategy, then writes the member
 * row. removeChatMembers clears every member row of one channel, and no updater is offered.
 */
package com.galvivo.chat.cache.strategy;

import android.content.ContentValues;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.model.ChatMemberDb;
import com.galvivo.chat.cache.model.OrmaDatabase;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class ChatMemberDbOrmaCacheStrategy extends OrmaCacheStrategy<ChatMemberDb> {

   private final ChatProfileOrmaCacheStrategy chatProfileOrmaCacheStrategy;

   @Inject
   public ChatMemberDbOrmaCacheStrategy(OrmaDatabase orma,
                                        ChatProfileOrmaCacheStrategy chatProfileOrmaCacheStrategy) {
      super(orma);
      this.chatProfileOrmaCacheStrategy = chatProfileOrmaCacheStrategy;
   }

   @Override
   public Inserter<ChatMemberDb> getInserter() {
      return getDatabase().prepareInsertIntoChatMemberDb(5);
   }

   @Nullable
   @Override
   protected ContentValues beforeInsert(OrmaDatabase database, ChatMemberDb model) {
      // The profile is written before the member row, which keeps only the profile's id, so
      // profile must be non-null.
      chatProfileOrmaCacheStrategy.insert(model.profile);
      return getValues(model);
   }

   private ContentValues getValues(ChatMemberDb model) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("`channelIndex`", model.channelIndex);
      contentValues.put("`channelId`", model.channelId);
      contentValues.put("`profile`", model.profile.id);
      return contentValues;
   }

   @Override
   public OrmaUpdater getUpdater() {
      return null;
   }

   public Completable removeChatMembers(long chatId) {
      // Deletes all member rows whose channelId equals the given chatId; the deleted count is
      // discarded.
      return getDatabase().deleteFromChatMemberDb()
            .channelIdEq(chatId)
            .executeAsSingle()
            .toCompletable();
   }
}
