/*
 * Marker view model for the single header row, reporting view type 0 to the adapter.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

class ContactHeaderViewModel implements ContactListItemViewModel {
    private static final int VIEW_TYPE = 0;

    @Override
    public int getType() {
        return VIEW_TYPE;
    }
}
