/*
 * Caches chat invitation items, each row linking a chat id, a position index and a profile.
 * Inserting an item first stores its profile through the profile strategy, then writes the row
 * with only the profile's id. removeItems deletes the rows of one chat whose profile is among the
 * given ids. No updater is offered.
 */
package com.galvivo.chat.cache.strategy;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.github.gfx.android.orma.Inserter;
import com.galvivo.chat.cache.model.ChatInvitationItemDb;
import com.galvivo.chat.cache.model.ChatInvitationItemDb_Schema;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.model.ProfileDb;

import io.reactivex.Completable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class ChatInvitationItemDbOrmaCacheStrategy extends OrmaCacheStrategy<ChatInvitationItemDb> {

   private final IDbCacheStrategy<ProfileDb> profileDbOrmaCacheStrategy;

   @Inject
   public ChatInvitationItemDbOrmaCacheStrategy(OrmaDatabase orma,
                                                IDbCacheStrategy<ProfileDb> profileDbOrmaCacheStrategy) {
      super(orma);
      this.profileDbOrmaCacheStrategy = profileDbOrmaCacheStrategy;
   }

   @Override
   public Inserter<ChatInvitationItemDb> getInserter() {
      return getDatabase().prepareInsertIntoChatInvitationItemDb();
   }

   @Nullable
   @Override
   protected ContentValues beforeInsert(OrmaDatabase database, ChatInvitationItemDb model) {
      // The profile must not be null: it is stored first, and getValues then reads its id.
      profileDbOrmaCacheStrategy.insert(model.profile);
      return getValues(model);
   }

   public Completable removeItems(long chatId, @NonNull List<Long> profileIds) {
      // For chatId 7 and profileIds [3, 5] the condition becomes chatId = ? AND profile IN (3, 5),
      // with 7 bound to the placeholder. The ids are joined into the SQL text, while the chat id
      // is a bound argument. The removed count is logged and then dropped by toCompletable.
      return getDatabase().deleteFromChatInvitationItemDb()
            .where(String.format("%s = ? AND %s IN (%s)",
                  ChatInvitationItemDb_Schema.INSTANCE.chatId.getEscapedName(),
                  ChatInvitationItemDb_Schema.INSTANCE.profile.getEscapedName(),
                  TextUtils.join(", ", profileIds)), chatId)
            .executeAsSingle()
            .doOnSuccess(count -> Timber.d(String.format(Locale.US, "%d invitation items removed", count)))
            .toCompletable();
   }

   private ContentValues getValues(ChatInvitationItemDb model) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("`index`", model.index);
      contentValues.put("`chatId`", model.chatId);
      contentValues.put("`profile`", model.profile.id);
      return contentValues;
   }

   @Override
   public OrmaUpdater getUpdater() {
      // Returns null: this strategy provides no updater.
      return null;
   }
}
