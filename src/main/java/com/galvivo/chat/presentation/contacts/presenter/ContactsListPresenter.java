/*
 * Drives the contacts list screen through the permission flow and the contact data stream. Each
 * entry point checks the view's contacts permission, or the permission result. When permission is
 * held, startDataSync triggers a sync on the shared Cell and subscribes an observer that forwards
 * loaded lists to the view. The syncStarted flag ensures this happens only once, whichever entry
 * point gets there first. Permission requests go to the system dialog the first time, and
 * afterwards only when the view says it can still show it; otherwise they go to the settings path.
 */
package com.galvivo.chat.presentation.contacts.presenter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.interactor.core.Cell;
import com.galvivo.chat.domain.interactor.core.SyncEventObserver;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.presentation.contacts.view.contract.IContactsListView;
import com.galvivo.chat.presentation.core.presenter.BasePresenter;
import com.galvivo.chat.presentation.core.utils.LangUtils;

import java.util.List;

import timber.log.Timber;

public class ContactsListPresenter extends BasePresenter<IContactsListView> implements IContactsListPresenter {

    /**
     * The Cell is also registered with the base presenter through addCell in the constructor.
     */
    private final Cell<List<Contact>, List<Contact>, Void, Void> cell;
    private final IAppPreferencesManager appPreferencesManager;
    /**
     * This flag is never reset, so a presenter syncs and subscribes at most once.
     */
    private boolean syncStarted = false;

    public ContactsListPresenter(@NonNull IContactsListView view,
                                 @NonNull IAppPreferencesManager appPreferencesManager,
                                 @NonNull Cell<List<Contact>, List<Contact>, Void, Void> cell) {
        super(view);
        this.cell = cell;
        this.appPreferencesManager = appPreferencesManager;
        addCell(cell);
    }

    @Override
    public void requestContactsList() {
        LangUtils.refCall(viewReference, v -> {
            if (v.hasContactsPermission()) {
                startDataSync();
            } else if (!v.permissionsViewIsVisible()) {
                v.onContactsAccessForbidden();
            }
        });
    }

    private void startDataSync() {
        // Three callers reach this method, and the flag keeps the Cell from getting duplicate
        // syncs and duplicate subscribers.
        if (!syncStarted) {
            cell.sync();
            getContactsStream();
            syncStarted = true;
        }
    }

    @Override
    public void requestContactsPermission() {
        LangUtils.refCall(viewReference, iContactsListView -> {
            if (canShowPermissionsDialog(iContactsListView)) {
                appPreferencesManager.setContactsPermissionsShown();
                iContactsListView.requestContactsPermission();
            } else {
                iContactsListView.requestContactsPermissionInSettings();
            }
        });
    }

    private boolean canShowPermissionsDialog(IContactsListView iContactsListView) {
        // Before the dialog has ever been shown this is true regardless of the view; after that it
        // depends on the view's own canShowPermissionsDialog.
        return !appPreferencesManager.contactsPermissionsWereShown() || iContactsListView.canShowPermissionsDialog();
    }

    @Override
    public void onReadContactsRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Only a grant starts the sync; a denial leaves the current state unchanged.
        if (contactsPermissionGranted(permissions, grantResults)) {
            LangUtils.refCall(viewReference, this::hidePermissionsView);
            startDataSync();
        }
    }

    private void hidePermissionsView(IContactsListView iContactsListView) {
        // onContactsAccessGranted fires only when the permissions view was visible, so it is not
        // reported for a screen that never showed it.
        if (iContactsListView.permissionsViewIsVisible()) {
            iContactsListView.hidePermissionsView();
            iContactsListView.onContactsAccessGranted();
        }
    }

    @Override
    public void requestContactsListAfterPermissionGrant() {
        LangUtils.refCall(viewReference, iContactsListView -> {
            if (iContactsListView.hasContactsPermission()) {
                hidePermissionsView(iContactsListView);
                startDataSync();
            }
        });
    }

    private void getContactsStream() {
        // Sync errors and stream errors are only logged, and the sync start, finish and loading
        // states cause no view changes.
        SyncEventObserver<List<Contact>> observer = new SyncEventObserver<List<Contact>>() {
            @Override
            protected void onSyncError(Throwable e) {
                Timber.e(e);
            }

            @Override
            protected void onSyncFinished() {

            }

            @Override
            protected void onSyncStart() {

            }

            @Override
            protected void onLoading() {

            }

            @Override
            protected void onIdle(List<Contact> users) {
                // A null list is ignored, so the view keeps whatever it showed before.
                if (users != null) {
                    LangUtils.refCall(viewReference, iContactsListView -> iContactsListView.showContacts(users));
                }
            }

            @Override
            protected void onError(Throwable event) {
                Timber.e(event);
            }
        };
        cell.subscribe(observer);
    }

    private boolean contactsPermissionGranted(String[] permissions, int[] grantResults) {
        // Only the first entry is checked. For example, permissions {READ_CONTACTS} with
        // grantResults {PERMISSION_GRANTED} gives true, while null or empty arrays give false.
        return (permissions != null && permissions.length > 0 && grantResults != null && grantResults.length > 0 &&
                Manifest.permission.READ_CONTACTS.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
