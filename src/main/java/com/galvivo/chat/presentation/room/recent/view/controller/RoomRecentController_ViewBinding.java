/*
 * Connects RoomRecentController's ButterKnife-annotated fields to the inflated layout and undoes
 * that connection. The constructor finds the list, the loader and the three empty-state views,
 * wires the create button to onCreateGroupClick, and reads the two dimensions; unbind clears the
 * view fields and the click listener.
 */
package com.galvivo.chat.presentation.room.recent.view.controller;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public class RoomRecentController_ViewBinding<T extends RoomRecentController> implements Unbinder {
  protected T target;

  /**
   * Holds the create button so unbind can remove its click listener.
   */
  private View view2131755391;

  @UiThread
  public RoomRecentController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequired* throws when an id is missing from the layout, naming the field or method
    // in the message.
    target.list = Utils.findRequiredViewAsType(source, R.id.recent_recycler_view, "field 'list'", RecyclerView.class);
    target.loaderPb = Utils.findRequiredViewAsType(source, R.id.recent_loader, "field 'loaderPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.create_group_btn, "method 'onCreateGroupClick'");
    view2131755391 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling onCreateGroupClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateGroupClick();
      }
    });
    // create_group_btn is both the click target above and one of the empty-state views toggled
    // together.
    target.emptyViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.empty_groups_header, "field 'emptyViews'"), 
        Utils.findRequiredView(source, R.id.empty_groups_text, "field 'emptyViews'"), 
        Utils.findRequiredView(source, R.id.create_group_btn, "field 'emptyViews'"));
    Resources res = source.getResources();
    // getDimension returns the sizes already converted to pixels.
    target.roomAvatarRadius = res.getDimension(R.dimen.room_avatar_radius);
    target.roomAvatarFontSize = res.getDimension(R.dimen.room_small_avatar_literal_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The dimension floats are not cleared here; only the view references are.
    target.list = null;
    target.loaderPb = null;
    target.emptyViews = null;

    view2131755391.setOnClickListener(null);
    view2131755391 = null;

    this.target = null;
  }
}
