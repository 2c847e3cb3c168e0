/*
 * Binds the views and pixel sizes that the message holder bindings in this package share into a
 * ChatMessageViewHolder, and releases them later. The constructor looks up each view under the
 * row's root view and writes it straight into the holder's fields. unbind clears those fields and
 * drops the target. Subclasses call this constructor first and then bind their own views. In
 * unbind they must read the target before calling super, because super sets it to null.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public class ChatMessageViewHolder_ViewBinding<T extends ChatMessageViewHolder> implements Unbinder {
    /**
     * The holder being bound. It becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public ChatMessageViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, so every layout bound through
        // this class must contain these four ids.
        target.gapLoader = Utils.findRequiredView(source, R.id.gap_loader, "field 'gapLoader'");
        target.newMessagesSeparator = Utils.findRequiredView(source, R.id.new_separator, "field 'newMessagesSeparator'");
        target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.chat_message_timestamp, "field 'deliveryTime'", TextView.class);
        target.videoAvatarsSpacer = Utils.findRequiredView(source, R.id.video_avatars_spacer, "field 'videoAvatarsSpacer'");

        Resources res = source.getResources();
        // Converted to whole pixels for the current display density. These are plain ints, so
        // unbind leaves them as they are.
        target.paddingTopComboStart = res.getDimensionPixelSize(R.dimen.chat_message_padding_combo_start);
        target.paddingTopInnerMessage = res.getDimensionPixelSize(R.dimen.chat_message_padding_combo_inner_message);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here, before any field is nulled a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.gapLoader = null;
        target.newMessagesSeparator = null;
        target.deliveryTime = null;
        target.videoAvatarsSpacer = null;

        this.target = null;
    }
}
