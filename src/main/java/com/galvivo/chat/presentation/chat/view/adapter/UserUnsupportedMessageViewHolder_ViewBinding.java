/*
 * Binds only the message TextView of a user's row on top of the shared views, with no click
 * handling. unbind lets the base class clear its part and then nulls message.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class UserUnsupportedMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<UserUnsupportedMessageViewHolder> {
  @UiThread
  public UserUnsupportedMessageViewHolder_ViewBinding(UserUnsupportedMessageViewHolder target, View source) {
    super(target, source);

    target.message = Utils.findRequiredViewAsType(source, R.id.chat_message_message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind nulls this.target.
    UserUnsupportedMessageViewHolder target = this.target;

    super.unbind();

    target.message = null;
  }
}
