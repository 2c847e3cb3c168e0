/*
 * Binds the notification sheet's five option views to RoomInfoNotificationsController click
 * handlers and releases them on unbind. Only the unmute view is also stored in a controller field.
 * Each view found by id is required, and unbind may run once per binding.
 */
package com.galvivo.chat.presentation.room.info.view.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

/**
 * The type parameter lets a subclass of the controller reuse this binding with its own target
 * type.
 */
public class RoomInfoNotificationsController_ViewBinding<T extends RoomInfoNotificationsController> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is held here so unbind can clear its listener.
   */
  private View view2131755444;

  private View view2131755445;

  private View view2131755446;

  private View view2131755447;

  private View view2131755448;

  @UiThread
  public RoomInfoNotificationsController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // notifications_mute_disabled is both a field and a click target, so the controller can set
    // its visibility.
    view = Utils.findRequiredView(source, R.id.notifications_mute_disabled, "field 'notificationsMuteDisabled' and method 'onMuteDisabledClicked'");
    target.notificationsMuteDisabled = view;
    view2131755444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteDisabledClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_mute_1h, "method 'onMute1hClicked'");
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMute1hClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_mute_8h, "method 'onMute8hClicked'");
    view2131755446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMute8hClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_mute_24h, "method 'onMute24hClicked'");
    view2131755447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMute24hClicked();
      }
    });
    // The one-week view is wired to onMuteTill8amClicked, which sends FOR_1W.
    view = Utils.findRequiredView(source, R.id.notifications_mute_1w, "method 'onMuteTill8amClicked'");
    view2131755448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteTill8amClicked();
      }
    });
  }

  /**
   * Subclass bindings that override unbind must call this one so these five listeners are cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notificationsMuteDisabled = null;

    view2131755444.setOnClickListener(null);
    view2131755444 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755446.setOnClickListener(null);
    view2131755446 = null;
    view2131755447.setOnClickListener(null);
    view2131755447 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;

    this.target = null;
  }
}
