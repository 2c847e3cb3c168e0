/*
 * Wraps one Contact as a list row of view type 1; the adapter and the diff callback unwrap it with
 * getContact.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

import com.galvivo.chat.domain.model.Contact;

class ContactViewModel implements ContactListItemViewModel {
    static final int VIEW_TYPE = 1;

    private final Contact contact;

    ContactViewModel(Contact contact) {
        this.contact = contact;
    }

    Contact getContact() {
        return contact;
    }

    @Override
    public int getType() {
        return VIEW_TYPE;
    }
}
