/*
 * Binds the controller_layout view of the source hierarchy to a ChannelCreateController's
 * editOptionsList as a RecyclerView, and unbind clears that field again.
 */
package com.galvivo.chat.presentation.channel.create.view.controller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ChannelCreateController_ViewBinding implements Unbinder {
  private ChannelCreateController target;

  @UiThread
  public ChannelCreateController_ViewBinding(ChannelCreateController target, View source) {
    this.target = target;

    target.editOptionsList = Utils.findRequiredViewAsType(source, R.id.controller_layout, "field 'editOptionsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelCreateController target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOptionsList = null;
  }
}
