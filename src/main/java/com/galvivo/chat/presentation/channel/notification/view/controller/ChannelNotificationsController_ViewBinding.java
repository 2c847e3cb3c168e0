/*
 * Wires three notification-setting rows of a ChannelNotificationsController, found by id under a
 * root view, to the controller's single onNotificationSettingClick handler. That handler receives
 * the clicked view, so the controller must tell the rows apart itself. The rows are kept in fields
 * so unbind can detach their listeners. Construction fails if any of the three ids is absent from
 * the layout.
 */
package com.galvivo.chat.presentation.channel.notification.view.controller;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ChannelNotificationsController_ViewBinding implements Unbinder {
  private ChannelNotificationsController target;

  private View alwaysView;

  private View disabledView;

  private View whenMentionedView;

  @UiThread
  public ChannelNotificationsController_ViewBinding(
      final ChannelNotificationsController target, View source) {
    this.target = target;

    View view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap on a row reaches the handler once.
    view = Utils.findRequiredView(source, R.id.channel_notifications_always, "method 'onNotificationSettingClick'");
    alwaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_notifications_disabled, "method 'onNotificationSettingClick'");
    disabledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_notifications_when_mentioned, "method 'onNotificationSettingClick'");
    whenMentionedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. Clearing each listener stops the
    // anonymous listeners, which capture the controller, from keeping it reachable through the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    alwaysView.setOnClickListener(null);
    alwaysView = null;
    disabledView.setOnClickListener(null);
    disabledView = null;
    whenMentionedView.setOnClickListener(null);
    whenMentionedView = null;
  }
}
