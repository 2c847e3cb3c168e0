/*
 * Wires a ChannelEditController's views: the constructor finds the name and description fields,
 * the two channel type labels, the type container and its dropdown in the source view, and routes
 * container clicks to onTypeClick. unbind may run only once; it nulls every bound field and
 * removes the container's click listener.
 */
package com.galvivo.chat.presentation.channel.edit.view.controller;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ChannelEditController_ViewBinding implements Unbinder {
  private ChannelEditController target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * target's fields have been cleared.
   */
  private View channelTypeContainerView;

  @UiThread
  public ChannelEditController_ViewBinding(final ChannelEditController target, View source) {
    this.target = target;

    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_edit_channel_name, "field 'channelName'", EditText.class);
    target.channelDescription = Utils.findRequiredViewAsType(source, R.id.channel_edit_channel_description, "field 'channelDescription'", EditText.class);
    target.channelTypeTitle = Utils.findRequiredViewAsType(source, R.id.channel_edit_channel_type_title, "field 'channelTypeTitle'", TextView.class);
    target.channelTypeSubTitle = Utils.findRequiredViewAsType(source, R.id.channel_edit_channel_type_subtitle, "field 'channelTypeSubTitle'", TextView.class);
    // The description names both the field and the click method, and appears in the error raised
    // if the container view is missing.
    View view = Utils.findRequiredView(source, R.id.channel_type_container, "field 'channelTypeContainer' and method 'onTypeClick'");
    target.channelTypeContainer = view;
    channelTypeContainerView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
    target.channelTypeDropdown = Utils.findRequiredView(source, R.id.channel_type_dropdown, "field 'channelTypeDropdown'");
  }

  @Override
  public void unbind() {
    ChannelEditController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelName = null;
    target.channelDescription = null;
    target.channelTypeTitle = null;
    target.channelTypeSubTitle = null;
    target.channelTypeContainer = null;
    target.channelTypeDropdown = null;

    channelTypeContainerView.setOnClickListener(null);
    channelTypeContainerView = null;
  }
}
