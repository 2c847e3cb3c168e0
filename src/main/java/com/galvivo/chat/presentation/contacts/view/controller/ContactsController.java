/*
 * Shows the device's contacts in a list and carries out the READ_CONTACTS permission steps for the
 * injected presenter, which calls back through the view interface. The presenter asks whether
 * permission is held and requests it. It then reports a grant or a denial, which switches between
 * the list with its progress bar and a permissions panel inflated from a stub. Presenter,
 * navigator and monet must be injected by setupComponent before onViewBound uses them to build the
 * adapter and ask for the list. Resuming the activity asks the presenter again. Tapping a contact
 * opens a chat or offers an SMS invitation.
 */
package com.galvivo.chat.presentation.contacts.view.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindDimen;
import butterknife.BindView;

import com.galvivo.chat.R;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.contacts.di.module.ContactsModule;
import com.galvivo.chat.presentation.contacts.presenter.ContactsListItemPresenter;
import com.galvivo.chat.presentation.contacts.presenter.IContactsListPresenter;
import com.galvivo.chat.presentation.contacts.view.OnContactClickListener;
import com.galvivo.chat.presentation.contacts.view.contract.IContactsListView;
import com.galvivo.chat.presentation.contacts.view.controller.adapter.ContactsAdapter;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.utils.HiveInvitationUtils;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate;
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.main.di.component.MainViewComponent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import javax.inject.Inject;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

