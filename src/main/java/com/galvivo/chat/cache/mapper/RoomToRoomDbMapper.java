/*
 * Converts a domain Room into a RoomDb cache row by copying each field across, and delegates the
 * nested image to the injected ImageToImageDbMapper.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class RoomToRoomDbMapper extends BaseDataMapper<Room, RoomDb> {

    private final ImageToImageDbMapper imageDbMapper;

    @Inject
    public RoomToRoomDbMapper(ImageToImageDbMapper im) {
        this.imageDbMapper = im;
    }

    @Override
    public RoomDb transform(Room value) {
        // Null input gives null output. The arguments are positional, so their order must follow
        // the RoomDb constructor, and two swapped values of the same type would still compile. The
        // image is handed to the image mapper without a null check.
        return value == null? null : new RoomDb(
                value.localId(),
                value.id(),
                value.name(),
                value.lon(),
                value.lat(),
                value.address(),
                imageDbMapper.transform(value.image()),
                value.activeProfilesCount(),
                value.hidden(),
                value.outcastCount(),
                value.adminProfileId(),
                value.baseColor(),
                value.publicLink(),
                value.searchable(),
                value.myProfileId(),
                value.hash()
        );
    }
}
