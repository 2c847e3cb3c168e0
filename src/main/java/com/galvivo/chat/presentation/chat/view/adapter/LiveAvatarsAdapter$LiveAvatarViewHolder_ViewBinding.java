/*
 * Binds LiveAvatarViewHolder's staticAvatar field to the SimpleDraweeView with id static_avatar
 * inside the source view, failing at construction if it is missing. unbind clears the field and
 * drops the target, so each binding can be undone once.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class LiveAvatarsAdapter$LiveAvatarViewHolder_ViewBinding implements Unbinder {
    private LiveAvatarsAdapter.LiveAvatarViewHolder target;

    @UiThread
    public LiveAvatarsAdapter$LiveAvatarViewHolder_ViewBinding(LiveAvatarsAdapter.LiveAvatarViewHolder target, View source) {
        this.target = target;

        target.staticAvatar = Utils.findRequiredViewAsType(source, R.id.static_avatar, "field 'staticAvatar'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        LiveAvatarsAdapter.LiveAvatarViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds the target already null and throws instead of silently
            // passing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.staticAvatar = null;
    }
}
