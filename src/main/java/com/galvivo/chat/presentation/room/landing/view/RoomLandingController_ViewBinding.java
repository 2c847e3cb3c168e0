/*
 * Copies a resource dimension into a room landing controller. The constructors read
 * room_admin_avatar_size into adminAvatarSize, and unbind only drops the reference to the
 * controller.
 */
package com.galvivo.chat.presentation.room.landing.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.galvivo.chat.R;

public final class RoomLandingController_ViewBinding implements Unbinder {
  private RoomLandingController target;

  @Deprecated
  @UiThread
  public RoomLandingController_ViewBinding(RoomLandingController target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public RoomLandingController_ViewBinding(RoomLandingController target, Context context) {
    this.target = target;
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to a whole number of pixels.
    target.adminAvatarSize = res.getDimensionPixelSize(R.dimen.room_admin_avatar_size);
  }

  @Override
  public void unbind() {
    // A second unbind throws; adminAvatarSize keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
