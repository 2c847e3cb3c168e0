/*
 * Presenter for the permissions step. initPermissions stores six grant flags. requestPermissions
 * marks the screen as shown in preferences, collects every permission whose flag is false, and
 * either asks the view to request them or sends it straight to login when none are missing.
 * notNowClick also marks the screen as shown and goes to login. initPermissions has to run before
 * requestPermissions: until then every flag is false and all six permissions are requested.
 */
package com.galvivo.chat.presentation.welcome.presenter;

import android.Manifest;
import android.support.annotation.NonNull;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.presentation.core.presenter.BasePresenter;
import com.galvivo.chat.presentation.core.utils.LangUtils;
import com.galvivo.chat.presentation.welcome.view.IPermissionsView;

import java.util.LinkedList;
import java.util.List;

public class PermissionsPresenter extends BasePresenter<IPermissionsView>
        implements IPermissionsPresenter {

    private final IAppPreferencesManager preferencesManager;

    /**
     * true means the permission is already granted, so it is left out of the request list.
     */
    private boolean readContactsGrant;

    private boolean receiveSmsGrant;

    private boolean cameraGrant;

    private boolean fineLocationGrant;

    private boolean coarseLocationGrant;

    private boolean readStorageGrant;

    public PermissionsPresenter(@NonNull IPermissionsView view,
                                IAppPreferencesManager appPreferencesManager) {
        super(view);
        preferencesManager = appPreferencesManager;
    }

    @Override
    public void initPermissions(boolean readContactsGrant, boolean receiveSmsGrant,
                                boolean cameraGrant, boolean fineLocationGrant,
                                boolean coarseLocationGrant, boolean readStorageGrant) {
        this.readContactsGrant = readContactsGrant;
        this.receiveSmsGrant = receiveSmsGrant;
        this.cameraGrant = cameraGrant;
        this.fineLocationGrant = fineLocationGrant;
        this.coarseLocationGrant = coarseLocationGrant;
        this.readStorageGrant = readStorageGrant;
    }

    @Override
    public void requestPermissions() {
        // The flag is set before the list is built, so the screen counts as shown on both paths
        // below.
        preferencesManager.setPermissionsIsShown(true);
        List<String> permissionsList = new LinkedList<>();
        // The list is built in a fixed order: coarse location, fine location, contacts, SMS,
        // camera, storage. For example, if only camera and storage are granted, the view receives
        // four permissions, from coarse location through SMS.
        if (!coarseLocationGrant) {
            permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!fineLocationGrant) {
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!readContactsGrant) {
            permissionsList.add(Manifest.permission.READ_CONTACTS);
        }

        if (!receiveSmsGrant) {
            permissionsList.add(Manifest.permission.RECEIVE_SMS);
        }

        if (!cameraGrant) {
            permissionsList.add(Manifest.permission.CAMERA);
        }

        if (!readStorageGrant) {
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // When all six flags are true, nothing is requested and the view goes straight to login.
        if (permissionsList.isEmpty()) {
            LangUtils.refCall(viewReference, IPermissionsView::goToLogin);
        } else {
            LangUtils.refCall(viewReference, v -> v.requestPermissions(permissionsList));
        }
    }

    @Override
    public void notNowClick() {
        // Skipping also records the screen as shown, just as requesting does.
        preferencesManager.setPermissionsIsShown(true);
        LangUtils.refCall(viewReference, IPermissionsView::goToLogin);
    }
}
