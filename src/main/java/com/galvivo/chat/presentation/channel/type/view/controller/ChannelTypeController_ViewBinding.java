/*
 * Connects the open, secret and broadcast options of a ChannelTypeController to one onTypeSelected
 * handler, passing the clicked view so the controller can tell which option was chosen. Each
 * lookup throws if its id is missing, so the layout must contain all three. The three view fields
 * exist so unbind can remove the listeners later.
 */
package com.galvivo.chat.presentation.channel.type.view.controller;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ChannelTypeController_ViewBinding implements Unbinder {
  private ChannelTypeController target;

  private View openView;

  private View secretView;

  private View broadcastView;

  @UiThread
  public ChannelTypeController_ViewBinding(final ChannelTypeController target, View source) {
    this.target = target;

    View view;
    // Each option gets its own debouncing listener instance, yet all of them call the same method.
    // Repeated taps that arrive before the debouncer re-enables on the main thread are dropped.
    view = Utils.findRequiredView(source, R.id.channel_type_open, "method 'onTypeSelected'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_type_secret, "method 'onTypeSelected'");
    secretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_type_broadcast, "method 'onTypeSelected'");
    broadcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes any further unbind fail. Removing the listeners drops their
    // captured reference to the controller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    openView.setOnClickListener(null);
    openView = null;
    secretView.setOnClickListener(null);
    secretView = null;
    broadcastView.setOnClickListener(null);
    broadcastView = null;
  }
}
