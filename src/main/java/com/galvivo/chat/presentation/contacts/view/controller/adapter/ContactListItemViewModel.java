/*
 * Common type for contact list rows; getType selects the row's holder.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

interface ContactListItemViewModel {
    int getType();
}
