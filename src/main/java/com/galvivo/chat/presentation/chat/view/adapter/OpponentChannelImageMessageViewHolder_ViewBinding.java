/*
 * Binds an opponent's image message row in a channel. The image and avatar views are stored on the
 * holder, and they and the touch area forward clicks to holder methods. The base constructor runs
 * first to bind the shared row views. Each clickable view is also kept in a private field so
 * unbind can detach its listener. The holder keeps no reference to the touch area.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class OpponentChannelImageMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<OpponentChannelImageMessageViewHolder> {
  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View imageClickView;
  private View avatarClickView;
  private View touchAreaView;

  @UiThread
  public OpponentChannelImageMessageViewHolder_ViewBinding(final OpponentChannelImageMessageViewHolder target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.message_image_list_item, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.message_image_list_item, "field 'imageView'", SimpleDraweeView.class);
    imageClickView = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely on a previous one,
    // so a fast double tap reaches onImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_message_opponent_avatar, "field 'avatarIv' and method 'onAvatarClick'");
    target.avatarIv = Utils.castView(view, R.id.chat_message_opponent_avatar, "field 'avatarIv'", SimpleDraweeView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // The touch area is wired only to a method and not stored on the holder, so its only reference
    // here is touchAreaView.
    view = Utils.findRequiredView(source, R.id.chat_message_touch_area, "method 'onTouchAreaClick'");
    touchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchAreaClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind, which sets this.target to null and throws if the bindings were
    // already cleared.
    OpponentChannelImageMessageViewHolder target = this.target;

    super.unbind();

    target.imageView = null;
    target.avatarIv = null;

    // Removing each listener drops the anonymous class's captured reference to target, so the
    // holder is no longer reachable through these views.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    touchAreaView.setOnClickListener(null);
    touchAreaView = null;
  }
}
