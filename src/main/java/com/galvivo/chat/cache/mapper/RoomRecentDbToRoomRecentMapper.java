/*
 * Converts a stored RoomRecentDb into a domain RoomRecent. Its plain fields are copied through the
 * builder and the nested chat is converted with the chat mapper.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.RoomRecentDb;
import com.galvivo.chat.domain.model.RoomRecent;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

/**
 * Convert a {@link RoomRecentDb} to a {@link RoomRecent}.
 */
public class RoomRecentDbToRoomRecentMapper extends BaseDataMapper<RoomRecentDb, RoomRecent> {

    private final ChatDbToChatMapper chatDbToChatMapper;

    @Inject
    public RoomRecentDbToRoomRecentMapper(ChatDbToChatMapper chatDbToChatMapper) {
        this.chatDbToChatMapper = chatDbToChatMapper;
    }

    @Override
    public RoomRecent transform(RoomRecentDb roomRecentDb) {
        // roomRecentDb is not null-checked, so a null argument throws NullPointerException at the
        // first field read. The chat field is handed to chatDbToChatMapper as it is, including
        // when it is null.
        return RoomRecent.builder()
            .id(roomRecentDb.id)
            .roomId(roomRecentDb.roomId)
            .isPublic(roomRecentDb.isPublic)
            .isTracking(roomRecentDb.isTracking)
            .hash(roomRecentDb.hash)
            .chat(chatDbToChatMapper.transform(roomRecentDb.chat))
            .build();
    }

}
