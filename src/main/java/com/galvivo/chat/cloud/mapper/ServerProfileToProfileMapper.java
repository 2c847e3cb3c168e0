/*
 * Turns server profile payloads into domain Profile objects in two forms. transform copies the
 * full record, mapping the avatar through the image mapper and the nested circle through the room
 * mapper, and marks the result as a full entity. transformMin reads the slimmer ServerProfileMin,
 * copies only identity, avatar, name, activity, role and hash, and marks the result as not full.
 * Both return null for null input.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.model.network.ServerProfileMin;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.internal.Gender;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerProfileToProfileMapper extends BaseDataMapper<ServerProfile, Profile> {

    private final ServerImageToImageMapper imageToImageMapper;
    private final ServerRoomToRoomMapper serverRoomToRoomMapper;

    @Inject
    public ServerProfileToProfileMapper(ServerImageToImageMapper imageToImageMapper,
                                        ServerRoomToRoomMapper serverRoomToRoomMapper) {
        this.imageToImageMapper = imageToImageMapper;
        this.serverRoomToRoomMapper = serverRoomToRoomMapper;
    }

    @Override
    public Profile transform(ServerProfile serverProfile) {
        // The avatar and circle are handed to their mappers even when null, so both mappers must
        // accept null; ServerRoomToRoomMapper returns null in that case. isGlobalProfile is
        // derived, not copied: a profile whose circleId is null yields true, and one with any
        // circle id yields false. Gender is converted from the raw server value through
        // Gender.fromValue.
        return serverProfile == null ? null : Profile.builder()
                .id(serverProfile.getId())
                .circleId(serverProfile.getCircleId())
                .userId(serverProfile.getUserId())
                .avatarImage(imageToImageMapper.transform(serverProfile.getAvatarImage()))
                .visibleName(serverProfile.getVisibleName())
                .isActive(serverProfile.isActive())
                .role(serverProfile.getRole())
                .roleShowInChat(serverProfile.getRoleShowInChat())
                .hash(serverProfile.getHash())
                .phone(serverProfile.getPhone())
                .isGlobalProfile(serverProfile.getCircleId() == null)
                .isAdmin(serverProfile.isAdmin())
                .outcast(serverProfile.isOutcast())
                .createdAt(serverProfile.getCreatedAt())
                .description(serverProfile.getDescription())
                .globalProfileId(serverProfile.getGlobalProfileId())
                .birthday(serverProfile.getBirthday())
                .gender(Gender.fromValue(serverProfile.getGender()))
                .city(serverProfile.getCity())
                .circle(serverRoomToRoomMapper.transform(serverProfile.getCircle()))
                .country(serverProfile.getCountry())
                .mention(serverProfile.getMention())
                .mute(serverProfile.getMute())
                .mutedTill(serverProfile.getMutedTill())
                .dialogPrivacy(serverProfile.getDialogPrivacy())
                .modifiedAt(serverProfile.getModifiedAt())
                .groupNotificationsMutedTill(serverProfile.getGroupNotificationsMutedTill())
                .groupNotificationsMutedForever(serverProfile.getGroupNotificationsMutedForever())
                .fullEntity(true)
                .build();
    }

    /**
     * Fields such as phone, circle, mute settings and dates are not set here, and fullEntity false
     * lets callers tell this partial Profile from one built by transform.
     */
    public Profile transformMin(ServerProfileMin serverProfile) {
        return serverProfile == null ? null : Profile.builder()
                .id(serverProfile.getId())
                .circleId(serverProfile.getCircleId())
                .userId(serverProfile.getUserId())
                .avatarImage(imageToImageMapper.transform(serverProfile.getAvatarImage()))
                .visibleName(serverProfile.getVisibleName())
                .isActive(serverProfile.getActive())
                .role(serverProfile.getRole())
                .roleShowInChat(serverProfile.getRoleShowInChat())
                .hash(serverProfile.getHash())
                .fullEntity(false)
                .build();
    }
}
