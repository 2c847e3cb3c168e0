/*
 * Butter Knife binding that looks up the controller's list, permission stub and progress bar in
 * the inflated view and reads the two name margins as pixel sizes. unbind clears the view fields
 * and drops the target.
 */
package com.galvivo.chat.presentation.contacts.view.controller;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public class ContactsController_ViewBinding<T extends ContactsController> implements Unbinder {

    protected T target;

    @UiThread
    public ContactsController_ViewBinding(T target, View source) {
        this.target = target;

        // The findRequired helpers throw if the id is absent or has the wrong type, and they name
        // the field in the message.
        target.contactsList = Utils.findRequiredViewAsType(source, R.id.contacts_list,
                "field 'contactsList'", RecyclerView.class);
        target.permissionsViewStub = Utils.findRequiredViewAsType(source, R.id.contacts_list_permission_view_stub,
                "field 'permissionsViewStub'", ViewStub.class);
        target.progressBar = Utils.findRequiredView(source, R.id.contacts_load_progress_bar, "field 'progressBar'");

        final Resources res = source.getResources();
        // getDimensionPixelSize rounds to whole pixels, and a nonzero dimension never becomes 0.
        target.contactNameExtraTopMargin =
                res.getDimensionPixelSize(R.dimen.contact_name_extra_top_margin);
        target.contactNameDefaultTopMargin =
                res.getDimensionPixelSize(R.dimen.contact_name_default_top_margin);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only view references are cleared and the margin ints are kept. The nulled progressBar is
        // what showContacts checks to detect an unbound controller.
        target.contactsList = null;
        target.permissionsViewStub = null;
        target.progressBar = null;

        this.target = null;
    }
}
