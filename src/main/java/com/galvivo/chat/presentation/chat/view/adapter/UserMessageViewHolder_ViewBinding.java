/*
 * Binds the current user's text message row. The message text, the status and unsent status icons,
 * and two end-margin sizes in pixels are stored on the holder. Taps on the text call onTextClick
 * and taps on the touch area call onTouchAreaClick. After the base constructor binds the shared
 * views, the two clickable views are kept here so unbind can detach their listeners.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class UserMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<UserMessageViewHolder> {
  /**
   * Kept only so unbind can remove the listeners.
   */
  private View messageClickView;
  private View touchAreaView;

  @UiThread
  public UserMessageViewHolder_ViewBinding(final UserMessageViewHolder target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.chat_message_message, "field 'messageTv' and method 'onTextClick'");
    target.messageTv = Utils.castView(view, R.id.chat_message_message, "field 'messageTv'", TextView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
    // Both status icons must exist in the layout. findRequiredViewAsType throws if either is
    // missing or is not an ImageView.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.chat_message_status, "field 'statusIv'", ImageView.class);
    target.unsentStatusIv = Utils.findRequiredViewAsType(source, R.id.chat_message_unsent_status, "field 'unsentStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chat_message_touch_area, "method 'onTouchAreaClick'");
    touchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchAreaClick();
      }
    });

    // These are the same two margin dimensions as in the image row, converted to pixels for the
    // current density.
    Resources res = source.getResources();
    target.messageEndMargin = res.getDimensionPixelSize(R.dimen.message_end_margin);
    target.messageUnsentEndMargin = res.getDimensionPixelSize(R.dimen.message_unsent_end_margin);
  }

  @Override
  public void unbind() {
    // Read first, because super.unbind sets this.target to null and throws if unbind already ran.
    UserMessageViewHolder target = this.target;

    super.unbind();

    target.messageTv = null;
    target.statusIv = null;
    target.unsentStatusIv = null;

    messageClickView.setOnClickListener(null);
    messageClickView = null;
    touchAreaView.setOnClickListener(null);
    touchAreaView = null;
  }
}
