/*
 * Converts a server contact record, optionally paired with a profile, into a domain Contact. The
 * visible name and phone always come from the nested contact. Profile id, user id and avatar are
 * added only when a profile is present, and the avatar goes through the injected image mapper.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.model.network.ServerProfileContact;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerProfileContactToContactMapper extends BaseDataMapper<ServerProfileContact, Contact> {

    private final ServerImageToImageMapper imageMapper;

    @Inject
    public ServerProfileContactToContactMapper(ServerImageToImageMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    @Override
    public Contact transform(ServerProfileContact item) {
        // Stays null for a null item, so callers get null rather than an empty Contact.
        Contact result = null;

        if (item != null) {
            // Requires getContact() to be non-null whenever the item itself is, since both fields
            // are read from it without a check.
            Contact.Builder builder = Contact.builder()
                    .visibleName(item.getContact().getVisibleName())
                    .phone(item.getContact().getPhone());

            ServerProfile profile = item.getProfile();
            if (profile == null) {
                result = builder.build();
            } else {
                // The avatar is mapped only when present, so the image mapper is never handed null
                // from here.
                if (profile.getAvatarImage() != null)
                    builder.avatar(imageMapper.transform(profile.getAvatarImage()));

                result = builder.profileId(profile.getId())
                        .userId(profile.getUserId())
                        .build();
            }
        }

        return result;
    }
}
