/*
 * Shows a chat room's details (name, avatar, member count, mute badge, public group link, admin
 * entry) and passes taps to an IRoomInfoPresenter, which renders results back through the
 * IRoomInfoView methods. The room id travels in the controller args, so setupComponent can read it
 * back and build a RoomInfoModule with that id and a RoomInfoViewCache before injection fills the
 * presenter provider, Navigator and Monet. firstInitPresenter then takes one presenter from the
 * provider. Views come from ButterKnife annotations, and onCreateView gives the presenter the
 * click stream of the link container. onDestroyView dismisses the leave dialog, clears the view
 * cache and detaches the drag-dismiss listener.
 */
package com.galvivo.chat.presentation.room.info.view.controller

import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindDimen
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.core.framework.getId
import com.galvivo.chat.presentation.core.framework.putId
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.ContextUtils
import com.galvivo.chat.presentation.core.utils.HiveInvitationUtils
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoModule
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoPresenter
import com.galvivo.chat.presentation.room.info.view.IRoomInfoView
import com.galvivo.chat.presentation.room.info.view.cache.RoomInfoViewCache
import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmField

import timber.log.Timber

class RoomInfoController : BaseController, IRoomInfoView {

    @BindView(R.id.room_name) lateinit var roomName: TextView
    @BindView(R.id.room_avatar) lateinit var roomAvatar: SimpleDraweeView
    @BindView(R.id.room_member_count) lateinit var roomMemberCount: TextView
    @BindView(R.id.notifications_muted_till) lateinit var notificationsMutedTill: TextView
    /**
     * These five views are shown or hidden together by renderPublicLink; the value and background
     * views are also bound singly below for their text and clicks.
     */
    @BindViews(R.id.group_link_bg, R.id.group_link_label, R.id.group_link_icon, R.id.group_link_value,
            R.id.divider_middle) lateinit var groupLinkViews: List<@JvmSuppressWildcards View>
    @BindView(R.id.group_link_value) lateinit var groupLinkValue: TextView
    @BindView(R.id.group_link_bg) lateinit var groupLinkContainer: View
    @BindView(R.id.group_administration) lateinit var groupAdministration: View
    /**
     * Stays 0F until ButterKnife fills it; onViewBound reads both dimensions to size the avatar
     * placeholder.
     */
    @BindDimen(R.dimen.room_avatar_literal_size) @JvmField var roomAvatarLiteralSize: Float = 0F
    @BindDimen(R.dimen.room_avatar_radius) @JvmField var roomAvatarRadius: Float = 0F

    /**
     * Created lazily by showRoomLeaveDialog and reused, then dropped in onDestroyView so a later
     * view builds a fresh one.
     */
    var roomLeaveDialog: AlertDialog? = null

    @Inject lateinit var presenterProvider: Provider<IRoomInfoPresenter>
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var monet: Monet<FrescoImageParams, CacheParams>

    /**
     * Null until firstInitPresenter runs; every click handler uses a safe call, so taps before
     * that do nothing.
     */
    private var presenter: IRoomInfoPresenter? = null
    private var roomAvatarPlaceholder: AvatarPlaceholderDrawable? = null
    /**
     * Overwritten from args in setupComponent, so the args value, not the constructor assignment,
     * is what reaches RoomInfoModule.
     */
    private var roomId: Long? = null
    var viewCache: RoomInfoViewCache? = null
    /**
     * Dragging the root layout away pops this controller; added in onViewBound and removed in
     * onDestroyView.
     */
    private val dragDismissListener = object : DragDismissFrameLayout.DragDismissCallback {
        override fun onDragDismissed() {
            router.popController(this@RoomInfoController)
        }
    }

    constructor() : super()

    constructor(roomId: Long?) : this() {
        this.roomId = roomId
        // args is what setupComponent later reads the id back from.
        args.putId(KEY_ROOM_ID, roomId)
    }

    override fun getBackgroundDrawable(): Drawable? = null

    override fun getPresenter(): IBasePresenter? = presenter

    /**
     * Keeps an existing presenter, so repeated calls reuse one instance; returns false only when
     * the provider yields null.
     */
    override fun firstInitPresenter(): Boolean {
        if (presenter == null) {
            presenter = presenterProvider.get()
        }
        return presenter != null
    }

    override fun hasToolbarLayoutWrapper(): Boolean = false

    override fun getTitle(): String? = null

