/*
 * Shows an opponent's image message in a channel. bind first runs the shared bind, then loads the
 * picture. It shows the sender's avatar only on the first message of a group and hides it on the
 * messages that follow. Taps on the image, on the area around it and on the avatar container are
 * sent as row positions to the adapter's click listener.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

class OpponentChannelImageMessageViewHolder(onItemClickListener: ChatMessageViewHolder.OnMessageClickListener, view: View, private val monet: Monet<FrescoImageParams, CacheParams>, private val avatarSize: GenericImage) : ChatMessageViewHolder(onItemClickListener, view) {
    override val stubId: Int = R.layout.channel_message_opponent_image_message
    /**
     * An oval placeholder that is passed to showAvatar together with the sender's profile.
     */
    private val emptyAvatarDrawable: AvatarPlaceholderDrawable = AvatarPlaceholderDrawable.builder().isOval(true).build()

    @BindView(R.id.chat_message_opponent_avatar)
    lateinit var avatarIv: SimpleDraweeView

    @BindView(R.id.message_image_list_item)
    lateinit var imageView: SimpleDraweeView

    override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
        super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)

        loadImage(viewModel, imageView, monet)

        if (isComboMessageStart) {
            val profile: Profile = viewModel.msg.profileMin()
            showAvatar(profile, avatarIv, emptyAvatarDrawable, monet, avatarSize)
        } else {
            // INVISIBLE keeps the avatar's layout space, so later messages in a group line up with
            // the first one.
            avatarIv.visibility = View.INVISIBLE
        }
    }

    @OnClick(R.id.message_image_list_item)
    fun onImageClick(): Unit {
        // The adapter passes this to the item listener; because the message is a photo, it does
        // not toggle the time.
        onItemClickListener.onContentClick(adapterPosition)
    }

    @OnClick(R.id.image_loading_area)
    fun onTouchAreaClick() {
        onItemClickListener.onTouchAreaClick(adapterPosition)
    }

    @OnClick(R.id.chat_message_opponent_avatar_container)
    fun onAvatarClick() {
        onItemClickListener.onAvatarClick(adapterPosition)
    }
}
