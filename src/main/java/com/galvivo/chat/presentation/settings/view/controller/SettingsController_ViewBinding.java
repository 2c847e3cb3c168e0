/*
 * Butter Knife binding that finds the avatar button in the controller's view and routes its clicks
 * to onAvatarClick until unbind is called.
 */
package com.galvivo.chat.presentation.settings.view.controller;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class SettingsController_ViewBinding implements Unbinder {
    private SettingsController target;

    private View makePictureBtnView;

    @UiThread
    public SettingsController_ViewBinding(final SettingsController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the quoted text names the
        // method that needed it in that error.
        view = Utils.findRequiredView(source, R.id.settingsMakePictureBtn, "method 'onAvatarClick'");
        makePictureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        makePictureBtnView.setOnClickListener(null);
        makePictureBtnView = null;

        target = null;
    }
}
