/*
 * A Conductor screen that shows a room's avatar, name, member count and admin, and lets the user
 * join it. The room id travels in the argument bundle, so every constructor funnels into the
 * Bundle one, and setupComponent hands that id to the module that builds the injected presenter.
 * The join button forwards clicks to the presenter, which answers through showJoinSuccess or
 * showJoinError; both pop this controller and then notify the target controller, which must
 * implement LandingJoinListener.
 */
package com.galvivo.chat.presentation.room.landing.view

import android.os.Bundle
import android.support.annotation.DimenRes
import android.view.View
import android.widget.TextView

import butterknife.BindDimen

import com.bluelinelabs.conductor.Controller
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.framework.getId
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.utils.showAvatar
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.room.landing.di.module.RoomLandingModule
import com.galvivo.chat.presentation.room.landing.presenter.IRoomLandingPresenter

import javax.inject.Inject

import timber.log.Timber

class RoomLandingController : BaseController, IRoomLandingView {

    companion object {
        const val KEY_ROOM_ID = "KEY_ROOM_ID"
        const val TAG = "RoomLandingControllerTag"
    }


    @Inject internal lateinit var presenter: IRoomLandingPresenter
    @Inject internal lateinit var monet: Monet<FrescoImageParams, CacheParams>
    @Inject internal lateinit var navigator: Navigator
    @Inject internal lateinit var joinRoomUseCase: JoinRoomUseCase

    private lateinit var roomAvatarPlaceholder: AvatarPlaceholderDrawable
    private lateinit var adminAvatarDimensions: GenericImage
    private lateinit var emptyAvatarDrawable: AvatarPlaceholderDrawable

    var roomId : Long? = null
    /**
     * Filled by the BindDimen binding; onViewBound sizes the admin avatar and its oval placeholder
     * from it.
     */
    @BindDimen(R.dimen.room_admin_avatar_size) @JvmField var adminAvatarSize = 0

    constructor() : super() {
    }

    /**
     * Records the caller as target controller so the join result can be delivered back to it after
     * this screen is popped.
     */
    constructor(targetController : BaseController, id: Long) : this (id) {
        targetController.let { this.targetController = it }
    }

    /**
     * Packs the id under KEY_ROOM_ID and delegates to the Bundle constructor, the one Conductor
     * also uses when it recreates a controller.
     */
    constructor(id: Long) : this(BundleBuilder(Bundle()).putId(KEY_ROOM_ID, id).build()) {

    }

    constructor(args: Bundle) : super(args) {
        roomId = args.getId(KEY_ROOM_ID) as Long
        setHasOptionsMenu(true)
        // RELEASE_DETACH drops the view on detach, which is why the show methods null-check view
        // and onViewBound rebuilds the placeholders each time.
        retainViewMode = Controller.RetainViewMode.RELEASE_DETACH
    }

    override fun showJoinError() {
        view?.findViewById<CorneredProgressButton>(R.id.join_btn)?.let {
            it.state = CorneredProgressButton.State.IDLE
        }
        // The target is captured before popping so it is still at hand for the callback; the cast
        // below throws ClassCastException if the target does not implement LandingJoinListener.
        val target = targetController
        router.popController(this@RoomLandingController)
        // Notifies only when both roomId and a target controller are present.
        roomId?.takeIf { target != null }?.let {
            (target as LandingJoinListener).onRoomJoinError()
        }
    }

    override fun showJoinSuccess() {
        view?.let {
            it.findViewById<CorneredProgressButton>(R.id.join_btn)?.let {
                it.state = CorneredProgressButton.State.DONE
            }

        }
        val target = targetController
        router.popController(this)
        // Passes the non-null roomId through to the listener.
        roomId?.takeIf { target != null }?.let {
            (target as LandingJoinListener).onRoomJoin(it)
        }
    }

    override fun showRoomAvatar(room: Room) {
        Timber.d("showRoomAvatar $room")
        room.showAvatar(view?.findViewById<SimpleDraweeView>(R.id.room_avatar), roomAvatarPlaceholder, monet)
    }

    override fun showRoomName(name: String) {
        Timber.d("showRoomName $name")
        view?.findViewById<TextView>(R.id.room_name)?.let {
            it.text = name
        }
    }

    override fun showRoomMembersCount(activeProfilesCount: Int) {
        view?.findViewById<TextView>(R.id.room_members_count)?.let {
            // getQuantityString picks the plural form for the count and also formats that count
            // into it, so 1 and 5 can yield different wording.
            it.text = resources?.getQuantityString(R.plurals.room_landing_members_count, activeProfilesCount, activeProfilesCount)
        }
    }

    override fun showAdmin(profile: Profile) {
        val label = view?.findViewById<TextView>(R.id.admin_label)
        label?.let {
            // The admin label only becomes visible once an admin has been shown.
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        view?.let {
            it.findViewById<TextView>(R.id.admin_name)?.let {
                it.text = profile.visibleName()
            }
            it.findViewById<SimpleDraweeView>(R.id.admin_avatar)?.let {
                profile.showAvatar(it, profile, monet, emptyAvatarDrawable, adminAvatarDimensions)
            }
        }
    }

    override fun getPresenter(): IBasePresenter? = presenter

    override fun getTitle(): String = getString(R.string.room_landing_title)

    override fun setupComponent() {
        // Relies on roomId already being read from the arguments, so the room module receives the
        // id this screen was built with.
        getComponent(MainViewComponent::class.java).plusRoomLandingComponent(RoomLandingModule(this, roomId)).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.room_landing_layout

    override fun onViewBound(view: View) {
        setupToolbar(view)

        // The show methods read these lateinit fields, so calling them before onViewBound throws
        // UninitializedPropertyAccessException.
        adminAvatarDimensions = GenericImage(adminAvatarSize, adminAvatarSize)
        roomAvatarPlaceholder = AvatarPlaceholderDrawable.builder()
                .fontSize(getDimen(R.dimen.room_edit_avatar_font_size))
                .build()
        emptyAvatarDrawable = AvatarPlaceholderDrawable.builder()
                .width(adminAvatarSize).height(adminAvatarSize)
                .isOval(true).build()

        // A click first flips the button to progress inside CorneredProgressButton, then asks the
        // presenter to join.
        view.findViewById<CorneredProgressButton>(R.id.join_btn)?.let {
            it.setOnClick {
                presenter.onJoinClicked()
            }
        }
    }

    private fun setupToolbar(view: View) {
        addViewDelegate(ToolbarDelegate(this, actionBar))
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))

        toolbar.logo = null
    }

    fun dimen(@DimenRes res : Int) : Int {
        // Converts a dimension resource to whole pixels by truncation; the non-null assertion
        // throws if the controller has no resources yet.
        return resources!!.getDimension(res).toInt()
    }

    /**
     * Must be implemented by whichever controller is passed as target, otherwise both join-result
     * casts throw.
     */
    interface LandingJoinListener {
        fun onRoomJoin(id: Long)

        fun onRoomJoinError()
    }
}
