/*
 * Declares the Chat cache: Single and Completable calls for one-shot reads and writes, Observable
 * streams of single chats and chat lists, and CacheResult variants of the limited list reads.
 */
package com.galvivo.chat.cache.datastore;

import android.support.annotation.NonNull;

import com.galvivo.chat.domain.interactor.paging.CacheResult;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.internal.ChatType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChatLocalDataStore {

    Single<Chat> getChat(@NotNull Long chatId);

    Single<Chat> saveChat(Chat chat);

    Completable saveChats(List<Chat> chats);

    @NotNull
    Single<List<Chat>> getChats(Integer limit, @Nullable ChatType type);

    @NotNull
    Single<Chat> getChatByOpponentProfile(long opponentId);

    Observable<Chat> observeChatInfo(long chatId);

    @NotNull
    Observable<List<Chat>> observeChats(Integer limit);

    @NotNull
    Observable<List<Chat>> observeChats(Integer limit, @Nullable ChatType type, @Nullable Long from);

    @NotNull
    Single<List<Chat>> getChatsByRoom(Long roomId, Integer limit);

    /**
     * Takes a primitive roomId and limit, while getChatsByRoom takes a boxed Long and Integer,
     * which a caller can pass as null.
     */
    @NotNull
    Single<CacheResult<Chat>> getChatsByRoomWithTotal(long roomId, int limit);

    @NotNull
    Single<CacheResult<Chat>> getChatsWithTotal(Integer limit, @Nullable ChatType type);

    Completable updateLocalLastMessage(@NonNull ChatMessage message);

    Completable updateLastMessage(ChatMessage chatMessage);

    @NotNull
    Single<List<Chat>> getChatsByLastMessage(@NotNull List<Long> userId);

    @NotNull
    Completable deleteChatList(@NotNull List<Long> ids);

    /**
     * Takes a plain Runnable rather than a reactive type, and reports completion or failure
     * through the returned Completable.
     */
    Completable executeInTransaction(Runnable runnable);
}
