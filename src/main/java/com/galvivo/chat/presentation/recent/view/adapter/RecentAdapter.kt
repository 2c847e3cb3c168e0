package com.galvivo.chat.presentation.recent.view.adapter

import android.net.Uri
import android.os.Handler
import android.support.v7.util.DiffUtil
import android.support.v7.util.ListUpdateCallback
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.internal.ChatMessageStatus
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.widget.BadgeView
import com.galvivo.chat.presentation.main.view.ChatSelectReceiver
import com.galvivo.chat.presentation.recent.model.RecentViewModel
import com.galvivo.chat.presentation.recent.presenter.RecentItemPresenter

import java.util.ArrayDeque

import kotterknife.bindView

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class RecentAdapter(val layoutInflater: LayoutInflater,
                    val chatSelectReceiver: ChatSelectReceiver,
                    var items: ArrayList<RecentViewModel>,
                    userId: Long,
                    val monet: Monet<FrescoImageParams, CacheParams>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isShowLoader: Boolean = false

    /**
     * The current UTC time is taken once, at construction, and does not advance while this adapter
     * exists.
     */
    private val presenter = RecentItemPresenter(userId, monet, LocalDateTime.now(ZoneId.of("UTC")))
    private val pendingUpdates = ArrayDeque<List<RecentViewModel>>()
    private val updateCallback = UpdateCallback()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder ignores viewType, so every holder is a RecentViewHolder.
        var chatHolder = holder as RecentViewHolder
        // The pager loader appears only in the last row, and only while enabled.
        chatHolder.setLoader((isShowLoader && position.isPositionFooter()))
        val chatItem = items[position]
        chatHolder.bind(chatItem)
    }

    private fun Int.isPositionFooter(): Boolean {
        return this == items.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = layoutInflater.inflate(R.layout.recent_list_item_layout, parent, false)
        return RecentViewHolder(rootView)
    }

    /**
     * No notify is sent; the change shows on the next bind of the last row.
     */
    fun setPagerLoaderVisibility(show: Boolean) {
        this.isShowLoader = show
    }

    private fun onChatRowClick(model: RecentViewModel) {
        // Rows with a null id do not react to clicks. The title falls back to the opponent's
        // profile name when it is null.
        model.id?.let {
            chatSelectReceiver.onChatSelect(it, model.opponentProfileId, model.title
                    ?: model.opponentProfileName)
        }
    }

    // Updates are queued and applied one after another; a new diff starts only when the previous one is applied.
    fun setListItems(items: List<RecentViewModel>) {
        pendingUpdates.add(items)
        if (pendingUpdates.size > 1) {
            return
        }

        updateItemsInternal(items)
    }

    internal fun updateItemsInternal(newItems: List<RecentViewModel>) {
        // A copy, because items is cleared and refilled on the main thread while the worker diffs
        // against this snapshot.
        val oldItems = ArrayList(items)
        // Created on the calling thread, which must have a Looper; the result is posted back to it
        // so items and the notify calls are only touched there.
        val handler = Handler()

        Thread(Runnable {
            // detectMoves is true, so onMoved can be called.
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(RecentDiffCallback(oldItems, newItems), true)
            handler.post(Runnable { applyDiffResult(newItems, diffResult) })
        }).start()
    }

    /**
     * Runs on the thread that created the Handler. The head of the queue is the update just
     * diffed, so it is removed before the next one is started.
     */
    internal fun applyDiffResult(newItems: List<RecentViewModel>, diffResult: DiffUtil.DiffResult) {
        pendingUpdates.remove()
        dispatchUpdates(newItems, diffResult)
        if (pendingUpdates.size > 0) {
            // peek() leaves the next update in the queue, so setListItems keeps seeing a diff in
            // flight and only enqueues. Every queued list is applied in order; none are skipped.
            updateItemsInternal(pendingUpdates.peek())
        }
    }


    internal fun dispatchUpdates(newItems: List<RecentViewModel>, diffResult: DiffUtil.DiffResult) {
        // The list is swapped before dispatching, so the notify calls already see the new data.
        // This mutates the list passed to the constructor in place.
        items.clear()
        items.addAll(newItems)

        diffResult.dispatchUpdatesTo(updateCallback)
    }

    inner class UpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }

        /**
         * A move is reported as a change over the whole span between both ends, inclusive. For
         * example, moving 5 to 2 rebinds positions 2 through 5, a count of 4.
         */
        override fun onMoved(fromPosition: Int, toPosition: Int) {
            if (fromPosition > toPosition)
                notifyItemRangeChanged(toPosition, (fromPosition - toPosition) + 1)
            else
                notifyItemRangeChanged(fromPosition, (toPosition - fromPosition) + 1)
        }

        /**
         * The payload is ignored, so changed rows are fully rebound.
         */
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position, count)
        }
    }


    inner class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IRecentListItemView {

        lateinit var chat: RecentViewModel

        override fun showUnreadBadge(count: Int) {
            unreadMessagesCount.count = count
        }

        override fun hideUnreadBadge() {
            unreadMessagesCount.visibility = View.GONE
        }

        fun setLoader(isShowLoader: Boolean) {
            loader.visibility = if (isShowLoader) View.VISIBLE else View.GONE
        }

        fun bind(item: RecentViewModel) {
            this.chat = item

            presenter.showDialog(chat, this)

            // The listener reads chat when clicked, so it uses the item bound most recently.
            itemView.setOnClickListener { onChatRowClick(chat) }
        }

        override fun setTitle(visibleName: String) {
            title.setText(visibleName)
        }

        override fun getString(stringRes: Int): String {
            return itemView.context.getString(stringRes)
        }

        override fun showAvatar(uri: Uri) {
            val imageParams = FrescoImageParams.frescoBuilder()
                    .uri(uri)
                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                    .isCircle(true)
                    .imageUi(avatar)
                    .build()
            monet.showImage(imageParams)
        }

        override fun showTextAvatar(visibleName: String, id: Long) {
            avatar.setImageDrawable(AvatarPlaceholderDrawable.builder()
                    .isOval(true)
                    .color(UiUtils.getPlaceholderColorById(id))
                    .text(visibleName)
                    .build())
        }

        override fun triggerMuteIcon(visibility: Int) {
            muteIcon.visibility = visibility
        }

        override fun setCreated(formattedDate: String) {
            lastMessageTime.setText(formattedDate)
        }

        override fun triggerYouText(visibility: Int) {
            youTv.visibility = visibility
        }

        override fun triggerSentStatusIcon(visibility: Int) {
            sentMessageStatusIcon.visibility = visibility
        }

        override fun setSentStatusIcon(sentStatus: ChatMessageStatus) {
            val iconRes = when (sentStatus) {
                ChatMessageStatus.DELIVERED -> R.drawable.message_status_delivered
                ChatMessageStatus.READ -> R.drawable.message_status_read
                ChatMessageStatus.SENDING -> R.drawable.message_status_sending
                ChatMessageStatus.FAILED -> R.drawable.message_status_failed
                else -> R.drawable.message_status_sent
            }
            sentMessageStatusIcon.setImageResource(iconRes)
        }

        override fun setLastMessageText(text: String) {
            lastMessageText.setText(text)
        }

        override fun triggerMessageTypeIcon(visibility: Int) {
            messageTypeIcon.visibility = visibility
        }

        override fun setMessageTypeIcon(drawableRes: Int) {
            messageTypeIcon.setImageResource(drawableRes)
        }

        override fun muteUnreadBadge() {
            unreadMessagesCount.muted = true
        }

        override fun unmuteUnreadBadge() {
            unreadMessagesCount.muted = false
        }

        val messageTypeIcon: ImageView by bindView(R.id.recent_message_type_icon)
        val sentMessageStatusIcon: ImageView by bindView(R.id.recent_sent_status)
        val loader: ProgressBar by bindView(R.id.recent_list_item_loader)
        val title: TextView by bindView(R.id.recent_title)
        val muteIcon: ImageView by bindView(R.id.recent_mute)
        val lastMessageTime: TextView by bindView(R.id.recent_last_message_time)
        val youTv: TextView by bindView(R.id.recent_you)
        val lastMessageText: TextView by bindView(R.id.recent_last_message_text)
        val unreadMessagesCount: BadgeView by bindView(R.id.recent_item_unread_messages_count)
        val avatar: SimpleDraweeView by bindView(R.id.recent_avatar)
        val typingIcon: ImageView by bindView(R.id.recent_typing_anim)
    }
}
