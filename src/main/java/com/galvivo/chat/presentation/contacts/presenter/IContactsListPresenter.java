/*
 * Contract for the contacts screen's presenter: load the list, request contacts permission, and
 * react to a permission result or a later grant.
 */
package com.galvivo.chat.presentation.contacts.presenter;

import com.galvivo.chat.presentation.core.presenter.IBasePresenter;

public interface IContactsListPresenter extends IBasePresenter {

    void requestContactsList();

    void requestContactsPermission();

    void onReadContactsRequestPermissionsResult(String[] permissions, int[] grantResults);

    void requestContactsListAfterPermissionGrant();
}
