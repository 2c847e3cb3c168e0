/*
 * Maps a domain Contact to the ContactDb row stored by the cache, converting the avatar with the
 * injected ImageToImageDbMapper.
 */
package com.galvivo.chat.cache.mapper;

import android.support.annotation.Nullable;

import com.galvivo.chat.cache.model.ContactDb;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ContactToContactDbMapper extends BaseDataMapper<Contact, ContactDb> {

    private final ImageToImageDbMapper imageMapper;

    @Inject
    public ContactToContactDbMapper(ImageToImageDbMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    @Nullable
    @Override
    public ContactDb transform(Contact contact) {
        // A null contact yields null. A contact without an avatar stores a null avatar, since
        // ImageToImageDbMapper returns null for null input. The arguments are positional and must
        // follow the ContactDb constructor order.
        return contact == null ? null : new ContactDb(
                contact.localId(),
                contact.profileId(),
                contact.visibleName(),
                contact.userId(),
                imageMapper.transform(contact.avatar()),
                contact.phone(),
                contact.mention()
        );
    }
}
