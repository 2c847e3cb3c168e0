/*
 * Connects a channel info controller to its inflated layout. The constructor looks up the name,
 * author, description and shadow views. It also looks up four clickable text views and wires each
 * to a controller method through a debounced click listener, then loads two notification drawables
 * from the layout's context. unbind() undoes this, clearing the controller's fields and the
 * listeners, and may run only once per binding.
 */
package com.galvivo.chat.presentation.channel.info.view.controller;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

/**
 * Keeps the controller and the four clickable views, so unbind() can reach them after binding.
 */
public final class ChannelInfoController_ViewBinding implements Unbinder {
  private ChannelInfoController target;

  /**
   * This and the three fields below hold the clickable views, so unbind() can detach their
   * listeners without looking the views up again.
   */
  private View view2131755159;

  private View view2131755158;

  private View view2131755156;

  private View view2131755157;

  @UiThread
  public ChannelInfoController_ViewBinding(final ChannelInfoController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the quoted text names the field in that error. A layout that lacks any of these views
    // therefore fails at bind time rather than later with a null field.
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_info_channel_name, "field 'channelName'", TextView.class);
    target.channelAuthor = Utils.findRequiredViewAsType(source, R.id.channel_info_channel_author, "field 'channelAuthor'", TextView.class);
    target.channelDescription = Utils.findRequiredViewAsType(source, R.id.channel_info_channel_description, "field 'channelDescription'", TextView.class);
    // The view is found once as a plain View. It is reused for the typed field, for the kept
    // reference and for the listener, which is why the description names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.channel_info_join_leave, "field 'channelJoinLeaveBtn' and method 'onJoinLeaveBtnClicked'");
    target.channelJoinLeaveBtn = Utils.castView(view, R.id.channel_info_join_leave, "field 'channelJoinLeaveBtn'", TextView.class);
    view2131755159 = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click's handling is
    // finished within the same frame, so a fast double tap calls the handler once. The listener
    // captures the final target, so it keeps the controller reachable until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinLeaveBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_info_invite, "field 'channelInviteBtn' and method 'onInviteBtnClicked'");
    target.channelInviteBtn = Utils.castView(view, R.id.channel_info_invite, "field 'channelInviteBtn'", TextView.class);
    view2131755158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteBtnClicked();
      }
    });
    // bottomShadow is bound as a plain View with no cast, so any view type with this id is
    // accepted.
    target.bottomShadow = Utils.findRequiredView(source, R.id.channel_info_bottom_shadow, "field 'bottomShadow'");
    view = Utils.findRequiredView(source, R.id.channel_info_notifications, "field 'notificationSettingsBtn' and method 'onNotificationSettingsBtnClicked'");
    target.notificationSettingsBtn = Utils.castView(view, R.id.channel_info_notifications, "field 'notificationSettingsBtn'", TextView.class);
    view2131755156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingsBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_info_participants, "field 'channelParticipants' and method 'onParticipantsClicked'");
    target.channelParticipants = Utils.castView(view, R.id.channel_info_participants, "field 'channelParticipants'", TextView.class);
    view2131755157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParticipantsClicked();
      }
    });
    // The drawables are resolved with the layout's own resources and theme, so themed attributes
    // in them match the screen being bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.notificationsOnDrawable = Utils.getDrawable(res, theme, R.drawable.ic_channel_notifications_on);
    target.notificationsOffDrawable = Utils.getDrawable(res, theme, R.drawable.ic_channel_notifications_off);
  }

  @Override
  public void unbind() {
    ChannelInfoController target = this.target;
    // A second unbind() throws instead of running silently, because target was already nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so an exception in the steps below still leaves the binding marked
    // as cleared.
    this.target = null;

    target.channelName = null;
    target.channelAuthor = null;
    target.channelDescription = null;
    target.channelJoinLeaveBtn = null;
    target.channelInviteBtn = null;
    target.bottomShadow = null;
    target.notificationSettingsBtn = null;
    target.channelParticipants = null;

    // Removing the listeners drops the anonymous classes that hold the controller, so the views no
    // longer keep it alive.
    view2131755159.setOnClickListener(null);
    view2131755159 = null;
    view2131755158.setOnClickListener(null);
    view2131755158 = null;
    view2131755156.setOnClickListener(null);
    view2131755156 = null;
    view2131755157.setOnClickListener(null);
    view2131755157 = null;
  }
}
