/*
 * Shows a user's image message together with its upload progress and delivery status. bind first
 * runs the shared base binding. Then, keyed by the message's local id, it decides whether to load
 * the image again through loadImage with the Monet loader. It also reads the current upload
 * progress from the shared UploadProgressHolder and lets updateStatus handle the status icons and
 * end margins. Clicks on the image, on the disabled touch area and on the cancel button are passed
 * to the item listener with the adapter position.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View
import android.widget.ImageView

import butterknife.BindDimen
import butterknife.BindView
import butterknife.OnClick

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.view.setVisible
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.widget.UploadProgressView

import kotlin.jvm.JvmField

import timber.log.Timber

internal class UserImageMessageViewHolder(
    onItemClickListener: ChatMessageViewHolder.OnMessageClickListener,
    view: View,
    private val monet: Monet<FrescoImageParams, CacheParams>,
    private val uploadProgressHolder: ChatMessageViewHolder.UploadProgressHolder,
    onStatusClickListener: MessagesAdapter.OnMessageStatusClickListener
) : ChatMessageViewHolder(onItemClickListener, view, onStatusClickListener) {

    // Message local id -> view model whose image was last loaded into this holder
    val imageLoadedMap: MutableMap<UUIDJ8, ChatMessageViewModel> = hashMapOf()

    /**
     * Both margins come from dimension resources and are only passed on to updateStatus.
     */
    @JvmField
    @BindDimen(R.dimen.message_end_margin)
    var messageEndMargin: Int = 0

    @JvmField
    @BindDimen(R.dimen.message_unsent_end_margin)
    var messageUnsentEndMargin: Int = 0

    @BindView(R.id.chat_message_unsent_status)
    lateinit var unsentStatusIv: ImageView

    @BindView(R.id.chat_message_status)
    lateinit var statusIv: ImageView

    @BindView(R.id.message_image_list_item)
    lateinit var messageImageIv: SimpleDraweeView

    @BindView(R.id.message_image_progress)
    lateinit var uploadProgressView: UploadProgressView

    override val stubId: Int = R.layout.chat_message_user_image_message

    override fun bind(viewModel: ChatMessageViewModel, timeStampShown: Boolean, isComboMessageStart: Boolean, isLast: Boolean) {
        super.bind(viewModel, timeStampShown, isComboMessageStart, isLast)

        val localId = viewModel.msg.localId()
        // A message without a local id skips everything below: no image load, no progress display
        // and no status update.
        localId?.let {
            val prevItem = imageLoadedMap[it]
            val progress = uploadProgressHolder.getProgress(it)
            // The image is reloaded unless this holder already loaded this same view model and an
            // upload is still in progress. So rebinds that only bring a new progress value keep
            // the current image: the same view model with progress 40 skips the load, while null
            // progress forces a reload.
            val imageNeedToShow = prevItem == null || prevItem != viewModel || progress == null
            if (imageNeedToShow) {
                Timber.d("imageupload bind1 position:$adapterPosition localId:$localId load image")
                loadImage(viewModel, messageImageIv, monet)
                imageLoadedMap[it] = viewModel
            }
            Timber.d("imageupload bind2 position:$adapterPosition localId:$localId")
            if (progress != null) {
                uploadProgressView.setVisible(true)
                uploadProgressView.progress = progress
            } else {
                // When no progress is known, the bar is set to 1 and then hidden.
                uploadProgressView.progress = 1
                uploadProgressView.setVisible(false)
            }

            // Status placement runs on every bind that has a local id, whether or not the image
            // was reloaded.
            updateStatus(messageImageIv, unsentStatusIv, statusIv, viewModel, onStatusClickListener, messageEndMargin, messageUnsentEndMargin)
        }
    }

    @OnClick(R.id.message_image_disabled_touch_area)
    fun onTouchAreaClick() {
        onItemClickListener.onTouchAreaClick(adapterPosition)
    }

    @OnClick(R.id.message_image_list_item)
    fun onImageClick() {
        onItemClickListener.onContentClick(adapterPosition)
    }

    @OnClick(R.id.message_cancel_upload_btn)
    fun onCancelClick() {
        onItemClickListener.onCancelUploadClick(adapterPosition)
    }
}
