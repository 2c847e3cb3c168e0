/*
 * Turns a ServerPostLatest into a RoomRecent, using the chat mapper's partial conversion for the
 * embedded chat. A null input returns null.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerPostLatest;
import com.galvivo.chat.domain.model.RoomRecent;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerPostLatestToRoomRecentMapper extends BaseDataMapper<ServerPostLatest, RoomRecent> {

    /**
     * Used only for transformChatMini, so the resulting chat is always marked as not a full
     * entity.
     */
    private final ServerChatToChatMapper serverChatToChatMapper;

    @Inject
    public ServerPostLatestToRoomRecentMapper(ServerChatToChatMapper serverChatToChatMapper) {
        this.serverChatToChatMapper = serverChatToChatMapper;
    }

    @Override
    public RoomRecent transform(ServerPostLatest item) {

        if (item == null) {
            return null;
        }

        // The id and room id are read from the embedded chat, so getChat() must be non-null here.
        // The hash, public flag and tracking flag come from the post-latest item itself, not from
        // its chat.
        return RoomRecent.builder()
                .id(item.getChat().getId())
                .roomId(item.getChat().getCircleId())
                .isPublic(item.getPublic())
                .isTracking(item.getTracking())
                .hash(item.getHash())
                .chat(serverChatToChatMapper.transformChatMini(item.getChat()))
                .build();
    }
}
