/*
 * Reduces a RoomDb to a RoomListItemDb that carries only the room's id.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.cache.model.RoomListItemDb;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

/**
 * Convert a {@link RoomDb} to a {@link RoomListItemDb}.
 */
public class RoomDbToRoomListItemDbMapper extends BaseDataMapper<RoomDb,  RoomListItemDb> {

    @Inject
    public RoomDbToRoomListItemDbMapper() { }

    @Override
    public RoomListItemDb transform(RoomDb roomDb) {
        // roomDb must not be null, since reading its id throws NullPointerException otherwise. All
        // other fields are dropped.
        return new RoomListItemDb(roomDb.id);
    }
}
