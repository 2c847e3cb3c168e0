/*
 * Keeps the rows and the two section start positions together and turns them into per-row section
 * ids, which StickyHeaderDecoration reads through getHeaderId to draw and pin headers. setItems
 * replaces the rows and section starts in one call, then either diffs the old and new rows or,
 * when a section start moved, rebinds everything. Channel rows pass themselves as the view to a
 * shared ChannelListItemPresenter and take its calls through the IRoomRecentListItemView setters.
 * Row taps go to chatSelectReceiver, while header buttons and the placeholder row go to
 * onNewChannelBtnClickListener.
 */
package com.galvivo.chat.presentation.room.recent.view.adapter

import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.core.view.setVisible
import com.galvivo.chat.presentation.core.view.widget.BadgeView
import com.galvivo.chat.presentation.main.view.ChatSelectReceiver
import com.galvivo.chat.presentation.room.recent.contract.IRoomRecentListItemView
import com.galvivo.chat.presentation.room.recent.model.RoomRecentViewModel
import com.galvivo.chat.presentation.room.recent.presenter.ChannelListItemPresenter
import kotterknife.bindView

/**
 * The channels of one room in three sections, each under a sticky header: tracked open channels,
 * tracked private channels (from firstPrivatePosition) and channels the user does not track (from
 * firstNonTrackingPosition). A null position means that section is absent. A placeholder row
 * stands for an empty private section.
 */