public class ContactsController extends BaseController
        implements IContactsListView, OnContactClickListener {

    /**
     * Tag for the runtime permission request. onRequestPermissionsResult passes only results with
     * this code to the presenter and hands any other code to the superclass.
     */
    private static final int REQUEST_CODE_READ_CONTACTS_GRANT = 1;

    /**
     * Built again on each view bind, with this controller as the row click listener.
     */
    private ContactsAdapter adapter;
    /**
     * Panel inflated from the stub on denial. It is null until onContactsAccessForbidden runs and
     * is reset to null on each view bind.
     */
    private View permissionsView;

    @Inject
    IContactsListPresenter presenter;
    @Inject
    Navigator navigator;
    @Inject
    Monet<FrescoImageParams, CacheParams> monet;

    @BindView(R.id.contacts_load_progress_bar)
    View progressBar;
    @BindView(R.id.contacts_list)
    RecyclerView contactsList;
    @BindView(R.id.contacts_list_permission_view_stub)
    ViewStub permissionsViewStub;

    @BindDimen(R.dimen.contact_name_extra_top_margin)
    int contactNameExtraTopMargin;
    @BindDimen(R.dimen.contact_name_default_top_margin)
    int contactNameDefaultTopMargin;

    /**
     * The options menu is switched on at construction, before any view exists.
     */
    public ContactsController() {
        setHasOptionsMenu(true);
    }

    @Override
    @NonNull
    public IBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getTitle() {
        return getString(R.string.contacts_title);
    }

    @Override
    protected void setupComponent() {
        // Builds the contacts subcomponent from the main view component, passes this controller to
        // ContactsModule as the view, then fills presenter, navigator and monet.
        getComponent(MainViewComponent.class).plusContactsComponent(new ContactsModule(this)).inject(this);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_layout;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        addViewDelegate(new ToolbarDelegate(this, actionBar));
        addViewDelegate(new UpNavigationDelegate(this, toggle, actionBar, null));

        // A fresh view hierarchy holds an uninflated stub again, so any panel reference from an
        // earlier binding is dropped.
        permissionsView = null;
        contactsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The row presenter gets both pixel margins bound from dimens, so it can choose each row's
        // name top margin.
        final ContactsListItemPresenter listItemPresenter =
                new ContactsListItemPresenter(contactNameDefaultTopMargin, contactNameExtraTopMargin);
        adapter = new ContactsAdapter(LayoutInflater.from(getActivity()), listItemPresenter, this, monet);
        contactsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Loading starts only after the adapter is attached, so contacts delivered to showContacts
        // have a list to land in.
        presenter.requestContactsList();

        actionBar.setLogo(null);
    }

    @SuppressFBWarnings({"UWF_FIELD_NOT_INITIALIZED_IN_CONSTRUCTOR"})
    @Override
    protected void onActivityResumed(@NonNull Activity activity) {
        // Resume events can arrive while the view is detached. Only an attached controller asks
        // the presenter to reload, for example when the user comes back from the app settings
        // screen.
        if (isAttached()) {
            presenter.requestContactsListAfterPermissionGrant();
        }
    }

    @Override
    public boolean hasContactsPermission() {
        final int hasPermissions = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_CONTACTS);
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, and only the first
        // counts.
        return hasPermissions == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean canShowPermissionsDialog() {
        // Android returns true here after an earlier denial where the user did not choose to stop
        // being asked. It returns false before the first request and after a permanent denial.
        return ActivityCompat.shouldShowRequestPermissionRationale(
                getActivity(), Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void requestContactsPermission() {
        final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
        // The answer comes back through onRequestPermissionsResult with this request code.
        requestPermissions(permissions, REQUEST_CODE_READ_CONTACTS_GRANT);
    }

    @Override
    public void onContactClick(Contact contact) {
        // A null profileId leads to an invite dialog for the contact's phone. A non-null one opens
        // a ChatController for that profile through the navigator on this router.
        if (contact.profileId() == null) {
            showInviteUserDialog(contact.visibleName(), contact.phone());
        } else {
            navigator.goToChat(getRouter(), new ChatController(null, contact.profileId()));
        }
    }

    @Override
    public void requestContactsPermissionInSettings() {
        // Opens the system app details screen for the named package, where the user can grant the
        // permission by hand.
        final Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", "com.galvivo.chat", null));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_READ_CONTACTS_GRANT) {
            // The permissions and grant arrays are passed through as they are, and the presenter
            // reads them.
            presenter.onReadContactsRequestPermissionsResult(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onContactsAccessForbidden() {
        contactsList.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // Inflating replaces the stub in the hierarchy, so each stub can be inflated only once per
        // binding. The panel's button only asks the presenter to request permission again.
        permissionsView = permissionsViewStub.inflate();
        permissionsView.findViewById(R.id.contacts_list_request_permissions_button)
                .setOnClickListener(v -> presenter.requestContactsPermission());
    }

    @Override
    public void onContactsAccessGranted() {
        contactsList.setVisibility(View.VISIBLE);
        // The progress bar stays visible until showContacts hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @SuppressFBWarnings({"UWF_FIELD_NOT_INITIALIZED_IN_CONSTRUCTOR"})
    @Override
    public void hidePermissionsView() {
        // Needs permissionsView to have been inflated by onContactsAccessForbidden during this
        // binding.
        permissionsView.setVisibility(View.GONE);
    }

    @Override
    public boolean permissionsViewIsVisible() {
        // Returns false before the stub is inflated and after hidePermissionsView has run.
        return permissionsView != null && permissionsView.getVisibility() == View.VISIBLE;
    }

    @SuppressFBWarnings({"UWF_FIELD_NOT_INITIALIZED_IN_CONSTRUCTOR"})
    @Override
    public void showContacts(List<Contact> contacts) {
        // progressBar is a bound view, so null here means the view has been unbound. Late results
        // are then dropped without touching the adapter.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        adapter.addAll(contacts);
    }

    private void showInviteUserDialog(@NonNull String username, @NonNull String phone) {
        final Activity activity = getActivity();
        // getActivity() can be null when the controller is not attached, and then no dialog is
        // shown.
        if (activity != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The positive button sends an SMS invitation to the phone through
            // HiveInvitationUtils. The negative button only dismisses the dialog.
            builder.setTitle(username)
                    .setMessage(R.string.contacts_invite_dialog_text)
                    .setPositiveButton(R.string.contacts_invite_dialog_ok,
                            (dialog, which) -> HiveInvitationUtils.inviteViaSms(activity, phone))
                    .setNegativeButton(R.string.contacts_invite_dialog_cancel,
                            (dialog, which) -> {
                            });
            builder.create().show();
        }
    }
}
