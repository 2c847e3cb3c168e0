/*
 * Connects a RoomInfoController to the views of its inflated layout and undoes that connection.
 * The constructor looks up required views by id and assigns them to the controller's fields, and a
 * missing view makes the lookup throw. It also wires five clickable views to controller click
 * handlers, groups the group-link views into one list and reads two dimension resources. unbind
 * reverses this in one pass, nulling fields and detaching listeners, and may be called only once
 * per binding.
 */
package com.galvivo.chat.presentation.room.info.view.controller;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class RoomInfoController_ViewBinding implements Unbinder {
  private RoomInfoController target;

  /**
   * Clicked views are kept so unbind can detach their listeners without another lookup.
   */
  private View view2131755434;

  private View view2131755436;

  private View view2131755435;

  private View view2131755439;

  private View view2131755440;

  @UiThread
  public RoomInfoController_ViewBinding(final RoomInfoController target, View source) {
    this.target = target;

    View view;
    target.roomAvatar = Utils.findRequiredViewAsType(source, R.id.room_avatar, "field 'roomAvatar'", SimpleDraweeView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
    target.roomMemberCount = Utils.findRequiredViewAsType(source, R.id.room_member_count, "field 'roomMemberCount'", TextView.class);
    target.groupLinkValue = Utils.findRequiredViewAsType(source, R.id.group_link_value, "field 'groupLinkValue'", TextView.class);
    // group_link_bg is looked up here and again for groupLinkViews below, so both fields refer to
    // the same view.
    target.groupLinkContainer = Utils.findRequiredView(source, R.id.group_link_bg, "field 'groupLinkContainer'");
    view = Utils.findRequiredView(source, R.id.group_administration, "field 'groupAdministration' and method 'onGroupAdministrationClick'");
    target.groupAdministration = view;
    view2131755434 = view;
    // The debouncing listener drops clicks that arrive before its reset runs on the main thread.
    // Its enabled flag is shared by every debouncing listener, so a near-simultaneous tap on
    // another bound button is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupAdministrationClick();
      }
    });
    target.notificationsMutedTill = Utils.findRequiredViewAsType(source, R.id.notifications_muted_till, "field 'notificationsMutedTill'", TextView.class);
    // The notifications, media, members and leave rows are bound only for clicks; the controller
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.notifications, "method 'onNotificationsClick'");
    view2131755436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.media, "method 'onMediaClick'");
    view2131755435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.members, "method 'onMembersClick'");
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMembersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_group, "method 'onLeaveGroupClick'");
    view2131755440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaveGroupClick();
      }
    });
    // Collects five views into one list in this order: background, label, icon, value and middle
    // divider.
    target.groupLinkViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.group_link_bg, "field 'groupLinkViews'"), 
        Utils.findRequiredView(source, R.id.group_link_label, "field 'groupLinkViews'"), 
        Utils.findRequiredView(source, R.id.group_link_icon, "field 'groupLinkViews'"), 
        Utils.findRequiredView(source, R.id.group_link_value, "field 'groupLinkViews'"), 
        Utils.findRequiredView(source, R.id.divider_middle, "field 'groupLinkViews'"));
    // getDimension returns pixels as a float, already scaled for the display density, so both
    // values are ready for drawing.
    Resources res = source.getResources();
    target.roomAvatarRadius = res.getDimension(R.dimen.room_avatar_radius);
    target.roomAvatarLiteralSize = res.getDimension(R.dimen.room_avatar_literal_size);
  }

  @Override
  public void unbind() {
    RoomInfoController target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.roomAvatar = null;
    target.roomName = null;
    target.roomMemberCount = null;
    target.groupLinkValue = null;
    target.groupLinkContainer = null;
    target.groupAdministration = null;
    target.notificationsMutedTill = null;
    target.groupLinkViews = null;

    // Removing the listeners drops the anonymous classes that hold the controller, so the views no
    // longer reference it.
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755436.setOnClickListener(null);
    view2131755436 = null;
    view2131755435.setOnClickListener(null);
    view2131755435 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131755440.setOnClickListener(null);
    view2131755440 = null;

    this.target = null;
  }
}