class RecentAdapter(private val layoutInflater: LayoutInflater,
                    private var items: List<RoomRecentViewModel>,
                    private val chatSelectReceiver: ChatSelectReceiver,
                    private var firstPrivatePosition: Int?,
                    private var firstNonTrackingPosition: Int?,
                    private val onNewChannelBtnClickListener: OnNewChannelBtnClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.StickyHeaderAdapter {

    /**
     * Tapping a section header's new-channel button asks for a channel of that section's type.
     */
    interface OnNewChannelBtnClickListener {
        fun onClick(channelType: ChannelType)
    }

    /**
     * When true, only the last row shows the pager loader; the flag is read at bind time.
     */
    private var isShowLoader: Boolean = false
    /**
     * Shared by every channel holder; each bind passes the holder itself as the view.
     */
    private val itemPresenter = ChannelListItemPresenter<IRoomRecentListItemView>()

    override fun getItemCount(): Int = items.size

    /**
     * The placeholder row is the view model built with no arguments, and only its isPlaceholder
     * flag picks the empty-private layout.
     */
    override fun getItemViewType(position: Int): Int =
            if (items[position].isPlaceholder) VIEW_TYPE_EMPTY_PRIVATE else VIEW_TYPE_CHANNEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == VIEW_TYPE_EMPTY_PRIVATE) {
                EmptyPrivateViewHolder(layoutInflater.inflate(R.layout.room_recent_empty_private_item, parent, false))
            } else {
                ChannelViewHolder(layoutInflater.inflate(R.layout.room_recent_list_item, parent, false))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder has nothing to bind, because its click is set once in its init.
        if (holder is ChannelViewHolder) {
            // Set on every bind because holders are recycled. With 20 rows and the loader on, only
            // position 19 shows it, and any reused holder elsewhere hides it again.
            holder.setLoader(isShowLoader && position == items.size - 1)
            holder.bind(items[position])
        }
    }

    /**
     * No notify is sent; the caller refreshes the last row.
     */
    fun setPagerLoaderVisibility(show: Boolean) {
        isShowLoader = show
    }

    fun setItems(newItems: List<RoomRecentViewModel>, firstPrivatePosition: Int?, firstNonTrackingPosition: Int?) {
        val oldItems = items
        // Compared before the fields are overwritten, since the old starts are needed to choose
        // how to notify.
        val sectionsMoved = firstPrivatePosition != this.firstPrivatePosition ||
                firstNonTrackingPosition != this.firstNonTrackingPosition
        // The adapter keeps its own copy, so the diff's old list and the rows it shows are not the
        // caller's list.
        items = ArrayList(newItems)
        this.firstPrivatePosition = firstPrivatePosition
        this.firstNonTrackingPosition = firstNonTrackingPosition

        // Moved section starts change which rows carry a header, so every row is laid out again.
        if (sectionsMoved) {
            notifyDataSetChanged()
        } else {
            // Only when the section starts are unchanged does a per-row diff keep the header ids
            // of the old rows valid.
            DiffUtil.calculateDiff(RoomRecentDiffCallback(oldItems, items)).dispatchUpdatesTo(this)
        }
    }

    // region sticky headers
    override fun getHeaderId(position: Int): Long = when {
        // Checked before the private start because the untracked section comes after it. With
        // firstPrivatePosition 3 and firstNonTrackingPosition 5, rows 0–2 give SECTION_OPEN, rows
        // 3–4 give SECTION_PRIVATE and rows 5 and later give SECTION_NOT_TRACKING. This never
        // returns NO_HEADER, so every row has a section.
        firstNonTrackingPosition?.let { position >= it } == true -> SECTION_NOT_TRACKING
        firstPrivatePosition?.let { position >= it } == true -> SECTION_PRIVATE
        else -> SECTION_OPEN
    }

    /**
     * The holder carries no row state; the decoration binds it once per header id and reuses it.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            HeaderViewHolder(layoutInflater.inflate(R.layout.room_recent_header, parent, false))

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderViewHolder).bind(getHeaderId(position))
    }
    // endregion

    private fun onChannelClick(model: RoomRecentViewModel) {
        // Placeholder rows have no id and do not open a chat.
        model.id?.let { chatSelectReceiver.onChatSelect(it, null, model.title ?: "") }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView by bindView(R.id.room_recent_header_title)
        private val newChannelButton: View by bindView(R.id.room_recent_header_new_channel_btn)

        fun bind(section: Long) {
            title.setText(when (section) {
                SECTION_PRIVATE -> R.string.room_recent_private_channels_header
                SECTION_NOT_TRACKING -> R.string.room_recent_other_channels_header
                else -> R.string.room_recent_channels_header
            })
            // Channels the user does not track are only joined, so that section creates nothing.
            newChannelButton.setVisible(section != SECTION_NOT_TRACKING)
            newChannelButton.setOnClickListener {
                // The private header asks for a SECRET channel; the open header and any other
                // shown button ask for OPEN.
                onNewChannelBtnClickListener.onClick(if (section == SECTION_PRIVATE) ChannelType.SECRET else ChannelType.OPEN)
            }
        }
    }

    inner class EmptyPrivateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Tapping the empty private placeholder does the same as the private header's
            // new-channel button.
            itemView.setOnClickListener { onNewChannelBtnClickListener.onClick(ChannelType.SECRET) }
        }
    }

    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IRoomRecentListItemView {
        /**
         * Set by bind, and replaced each time the holder is reused for another row.
         */
        private lateinit var model: RoomRecentViewModel

        private val title: TextView by bindView(R.id.room_recent_item_title)
        private val publicIcon: ImageView by bindView(R.id.room_recent_item_public_icon)
        private val privateIcon: ImageView by bindView(R.id.room_recent_item_private_icon)
        private val rssIcon: ImageView by bindView(R.id.room_recent_item_rss_icon)
        private val notificationIcon: ImageView by bindView(R.id.room_recent_item_notification_icon)
        private val unreadCount: BadgeView by bindView(R.id.room_recent_item_unread_count)
        private val loader: ProgressBar by bindView(R.id.room_recent_item_loader)

        init {
            // The listener reads model when clicked, so it uses the item bound most recently.
            itemView.setOnClickListener { onChannelClick(model) }
        }

        fun bind(item: RoomRecentViewModel) {
            model = item
            // The presenter decides title, icons and badge from the item by calling this holder's
            // setters.
            itemPresenter.showChannel(this, item)
        }

        fun setLoader(show: Boolean) {
            // Reached only through onBindViewHolder, which decides whether this row is the last
            // one.
            loader.setVisible(show)
        }

        override fun setTitle(title: String) {
            this.title.text = title
        }

        override fun setTitleColor(color: Int) {
            title.setTextColor(ContextCompat.getColor(itemView.context, color))
        }

        override fun setTitleTextBold() {
            title.setTypeface(null, Typeface.BOLD)
        }

        override fun setTitleTextNormal() {
            title.setTypeface(null, Typeface.NORMAL)
        }

        override fun setPrivateIconVisibility(visibility: Int) {
            privateIcon.visibility = visibility
        }

        override fun setPublicIconVisibility(visibility: Int) {
            publicIcon.visibility = visibility
        }

        override fun setRssIconVisibility(visibility: Int) {
            rssIcon.visibility = visibility
        }

        /**
         * The badge is drawn active for channels that notify and greyed for muted ones.
         */
        override fun setUnreadActiveBackground() {
            unreadCount.muted = false
        }

        override fun setUnreadPinnedBackground() {
            unreadCount.muted = true
        }

        override fun setNotificationIconVisible(muted: Boolean) {
            // The bell icon is shown when muted is true and hidden otherwise.
            notificationIcon.setVisible(muted)
        }

        override fun showUnreadBadge(unreadMessagesCount: Int) {
            // A count of zero hides the badge.
            unreadCount.count = unreadMessagesCount
        }

        override fun hideUnreadBadge() {
            // Uses GONE, so the badge takes no space in the row.
            unreadCount.visibility = View.GONE
        }
    }

    private companion object {
        /**
         * View types for onCreateViewHolder; the placeholder's layout differs from a channel
         * row's.
         */
        const val VIEW_TYPE_CHANNEL = 0
        const val VIEW_TYPE_EMPTY_PRIVATE = 1

        /**
         * Used as header ids. None equals StickyHeaderDecoration.NO_HEADER (-1), so every section
         * draws a header, and rows with the same id share one cached header.
         */
        const val SECTION_OPEN = 0L
        const val SECTION_PRIVATE = 1L
        const val SECTION_NOT_TRACKING = 2L
    }
}
