/*
 * Binds a ProfileViewHolder's name, mention and avatar fields to views found in a source view, and
 * sends debounced clicks on the item root to the holder's onProfileClick. The constructor does
 * every lookup and throws if a required view is missing or has the wrong type. unbind clears those
 * fields and the click listener, and works only once.
 */
package com.galvivo.chat.presentation.core.view.adapter.profiles;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class ProfileViewHolder_ViewBinding implements Unbinder {
  private ProfileViewHolder target;

  private View profileListItemRootView;

  @UiThread
  public ProfileViewHolder_ViewBinding(final ProfileViewHolder target, View source) {
    this.target = target;

    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.profileMention = Utils.findRequiredViewAsType(source, R.id.profile_mention, "field 'profileMention'", TextView.class);
    target.profileAvatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'profileAvatar'", SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profile_list_item_root, "method 'onProfileClick'");
    // Kept so unbind can remove the click listener from the same view.
    profileListItemRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileName = null;
    target.profileMention = null;
    target.profileAvatar = null;

    profileListItemRootView.setOnClickListener(null);
    profileListItemRootView = null;
  }
}
