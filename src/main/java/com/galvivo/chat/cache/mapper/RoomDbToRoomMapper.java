/*
 * Turns a stored RoomDb into a domain Room by copying its fields one to one through Room.Builder.
 * The nested image, when present, is converted with the image mapper.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.RoomDb;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

/**
 * Convert a {@link RoomDb} to a {@link Room}.
 */
public class RoomDbToRoomMapper extends BaseDataMapper<RoomDb, Room> {

    private final ImageDbToImageMapper imageDbToImageMapper;

    @Inject
    public RoomDbToRoomMapper(ImageDbToImageMapper imageDbToImageMapper) {
        this.imageDbToImageMapper = imageDbToImageMapper;
    }

    @Override
    public Room transform(RoomDb roomDb) {
        // Stays null when roomDb is null, so null input returns null instead of throwing.
        Room room = null;
        if (roomDb != null) {

            Room.Builder roomBuilder = Room.builder();

            roomBuilder.localId(roomDb.localId);
            roomBuilder.id(roomDb.id);
            roomBuilder.name(roomDb.name);
            roomBuilder.lon(roomDb.lon);
            roomBuilder.lat(roomDb.lat);
            roomBuilder.address(roomDb.address);
            roomBuilder.activeProfilesCount(roomDb.activeProfilesCount);
            roomBuilder.hidden(roomDb.hidden);
            roomBuilder.outcastCount(roomDb.outcastCount);
            roomBuilder.adminProfileId(roomDb.adminProfileId);
            roomBuilder.baseColor(roomDb.baseColor);
            roomBuilder.publicLink(roomDb.publicLink);
            roomBuilder.searchable(roomDb.searchable);
            roomBuilder.myProfileId(roomDb.myProfileId);
            // The hash is read from roomDb, like the other stored fields.
            roomBuilder.hash(roomDb.hash);

            // The image mapper is called only when an image is present. Otherwise image() is never
            // set and the Room keeps whatever the builder holds for it.
            if(roomDb.image != null) {
                Image image = imageDbToImageMapper.transform(roomDb.image);
                roomBuilder.image(image);
            }

            // Every RoomDb field that should reach the Room needs a setter call before this
            // build() call. A field added to RoomDb without one is silently left out.
            room = roomBuilder.build();
        }
        return room;
    }

}
