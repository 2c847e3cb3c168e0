/*
 * Builds a domain User from a server profile by copying identity, personal details, activity flags
 * and notification settings into the builder. Raw gender and mute values are converted through
 * Gender.fromValue and NotificationMute.ofLabel. Null input yields null.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.model.internal.Gender;
import com.galvivo.chat.domain.model.internal.NotificationMute;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerProfileToUserMapper extends BaseDataMapper<ServerProfile, User> {
    private final ServerImageToImageMapper serverImageToImageMapper;

    @Inject
    public ServerProfileToUserMapper(ServerImageToImageMapper serverImageToImageMapper) {
        this.serverImageToImageMapper = serverImageToImageMapper;
    }

    @Override
    public User transform(ServerProfile serverProfile) {
        // Remains null when serverProfile is null, which is the only case that skips building.
        User result = null;

        if (serverProfile != null) {
            User.Builder userBuilder = User.builder();

            userBuilder.profileId(serverProfile.getId());
            userBuilder.userId(serverProfile.getUserId());
            userBuilder.visibleName(serverProfile.getVisibleName());
            userBuilder.birthday(serverProfile.getBirthday());
            userBuilder.gender(Gender.fromValue(serverProfile.getGender()));
            userBuilder.city(serverProfile.getCity());
            userBuilder.country(serverProfile.getCountry());
            userBuilder.phone(serverProfile.getPhone());
            userBuilder.isActive(serverProfile.isActive());
            userBuilder.isAdmin(serverProfile.isAdmin());
            userBuilder.mention(serverProfile.getMention());
            userBuilder.mute(NotificationMute.ofLabel(serverProfile.getMute()));
            userBuilder.mutedTill(serverProfile.getMutedTill());
            // Every User from this mapper has isMe false; nothing here compares the profile with
            // the current user.
            userBuilder.isMe(false);

            // The avatar is mapped only when both the image and the injected mapper are non-null,
            // so a missing either leaves the avatar unset instead of throwing.
            if (serverProfile.getAvatarImage() != null && serverImageToImageMapper != null) {
                userBuilder.avatar(serverImageToImageMapper.transform(serverProfile.getAvatarImage()));
            }

            result = userBuilder.build();
        }

        return result;
    }
}
