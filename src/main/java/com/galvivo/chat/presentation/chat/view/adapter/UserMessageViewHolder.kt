/*
 * Shows a user's text message in a chat row. After the shared base binding, it sets the meta
 * prefix plus the message text, turns matches of httpPattern into links, and passes the views and
 * both bound margins to updateStatus. Taps on the text and on the touch area send the holder's
 * adapterPosition to the OnMessageClickListener, as content and touch-area clicks.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindDimen
import butterknife.BindView
import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel

import kotlin.jvm.JvmField

class UserMessageViewHolder(
        onItemClickListener: ChatMessageViewHolder.OnMessageClickListener,
        view: View,
        onStatusClickListener: MessagesAdapter.OnMessageStatusClickListener? = null
) : ChatMessageViewHolder(onItemClickListener, view, onStatusClickListener) {

    override val stubId = R.layout.chat_message_user_text_message

    @BindView(R.id.chat_message_message) lateinit var messageTv: TextView
    @BindView(R.id.chat_message_status) lateinit var statusIv: ImageView
    @BindView(R.id.chat_message_unsent_status) lateinit var unsentStatusIv: ImageView

    /**
     * ButterKnife fills these from dimension resources when binding runs, so they stay 0 until
     * then.
     */
    @BindDimen(R.dimen.message_end_margin) @JvmField var messageEndMargin: Int = 0
    @BindDimen(R.dimen.message_unsent_end_margin) @JvmField var messageUnsentEndMargin: Int = 0

    override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
        super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)
        messageTv.text = getMeta(viewModel) + viewModel.msg.textText()

        // Runs after the text is assigned, so the links apply to the final combined string.
        linkifyText(messageTv, httpPattern)

        // Both margins are handed over together so the status logic can lay out the text around
        // either status icon.
        updateStatus(messageTv, unsentStatusIv, statusIv, viewModel, onStatusClickListener,
                messageEndMargin, messageUnsentEndMargin)
    }

    @OnClick(R.id.chat_message_message)
    fun onTextClick() {
        onItemClickListener.onContentClick(adapterPosition)
    }

    @OnClick(R.id.chat_message_touch_area)
    fun onTouchAreaClick() {
        onItemClickListener.onTouchAreaClick(adapterPosition)
    }
}
