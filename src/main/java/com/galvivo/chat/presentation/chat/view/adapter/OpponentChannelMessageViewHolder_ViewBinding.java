/*
 * Binds an opponent's text message row in a channel. Name, message text and avatar go into holder
 * fields. Taps on the avatar, the bubble and the touch area call onAvatarClick, onTextClick and
 * onTouchAreaClick. The base constructor binds the shared row views first. The three clickable
 * views are also kept here so unbind can detach their listeners after the base class clears its
 * fields.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class OpponentChannelMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<OpponentChannelMessageViewHolder> {
  /**
   * Used only by unbind to remove listeners. The bubble and the touch area have no holder field.
   */
  private View avatarClickView;
  private View bubbleClickView;
  private View touchAreaView;

  @UiThread
  public OpponentChannelMessageViewHolder_ViewBinding(final OpponentChannelMessageViewHolder target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a TextView, so a layout
    // mismatch fails at bind time rather than on first use.
    target.name = Utils.findRequiredViewAsType(source, R.id.chat_message_opponent_name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.chat_message_opponent_message, "field 'message'", TextView.class);
    // One lookup serves both the avatar field and its click handler, and castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.chat_message_opponent_avatar, "field 'avatar' and method 'onAvatarClick'");
    target.avatar = Utils.castView(view, R.id.chat_message_opponent_avatar, "field 'avatar'", SimpleDraweeView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_message_opponent_bubble, "method 'onTextClick'");
    bubbleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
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
    // Captured first, because super.unbind nulls this.target.
    OpponentChannelMessageViewHolder target = this.target;

    super.unbind();

    target.name = null;
    target.message = null;
    target.avatar = null;

    // Clearing the listeners releases the target each anonymous listener captured.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    bubbleClickView.setOnClickListener(null);
    bubbleClickView = null;
    touchAreaView.setOnClickListener(null);
    touchAreaView = null;
  }
}
