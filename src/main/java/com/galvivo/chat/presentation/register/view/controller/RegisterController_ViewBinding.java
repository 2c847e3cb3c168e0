/*
 * Connects the register screen's layout to a RegisterController, or a subclass of it, through
 * Butter Knife's Unbinder contract. The constructor looks up each required view by id in source,
 * casts it to the field's type, stores it on the target and routes avatar taps to onAvatarClick.
 * unbind reverses this by clearing the fields and the listener, and it may run only once per
 * binding.
 */
package com.galvivo.chat.presentation.register.view.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;
import com.galvivo.chat.presentation.core.view.widget.UploadProgressView;

public class RegisterController_ViewBinding<T extends RegisterController> implements Unbinder {
    protected T target;

    /**
     * Holds the avatar view separately so that unbind can still remove its listener after
     * target.registerAvatar has been nulled.
     */
    private View registerAvatarView;

    @UiThread
    public RegisterController_ViewBinding(final T target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // names both the field and the method for that error message.
        view = Utils.findRequiredView(source, R.id.register_avatar_iv, "field 'registerAvatar' and method 'onAvatarClick'");
        target.registerAvatar = Utils.castView(view, R.id.register_avatar_iv, "field 'registerAvatar'", SimpleDraweeView.class);
        registerAvatarView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // onAvatarClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });
        target.registerNameEdt = Utils.findRequiredViewAsType(source, R.id.register_name_et, "field 'registerNameEdt'", EditText.class);
        target.registerPb = Utils.findRequiredViewAsType(source, R.id.register_pb, "field 'registerPb'", ProgressBar.class);
        target.registerTil = Utils.findRequiredViewAsType(source, R.id.register_name_til, "field 'registerTil'", TextInputLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.uploadProgressView = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgressView'", UploadProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run, so a second call fails fast instead of
        // touching cleared fields.
        final T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.registerAvatar = null;
        target.registerNameEdt = null;
        target.registerPb = null;
        target.registerTil = null;
        target.toolbar = null;
        target.uploadProgressView = null;

        // The listener is removed through the saved view because the target's field was already
        // cleared above.
        registerAvatarView.setOnClickListener(null);
        registerAvatarView = null;

        // Clearing target is what makes any later unbind call throw.
        this.target = null;
    }
}
