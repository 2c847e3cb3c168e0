/*
 * Binds an opponent's plain text message row. The message TextView fills a holder field and also
 * forwards taps to onTextClick, and the touch area forwards to onTouchAreaClick. The base
 * constructor binds the shared views first. unbind clears the field and detaches both listeners
 * after the base class has cleared its own fields.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class OpponentMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<OpponentMessageViewHolder> {
  private View messageClickView;
  private View touchAreaView;

  @UiThread
  public OpponentMessageViewHolder_ViewBinding(final OpponentMessageViewHolder target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.chat_message_message, "field 'message' and method 'onTextClick'");
    // castView checks that the looked-up view is a TextView before it is assigned to message.
    target.message = Utils.castView(view, R.id.chat_message_message, "field 'message'", TextView.class);
    messageClickView = view;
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
    // Captured first, since super.unbind sets this.target to null.
    OpponentMessageViewHolder target = this.target;

    super.unbind();

    target.message = null;

    messageClickView.setOnClickListener(null);
    messageClickView = null;
    touchAreaView.setOnClickListener(null);
    touchAreaView = null;
  }
}
