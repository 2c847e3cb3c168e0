/*
 * Fallback for user messages whose type has no dedicated holder. It reuses the user text-message
 * layout and, after the base binding, shows the meta prefix followed by a fixed "unknown message
 * type" text. It has no status click listener, and it sets no links or status.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.galvivo.chat.R
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel

class UserUnsupportedMessageViewHolder(
        onItemClickListener: ChatMessageViewHolder.OnMessageClickListener,
        view: View
) : ChatMessageViewHolder(onItemClickListener, view) {

    override val stubId: Int
        get() = R.layout.chat_message_user_text_message

    @BindView(R.id.chat_message_message) lateinit var message: TextView

    override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
        super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)
        message.text = getMeta(viewModel) + "unknown message type"
    }
}
