/*
 * Binds an incoming dialog text message. The getMeta string plus the message text is set and then
 * linkified with httpPattern. Taps on the message container report onContentClick, and taps on the
 * touch area report onTouchAreaClick, each with the adapter position.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel

class OpponentMessageViewHolder(onItemClickListener: OnMessageClickListener, view: View) : ChatMessageViewHolder(onItemClickListener, view) {

	@BindView(R.id.chat_message_message) lateinit var message: TextView
	override val stubId = R.layout.chat_message_opponent_text_message

	override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
		super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)

		message.text = getMeta(viewModel) + viewModel.msg.textText()
		linkifyText(message, httpPattern)
	}

	/**
	 * The content click is bound to the container rather than the text view. The channel text
	 * holder instead binds chat_message_opponent_message.
	 */
	@OnClick(R.id.chat_message_opponent_container)
	fun onTextClick() {
		onItemClickListener.onContentClick(adapterPosition)
	}

	@OnClick(R.id.chat_message_opponent_content_container_touch_area)
	fun onTouchAreaClick() {
		onItemClickListener.onTouchAreaClick(adapterPosition)
	}

}
