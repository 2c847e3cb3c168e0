/*
 * Binds the members RecyclerView and the loading ProgressBar of a ChannelMembersController to
 * views found under a given root, and clears them on unbind. Construction throws if either id is
 * missing or the view has the wrong type.
 */
package com.galvivo.chat.presentation.channel.members.view.controller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ChannelMembersController_ViewBinding implements Unbinder {
  private ChannelMembersController target;

  @UiThread
  public ChannelMembersController_ViewBinding(ChannelMembersController target, View source) {
    this.target = target;

    target.channelMembersList = Utils.findRequiredViewAsType(source, R.id.channel_members_list, "field 'channelMembersList'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.channel_members_loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChannelMembersController target = this.target;
    // unbind may run only once. A second call fails here because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelMembersList = null;
    target.loader = null;
  }
}
