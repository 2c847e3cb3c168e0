/*
 * Builds a PhoneContact from the row the given contacts Cursor currently points at, using only the
 * phone number and display name columns.
 */
package com.galvivo.chat.cache.mapper;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;

import com.galvivo.chat.domain.model.PhoneContact;

import javax.inject.Inject;

public final class CursorToPhoneContactMapper {

    @Inject
    CursorToPhoneContactMapper() {
    }

    public PhoneContact transform(@NonNull Cursor contactsCursor) {
        // The cursor must already sit on a row, and both column indexes are looked up by name on
        // each call.
        final String phone = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        String name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        if (name == null) name = "";
        return PhoneContact.create(name, "", normalizePhoneNumber(phone), "");
    }

    private String normalizePhoneNumber(String phone) {
        // Only digits and "+" survive, so "8 (900) 123-45-67" becomes "89001234567"; a null number
        // gives an empty string.
        return phone == null ? "" : phone.replaceAll("[^0-9+]", "");
    }
}
