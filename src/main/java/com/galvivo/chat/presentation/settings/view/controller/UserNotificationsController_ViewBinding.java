/*
 * Butter Knife binding that wires six mute-option views of the notification settings layout to one
 * controller method, onNotificationMutePicked, passing in the clicked view so the controller can
 * tell the options apart. Each view is looked up as required, kept in its own field and given its
 * own DebouncingOnClickListener; unbind later clears all six listeners and drops the view
 * references.
 */
package com.galvivo.chat.presentation.settings.view.controller;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class UserNotificationsController_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that it has already
     * run.
     */
    private UserNotificationsController target;

    private View disableView;

    private View min15View;

    private View hour1View;

    private View hour8View;

    private View day1View;

    private View until8View;

    @UiThread
    public UserNotificationsController_ViewBinding(final UserNotificationsController target,
                                                   View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, so all six ids must exist in source or construction
        // stops partway with the earlier listeners already set.
        view = Utils.findRequiredView(source, R.id.settings_notifications_disable, "method 'onNotificationMutePicked'");
        disableView = view;
        // The debouncing listener drops clicks that arrive before the main thread re-enables
        // clicking, so rapid taps on two options do not both reach the controller.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, the only thing that tells the controller which
                // mute option was chosen.
                target.onNotificationMutePicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_notifications_15m, "method 'onNotificationMutePicked'");
        min15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationMutePicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_notifications_1h, "method 'onNotificationMutePicked'");
        hour1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationMutePicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_notifications_8h, "method 'onNotificationMutePicked'");
        hour8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationMutePicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_notifications_1d, "method 'onNotificationMutePicked'");
        day1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationMutePicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_notifications_until_8, "method 'onNotificationMutePicked'");
        until8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotificationMutePicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing each listener removes the anonymous listener that captured target, so the views
        // no longer reach the controller after unbind.
        disableView.setOnClickListener(null);
        disableView = null;
        min15View.setOnClickListener(null);
        min15View = null;
        hour1View.setOnClickListener(null);
        hour1View = null;
        hour8View.setOnClickListener(null);
        hour8View = null;
        day1View.setOnClickListener(null);
        day1View = null;
        until8View.setOnClickListener(null);
        until8View = null;

        target = null;
    }
}
