/*
 * Binds an incoming image message by passing the view model, its image view and the monet loader
 * to the base holder's loadImage after super.bind. Taps on the image report onContentClick, and
 * taps on the surrounding touch area report onTouchAreaClick, both with the row's adapter
 * position.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

class OpponentImageMessageViewHolder(onItemClickListener: OnMessageClickListener, view: View,
		private val monet: Monet<FrescoImageParams, CacheParams>) : ChatMessageViewHolder(onItemClickListener, view) {

	@BindView(R.id.message_image_list_item) lateinit var imageView: SimpleDraweeView

	override val stubId = R.layout.chat_message_opponent_image_message

	override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
		super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)

		// No text or name is set here, so the image view is the only content this holder fills
		// itself.
		loadImage(viewModel, imageView, monet)
	}

	@OnClick(R.id.chat_message_opponent_content_container_touch_area)
	fun onTouchAreaClick() {
		onItemClickListener.onTouchAreaClick(adapterPosition)
	}

	@OnClick(R.id.message_image_list_item)
	fun onImageClick() {
		onItemClickListener.onContentClick(adapterPosition)
	}

}