    override fun setupComponent() {
        roomId = args.getId(KEY_ROOM_ID)
        if (viewCache == null) {
            viewCache = RoomInfoViewCache(this)
        }
        // viewCache is non-null here because of the check just above, and it is reused on later
        // calls.
        getComponent(MainViewComponent::class.java).plusRoomInfoComponent(RoomInfoModule(roomId, viewCache!!)).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.room_info_layout

    override fun onViewBound(view: View) {
        (view as DragDismissFrameLayout).addListener(dragDismissListener)
        roomAvatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(roomAvatarLiteralSize)
                .radius(roomAvatarRadius)
                .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Must run after super has inflated and bound groupLinkContainer; with a null presenter,
        // link taps on this view are never observed.
        presenter?.addGroupLinkClickEvents(RxView.clicks(groupLinkContainer))
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // A dialog left showing would outlive the destroyed view.
        roomLeaveDialog?.dismiss()
        roomLeaveDialog = null
        viewCache?.clear()
        (view as DragDismissFrameLayout).removeListener(dragDismissListener)
    }

    @OnClick(R.id.notification_setup_container) fun onNotificationsClick() {
        presenter?.notificationsClicked()
    }

    @OnClick(R.id.group_administration) fun onGroupAdministrationClick() {
        presenter?.groupAdministrationClicked()
    }

    @OnClick(R.id.media_container) fun onMediaClick() {
        presenter?.mediaClicked()
    }

    @OnClick(R.id.members_container) fun onMembersClick() {
        presenter?.membersClicked()
    }

    @OnClick(R.id.leave_group_container) fun onLeaveGroupClick() {
        presenter?.onLeaveGroupClick()
    }

    /**
     * With show true, the first call builds the dialog using this roomName, and later calls only
     * reshow it, so a new name does not change the message until onDestroyView resets it. With
     * show false it hides without discarding. Without an activity nothing happens.
     */
    override fun showRoomLeaveDialog(roomName: String, show: Boolean) {
        activity?.let {
            if (show) {
                if (roomLeaveDialog == null) {
                    roomLeaveDialog = AlertDialog.Builder(it)
                            .setTitle(R.string.room_info_leave_dialog_header)
                            .setMessage(getString(R.string.room_info_leave_dialog_description, roomName))
                            .setNegativeButton(R.string.room_info_leave_dialog_cancel) { _, _ ->
                                presenter?.onRoomLeaveNegative()
                            }
                            .setPositiveButton(R.string.room_info_leave_dialog_ok) { _, _ ->
                                presenter?.onRoomLeaveSubmit()
                            }
                            .setOnCancelListener {
                                // Back or an outside tap is reported the same way as the Cancel
                                // button.
                                presenter?.onRoomLeaveNegative()
                                Timber.d("cancel")
                            }
                            .create()
                }
                roomLeaveDialog?.show()
            } else {
                roomLeaveDialog?.hide()
            }
        }
    }

    override fun onRoomLeaveFailed() {
        view?.let {
            // No Snackbar when the view is gone.
            Snackbar.make(it, R.string.settings_sync_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun inviteToGroup() {
        // Shares the text currently shown in the link field, i.e. whatever renderPublicLink last
        // set.
        activity?.let { HiveInvitationUtils.inviteToGroup(it, groupLinkValue.text.toString()) }
    }

    override fun renderPublicLink(publicLink: String?) {
        groupLinkValue.text = publicLink
        // A null link hides the whole group, divider included; a link such as a URL string shows
        // all five views with that text.
        ButterKnife.apply(groupLinkViews, VISIBLE, publicLink != null)
    }

    override fun renderAdminSection(visible: Boolean) {
        groupAdministration.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun renderActiveProfilesCount(count: Int) {
        activity?.let {
            // Skips the update when detached even if the activity is still there.
            if (isAttached) {
                // count is passed twice: once to pick the plural form (1 versus 5), once as the
                // number put into the text.
                roomMemberCount.text = ContextUtils.getQuantityString(it, R.plurals.room_info_members_count, count, count)
            }
        }
    }

    override fun renderRoomName(name: String) {
        roomName.text = name
    }

    override fun renderRoomAvatar(imageUri: Uri?, roomId: Long, roomName: String) {
        // The color comes from roomId, so a room keeps the same placeholder color; if onViewBound
        // has not built the placeholder, these calls are skipped.
        roomAvatarPlaceholder?.setColor(UiUtils.getPlaceholderColorById(roomId))
        roomAvatarPlaceholder?.setText(UiUtils.formatPlaceholderText(roomName))
        val paramsBuilder = FrescoImageParams.FrescoImageParamsBuilder()
                .placeHolderDrawable(roomAvatarPlaceholder)
                .imageUi(roomAvatar)
        // Without a uri, Monet gets params that carry only the placeholder and target view.
        imageUri?.let {
            paramsBuilder.uri(it)
        }

        monet.showImage(paramsBuilder.build())
    }

    override fun renderNotificationsBadge(badgeText: String?, isMuted: Boolean) {
        // The badge text is set even when the view is hidden.
        notificationsMutedTill.visibility = if (isMuted) View.VISIBLE else View.GONE
        notificationsMutedTill.text = badgeText
    }

    override fun routeToRoomManagement(roomId: Long) {
        // Popping first makes room management replace this screen instead of stacking above it.
        router.popCurrentController()
        navigator.goToRoomManagement(router, roomId)
    }

    override fun routeToRoomMembers(roomId: Long, activeProfilesCount: Int) {
        navigator.goToRoomMembers(router, roomId, activeProfilesCount, true)
    }

    override fun routeToNotifications(profileId: Long, isMuted: Boolean) {
        navigator.goToRoomNotifications(router, profileId, isMuted)
    }

    companion object {
        /**
         * Args key under which the constructor stores the room id and setupComponent reads it.
         */
        private const val KEY_ROOM_ID = "RoomInfoController.roomId"
        // ButterKnife setter that shows or hides each view of a group
        private val VISIBLE: (View, Boolean, Int) -> Unit = { view, visible, _ ->
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
