/*
 * Binds a system message row. On top of the shared row views it stores messageView and routes taps
 * on it to onTextClick. No touch area is bound here, so unbind has only one listener to remove.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class SystemMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<SystemMessageViewHolder> {
  private View messageClickView;

  @UiThread
  public SystemMessageViewHolder_ViewBinding(final SystemMessageViewHolder target, View source) {
    super(target, source);

    View view;
    // The layout needs chat_message_system_message as well as the four ids the base class
    // requires.
    view = Utils.findRequiredView(source, R.id.chat_message_system_message, "field 'messageView' and method 'onTextClick'");
    target.messageView = Utils.castView(view, R.id.chat_message_system_message, "field 'messageView'", TextView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    SystemMessageViewHolder target = this.target;

    super.unbind();

    target.messageView = null;

    // Detaching the listener releases the target it captured.
    messageClickView.setOnClickListener(null);
    messageClickView = null;
  }
}
