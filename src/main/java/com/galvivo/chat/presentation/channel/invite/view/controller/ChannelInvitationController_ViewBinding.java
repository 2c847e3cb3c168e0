/*
 * Connects a channel invitation controller to its layout: a progress bar, the invitation
 * RecyclerView, an apply button and an empty view. Clicks on the apply button go through a
 * debounced listener to onInvitationApplyClicked. unbind() clears the four fields and detaches
 * that listener, and may run only once per binding.
 */
package com.galvivo.chat.presentation.channel.invite.view.controller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ChannelInvitationController_ViewBinding implements Unbinder {
  private ChannelInvitationController target;

  /**
   * Keeps the apply button, so unbind() can remove its click listener.
   */
  private View view2131755164;

  @UiThread
  public ChannelInvitationController_ViewBinding(final ChannelInvitationController target,
      View source) {
    this.target = target;

    View view;
    // progressBar and emptyView are bound as plain Views, so any view type with these ids is
    // accepted. invitationsList must be a RecyclerView, or the lookup throws.
    target.progressBar = Utils.findRequiredView(source, R.id.channel_invitation_progressbar, "field 'progressBar'");
    target.invitationsList = Utils.findRequiredViewAsType(source, R.id.channel_invitation_list, "field 'invitationsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.channel_invitation_apply_btn, "field 'applyButton' and method 'onInvitationApplyClicked'");
    // applyButton is assigned without a cast, since the field accepts a plain View.
    target.applyButton = view;
    view2131755164 = view;
    // The debounced listener drops a repeated tap that arrives before the first click finishes
    // within the same frame, so apply is triggered once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitationApplyClicked();
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.channel_invitations_empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    ChannelInvitationController target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.invitationsList = null;
    target.applyButton = null;
    target.emptyView = null;

    // Detaching the listener drops the anonymous class that holds the controller, so the button no
    // longer keeps it alive.
    view2131755164.setOnClickListener(null);
    view2131755164 = null;
  }
}
