/*
 * Copies a server room field by field into a domain Room builder: identity, name, coordinates,
 * address, counts, admin and own profile ids, colour, link, visibility flags and hash. Its image
 * is converted through the injected image mapper. Null input yields null.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerRoom;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerRoomToRoomMapper extends BaseDataMapper<ServerRoom, Room> {
    private final ServerImageToImageMapper serverImageToImageMapper;

    @Inject
    public ServerRoomToRoomMapper(ServerImageToImageMapper serverImageToImageMapper) {
        this.serverImageToImageMapper = serverImageToImageMapper;
    }

    @Override
    public Room transform(ServerRoom serverRoom) {
        Room result = null;

        // Returning null on null input lets ServerProfileToProfileMapper pass a missing circle
        // straight through.
        if (serverRoom != null) {
            Room.Builder roomBuilder = Room.builder();
            roomBuilder.id(serverRoom.id());
            roomBuilder.name(serverRoom.name());
            roomBuilder.lon(serverRoom.lon());
            roomBuilder.lat(serverRoom.lat());
            roomBuilder.address(serverRoom.address());
            roomBuilder.activeProfilesCount(serverRoom.activeProfilesCount());
            // isHidden and isSearchable map onto the builder's hidden and searchable settings.
            roomBuilder.hidden(serverRoom.isHidden());
            roomBuilder.outcastCount(serverRoom.outcastCount());
            roomBuilder.adminProfileId(serverRoom.adminProfileId());
            roomBuilder.baseColor(serverRoom.baseColor());
            roomBuilder.publicLink(serverRoom.publicLink());
            roomBuilder.searchable(serverRoom.isSearchable());
            roomBuilder.myProfileId(serverRoom.myProfileId());
            roomBuilder.hash(serverRoom.hash());

            // The image mapper is called only for a present image, so a room without one has no
            // image set on the builder.
            if (serverRoom.image() != null) {
                Image image = this.serverImageToImageMapper.transform(serverRoom.image());
                roomBuilder.image(image);
            }

            result = roomBuilder.build();
        }

        return result;
    }
}
