/*
 * Adds only the message TextView to the shared row views. unbind reads the target, lets the base
 * class clear its fields and target, then nulls message.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class OpponentDialogUnsupportedMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<OpponentDialogUnsupportedMessageViewHolder> {
  @UiThread
  public OpponentDialogUnsupportedMessageViewHolder_ViewBinding(OpponentDialogUnsupportedMessageViewHolder target, View source) {
    super(target, source);

    // Uses the same chat_message_message id as the plain text rows, and throws if the view is
    // absent or is not a TextView.
    target.message = Utils.findRequiredViewAsType(source, R.id.chat_message_message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    OpponentDialogUnsupportedMessageViewHolder target = this.target;

    super.unbind();

    target.message = null;
  }
}
