/*
 * Shared binding helpers for chat message rows. They make text links clickable, show a circular
 * avatar over a generated placeholder, load a message photo or GIF at a fixed size through Monet,
 * and set the status icon, the failed-message popup and the row's end margin. None of them keep
 * state; each works only on the views and view model passed in for one bind.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.support.v7.widget.PopupMenu
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

import java.util.regex.Pattern

/**
 * Makes the text matching [pattern] clickable links.
 */
internal fun linkifyText(textView: TextView, pattern: Pattern) {
    textView.linksClickable = true
    Linkify.addLinks(textView, pattern, "")
}

/**
 * Shows the profile's avatar as a circle, with a placeholder coloured by profile id and carrying
 * text formatted from the visible name.
 */
internal fun showAvatar(
        profile: Profile,
        avatarIv: SimpleDraweeView,
        placeholder: AvatarPlaceholderDrawable,
        monet: Monet<FrescoImageParams, CacheParams>,
        avatarSize: GenericImage
) {
    avatarIv.visibility = View.VISIBLE

    /* avatar */
    val avatarImage = profile.avatarImage()
    val profileId = profile.id()

    /* create placeholder */
    placeholder.setColor(UiUtils.getPlaceholderColorById(profileId))
    placeholder.setText(UiUtils.formatPlaceholderText(profile.visibleName()))

    /* use images */
    val frescoBuilder = FrescoImageParams.frescoBuilder()
            .imageUi(avatarIv)
            .placeHolderDrawable(placeholder)
            .isCircle(true)

    // With no avatar image no uri is set, so the built params hold only the placeholder drawable.
    if (avatarImage != null) {
        frescoBuilder.uri(Uri.parse(monet.getPathForImage(avatarImage.name(), avatarSize)))
    }

    /* show image */
    monet.showImage(frescoBuilder.build())
}

/**
 * Loads the message photo into messageImageIv at the view model's precomputed size, choosing a GIF
 * or static path and a placeholder.
 */
internal fun loadImage(
        viewModel: ChatMessageViewModel,
        messageImageIv: SimpleDraweeView,
        monet: Monet<FrescoImageParams, CacheParams>
) {

    val image = viewModel.msg.photoImage()
    val frescoImageSize = viewModel.imageSize

    /* show photo image */
    if (image != null) {
        // If either the image or the size is null, nothing is loaded or reset, so the view keeps
        // whatever it showed before.
        if (frescoImageSize != null) {
            // The view is resized to the target size before loading, so the row takes its final
            // size at once.
            messageImageIv.layoutParams.width = frescoImageSize.width
            messageImageIv.layoutParams.height = frescoImageSize.height
            messageImageIv.requestLayout()

            val builder = FrescoImageParams.frescoBuilder()
                    .imageUi(messageImageIv)

            when {
                // A GIF with an id streams from gifUrl, while the static image at the same size is
                // set as the preload uri.
                image.type() == com.galvivo.chat.domain.model.ImageType.GIF && image.id() != null -> {
                    /* gif uri, with the static image preloaded */
                    builder.uri(Uri.parse(image.gifUrl()))
                    builder.preloadUri(Uri.parse(monet.getPathForImage(image.name(), frescoImageSize)))
                }
                else -> {
                    builder.uri(Uri.parse(monet.getPathForImage(image.name(), frescoImageSize)))
                    val placeholder = when {
                        // Without an id the placeholder is decoded from the image's local file; if
                        // localPath is null the placeholder is null.
                        image.id() == null -> {
                            val drawable = image.localPath()?.let { localPath ->
                                val resources = messageImageIv.context.resources
                                val options = BitmapFactory.Options()
                                // A sample size of 4 decodes a quarter of the width and height, so
                                // a 4000x3000 file becomes a 1000x750 bitmap.
                                options.inSampleSize = 4
                                val bitmap = BitmapFactory.decodeFile(localPath, options)
                                BitmapDrawable(resources, bitmap)
                            }
                            drawable
                        }
                        else -> {
                            // Color.parseColor throws IllegalArgumentException if baseColor is not
                            // a colour string it accepts.
                            val color = Color.parseColor(image.baseColor())
                            ColorDrawable(color)
                        }
                    }
                    builder.placeHolderDrawable(placeholder)
                }
            }

            monet.showImage(builder.build())
        }
    }

}

/**
 * Switches the row between the failed state and the normal state, then sets messageView's end
 * margin to match.
 */
internal fun updateStatus(
        messageView: View,
        statusUnsentIv: ImageView,
        statusIv: ImageView,
        viewModel: ChatMessageViewModel,
        statusClickListener: MessagesAdapter.OnMessageStatusClickListener?,
        messageEndMargin: Int,
        messageUnsentEndMargin: Int
) {
    // A null status, or any status not listed, falls back to the sent icon.
    fun getStatusResourceId(chatMessageStatus: ChatMessageStatus?) = when (chatMessageStatus) {
        ChatMessageStatus.SENDING -> R.drawable.ic_status_sending
        ChatMessageStatus.SENT -> R.drawable.ic_status_sent
        ChatMessageStatus.DELIVERED -> R.drawable.ic_status_delivered
        ChatMessageStatus.READ -> R.drawable.ic_status_seen
        else -> R.drawable.ic_status_sent
    }

    when {
        viewModel.msg.status() == ChatMessageStatus.FAILED -> {
            // A new popup is built on every bind and is reachable only from the unsent icon.
            val popupMenu = PopupMenu(statusUnsentIv.context, statusUnsentIv)
            popupMenu.inflate(R.menu.chat_message_popup)
            val listener = PopupMenu.OnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_message_resend -> {
                        statusClickListener?.resendClick()
                        true
                    }
                    R.id.menu_message_delete -> {
                        // Delete is reported only when the message has a localId; otherwise the
                        // item is still consumed.
                        viewModel.msg.localId()?.let { statusClickListener?.deleteClick(it) }
                        true
                    }
                    else -> false
                }
            }
            popupMenu.setOnMenuItemClickListener(listener)

            statusIv.visibility = View.GONE
            statusUnsentIv.visibility = View.VISIBLE

            statusUnsentIv.setOnClickListener {
                // The status is read again at click time, so the popup opens only if the message
                // is still FAILED.
                if (viewModel.msg.status() == ChatMessageStatus.FAILED) popupMenu.show()
            }

            /* margins */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                (messageView.layoutParams as ViewGroup.MarginLayoutParams)
                        .setMarginEnd(messageUnsentEndMargin)
            } else {
                (messageView.layoutParams as ViewGroup.MarginLayoutParams)
                        .rightMargin = messageUnsentEndMargin
            }

        }
        else -> {
            // Both branches cast messageView's layout params to MarginLayoutParams, so its parent
            // must supply that type. They use setMarginEnd on API 17 and newer, and rightMargin
            // below that.
            statusUnsentIv.visibility = View.GONE
            // showStatus only controls visibility; the icon resource is updated even while the
            // icon is hidden.
            statusIv.visibility = if (viewModel.showStatus) View.VISIBLE else View.GONE
            statusIv.setImageResource(getStatusResourceId(viewModel.msg.status()))

            /* margins */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                (messageView.layoutParams as ViewGroup.MarginLayoutParams)
                        .setMarginEnd(messageEndMargin)
            } else {
                (messageView.layoutParams as ViewGroup.MarginLayoutParams)
                        .rightMargin = messageEndMargin
            }
        }
    }
}
