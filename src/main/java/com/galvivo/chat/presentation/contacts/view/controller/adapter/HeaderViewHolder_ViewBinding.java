/*
 * Attaches click listeners to the header's invite and share buttons that call HeaderViewHolder's
 * handlers, and detaches them again in unbind. The two view fields exist so that unbind clears
 * exactly those listeners.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

/**
 * Generic in the target type, so a binding for a HeaderViewHolder subclass can extend this one and
 * reuse its listeners.
 */
public class HeaderViewHolder_ViewBinding<T extends HeaderViewHolder> implements Unbinder {
  protected T target;

  private View inviteBtnView;
  private View shareBtnView;

  @UiThread
  public HeaderViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contacts_layout_invite_btn, "method 'onInviteBtnClicked'");
    inviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.contacts_layout_share_btn, "method 'onShareBtnClicked'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; the target is nulled only after both listeners have been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;

    this.target = null;
  }
}
