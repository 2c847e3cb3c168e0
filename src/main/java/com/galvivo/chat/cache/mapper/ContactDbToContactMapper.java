/*
 * Maps a cached ContactDb row to a domain Contact through the Contact builder, converting the
 * avatar with the injected ImageDbToImageMapper.
 */
package com.galvivo.chat.cache.mapper;

import android.support.annotation.Nullable;

import com.galvivo.chat.cache.model.ContactDb;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ContactDbToContactMapper extends BaseDataMapper<ContactDb, Contact> {

    private final ImageDbToImageMapper imageMapper;

    @Inject
    public ContactDbToContactMapper(ImageDbToImageMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    @Nullable
    @Override
    public Contact transform(ContactDb userDb) {
        // A null row yields null, as the @Nullable return declares.
        if (userDb == null) {
            return null;
        }

        Contact.Builder userBuilder = Contact.builder()
                .localId(userDb.localId)
                .profileId(userDb.profileId)
                .visibleName(userDb.visibleName)
                .userId(userDb.userId)
                .phone(userDb.phone)
                .mention(userDb.mention);

        // The avatar is passed to the builder only when the row has one; with no avatar the
        // builder's avatar setter is never called.
        if (userDb.avatar != null) {
            userBuilder.avatar(imageMapper.transform(userDb.avatar));
        }

        return userBuilder.build();
    }
}
