/*
 * Converts a domain User into a UserDb cache row through the positional UserDb constructor,
 * sending the avatar through the injected ImageToImageDbMapper.
 */
package com.galvivo.chat.cache.mapper;

import android.support.annotation.Nullable;

import com.galvivo.chat.cache.model.UserDb;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class UserToUserDbMapper extends BaseDataMapper<User, UserDb> {

    private final ImageToImageDbMapper imageMapper;

    @Inject
    public UserToUserDbMapper(ImageToImageDbMapper imageMapper){
        this.imageMapper = imageMapper;
    }

    @Nullable
    @Override
    public UserDb transform(User value) {
        // Null gives null. Here isMe comes third, right after profileId, unlike its last place in
        // the reverse mapper's builder chain, so this order must stay aligned with the UserDb
        // constructor. Unlike the reverse mapper, this one passes the avatar on even when it is
        // null.
        return value == null? null
                : new UserDb(value.localId(),
                value.profileId(),
                value.isMe(),
                value.isActive(),
                value.isAdmin(),
                value.surname(),
                value.visibleName(),
                value.userId(),
                imageMapper.transform(value.avatar()),
                value.birthday(),
                value.gender(),
                value.city(),
                value.country(),
                value.company(),
                value.phone(),
                value.mention(),
                value.mute(),
                value.mutedTill());
    }
}
