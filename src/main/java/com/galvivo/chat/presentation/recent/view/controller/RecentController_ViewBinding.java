/*
 * Connects a RecentController to views in an inflated layout. The constructor looks up the
 * recycler view and the progress bar by id and stores them in the controller's fields. unbind
 * clears both fields and drops the controller reference.
 */
package com.galvivo.chat.presentation.recent.view.controller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class RecentController_ViewBinding implements Unbinder {
  private RecentController target;

  @UiThread
  public RecentController_ViewBinding(RecentController target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.dialogs_recycler_view, "field 'list'", RecyclerView.class);
    target.loaderPb = Utils.findRequiredViewAsType(source, R.id.dialogs_loader, "field 'loaderPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecentController target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.loaderPb = null;
  }
}
