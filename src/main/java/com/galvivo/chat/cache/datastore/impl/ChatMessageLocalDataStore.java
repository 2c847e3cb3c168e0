/*
 * Stores and reads chat messages in an Orma-backed SQLite table, converting between domain
 * ChatMessage objects and ChatMessageDb rows with two mappers. New messages are written through
 * the injected cache strategy. Reads, status updates and deletes build Orma selectors on the
 * database directly. Most methods return RxJava Singles that do their work when subscribed; some
 * move it to the io scheduler, while others run on the subscribing thread. observeMessages re-runs
 * its query whenever the shared relation query observable emits.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.galvivo.chat.cache.DbUtils;
import com.galvivo.chat.cache.datastore.IChatMessageLocalDataStore;
import com.galvivo.chat.cache.mapper.ChatMessageDbToChatMessageMapper;
import com.galvivo.chat.cache.mapper.ChatMessageToChatMessageDbMapper;
import com.galvivo.chat.cache.model.ChatMessageDb;
import com.galvivo.chat.cache.model.ChatMessageDb_Schema;
import com.galvivo.chat.cache.model.ChatMessageDb_Selector;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.sql.ChatMessageSql;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.domain.model.internal.ChatMessageStatusExtensionKt;
import com.galvivo.chat.domain.model.internal.ChatMessageType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChatMessageLocalDataStore implements IChatMessageLocalDataStore {

  @NonNull
  private final OrmaDatabase ormaDatabase;
  @NonNull
  private final ChatMessageDbToChatMessageMapper chatMessageDbToChatMessageMapper;
  /**
   * Used only by the two save methods; every other operation goes to ormaDatabase directly.
   */
  @NonNull
  private final IDbCacheStrategy<ChatMessageDb> chatMessageCacheStrategy;
  @NonNull
  private final ChatMessageToChatMessageDbMapper chatMessageToChatMessageDbMapper;

  @Inject
  public ChatMessageLocalDataStore(
      final OrmaDatabase ormaDatabase,
      @NonNull final ChatMessageDbToChatMessageMapper chatMessageDbToChatMessageMapper,
      @NonNull final ChatMessageToChatMessageDbMapper chatMessageToChatMessageDbMapper,
      @NonNull IDbCacheStrategy<ChatMessageDb> chatMessageCacheStrategy) {
    this.ormaDatabase = ormaDatabase;
    this.chatMessageDbToChatMessageMapper = chatMessageDbToChatMessageMapper;
    this.chatMessageCacheStrategy = chatMessageCacheStrategy;
    this.chatMessageToChatMessageDbMapper = chatMessageToChatMessageDbMapper;
  }

  @Override
  public Single<List<ChatMessage>> saveMessages(final List<ChatMessage> list) {
    return Single
        .fromCallable(() -> {
          // The whole list is mapped and inserted in one call, but the caller gets back its own
          // input list, not rows read back from the table.
          chatMessageCacheStrategy.insert(chatMessageToChatMessageDbMapper.transformList(list), true);
          return list;
        })
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<ChatMessage> saveMessage(@NotNull final ChatMessage chatMessage) {
    // Unlike saveMessages, the result comes from what insert returns, mapped back to a domain
    // message; there is no subscribeOn, so it runs on the subscribing thread.
    return Single
        .fromCallable(() -> chatMessageCacheStrategy.insert(
            chatMessageToChatMessageDbMapper.transform(chatMessage)))
        .map(chatMessageDbToChatMessageMapper::transform);
  }

  @NotNull
  @Override
  public Observable<List<ChatMessage>> observeMessages(long chatId, @Nullable Long from, int limit) {
    // Each emission of the query observable only signals a change; the emitted selector is ignored
    // and a fresh one is built, so every change re-runs the whole query.
    return getQueryObservable()
        .map(selector -> {
          final ChatMessageDb_Selector query = this.ormaDatabase
              .selectFromChatMessageDb();
          // from is an exclusive lower bound on id and null means no bound; with ids 1..10, from=4
          // and limit=3, descending order returns 10, 9, 8.
          if (from != null) {
            query.idGt(from);
          }
          return query
              .chatIdEq(chatId)
              .orderByIdDesc()
              .limit(limit)
              .execute();
        })
        .doAfterNext(cursor -> cursor.close())
        .distinctUntilChanged(DbUtils::cursorHash)
        .map(cursor -> {
          // doAfterNext closes the cursor only after this synchronous map and distinctUntilChanged
          // have handled the emission, so rows must be read here; moving the close earlier would
          // read a closed cursor.
          final List<ChatMessageDb> result = new ArrayList<>();
          cursor.moveToFirst();
          // For an empty cursor, isAfterLast is already true, so the loop is skipped and an empty
          // list is emitted.
          while (!cursor.isAfterLast()) {
            result.add(this.ormaDatabase.newChatMessageDbFromCursor(cursor));
            cursor.moveToNext();
          }
          return result;
        })
        .map(chatMessageDbToChatMessageMapper::transformList)
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<List<ChatMessage>> getLastMessages(final long chatId, final int limit) {
    return Single
        .fromCallable(() -> {
          final List<ChatMessageDb> result = new ArrayList<>();
          // chatId and limit are passed as string bind arguments to the raw SQL, which alone
          // decides the filter and row order.
          final Cursor cursor = ormaDatabase.getConnection().rawQuery(ChatMessageSql.GET_LAST_MESSAGES_SQL,
              String.valueOf(chatId),
              String.valueOf(limit));
          final ChatMessageDb_Schema schema = ChatMessageDb_Schema.INSTANCE;
          cursor.moveToFirst();
          while (!cursor.isAfterLast()) {
            // Each row is read into a model from column offset 0.
            result.add(schema.newModelFromCursor(ormaDatabase.getConnection(), cursor, 0));
            cursor.moveToNext();
          }
          cursor.close();
          return result;
        }).map(chatMessageDbToChatMessageMapper::transformList);
  }

  @Override
  public Single<List<ChatMessage>> getMessagesFrom(final long chatId,
                                                   final long fromId,
                                                   final boolean inclusive,
                                                   final boolean older,
                                                   final int limit) {
    // The selector is built when the method is called, not on subscription; only the execution is
    // deferred.
    final ChatMessageDb_Selector query = this.ormaDatabase
        .selectFromChatMessageDb();

    // older walks down from fromId newest-first, and otherwise walks up oldest-first; with ids
    // 48..52, fromId=50 and limit=2, older+exclusive gives 49, 48 and newer+inclusive gives 50,
    // 51.
    if (older) {
      if (inclusive) {
        query.idLe(fromId);
      } else {
        query.idLt(fromId);
      }
      query.orderByIdDesc();
    } else {
      if (inclusive) {
        query.idGe(fromId);
      } else {
        query.idGt(fromId);
      }
      query.orderByIdAsc();
    }

    return query
        .chatIdEq(chatId)
        .limit(limit)
        .executeAsObservable()
        .toList()
        .map(chatMessageDbToChatMessageMapper::transformList);
  }

  @NotNull
  @Override
  public Single<List<ChatMessage>> getImageMessages(long chatId, @Nullable Long fromId) {
    // Returns every non-deleted photo message of the chat, in ascending id order.
    return Single
        .fromCallable(() -> ormaDatabase
            .selectFromChatMessageDb()
            .chatIdEq(chatId)
            .typeEq(ChatMessageType.PHOTO)
            .deletedEq(false)
            .orderByIdAsc()
            .toList())
        .map(chatMessageDbToChatMessageMapper::transformList)
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<Boolean> markMessageAsDeleted(long id) {
    // Soft delete: the row stays and only its deleted flag is set; the result is false when no row
    // has that id.
    return Single.fromCallable(() -> ormaDatabase.updateChatMessageDb()
        .idEq(id)
        .deleted(true)
        .execute() > 0)
        .subscribeOn(Schedulers.io());
  }

  @NotNull
  @Override
  public Single<ChatMessage> loadChatMessage(@NotNull UUIDJ8 localId) {
    // singleOrError fails with NoSuchElementException when no row matches and with
    // IllegalArgumentException when more than one does.
    return ormaDatabase
        .selectFromChatMessageDb()
        .localIdEq(localId)
        .executeAsObservable()
        .singleOrError()
        .map(chatMessageDbToChatMessageMapper::transform);
  }

  @NotNull
  @Override
  public Single<ChatMessage> loadLastSyncedChatMessage(long chatId) {
    // Only rows with a non-null id count; the highest id wins, and the Single fails when the chat
    // has no such row.
    return ormaDatabase
        .selectFromChatMessageDb()
        .chatIdEq(chatId)
        .idIsNotNull()
        .orderByIdDesc()
        .limit(1)
        .executeAsObservable()
        .singleOrError()
        .map(chatMessageDbToChatMessageMapper::transform);
  }

  @Override
  public Single<List<ChatMessage>> updateMessagesStatus(@NotNull List<Long> messageIds, ChatMessageStatus status) {
    // Three steps: select the requested rows, update only those whose current status ranks at or
    // below the new one, then reselect every requested id so the caller also receives the rows
    // that were skipped.
    return ormaDatabase
        .selectFromChatMessageDb()
        .idIn(messageIds)
        .executeAsObservable()
        .filter(chatMessageDb -> isNeedToUpdate(chatMessageDb.status, status))
        .map(chatMessageDb -> chatMessageDb.id)
        .toList()
        .flatMap(ids -> ormaDatabase.updateChatMessageDb()
            .idIn(ids)
            .status(status)
            .executeAsSingle())
        .flatMap(integer -> ormaDatabase
            .selectFromChatMessageDb()
            .idIn(messageIds)
            .executeAsObservable()
            .toList())
        .map(chatMessageDbToChatMessageMapper::transformList);
  }

  @Override
  public Single<List<ChatMessage>> updateLocalMessagesStatus(@NotNull List<UUIDJ8> localIds,
                                                             ChatMessageStatus status) {
    // Same flow as updateMessagesStatus, but rows are matched and updated by localId instead of
    // id.
    return ormaDatabase
        .selectFromChatMessageDb()
        .localIdIn(localIds)
        .executeAsObservable()
        .filter(chatMessageDb -> isNeedToUpdate(chatMessageDb.status, status))
        .map(chatMessageDb -> chatMessageDb.localId)
        .toList()
        .flatMap(ids -> ormaDatabase.updateChatMessageDb()
            .localIdIn(ids)
            .status(status)
            .executeAsSingle())
        .flatMap(integer -> ormaDatabase
            .selectFromChatMessageDb()
            .localIdIn(localIds)
            .executeAsObservable()
            .toList())
        .map(chatMessageDbToChatMessageMapper::transformList);
  }

  @SuppressLint("RestrictedApi")
  @NotNull
  @Override
  public Single<List<ChatMessage>> getUnsentMessages(long chatId) {
    // A raw where clause selects rows of the chat whose id is NULL. Columns are prefixed with the
    // schema's escaped table alias so they resolve against the selector's aliased table, and
    // chatId is bound as a parameter. The oldest rows by createdAt come first.
    return ormaDatabase.selectFromChatMessageDb()
        .where(String.format(
            "%s = ? AND %s is NULL",
            ChatMessageDb_Schema.INSTANCE.getEscapedTableAlias() + "." + ChatMessageDb_Schema.INSTANCE.chatId.getEscapedName(),
            ChatMessageDb_Schema.INSTANCE.getEscapedTableAlias() + "." + ChatMessageDb_Schema.INSTANCE.id.getEscapedName()
        ), chatId)
        .orderBy(ChatMessageDb_Schema.INSTANCE.createdAt.orderInAscending())
        .executeAsObservable()
        .toList()
        .map(chatMessageDbToChatMessageMapper::transformList);
  }

  @NotNull
  @Override
  public Completable deleteLocalMessage(UUIDJ8 localId) {
    // Hard delete by localId; the affected row count is discarded, so the Completable also
    // completes when nothing matched.
    return Completable.fromCallable(() -> ormaDatabase.deleteFromChatMessageDb()
        .localIdEq(localId)
        .execute())
        .subscribeOn(Schedulers.io());
  }

  /**
   * Status never moves backwards: an equal or higher order passes, so if order(old)=2 and
   * order(fresh)=1 the result is false and the row keeps its status.
   */
  private boolean isNeedToUpdate(ChatMessageStatus old, ChatMessageStatus fresh) {
    int oldOrder = ChatMessageStatusExtensionKt.order(old);
    int newOrder = ChatMessageStatusExtensionKt.order(fresh);
    return oldOrder <= newOrder;
  }

  /* ************************************************************************* */
  /* Observables                                                               */
  /* ************************************************************************* */

  private Observable<ChatMessageDb_Selector> queryObservable;

  /**
   * Created lazily on first use and cached in the field, so later observeMessages calls reuse the
   * same relation observable.
   */
  private Observable<ChatMessageDb_Selector> getQueryObservable() {
    if (queryObservable == null) {
      queryObservable = ormaDatabase.relationOfChatMessageDb().createQueryObservable();
    }
    return queryObservable;
  }
}
