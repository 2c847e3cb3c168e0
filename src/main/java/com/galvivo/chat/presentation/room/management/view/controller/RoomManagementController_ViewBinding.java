/*
 * Copies two resource dimensions into a room management controller. The constructors read
 * room_avatar_radius and room_management_avatar_font_size, and unbind only drops the reference to
 * the controller.
 */
package com.galvivo.chat.presentation.room.management.view.controller;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.galvivo.chat.R;

public final class RoomManagementController_ViewBinding implements Unbinder {
  private RoomManagementController target;

  @Deprecated
  @UiThread
  public RoomManagementController_ViewBinding(RoomManagementController target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public RoomManagementController_ViewBinding(RoomManagementController target, Context context) {
    this.target = target;
    Resources res = context.getResources();
    // getDimension returns a float in pixels without rounding, so fractional sizes are kept.
    target.roomAvatarRadius = res.getDimension(R.dimen.room_avatar_radius);
    target.roomAvatarFontSize = res.getDimension(R.dimen.room_management_avatar_font_size);
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, and the two float fields keep their values.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
