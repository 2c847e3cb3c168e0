/*
 * Declares fetches of a room's recent items and chats, each limited in count, where an optional
 * item marks where the list starts.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.RoomRecent;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface IPostLatestCloudDataStore {
    Single<List<RoomRecent>> getRoomRecents(Long roomId, Integer limit, @Nullable RoomRecent roomRecent);

    Single<List<Chat>> getRecentChats(Long roomId, Integer limit, @Nullable Chat chat);
}
