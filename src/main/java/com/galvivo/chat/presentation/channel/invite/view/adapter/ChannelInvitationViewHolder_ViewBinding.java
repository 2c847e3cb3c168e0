/*
 * Binds a channel invitation list row to its layout, taking the avatar, selection icon, name and
 * mention views, and clears those fields again on unbind().
 */
package com.galvivo.chat.presentation.channel.invite.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class ChannelInvitationViewHolder_ViewBinding implements Unbinder {
  private ChannelInvitationViewHolder target;

  @UiThread
  public ChannelInvitationViewHolder_ViewBinding(ChannelInvitationViewHolder target, View source) {
    this.target = target;

    // The avatar is a Fresco SimpleDraweeView, so the row must use the Fresco drawee type for this
    // id, or binding throws.
    target.profileAvatar = Utils.findRequiredViewAsType(source, R.id.channel_invitation_profile_avatar, "field 'profileAvatar'", SimpleDraweeView.class);
    // Each lookup throws if its id is missing or has a different type, and the quoted text names
    // the field in the error.
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.channel_invitation_profile_selected, "field 'selectedIcon'", ImageView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.channel_invitation_profile_name, "field 'profileName'", TextView.class);
    target.profileMention = Utils.findRequiredViewAsType(source, R.id.channel_invitation_profile_mention, "field 'profileMention'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelInvitationViewHolder target = this.target;
    // Calling unbind() twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileAvatar = null;
    target.selectedIcon = null;
    target.profileName = null;
    target.profileMention = null;
  }
}
