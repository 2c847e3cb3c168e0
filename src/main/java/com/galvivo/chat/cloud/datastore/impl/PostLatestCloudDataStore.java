/*
 * Requests a room's latest posts from PostService and maps them either to RoomRecent items or to
 * Chat items. Both methods send the room id as circle_id, a limit and a mode string, and may add
 * from_title taken from the given starting item. The two paths differ in their mode value, their
 * service method and their mapper.
 */
package com.galvivo.chat.cloud.datastore.impl;

import com.galvivo.chat.cloud.datastore.IPostLatestCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerChatToChatMapper;
import com.galvivo.chat.cloud.mapper.ServerPostLatestToRoomRecentMapper;
import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.service.PostService;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.RoomRecent;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PostLatestCloudDataStore implements IPostLatestCloudDataStore {
    private final PostService service;
    private final ServerPostLatestToRoomRecentMapper mapper;
    private final ServerChatToChatMapper serverChatToChatMapper;

    public PostLatestCloudDataStore(PostService service, ServerPostLatestToRoomRecentMapper mapper, ServerChatToChatMapper serverChatToChatMapper) {
        this.service = service;
        this.mapper = mapper;
        this.serverChatToChatMapper = serverChatToChatMapper;
    }

    @Override
    public Single<List<RoomRecent>> getRoomRecents(Long roomId, Integer limit, @Nullable RoomRecent roomRecent) {
        HashMap<String, String> params = new HashMap<>();
        // roomId and limit are dereferenced at once, so a null for either throws
        // NullPointerException when the method is called, before any Single exists.
        params.put("circle_id", roomId.toString());
        params.put("limit", limit.toString());
        // This mode value, with latestList, separates this request from getRecentChats, which
        // sends ChatNew2 through latestChatList.
        params.put("mode", "ChatNew2RecentItem");

        // The start title comes from the item's chat; with no item, or an item without a chat, no
        // from_title is sent.
        if (roomRecent != null && roomRecent.chat() != null) {
            params.put("from_title", roomRecent.chat().title());
        }

        // Unwraps the response data, then maps the server list to RoomRecent objects.
        return service.latestList(params).map(Response::getData).map(mapper::transformList);
    }

    @Override
    public Single<List<Chat>> getRecentChats(Long roomId, Integer limit, @Nullable Chat chat) {
        HashMap<String, String> params = new HashMap<>();
        params.put("circle_id", roomId.toString());
        params.put("limit", limit.toString());
        params.put("mode", "ChatNew2");

        if (chat != null) {
            // Unlike getRoomRecents, the title is read from the Chat itself.
            params.put("from_title", chat.title());
        }

        return service.latestChatList(params).map(Response::getData).map(serverChatToChatMapper::transformList);
    }
}
