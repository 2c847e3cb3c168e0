/*
 * Binds a ProfileNotificationsController to its layout. Five required views are looked up under
 * source, and each gets a debounced click listener that calls one controller method. Only the
 * first view is also stored on the controller, as unmuteDialogItem. The private View fields keep
 * all five views so that unbind can detach every listener, and unbind works once, throwing on a
 * repeat call.
 */
package com.galvivo.chat.presentation.profile.notifications.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class ProfileNotificationsController_ViewBinding implements Unbinder {
  private ProfileNotificationsController target;

  private View view2131296414;

  private View view2131296420;

  private View view2131296422;

  private View view2131296419;

  private View view2131296421;

  @UiThread
  public ProfileNotificationsController_ViewBinding(final ProfileNotificationsController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, so all five items must exist in the layout
    // passed as source.
    view = Utils.findRequiredView(source, R.id.profile_notifications_disabled, "field 'unmuteDialogItem' and method 'onMuteDisabledClicked'");
    target.unmuteDialogItem = view;
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteDisabledClicked();
      }
    });
    // From here on, the views are bound only for clicks and get no controller field, so each
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.profile_notifications_mute_1h, "method 'onMute1hClicked'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMute1hClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_notifications_mute_8h, "method 'onMute8hClicked'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMute8hClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_notifications_mute_24h, "method 'onMute24hClicked'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMute24hClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_notifications_mute_1w, "method 'onMuteTill8amClicked'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteTill8amClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileNotificationsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.unmuteDialogItem = null;

    // Removing each listener drops the reference that the views hold to the controller through the
    // anonymous classes.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
