/*
 * Contract the permissions screen uses to drive its presenter. initPermissions records which of
 * six permissions are already granted, requestPermissions asks for the rest, and notNowClick skips
 * the step.
 */
package com.galvivo.chat.presentation.welcome.presenter;

import com.galvivo.chat.presentation.core.presenter.IBasePresenter;

public interface IPermissionsPresenter extends IBasePresenter {
    void notNowClick();

    void requestPermissions();

    void initPermissions(boolean readContactsGrant, boolean receiveSmsGrant,
                         boolean cameraGrant, boolean fineLocationGrant,
                         boolean coarseLocationGrant, boolean readStorageGrant);
}
