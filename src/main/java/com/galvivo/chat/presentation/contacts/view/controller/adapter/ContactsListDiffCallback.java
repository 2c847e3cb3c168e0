/*
 * Tells DiffUtil how two snapshots of the contact list differ. withNewData shifts the last new
 * snapshot into oldData and copies the given list as newData, so one instance tracks successive
 * updates and must be fed every version in order. Rows at headerPosition match only each other.
 * Contact rows match by phone, and they count as unchanged only when phone, visible name, mention,
 * profile id and avatar are all equal.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;

import com.galvivo.chat.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;

final class ContactsListDiffCallback extends DiffUtil.Callback {
    private final List<ContactListItemViewModel> oldData = new ArrayList<>();
    private final List<ContactListItemViewModel> newData = new ArrayList<>();

    private int headerPosition = 0;

    ContactsListDiffCallback() {}

    /**
     * Copies instead of keeping references, since the adapter mutates its list in place between
     * calls; it returns this so the result can go straight into DiffUtil.calculateDiff.
     */
    ContactsListDiffCallback withNewData(@NonNull List<ContactListItemViewModel> newData) {
        oldData.clear();
        oldData.addAll(this.newData);

        this.newData.clear();
        this.newData.addAll(newData);
        return this;
    }

    @Override
    public int getOldListSize() {
        return oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final boolean result;
        // A header compared with a contact row is never the same item, so only header-to-header
        // and contact-to-contact pairs can match.
        if (oldItemPosition == headerPosition && newItemPosition == headerPosition) {
            result = true;
        } else if (oldItemPosition != headerPosition && newItemPosition != headerPosition) {
            Contact oldItem = getContact(oldData, oldItemPosition);
            Contact newItem = getContact(newData, newItemPosition);
            // Phone identifies a contact, so a renamed contact with the same phone counts as a
            // content change, not a replacement.
            result = oldItem.phone().equals(newItem.phone());
        } else {
            result = false;
        }
        return result;
    }

    private Contact getContact(List<ContactListItemViewModel> viewModels, int position) {
        return ((ContactViewModel)viewModels.get(position)).getContact();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted, so both positions are
        // headers or both are contacts, and the casts below hold.
        boolean result = true;
        if (oldItemPosition == headerPosition && newItemPosition == headerPosition) {
            // the header never changes
        } else {
            Contact oldItem = getContact(oldData, oldItemPosition);
            Contact newItem = getContact(newData, newItemPosition);
            result = equals(oldItem.phone(), newItem.phone())
                    && equals(oldItem.visibleName(), newItem.visibleName())
                    && equals(oldItem.mention(), newItem.mention())
                    && equals(oldItem.profileId(), newItem.profileId())
                    && equals(oldItem.avatar(), newItem.avatar());
        }
        return result;
    }

    private boolean equals(Object first, Object second) {
        // Null-tolerant equality: two nulls match, while a null and a non-null never do.
        return first == second || (first != null && first.equals(second));
    }

    void setHeaderPosition(int headerPosition) {
        this.headerPosition = headerPosition;
    }
}
