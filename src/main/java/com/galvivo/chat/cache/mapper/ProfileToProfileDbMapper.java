/*
 * Converts a domain Profile into the ProfileDb storage model. Each field is passed by position
 * into the ProfileDb constructor, the avatar goes through the image mapper and the circle through
 * the room mapper.
 */
package com.galvivo.chat.cache.mapper;

import android.support.annotation.Nullable;

import com.galvivo.chat.cache.model.ProfileDb;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

/**
 * Convert a {@link Profile} to a {@link ProfileDb}.
 */
public class ProfileToProfileDbMapper extends BaseDataMapper<Profile, ProfileDb> {

    private final RoomToRoomDbMapper roomToRoomDbMapper;
    private final ImageToImageDbMapper imageToImageDbMapper;

    @Inject
    public ProfileToProfileDbMapper(@Nullable RoomToRoomDbMapper roomToRoomDbMapper,
                                    ImageToImageDbMapper imageToImageDbMapper) {
        this.roomToRoomDbMapper = roomToRoomDbMapper;
        this.imageToImageDbMapper = imageToImageDbMapper;
    }

    @Override
    public ProfileDb transform(Profile profile) {
        // A null profile yields null. Arguments are matched to the ProfileDb constructor only by
        // position, so adding or reordering a ProfileDb field needs the same change here. Swapping
        // two arguments of the same type, such as two booleans, still compiles. The circle is
        // converted only when roomToRoomDbMapper is present. The avatar image is always handed to
        // imageToImageDbMapper, whatever its value.
        return profile == null ? null
            : new ProfileDb(profile.id(),
                profile.circleId(),
                profile.userId(),
                imageToImageDbMapper.transform(profile.avatarImage()),
                profile.visibleName(),
                profile.isActive(),
                profile.role(),
                profile.roleShowInChat(),
                profile.hash(),
                profile.phone(),
                profile.isGlobalProfile(),
                profile.isAdmin(),
                profile.outcast(),
                profile.createdAt(),
                profile.description(),
                profile.globalProfileId(),
                profile.birthday(),
                profile.gender(),
                profile.city(),
                profile.country(),
                roomToRoomDbMapper == null ? null
                        : roomToRoomDbMapper.transform(profile.circle()),
                profile.mention(),
                profile.mute(),
                profile.mutedTill(),
                profile.dialogPrivacy(),
                profile.modifiedAt(),
                profile.groupNotificationsMutedTill(),
                profile.groupNotificationsMutedForever(),
                profile.fullEntity());
    }
}
