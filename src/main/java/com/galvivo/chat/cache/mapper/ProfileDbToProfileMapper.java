/*
 * Converts a cached ProfileDb row into a domain Profile through one Profile builder chain. Scalar
 * fields are copied by name, the avatar image goes through ImageDbToImageMapper and the nested
 * circle goes through RoomDbToRoomMapper. A null row yields a null Profile.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ProfileDbToProfileMapper extends BaseDataMapper<ProfileDb, Profile> {
    
    /**
     * Used only for the circle field; when this mapper is null, profiles are still converted but
     * their circle is set to null.
     */
    private final RoomDbToRoomMapper roomDbToRoomMapper;
    /**
     * Used for the avatar image, so a profile without an avatar gets a null avatarImage, since
     * this mapper returns null for null input.
     */
    private final ImageDbToImageMapper imageDbToImageMapper;

    @Inject
    public ProfileDbToProfileMapper(RoomDbToRoomMapper roomDbToRoomMapper,
                                    ImageDbToImageMapper imageDbToImageMapper) {
        this.roomDbToRoomMapper = roomDbToRoomMapper;
        this.imageDbToImageMapper = imageDbToImageMapper;
    }

    @Override
    public Profile transform(ProfileDb profileDb) {
        // The null test comes first, so no field of a null row is read. Inside the chain, only a
        // missing RoomDbToRoomMapper forces a null circle; for a present mapper, the result for a
        // null profileDb.circle depends on that mapper. Builder setters are named, so their order
        // does not have to follow ProfileDb's fields.
        return profileDb != null
                ? Profile.builder()
                .id(profileDb.id)
                .circleId(profileDb.circleId)
                .userId(profileDb.userId)
                .avatarImage(imageDbToImageMapper.transform(profileDb.avatarImage))
                .visibleName(profileDb.visibleName)
                .isActive(profileDb.isActive)
                .role(profileDb.role)
                .roleShowInChat(profileDb.roleShowInChat)
                .hash(profileDb.hash)
                .phone(profileDb.phone)
                .isGlobalProfile(profileDb.isGlobalProfile)
                .isAdmin(profileDb.isAdmin)
                .outcast(profileDb.outcast)
                .createdAt(profileDb.createdAt)
                .description(profileDb.description)
                .globalProfileId(profileDb.globalProfileId)
                .birthday(profileDb.birthday)
                .gender(profileDb.gender)
                .city(profileDb.city)
                .country(profileDb.country)
                .circle(roomDbToRoomMapper != null ? roomDbToRoomMapper.transform(profileDb.circle) : null)
                .mention(profileDb.mention)
                .mute(profileDb.mute)
                .mutedTill(profileDb.mutedTill)
                .dialogPrivacy(profileDb.dialogPrivacy)
                .modifiedAt(profileDb.modifiedAt)
                .groupNotificationsMutedTill(profileDb.groupNotificationsMutedTill)
                .groupNotificationsMutedForever(profileDb.groupNotificationsMutedForever)
                .fullEntity(profileDb.fullEntity)
                .build() : null;
    }
}
