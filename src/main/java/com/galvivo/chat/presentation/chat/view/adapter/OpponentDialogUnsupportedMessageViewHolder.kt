/*
 * Binds a dialog row as the getMeta string followed by the fixed text "unknown message type". It
 * uses the same stub layout as the dialog text holder, but unlike that holder it binds no clicks
 * and does not linkify the text.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.galvivo.chat.R
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel

class OpponentDialogUnsupportedMessageViewHolder(onItemClickListener: OnMessageClickListener, view: View) : ChatMessageViewHolder(onItemClickListener, view) {

	@BindView(R.id.chat_message_message) lateinit var message: TextView
	override val stubId = R.layout.chat_message_opponent_text_message

	override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
		super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)
		message.text = getMeta(viewModel) + "unknown message type"
	}

}
