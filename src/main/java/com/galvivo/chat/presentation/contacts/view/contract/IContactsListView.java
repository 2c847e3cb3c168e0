/*
 * Contract the contacts presenter drives: it checks and requests the READ_CONTACTS permission,
 * switches between the permission panel and the list, and hands over loaded contacts.
 */
package com.galvivo.chat.presentation.contacts.view.contract;

import android.support.annotation.NonNull;

import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.presentation.core.view.IBaseView;

import java.util.List;

public interface IContactsListView extends IBaseView {

    void showContacts(@NonNull List<Contact> contacts);

    /**
     * These queries return at once, so the presenter can branch on them before it makes a request.
     */
    boolean hasContactsPermission();

    boolean canShowPermissionsDialog();

    void requestContactsPermission();

    void requestContactsPermissionInSettings();

    void onContactsAccessGranted();

    void onContactsAccessForbidden();

    void hidePermissionsView();

    boolean permissionsViewIsVisible();
}
