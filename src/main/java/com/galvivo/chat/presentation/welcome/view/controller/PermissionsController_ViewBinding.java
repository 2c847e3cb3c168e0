/*
 * Connects a PermissionsController to its layout by attaching click listeners to the allow button
 * and the "not now" text, which forward to allowAllBtnClick and notNowTxtClick. Both views are
 * kept in fields so unbind can remove the listeners. A second unbind throws.
 */
package com.galvivo.chat.presentation.welcome.view.controller;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class PermissionsController_ViewBinding implements Unbinder {
  private PermissionsController target;

  private View view2131755360;

  private View view2131755361;

  @UiThread
  public PermissionsController_ViewBinding(PermissionsController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.permission_allow_btn, "method 'allowAllBtnClick'");
    view2131755360 = view;
    // The debouncing listener ignores rapid repeat taps, so allowAllBtnClick is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allowAllBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permissions_not_now_clickable_txt, "method 'notNowTxtClick'");
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNowTxtClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No view fields are set on the controller, so unbind only clears target and the two
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
  }
}
