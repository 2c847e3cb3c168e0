/*
 * Screen that shows a room's name, member count and avatar; tapping the room info opens the room
 * editor for that room. setupComponent injects a presenter provider bound to this controller and
 * its room id, and firstInitPresenter then takes one presenter from that provider and keeps it.
 * The presenter calls back setRoom or showRoomLoadError, which reach their widgets through the
 * nullable view. The room id travels in the constructor bundle and in saved state under the same
 * key.
 */
package com.galvivo.chat.presentation.room.management.view.controller

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindDimen
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.ProfileAvatar
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.room.edit.view.controller.RoomEditController
import com.galvivo.chat.presentation.room.management.di.module.RoomManagementModule
import com.galvivo.chat.presentation.room.management.presenter.IRoomManagementPresenter
import com.galvivo.chat.presentation.room.management.view.IRoomManagementView
import android.net.Uri
import javax.inject.Inject
import javax.inject.Provider
import kotlin.jvm.JvmField

/**
 * Bundle key shared by the constructor arguments and saved instance state.
 */
private const val ROOM_ID = "room_management_room_id"

class RoomManagementController(args: Bundle) : BaseController(args), IRoomManagementView {

    @Inject
    lateinit var presenterProvider: Provider<IRoomManagementPresenter>

    @Inject
    internal lateinit var monet: Monet<FrescoImageParams, CacheParams>

    @JvmField
    @BindDimen(R.dimen.room_management_avatar_font_size)
    var roomAvatarFontSize = 0f

    @JvmField
    @BindDimen(R.dimen.room_avatar_radius)
    var roomAvatarRadius = 0f

    private var presenter: IRoomManagementPresenter? = null

    private lateinit var roomAvatarPlaceholder: AvatarPlaceholderDrawable

    /**
     * The value -1 lasts only until init runs; Bundle.getLong returns 0 when the key is absent.
     */
    private var roomId: Long = -1L

    /**
     * Packs the room id into the argument bundle, which the primary constructor reads back in
     * init.
     */
    constructor(roomId: Long) : this(BundleBuilder(Bundle())
            .putLong(ROOM_ID, roomId)
            .build())

    init {
        this.roomId = args.getLong(ROOM_ID);
    }

    override fun getPresenter(): IBasePresenter? = presenter

    override fun getTitle(): String = getString(R.string.room_admin_title)

    /**
     * presenterProvider is lateinit, so firstInitPresenter throws if this has not run first. The
     * module receives the roomId held at the moment this runs.
     */
    override fun setupComponent() {
        getComponent(MainViewComponent::class.java)
                .plusRoomManagementComponent(RoomManagementModule(roomId, this))
                .inject(this)
    }

    /**
     * The provider is asked only while no presenter is held, so repeated calls keep the same
     * instance.
     */
    override fun firstInitPresenter(): Boolean {
        if (presenter == null) {
            presenter = presenterProvider.get()
        }
        return presenter != null
    }

    /**
     * Stores the id under the same key as the arguments so that onRestoreInstanceState can read it
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(ROOM_ID, roomId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Replaces the id that init read from the arguments.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        roomId = savedInstanceState.getLong(ROOM_ID)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.room_management_layout

    /**
     * The placeholder must be built here because showRoomAvatar uses it and it is lateinit;
     * reaching setRoom before this runs would throw.
     */
    override fun onViewBound(view: View) {
        addViewDelegate(ToolbarDelegate(this, actionBar))
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))

        // The same radius also rounds the loaded image corners in showRoomAvatar.
        roomAvatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(roomAvatarFontSize)
                .radius(roomAvatarRadius)
                .build()

        // Opens the editor for this room, with a fade both when it is pushed and when it is
        // popped.
        view.findViewById<TextView>(R.id.roomInfo).setOnClickListener {
            router.pushController(RouterTransaction.with(RoomEditController(roomId))
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler()))
        }
    }

    override fun setRoom(room: Room) {
        view?.findViewById<TextView>(R.id.roomName)?.text = room.name()

        // The count fills the format argument of the string resource; for example, 5 active
        // profiles yields the resource text with 5 inserted.
        val members = room.activeProfilesCount()
        view?.findViewById<TextView>(R.id.roomMemberCount)?.text =
                getString(R.string.room_admin_members_count, members)

        showRoomAvatar(room)
    }

    /**
     * No snackbar is shown while no view is attached.
     */
    override fun showRoomLoadError() {
        view?.let {
            Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * The placeholder's colour is derived from the room id and its text from the room name, so
     * each room gets a stable fallback inside the image request.
     */
    private fun showRoomAvatar(room: Room) {
        roomAvatarPlaceholder.setColor(UiUtils.getPlaceholderColorById(room.id()))
        roomAvatarPlaceholder.setText(UiUtils.formatPlaceholderText(room.name()))
        val builder = FrescoImageParams.frescoBuilder()
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .isCircle(false)
                .placeHolderDrawable(roomAvatarPlaceholder)
                .cornerRadius(roomAvatarRadius)
                .imageUi(view?.findViewById<SimpleDraweeView>(R.id.roomAvatar))

        // When the room has no image or no image name, no uri is set, and the request carries only
        // the placeholder; otherwise the path is resolved as a ProfileAvatar.
        room.image()?.name()?.let {
            builder.uri(Uri.parse(monet.getPathForImage(it, ProfileAvatar)))
        }
        // A new request is built and sent on every setRoom, so each room emission redraws the
        // avatar.
        monet.showImage(builder.build())
    }
}
