/*
 * Renders a channel row with the fixed text "unknown message type" after the getMeta string, using
 * the same stub layout and view ids as the channel text holder. Name and avatar follow the same
 * combo rule: they are shown only when the row starts a combo. It binds no click handlers and does
 * not linkify, so this holder itself forwards no taps to the listener.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

internal class OpponentChannelUnsupportedMessageViewHolder(onItemClickListener: ChatMessageViewHolder.OnMessageClickListener, view: View,
		private val monet: Monet<FrescoImageParams, CacheParams>,
		private val avatarSize: GenericImage) : ChatMessageViewHolder(onItemClickListener, view) {

	/**
	 * Built once per holder and passed to showAvatar on each bind that starts a combo.
	 */
	private val emptyAvatarDrawable: AvatarPlaceholderDrawable = AvatarPlaceholderDrawable.builder().isOval(true).build()

	@BindView(R.id.chat_message_opponent_message) lateinit var message: TextView
	@BindView(R.id.chat_message_opponent_name) lateinit var name: TextView
	@BindView(R.id.chat_message_opponent_avatar) lateinit var avatar: SimpleDraweeView

	override val stubId = R.layout.channel_message_opponent_message

	override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
		super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)

		message.text = getMeta(viewModel) + "unknown message type"

		name.text = viewModel.msg.profileMin().visibleName()

		// Both branches set visibility because a recycled holder keeps the view state from its
		// previous binding. The avatar goes INVISIBLE so it keeps its space, and the name goes
		// GONE.
		if (isComboMessageStart) {
			name.visibility = View.VISIBLE

			val profile = viewModel.msg.profileMin()
			showAvatar(profile, avatar, emptyAvatarDrawable, monet, avatarSize)
		} else {
			name.visibility = View.GONE
			avatar.visibility = View.INVISIBLE
		}
	}

}
