/*
 * Connects a contact row's root view to ContactViewHolder.onContactClick through a debouncing
 * click listener, and keeps that view so unbind can remove the same listener again.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  private View rootView;

  @UiThread
  public ContactViewHolder_ViewBinding(final ContactViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout lacks this id; the string names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.contacts_list_item_root, "method 'onContactClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootView.setOnClickListener(null);
    rootView = null;


  }
}
