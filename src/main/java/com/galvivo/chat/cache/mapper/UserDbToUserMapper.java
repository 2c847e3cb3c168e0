/*
 * Turns a cached UserDb row into a domain User. It copies the row's public fields into
 * User.Builder one by one, converts the avatar through the injected ImageDbToImageMapper, and
 * builds the result.
 */
package com.galvivo.chat.cache.mapper;

import android.support.annotation.Nullable;

import com.galvivo.chat.cache.model.UserDb;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class UserDbToUserMapper extends BaseDataMapper<UserDb, User> {

    private final ImageDbToImageMapper imageMapper;

    @Inject
    public UserDbToUserMapper(ImageDbToImageMapper imageMapper){
        this.imageMapper = imageMapper;
    }

    @Nullable
    @Override
    public User transform(UserDb value) {
        // A null row maps to null, which is why the method carries @Nullable.
        if (value == null) return null;
        User.Builder userBuilder = User.builder()
                .localId(value.localId)
                .profileId(value.profileId)
                .isActive(value.isActive)
                .isAdmin(value.isAdmin)
                .surname(value.surname)
                .visibleName(value.visibleName)
                .userId(value.userId)
                .birthday(value.birthday)
                .gender(value.gender)
                .city(value.city)
                .country(value.country)
                .company(value.company)
                .phone(value.phone)
                .mention(value.mention)
                .mute(value.mute)
                .mutedTill(value.mutedTill)
                .isMe(value.isMe);
        // The avatar setter is skipped when the row has no avatar. The builder then keeps its own
        // default for avatar instead of receiving whatever the image mapper would return for null.
        if (value.avatar != null) {
            userBuilder.avatar(imageMapper.transform(value.avatar));
        }
        return userBuilder.build();
    }
}
