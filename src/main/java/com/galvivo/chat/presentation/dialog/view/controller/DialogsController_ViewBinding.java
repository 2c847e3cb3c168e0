/*
 * Binds DialogsController's list and loaderPb fields to the RecyclerView and ProgressBar found
 * under the source view, and clears them on unbind. findRequiredViewAsType throws if either id is
 * missing or has another type.
 */
package com.galvivo.chat.presentation.dialog.view.controller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class DialogsController_ViewBinding implements Unbinder {
  private DialogsController target;

  @UiThread
  public DialogsController_ViewBinding(DialogsController target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(
        source, R.id.dialogs_recycler_view, "field 'list'", RecyclerView.class);
    target.loaderPb = Utils.findRequiredViewAsType(
        source, R.id.dialogs_loader, "field 'loaderPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DialogsController target = this.target;
    // Unbinding works once: target is nulled afterwards, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.list = null;
    target.loaderPb = null;

    this.target = null;
  }
}
