/*
 * Binds an incoming channel text message to its row and forwards taps to the shared click
 * listener. The text is the getMeta string followed by the message text, then passed through
 * linkifyText with httpPattern. The sender's name is always set, but the name and avatar are shown
 * only when the row starts a combo of messages. Each click handler passes adapterPosition, so the
 * listener has to find the message by row position.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

internal class OpponentChannelMessageViewHolder(onItemClickListener: OnMessageClickListener, view: View,
		private val monet: Monet<FrescoImageParams, CacheParams>,
		private val avatarSize: GenericImage) : ChatMessageViewHolder(onItemClickListener, view) {

	@BindView(R.id.chat_message_opponent_message) lateinit var message: TextView
	@BindView(R.id.chat_message_opponent_name) lateinit var name: TextView
	@BindView(R.id.chat_message_opponent_avatar) lateinit var avatar: SimpleDraweeView
	/**
	 * One oval placeholder is built per holder and handed to showAvatar on every bind that shows
	 * the avatar.
	 */
	private val emptyAvatarDrawable: AvatarPlaceholderDrawable = AvatarPlaceholderDrawable.builder().isOval(true).build()

	override val stubId = R.layout.channel_message_opponent_message

	override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
		super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)

		message.text = getMeta(viewModel) + viewModel.msg.textText()
		linkifyText(message, httpPattern)

		name.text = viewModel.msg.profileMin().visibleName()

		// Visibility is set on both branches because a recycled holder would otherwise keep the
		// name and avatar state of its previous message.
		if (isComboMessageStart) {
			name.visibility = View.VISIBLE

			val profile = viewModel.msg.profileMin()
			showAvatar(profile, avatar, emptyAvatarDrawable, monet, avatarSize)
		} else {
			name.visibility = View.GONE
			// INVISIBLE keeps the avatar's space in the layout, while the name uses GONE and gives
			// its space up.
			avatar.visibility = View.INVISIBLE
		}
	}

	@OnClick(R.id.chat_message_opponent_content_container_touch_area)
	fun onTouchAreaClick() {
		onItemClickListener.onTouchAreaClick(adapterPosition)
	}

	@OnClick(R.id.chat_message_opponent_avatar)
	fun onAvatarClick() {
		onItemClickListener.onAvatarClick(adapterPosition)
	}

	@OnClick(R.id.chat_message_opponent_message)
	fun onTextClick() {
		onItemClickListener.onContentClick(adapterPosition)
	}

}
