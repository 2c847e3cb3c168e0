/*
 * Binds the name, message and avatar of an opponent channel row on top of the shared row views.
 * There is no click handling, so unbind only has the three fields to clear.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class OpponentChannelUnsupportedMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<OpponentChannelUnsupportedMessageViewHolder> {
  @UiThread
  public OpponentChannelUnsupportedMessageViewHolder_ViewBinding(OpponentChannelUnsupportedMessageViewHolder target, View source) {
    super(target, source);

    target.name = Utils.findRequiredViewAsType(source, R.id.chat_message_opponent_name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.chat_message_opponent_message, "field 'message'", TextView.class);
    // The avatar is bound as a plain SimpleDraweeView with no click listener, unlike the other
    // opponent channel bindings.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.chat_message_opponent_avatar, "field 'avatar'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind clears this.target. If the bindings were already cleared, super
    // throws before any field below is touched.
    OpponentChannelUnsupportedMessageViewHolder target = this.target;

    super.unbind();

    target.name = null;
    target.message = null;
    target.avatar = null;
  }
}
