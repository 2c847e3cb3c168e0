/*
 * Fills one contact row from a Contact: avatar, name, registered icon and mention text. It decides
 * whether the mention line shows, and it moves the name down when the mention is hidden. The two
 * margins are supplied by the caller and reused for every row.
 */
package com.galvivo.chat.presentation.contacts.presenter;

import android.view.View;

import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.presentation.contacts.view.contract.IContactsListItemView;
import com.galvivo.chat.presentation.core.utils.UiUtils;

public final class ContactsListItemPresenter {
    private final int contactNameDefaultTopMargin;
    private final int contactNameExtraTopMargin;

    public ContactsListItemPresenter(int contactNameDefaultTopMargin, int contactNameExtraTopMargin) {
       this.contactNameDefaultTopMargin = contactNameDefaultTopMargin;
       this.contactNameExtraTopMargin = contactNameExtraTopMargin;
    }

    public void show(IContactsListItemView view, Contact contact) {
        view.setAvatar(
            contact.avatar(),
            UiUtils.formatPlaceholderText(
                contact.visibleName()),
            UiUtils.getUserPlaceholderColor(contact));

        // A contact counts as registered exactly when it has a profile id.
        boolean userRegistered = contact.profileId() != null;

        view.setUserName(contact.visibleName());
        view.setUserRegisteredIcon(userRegistered);

        // An unregistered contact always shows its phone number in the mention slot. A registered
        // one shows its mention only if it has one.
        if (userRegistered) {
           if (contact.mention() != null) {
               view.setMention(contact.mention());
           }
        } else {
            view.setMentionFromPhone(contact.phone());
        }

        // For example, a registered contact with a null mention gets GONE and the extra margin. An
        // unregistered contact, or a registered one with a mention, stays VISIBLE with the default
        // margin.
        if (mentionShouldBeHidden(contact, userRegistered)) {
            view.setMentionVisibility(View.GONE);
            view.setContactNameTopMargin(contactNameExtraTopMargin);
        } else {
            view.setMentionVisibility(View.VISIBLE);
            view.setContactNameTopMargin(contactNameDefaultTopMargin);
        }
    }

    private boolean mentionShouldBeHidden(Contact contact, boolean userRegistered) {
        return (userRegistered && contact.mention() == null);
    }
}
