/*
 * Converts a domain RoomRecent into the RoomRecentDb storage model. The chat goes through the chat
 * mapper and the other values are copied.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.RoomRecentDb;
import com.galvivo.chat.domain.model.RoomRecent;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

/**
 * Convert a {@link RoomRecent} to a {@link RoomRecentDb}.
 */
public class RoomRecentToRoomRecentDbMapper extends BaseDataMapper<RoomRecent, RoomRecentDb>{

    private final ChatToChatDbMapper chatToChatDbMapper;

    @Inject
    public RoomRecentToRoomRecentDbMapper(ChatToChatDbMapper chatToChatDbMapper) {
        this.chatToChatDbMapper = chatToChatDbMapper;
    }

    @Override
    public RoomRecentDb transform(RoomRecent roomRecent) {
        // Arguments go to the RoomRecentDb constructor by position, with the chat second after the
        // id. roomRecent must not be null, or the first accessor call throws NullPointerException.
        return new RoomRecentDb(roomRecent.id(),
                chatToChatDbMapper.transform(roomRecent.chat()),
                roomRecent.roomId(),
                roomRecent.isPublic(),
                roomRecent.isTracking(),
                roomRecent.hash());
    }
}
