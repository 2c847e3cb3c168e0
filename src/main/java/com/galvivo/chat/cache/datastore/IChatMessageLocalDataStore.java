/*
 * Declares the ChatMessage cache: saves return the saved messages through Single, reads page from
 * an id with a limit, and status updates come in two forms, one keyed by long ids and one by
 * UUIDJ8 values.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChatMessageLocalDataStore {

    Single<ChatMessage> saveMessage(ChatMessage chatMessage);

    Single<List<ChatMessage>> saveMessages(List<ChatMessage> chatMessages);

    @NotNull
    Observable<List<ChatMessage>> observeMessages(long chatId, @Nullable Long fromId, int limit);

    /**
     * Two boolean flags follow the ids; keep their order, since swapping isFrom and inclusive
     * still compiles.
     */
    Single<List<ChatMessage>> getMessagesFrom(long chatId, long id, boolean isFrom, boolean inclusive, int limit);

    @NotNull
    Single<List<ChatMessage>> getUnsentMessages(long chatId);

    @NotNull
    Single<ChatMessage> loadChatMessage(@NotNull UUIDJ8 messageId);

    @NotNull
    Completable deleteLocalMessage(UUIDJ8 messageUUID);

    /**
     * This is keyed by a long id and answers with a Boolean, unlike deleteLocalMessage, which
     * takes a UUIDJ8 and returns a Completable.
     */
    Single<Boolean> markMessageAsDeleted(long messageId);

    Single<List<ChatMessage>> updateMessagesStatus(@NotNull List<Long> messageIds, ChatMessageStatus status);

    Single<List<ChatMessage>> updateLocalMessagesStatus(@NotNull List<UUIDJ8> uuids, ChatMessageStatus status);

    @NotNull
    Single<List<ChatMessage>> getImageMessages(long chatId, @Nullable Long fromId);

    @NotNull
    Single<ChatMessage> loadLastSyncedChatMessage(long chatId);

    Single<List<ChatMessage>> getLastMessages(long chatId, int count);
}
