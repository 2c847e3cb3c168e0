/*
 * Shows a chat's messages in a RecyclerView. getItemViewType reads each item's messageType,
 * onCreateViewHolder turns that code into a holder class over one shared container layout, and
 * onBindViewHolder works out the time, group-start and last-row flags by comparing each item with
 * the one before it. Holders report clicks by position through this adapter, which looks up the
 * item and passes it to the outside listener. The timeItemPosition field is shared by binding and
 * the click handlers, and records the one row whose time is shown because it was tapped. Upload
 * progress and the chat name are set from outside and read later.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvivo.chat.R
import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.internal.ChatMessageType
import com.galvivo.chat.presentation.chat.presenter.getProgress
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

class MessagesAdapter(
        private val inflater: LayoutInflater,
        var items: List<ChatMessageViewModel>,
        private val monet: Monet<FrescoImageParams, CacheParams>,
        private val clickListener: OnItemClickListener?,
        avatarSize: Int,
        var chatName: String? = null,
        private val resendListener: OnMessageStatusClickListener
) : RecyclerView.Adapter<ChatMessageViewHolder>(), ChatMessageViewHolder.OnMessageClickListener, ChatMessageViewHolder.UploadProgressHolder {

    var userProfileId: Long? = null

    companion object {
        /**
         * Marks that no row has its time turned on by a tap; -1 can never equal a real row
         * position.
         */
        private const val ITEM_WITH_TIME_POSITION_EMPTY_VAL = -1
        const val VIEW_TYPE_MY_TEXT_MESSAGE: Int = 0
        const val VIEW_TYPE_OPPONENT_TEXT_MESSAGE_DIALOG: Int = 1
        const val VIEW_TYPE_OPPONENT_TEXT_MESSAGE_CHANNEL: Int = 2
        const val VIEW_TYPE_MY_IMAGE_MESSAGE: Int = 3
        const val VIEW_TYPE_OPPONENT_IMAGE_MESSAGE_DIALOG: Int = 4
        const val VIEW_TYPE_OPPONENT_IMAGE_MESSAGE_CHANNEL: Int = 5
        const val VIEW_TYPE_SYSTEM_MESSAGE: Int = 6
        const val VIEW_TYPE_MY_DELETED_MESSAGE: Int = 7
        const val VIEW_TYPE_OPPONENT_DELETED_MESSAGE_DIALOG: Int = 8
        const val VIEW_TYPE_OPPONENT_DELETED_MESSAGE_CHANNEL: Int = 9
        /**
         * Unsupported codes sit at 997 to 999, apart from the 0 to 9 range. Any code not listed in
         * onCreateViewHolder also falls back to a user unsupported holder.
         */
        const val VIEW_TYPE_MY_UNSUPPORTED_MESSAGE: Int = 999
        const val VIEW_TYPE_OPPONENT_UNSUPPORTED_MESSAGE_DIALOG: Int = 998
        const val VIEW_TYPE_OPPONENT_UNSUPPORTED_MESSAGE_CHANNEL: Int = 997
    }

    /**
     * Stays null until setUploadProgress is first called, and until then getProgress returns null
     * for every message.
     */
    private var imagesUploadProgress: Map<UUIDJ8, Pair<String, Int>?>? = null
    private val opponentAvatarDimensions: GenericImage = GenericImage(avatarSize, avatarSize)
    /**
     * Holds a row position, not a message id.
     */
    private var timeItemPosition: Int = ITEM_WITH_TIME_POSITION_EMPTY_VAL
    private var systemMessageViewPresenter = SystemMessageViewPresenter()

    interface OnItemClickListener {
        fun onItemClick(item: ChatMessageViewModel)
        fun onAvatarClick(item: ChatMessageViewModel)
        fun onCancelUploadClick(item: ChatMessageViewModel)
    }

    interface OnMessageStatusClickListener {
        fun deleteClick(id: UUIDJ8)
        fun resendClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        val messageViewContainer: View = inflater.inflate(R.layout.message_list_item_layout, parent, false)
        val holder: ChatMessageViewHolder = when (viewType) {
            VIEW_TYPE_MY_TEXT_MESSAGE -> UserMessageViewHolder(this, messageViewContainer, resendListener)
            VIEW_TYPE_OPPONENT_TEXT_MESSAGE_DIALOG -> OpponentMessageViewHolder(this, messageViewContainer)
            VIEW_TYPE_OPPONENT_TEXT_MESSAGE_CHANNEL -> OpponentChannelMessageViewHolder(this, messageViewContainer, monet, opponentAvatarDimensions)
            VIEW_TYPE_MY_IMAGE_MESSAGE -> UserImageMessageViewHolder(this, messageViewContainer, monet, this, resendListener)
            VIEW_TYPE_OPPONENT_IMAGE_MESSAGE_DIALOG -> OpponentImageMessageViewHolder(this, messageViewContainer, monet)
            VIEW_TYPE_OPPONENT_IMAGE_MESSAGE_CHANNEL -> OpponentChannelImageMessageViewHolder(this, messageViewContainer, monet, opponentAvatarDimensions)
            // chatName is read only when a holder is created, so updateChatName reaches only
            // holders built after it; a null name becomes an empty string.
            VIEW_TYPE_SYSTEM_MESSAGE -> SystemMessageViewHolder(this, messageViewContainer, systemMessageViewPresenter, chatName ?: "")
            VIEW_TYPE_MY_DELETED_MESSAGE -> DeletedUserMessageViewHolder(this, messageViewContainer)
            VIEW_TYPE_OPPONENT_DELETED_MESSAGE_DIALOG -> DeletedOpponentMessageViewHolder(this, messageViewContainer)
            VIEW_TYPE_OPPONENT_DELETED_MESSAGE_CHANNEL -> DeletedOpponentChannelMessageViewHolder(this, messageViewContainer)
            VIEW_TYPE_MY_UNSUPPORTED_MESSAGE -> UserUnsupportedMessageViewHolder(this, messageViewContainer)
            VIEW_TYPE_OPPONENT_UNSUPPORTED_MESSAGE_DIALOG -> OpponentDialogUnsupportedMessageViewHolder(this, messageViewContainer)
            VIEW_TYPE_OPPONENT_UNSUPPORTED_MESSAGE_CHANNEL -> OpponentChannelUnsupportedMessageViewHolder(this, messageViewContainer, monet, opponentAvatarDimensions)
            else -> UserUnsupportedMessageViewHolder(this, messageViewContainer)
        }

        // init runs once for each holder, before its first bind.
        holder.init()
        return holder
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        // The order of the checks matters: position 0 returns true before items[position - 1]
        // would be read at index -1. For example, if timeItemPosition is 5, row 5 starts a new
        // group even when row 4 came from the same sender.
        val isComboStart: Boolean = position == 0 || timeItemPosition == position || isNewComboMessageStart(items[position], items[position - 1])
        val isNewDay: Boolean = position == 0 || isNewDay(items[position], items[position - 1])
        val isLast = position == items.lastIndex
        // The time is shown when this row is the tapped one or when it begins a new day.
        holder.bind(items[position], timeItemPosition == position || isNewDay, isComboStart, isLast)
    }

    private fun isNewComboMessageStart(currentMessage: ChatMessageViewModel, previousMessage: ChatMessageViewModel): Boolean {
        // A group restarts on an explicit separator, a change of sender, a new day, or the first
        // message after a system message.
        return currentMessage.hasSeparator || previousMessage.msg.profileId() != currentMessage.msg.profileId() || previousMessage.msg.type() == ChatMessageType.SYSTEM || isNewDay(currentMessage, previousMessage)
    }

    private fun isNewDay(currentMessage: ChatMessageViewModel, previousMessage: ChatMessageViewModel): Boolean {
        // Only day-of-year numbers are compared, so a row on day 45 that follows one on day 44
        // counts as a new day.
        return previousMessage.createdAtDayOfYear != currentMessage.createdAtDayOfYear
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].messageType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAvatarClick(position: Int) {
        // getOrNull skips positions that are out of range, such as RecyclerView.NO_POSITION (-1)
        // from a holder that is being removed.
        items.getOrNull(position)?.let { clickListener?.onAvatarClick(it) }
    }

    override fun onTouchAreaClick(position: Int) {
        toggleMessageTimeItemVisibility(position)
    }

    override fun onContentClick(position: Int) {
        items.getOrNull(position)?.apply {
            clickListener?.onItemClick(this)
            // A tap on a photo goes only to the listener; a tap on any other type also toggles the
            // time.
            if (msg.type() != ChatMessageType.PHOTO) {
                toggleMessageTimeItemVisibility(position)
            }
        }
    }

    override fun onCancelUploadClick(position: Int) {
        items.getOrNull(position)?.let { clickListener?.onCancelUploadClick(it) }
    }

    private fun toggleMessageTimeItemVisibility(position: Int) {
        val previouslySelectedItemPos: Int = timeItemPosition
        // For example, if row 3 is selected and row 7 is tapped, timeItemPosition becomes 7 and
        // both rows rebind. Tapping 7 again sets it back to -1, and only row 7 rebinds.
        timeItemPosition = if (position == previouslySelectedItemPos) ITEM_WITH_TIME_POSITION_EMPTY_VAL else position

        if (previouslySelectedItemPos != ITEM_WITH_TIME_POSITION_EMPTY_VAL) {
            notifyItemChanged(previouslySelectedItemPos)
        }
        if (timeItemPosition != ITEM_WITH_TIME_POSITION_EMPTY_VAL) {
            notifyItemChanged(timeItemPosition)
        }
    }

    override fun getProgress(uuid: UUIDJ8): Int? {
        return imagesUploadProgress?.getProgress(uuid)
    }

    fun updateChatName(title: String) {
        chatName = title
    }

    /**
     * This only stores the map and sends no notify call, so holders see the new values the next
     * time they call getProgress.
     */
    fun setUploadProgress(imagesUploadProgress: Map<UUIDJ8, Pair<String, Int>?>) {
        this.imagesUploadProgress = imagesUploadProgress
    }

    fun findItemPosition(localId: UUIDJ8): Int {
       // Returns -1 when no item has this local id.
       return items.indexOfFirst { it.msg.localId() == localId }
    }
}
