/*
 * Backs the side menu list with a RecyclerView adapter that holds SideMenuViewModel items and
 * shows each one with one of three row holders: a contacts button, a plain menu button or a room
 * row. getItemViewType picks the holder from the item's type and whether it has a room,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item at that
 * position to the holder. Room rows pass their model to a SideMenuPresenter, which updates the row
 * through the IRoomSideMenuListItemView methods the holder implements. Every click goes to the
 * caller's SideMenuClickListener, and the row's type or room decides which method is called.
 */
package com.galvivo.chat.presentation.main.view.adapter

import android.graphics.Typeface
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.SideMenuRoomAvatar
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.adapter.BaseViewHolder
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.model.SideMenuViewModel
import com.galvivo.chat.presentation.core.view.widget.BadgeView
import com.galvivo.chat.presentation.main.presenter.SideMenuPresenter
import com.galvivo.chat.presentation.main.view.IRoomSideMenuListItemView

import timber.log.Timber

class SideMenuRoomsAdapter(private val inflater: LayoutInflater,
                           private val sideMenuClickListener: SideMenuClickListener,
                           private val monet: Monet<FrescoImageParams, CacheParams>,
                           private val avatarFontSize: Float,
                           private val avatarRadius: Float) : RecyclerView.Adapter<BaseViewHolder<SideMenuViewModel>>() {

    /**
     * Current rows in display order; addAll replaces them all, and every type lookup and bind
     * reads them by position.
     */
    private val items: ArrayList<SideMenuViewModel>
    private val presenter: SideMenuPresenter
    /**
     * Created once here and shared by the placeholder drawable of every room row.
     */
    private val avatarTypeface: Typeface

    init {
        items = ArrayList<SideMenuViewModel>()
        // One presenter instance serves addAll and the binds of all room holders.
        presenter = SideMenuPresenter()
        avatarTypeface = Typeface.create(AVATAR_TYPEFACE_FAMILY, Typeface.BOLD)
    }

    /**
     * The view type comes from getItemViewType; TYPE_GROUP and any unknown value both fall through
     * to the room row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SideMenuViewModel> = when (viewType) {
            TYPE_BTN -> BtnSideMenuViewHolder(inflater.inflate(R.layout.sidemenu_list_item_btn, parent, false))
            TYPE_CONTACTS -> BtnContactSideMenuViewHolder(inflater.inflate(R.layout.sidemenu_list_item_contacts, parent, false))
            else -> RoomSideMenuViewHolder(inflater.inflate(R.layout.sidemenu_groups_element, parent, false))
        }

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    fun addAll(newItems: List<SideMenuViewModel>) {
        // Must run before clear, because it is given the old rows as well as the new ones; after
        // clear the same list object would be empty.
        presenter.makeRoomActive(items, newItems)
        items.clear();
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SideMenuViewModel>, position: Int) = holder.bind(items[position])

    /**
     * Order matters: a CONTACTS item is checked first, so it gets the contacts row even when its
     * room is null. Any other item with no room becomes a button, and only items with a room
     * become room rows. For example, an ALL_RECENT item with a null room gives TYPE_BTN.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isContacts(position) -> TYPE_CONTACTS
            isBtnType(position) -> TYPE_BTN
            else -> TYPE_GROUP
        }
    }

    private fun isContacts(position: Int) =
            items[position]?.type == SideMenuViewModel.RoomSideMenuViewType.CONTACTS

    // Items without a room are menu buttons
    private fun isBtnType(position: Int) = items[position]?.room == null

    override fun getItemCount() = items.size

    /**
     * Receives every side menu click; groupClick gets the tapped room, and the other methods are
     * menu actions that take no argument.
     */
    interface SideMenuClickListener {
        fun groupClick(room: Room?)

        fun onCreateClick()

        fun onInviteClick()

        fun onAllRecentClick()

        fun onMessagesClick()

        fun onContactsClick()
    }

    /**
     * Contacts row; it adds no bind logic of its own and only forwards a click on its button.
     */
    inner class BtnContactSideMenuViewHolder(itemView: View) : BaseViewHolder<SideMenuViewModel>(itemView) {

        @OnClick(R.id.sidemenu_menu_btn)
        fun onBtnClick() {
            sideMenuClickListener.onContactsClick()
        }
    }

    inner class BtnSideMenuViewHolder(itemView: View) : BaseViewHolder<SideMenuViewModel>(itemView) {
        @BindView(R.id.group_menu_list_item_unread_count)
        lateinit var unreadCountBadge: BadgeView

        @BindView(R.id.group_menu_list_item_avatar)
        lateinit var sideMenuIcon: ImageView
        @BindView(R.id.group_menu_list_item_title)
        lateinit var titleTV: TextView

        /**
         * Sets the title and icon for the four button types it knows; any other type leaves them
         * as the view last showed them. The badge count and activated state are set for every
         * item.
         */
        override fun bind(item: SideMenuViewModel) {
            super.bind(item)
            with(item.type) {
                when {
                    this == SideMenuViewModel.RoomSideMenuViewType.ALL_RECENT -> {
                        titleTV.setText(R.string.sidemenu_menu_all_recent_text)
                        sideMenuIcon.setImageResource(R.drawable.icon_menu_all_recent)
                    }
                    this == SideMenuViewModel.RoomSideMenuViewType.MESSAGES -> {
                        titleTV.setText(R.string.sidemenu_menu_messages_text)
                        sideMenuIcon.setImageResource(R.drawable.icon_menu_dialogs)
                    }
                    this == SideMenuViewModel.RoomSideMenuViewType.CREATE -> {
                        titleTV.setText(R.string.sidemenu_menu_create_group_text)
                        sideMenuIcon.setImageResource(R.drawable.ic_menu_create_group)
                    }
                    this == SideMenuViewModel.RoomSideMenuViewType.INVITE -> {
                        titleTV.setText(R.string.sidemenu_menu_invite_text)
                        sideMenuIcon.setImageResource(R.drawable.ic_menu_invite_to_hive)
                    }
                }
            }
            unreadCountBadge.count = item.badgeCount
            itemView.isActivated = item.isActive
        }

        @OnClick(R.id.sidemenu_group_element_root)
        fun onBtnClick() {
            // A null model logs an error and fires no callback; otherwise the row's type picks the
            // listener method, and a type with no branch does nothing.
            model?.apply {
                with(model) {
                    when {
                        model.type == SideMenuViewModel.RoomSideMenuViewType.ALL_RECENT -> { sideMenuClickListener.onAllRecentClick()  }
                        model.type == SideMenuViewModel.RoomSideMenuViewType.MESSAGES -> { sideMenuClickListener.onMessagesClick() }
                        model.type == SideMenuViewModel.RoomSideMenuViewType.CREATE -> { sideMenuClickListener.onCreateClick() }
                        model.type == SideMenuViewModel.RoomSideMenuViewType.INVITE -> { sideMenuClickListener.onInviteClick() }
                        model.type == SideMenuViewModel.RoomSideMenuViewType.CONTACTS -> { sideMenuClickListener.onContactsClick()}
                    }
                }
                return
            }
            Timber.e("click on list item with null model")
        }
    }

    /**
     * Room row; it builds one placeholder drawable for its lifetime and reuses it across binds,
     * and setGroupAvatar resets the drawable's color and text each time it runs.
     */
    inner class RoomSideMenuViewHolder(itemView: View) : BaseViewHolder<SideMenuViewModel>(itemView), IRoomSideMenuListItemView {

        @BindView(R.id.group_menu_list_item_unread_count)
        lateinit var unreadCountBadge: BadgeView

        @BindView(R.id.group_menu_list_item_avatar)
        lateinit var avatarTV: SimpleDraweeView

        @BindView(R.id.group_menu_list_item_title)
        lateinit var titleTV: TextView

        private val placeholderDrawable: AvatarPlaceholderDrawable

        init {
            placeholderDrawable = AvatarPlaceholderDrawable.builder().radius(avatarRadius).fontSize(avatarFontSize).useFont(avatarTypeface).build()
        }

        override fun bind(item: SideMenuViewModel) {
            super.bind(item)
            // The presenter gets this holder as its view interface, whose methods below set the
            // row's name, badge, selection and avatar.
            presenter.showSideMenuRoom(this, model)
        }

        @OnClick(R.id.sidemenu_group_element_root)
        fun onGroupClick() {
            // Taps on a row without a model or without a room are ignored.
            if (model != null && model.room != null) {
                sideMenuClickListener.groupClick(model.room)
            }
        }

        override fun showUnreadBadge(count: Int) {
            unreadCountBadge.count = count
        }

        override fun hideUnreadBadge() {
            unreadCountBadge.visibility = View.GONE
        }

        /**
         * Does nothing without a model and a room. The placeholder color comes from the room id,
         * so a room keeps the same color on every bind, and the placeholder text comes from
         * roomName. With no imageName no uri is set and only the placeholder shows; otherwise
         * monet turns the name into an image path for SideMenuRoomAvatar.
         */
        override fun setGroupAvatar(roomName: String, imageName: String?) {
            if (model != null && model.room != null) {
                placeholderDrawable.setColor(UiUtils.getPlaceholderColorById(model.room!!.id()))
                placeholderDrawable.setText(UiUtils.formatPlaceholderText(roomName))
                val builder = FrescoImageParams.frescoBuilder()
                        .placeHolderDrawable(this.placeholderDrawable)
                        .cornerRadius(avatarRadius)
                        .imageUi(this.avatarTV)
                if (imageName != null) {
                    builder.uri(Uri.parse(monet.getPathForImage(imageName, SideMenuRoomAvatar)))
                }
                monet.showImage(builder.build())
            }
        }

        /**
         * Selection is shown through the row's activated state, the same flag the button rows set
         * from isActive.
         */
        override fun unselectGroup() {
            itemView.isActivated = false
        }

        override fun selectGroup() {
            itemView.isActivated = true
        }

        override fun setGroupName(name: String) {
            titleTV.text = name
        }
    }

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder matches.
     */
    companion object {
        const val AVATAR_TYPEFACE_FAMILY = "sans-serif"
        const val TYPE_GROUP = 1
        const val TYPE_BTN = 2
        const val TYPE_CONTACTS = 3
    }
}
