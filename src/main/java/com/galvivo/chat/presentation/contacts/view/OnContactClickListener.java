/*
 * Callback through which a contact list row reports which contact was tapped.
 */
package com.galvivo.chat.presentation.contacts.view;

import android.support.annotation.NonNull;

import com.galvivo.chat.domain.model.Contact;

public interface OnContactClickListener {

    void onContactClick(@NonNull Contact contact);
}
