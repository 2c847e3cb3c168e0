/*
 * Caches chat records in an Orma database and serves them to the domain layer as RxJava streams.
 * Reads map ChatDb rows to Chat through chatDbToChatMapper, and writes map the other way before
 * going through the cache strategy or an Orma updater. One-shot queries return Single or
 * Completable, most of them subscribed on the io scheduler. The observe methods re-run a query
 * each time the chat table changes, and they share one lazily created event stream. The WithTotal
 * variants pair a limited page with a count of every row that matches the same filter.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.event.DataSetChangedEvent;
import com.galvivo.chat.cache.DbUtils;
import com.galvivo.chat.cache.datastore.IChatLocalDataStore;
import com.galvivo.chat.cache.mapper.ChatDbToChatMapper;
import com.galvivo.chat.cache.mapper.ChatMessageToChatMessageDbMapper;
import com.galvivo.chat.cache.mapper.ChatToChatDbMapper;
import com.galvivo.chat.cache.model.ChatDb;
import com.galvivo.chat.cache.model.ChatDb_Schema;
import com.galvivo.chat.cache.model.ChatDb_Selector;
import com.galvivo.chat.cache.model.ChatMessageDb;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.IDbCacheStrategy;
import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.internal.ChatType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class ChatLocalDataStore implements IChatLocalDataStore {

    private final OrmaDatabase ormaDatabase;
    private final ChatToChatDbMapper chatToChatDbMapper;
    private final ChatDbToChatMapper chatDbToChatMapper;
    private final IDbCacheStrategy<ChatDb> chatCacheStrategy;
    private final ChatMessageToChatMessageDbMapper chatMessageToChatMessageDbMapper;

    /**
     * Created on first use by getEventObservable and then reused, so every observeChats
     * subscription listens to the same change-event source.
     */
    private Observable<DataSetChangedEvent<ChatDb_Selector>> eventObservable;

    @Inject
    public ChatLocalDataStore(final OrmaDatabase ormaDatabase,
                              final @NotNull ChatToChatDbMapper chatToChatDbMapper,
                              final @NotNull ChatDbToChatMapper chatDbToChatMapper,
                              final @NotNull ChatMessageToChatMessageDbMapper chatMessageToChatMessageDbMapper,
                              final @NotNull IDbCacheStrategy<ChatDb> chatCacheStrategy) {
        this.ormaDatabase = ormaDatabase;
        this.chatToChatDbMapper = chatToChatDbMapper;
        this.chatMessageToChatMessageDbMapper = chatMessageToChatMessageDbMapper;
        this.chatCacheStrategy = chatCacheStrategy;
        this.chatDbToChatMapper = chatDbToChatMapper;
    }

    @Override
    @NotNull
    public Single<List<Chat>> getChats(final Integer limit, final @Nullable ChatType type) {
        // When a type is given, rows are sorted by isGeneral, isTracking and isPublic, each true
        // first, and lastMessageId descending only breaks ties. Without a type, only lastMessageId
        // descending applies.
        ChatDb_Selector selector = ormaDatabase.selectFromChatDb();

        if (type != null) {
            selector = selector.typeEq(type)
                    .orderBy(ChatDb_Schema.INSTANCE.isGeneral.orderInDescending())
                    .orderBy(ChatDb_Schema.INSTANCE.isTracking.orderInDescending())
                    .orderBy(ChatDb_Schema.INSTANCE.isPublic.orderInDescending());
        }

        return selector.orderBy(ChatDb_Schema.INSTANCE.lastMessageId.orderInDescending())
                .limit(limit)
                .executeAsObservable()
                .subscribeOn(Schedulers.io())
                .toList()
                .doOnEvent((chatDbs, throwable) -> Timber.d("REDUX get chats limit:" + limit + " size:" + chatDbs.size()))
                .map(chatDbToChatMapper::transformList);
    }

    @Override
    @NotNull
    public Single<CacheResult<Chat>> getChatsWithTotal(final Integer limit, final @Nullable ChatType type) {
        // The page comes from getChats. The second query repeats its filter without the limit and
        // counts every matching row by streaming them. For example, limit 20 with 53 matching
        // chats yields a CacheResult holding 20 chats and a total of 53. The count runs on the
        // thread that delivered the page, which is the io scheduler set in getChats.
        return getChats(limit, type).flatMap(chatsDb -> {
            ChatDb_Selector selector = ormaDatabase.selectFromChatDb();

            if (type != null) {
                selector = selector.typeEq(type)
                        .orderBy(ChatDb_Schema.INSTANCE.isGeneral.orderInDescending())
                        .orderBy(ChatDb_Schema.INSTANCE.isTracking.orderInDescending())
                        .orderBy(ChatDb_Schema.INSTANCE.isPublic.orderInDescending());
            }

            return selector.orderBy(ChatDb_Schema.INSTANCE.lastMessageId.orderInDescending())
                    .executeAsObservable()
                    .count()
                    .map(count -> new CacheResult<>(chatsDb, count.intValue()));
        });
    }

    @Override
    public Completable saveChats(final List<Chat> chats) {
        // The mapping sits inside fromCallable, so it runs only on subscription and on the io
        // thread rather than when saveChats is called.
        return Single.fromCallable(() -> chatToChatDbMapper.transformList(chats))
                .flatMapCompletable(chatsDb -> chatCacheStrategy.insertCompletable(chatsDb))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Chat> saveChat(Chat chat) {
        Timber.d("saveChat");
        // The chat is mapped to a ChatDb, stored through the cache strategy's insert, and the
        // ChatDb that insert returns is mapped back. The result therefore reflects the stored row
        // rather than the caller's object.
        return Single.fromCallable(() -> chatToChatDbMapper.transform(chat))
                .map(chatCacheStrategy::insert)
                .map(chatDbToChatMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable updateLastMessage(@NonNull ChatMessage message) {
        ChatMessageDb messageDb;

        // Both ids are needed because the chat id selects the row to update and the message id
        // becomes its lastMessageId. Input that fails these checks returns an error Completable
        // instead of throwing.
        if (message.chatId() == null || message.id() == null) {
            return Completable.error(new IllegalArgumentException("chatId or id must not be null!"));
        }

        messageDb = chatMessageToChatMessageDbMapper.transform(message);
        if (messageDb == null) {
            return Completable.error(new IllegalArgumentException("chatMessageDb must not be null!"));
        }

        final ChatMessageDb finalChatMessageDb = messageDb;
        // Sets lastMessage and lastMessageId on the chat whose id equals the message's chatId. The
        // updated row count is discarded by toCompletable, so a chat that is missing from the
        // cache still completes normally.
        final Completable chatsUpdate = ormaDatabase.updateChatDb()
                .idEq(message.chatId())
                .lastMessage(finalChatMessageDb)
                .lastMessageId(message.id())
                .executeAsSingle()
                .toCompletable();
        return chatsUpdate;
    }

    @Override
    public Completable updateLocalLastMessage(@NonNull ChatMessage message) {
        ChatMessageDb messageDb;

        // Only chatId is checked here, because this update never writes lastMessageId.
        if (message.chatId() == null) {
            return Completable.error(new IllegalArgumentException("chatId or id must not be null!"));
        }

        messageDb = chatMessageToChatMessageDbMapper.transform(message);

        if (messageDb == null) {
            return Completable.error(new IllegalArgumentException("chatMessageDb must not be null!"));
        }

        final ChatMessageDb finalChatMessageDb = messageDb;

        // Unlike updateLastMessage, this stamps updatedAtLocal with the device's current local
        // time and leaves lastMessageId unchanged.
        final Completable chatsUpdate = ormaDatabase.updateChatDb()
                .idEq(message.chatId())
                .updatedAtLocal(LocalDateTime.now())
                .lastMessage(finalChatMessageDb)
                .executeAsSingle()
                .toCompletable();
        return chatsUpdate;
    }

    @Override
    public Single<Chat> getChat(@NotNull final Long id) {
        Timber.d("getChat id:" + id);
        // singleOrError fails with NoSuchElementException when no row has this id, and with
        // IllegalArgumentException when more than one does.
        return ormaDatabase.selectFromChatDb()
                .idEq(id)
                .executeAsObservable()
                .singleOrError()
                .subscribeOn(Schedulers.io())
                .map(chatDbToChatMapper::transform);
    }

    @Override
    public Completable executeInTransaction(final Runnable runnable) {
        // Delegates directly to Orma, so the runnable's database work commits or rolls back as one
        // transaction when the Completable is subscribed.
        return ormaDatabase.transactionAsCompletable(runnable);
    }

    @Override
    public Observable<Chat> observeChatInfo(final long chatId) {
        // startWith injects a selector for the chat before any change arrives, so subscribers get
        // the current row at once. Each later change emits a selector that is executed again. If
        // the chat is absent, that query emits nothing.
        return ormaDatabase.relationOfChatDb()
                .idEq(chatId)
                .createQueryObservable()
                .startWith(ormaDatabase.selectFromChatDb().idEq(chatId))
                .flatMap(Selector::executeAsObservable)
                .map(chatDbToChatMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Completable deleteChatList(@NotNull List<Long> ids) {
        // Removes every row whose id is in the list. An empty list is passed straight to idIn.
        return ormaDatabase.deleteFromChatDb().idIn(ids).executeAsSingle().toCompletable().subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<Chat> getChatByOpponentProfile(long opponentProfileId) {
        // Expects exactly one cached chat per opponent profile. Zero or several matches surface as
        // an error through singleOrError.
        return ormaDatabase.selectFromChatDb()
                .opponentProfileEq(opponentProfileId)
                .executeAsObservable()
                .singleOrError()
                .map(chatDbToChatMapper::transform)
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    @Override
    public Single<List<Chat>> getChatsByLastMessage(@NotNull List<Long> msgsIds) {
        // Returns the chats whose lastMessageId is in the given list, in query order, or an empty
        // list when none match.
        return ormaDatabase.selectFromChatDb()
                .lastMessageIdIn(msgsIds)
                .executeAsObservable()
                .map(chatDbToChatMapper::transform)
                .toList()
                .subscribeOn(Schedulers.io());
    }

    @SuppressLint("RestrictedApi")
    @NotNull
    @Override
    public Single<List<Chat>> getChatsByRoom(final Long circleId, final Integer limit) {
        // The where clause keeps post chats that are tracked, plus untracked ones that are public.
        // The results are sorted tracked first, then public first, then by title A–Z, and are
        // capped at limit.
        return ormaDatabase.selectFromChatDb()
                .circleIdEq(circleId)
                .typeEq(ChatType.POST)
                .where("isTracking=? OR (isTracking=? AND isPublic=? )", true, false, true)
                .limit(limit)
                .orderBy(ChatDb_Schema.INSTANCE.isTracking.orderInDescending())
                .orderBy(ChatDb_Schema.INSTANCE.isPublic.orderInDescending())
                .orderBy(ChatDb_Schema.INSTANCE.title.orderInAscending())
                .executeAsObservable()
                .subscribeOn(Schedulers.io())
                .toList()
                .map(chatDbToChatMapper::transformList);
    }

    @NotNull
    @Override
    public Single<CacheResult<Chat>> getChatsByRoomWithTotal(long roomId, int limit) {
        // The count query repeats the circle, type and tracking/public filter from getChatsByRoom
        // but has no limit. The total therefore covers all matching room chats, not just the
        // returned page.
        return getChatsByRoom(roomId, limit).flatMap(chatDbs -> ormaDatabase.selectFromChatDb()
                .circleIdEq(roomId)
                .typeEq(ChatType.POST)
                .where("isTracking=? OR (isTracking=? AND isPublic=? )", true, false, true)
                .executeAsObservable()
                .count()
                .map(count -> new CacheResult<>(chatDbs, count.intValue())));
    }

    @SuppressLint("RestrictedApi")
    @NotNull
    @Override
    public Observable<List<Chat>> observeChats(Integer limit, @Nullable ChatType type, @Nullable Long roomId) {
        // Every chat-table change event rebuilds the query from the current arguments, so nothing
        // is emitted until the first change arrives.
        return getEventObservable()
                .map(event -> {
                    Timber.d("observeRoomChats operation:" + event.getType() + " type:" + type + " roomId:" + roomId + " limit:" + limit);

                    int additionalLimit = 0;

                    // INSERT and TRANSACTION events widen the query by one row. For example, limit
                    // 20 after an insert reads up to 21 chats.
                    if (event.getType().equals(DataSetChangedEvent.Type.INSERT) ||
                            event.getType().equals(DataSetChangedEvent.Type.TRANSACTION)) {
                        additionalLimit = 1;
                    }

                    ChatDb_Selector selector = ormaDatabase
                            .selectFromChatDb()
                            .limit(limit + additionalLimit);

                    if (roomId != null) {
                        selector.circleIdEq(roomId);
                    }

                    if (type != null) {
                        selector.typeEq(type);
                    }

                    // Post chats use the same tracked/public filter and title ordering as
                    // getChatsByRoom. Every other type, including no type, is ordered by
                    // lastMessageId descending.
                    if (type == ChatType.POST) {
                        selector.where("isTracking=? OR (isTracking=? AND isPublic=? )", true, false, true)
                                .orderBy(ChatDb_Schema.INSTANCE.isTracking.orderInDescending())
                                .orderBy(ChatDb_Schema.INSTANCE.isPublic.orderInDescending())
                                .orderBy(ChatDb_Schema.INSTANCE.title.orderInAscending());
                    } else {
                        selector.orderBy(ChatDb_Schema.INSTANCE.lastMessageId.orderInDescending());
                    }

                    Timber.d("observeRoomChats");

                    return selector
                            .execute();
                })
                .doAfterNext(cursor -> cursor.close())
                .distinctUntilChanged(DbUtils::cursorHash)
                .map(cursor -> {
                    ArrayList<ChatDb> list = new ArrayList<>();
                    // Each row is copied into a ChatDb while the cursor is still open. An empty
                    // cursor leaves isAfterLast true at once and yields an empty list.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(ormaDatabase.newChatDbFromCursor(cursor));
                        cursor.moveToNext();
                    }

                    return list;
                })
                .map(chatDbToChatMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    @SuppressLint("RestrictedApi")
    @NotNull
    @Override
    public Observable<List<Chat>> observeChats(Integer limit) {
        return getEventObservable()
                .map(event -> {

                    int additionalLimit = 0;

                    // Unlike the filtered overload, only INSERT widens the limit by one here.
                    // TRANSACTION events query with the plain limit.
                    if (event.getType().equals(DataSetChangedEvent.Type.INSERT)) {
                        additionalLimit = 1;
                    }

                    return ormaDatabase.selectFromChatDb()
                            .limit(limit + additionalLimit)
                            .orderBy(ChatDb_Schema.INSTANCE.lastMessageId.orderInDescending())
                            .execute();
                })
                .doAfterNext(cursor -> cursor.close())
                .distinctUntilChanged(DbUtils::cursorHash)
                .map(cursor -> {
                    ArrayList<ChatDb> list = new ArrayList<>();
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(ormaDatabase.newChatDbFromCursor(cursor));
                        cursor.moveToNext();
                    }

                    return list;
                })
                .map(chatDbToChatMapper::transformList)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The event stream is built on the first call and then returned unchanged on every later call.
     */
    private Observable<DataSetChangedEvent<ChatDb_Selector>> getEventObservable() {
        if (eventObservable == null) {
            eventObservable = ormaDatabase.relationOfChatDb().createEventObservable();
        }
        return eventObservable;
    }
}
