/*
 * Shows the members of one chat room as a scrolling list, with a toolbar title that ends in the
 * member count. The room id and count travel in the argument Bundle and are saved and restored
 * with instance state. setupComponent passes the room id to the DI module, which injects the
 * presenter provider, the image loader and the navigator. The presenter drives the view through
 * the IRoomMembersView callbacks: it pushes profiles, toggles the full-screen and paging loaders,
 * swaps the title for a connection status, and reads scroll events and the last visible position.
 * Taps on a profile row go from the adapter to the navigator.
 */
package com.galvivo.chat.presentation.room.members.view.controller

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar

import butterknife.BindView

import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.setVisible
import com.galvivo.chat.presentation.core.view.adapter.profiles.ProfilesListAdapter
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.room.members.di.module.RoomMembersModule
import com.galvivo.chat.presentation.room.members.presenter.IRoomMembersPresenter
import com.galvivo.chat.presentation.room.members.view.IRoomMembersView
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class RoomMembersController : BaseController, IRoomMembersView, ProfilesListAdapter.ProfileClickListener {

    @BindView(R.id.room_members_list)
    lateinit var roomMembersList: RecyclerView

    @BindView(R.id.room_members_loader)
    lateinit var loader: ProgressBar

    @Inject
    internal lateinit var presenterProvider: Provider<IRoomMembersPresenter>
    @Inject
    internal lateinit var monet: Monet<FrescoImageParams, CacheParams>
    @Inject
    internal lateinit var navigator: Navigator

    private lateinit var profilesAdapter: ProfilesListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var presenter: IBasePresenter? = null
    private var roomId: Long = 0
    private var membersCount = 0

    /**
     * Packs both values into a Bundle and delegates, so building the controller here and
     * recreating it from its args Bundle fill the fields the same way.
     */
    constructor(roomId: Long, membersCount: Int) : this(
            BundleBuilder(Bundle())
                    .putLong(KEY_ROOM_ID, roomId)
                    .putInt(KEY_MEMBERS_COUNT, membersCount)
                    .build()
    )

    /**
     * If a key is missing, getLong and getInt give 0, so roomId and membersCount fall back to 0.
     */
    constructor(args: Bundle) : super(args) {
        roomId = args.getLong(KEY_ROOM_ID)
        membersCount = args.getInt(KEY_MEMBERS_COUNT)
    }

    override fun getPresenter(): IBasePresenter? = presenter

    /**
     * For a title of "Members" and a count of 12, the text is "Members 12" and the colour span
     * covers index 7 to 10, the space and the digits. When resources is null, the same text is
     * returned with no colour.
     */
    override fun getTitle(): CharSequence {
        val title = getString(R.string.room_menu_members)
        val membersCountString = "$title $membersCount"
        val span = SpannableString(membersCountString)
        resources
                ?.let {
                    val color = ResourcesCompat.getColor(it, R.color.toolbar_count_label, activity?.theme)
                    span.setSpan(ForegroundColorSpan(color), title.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        return span
    }

    /**
     * Both fields are written under the same keys the constructor uses, so restore reads them back
     * without any mapping.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_ROOM_ID, roomId)
        outState.putInt(KEY_MEMBERS_COUNT, membersCount)
        super.onSaveInstanceState(outState)
    }

    /**
     * The containsKey checks keep the constructor values when a key was not saved, rather than
     * resetting them to 0.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey(KEY_ROOM_ID)) {
            roomId = savedInstanceState.getLong(KEY_ROOM_ID)
        }

        if (savedInstanceState.containsKey(KEY_MEMBERS_COUNT)) {
            membersCount = savedInstanceState.getInt(KEY_MEMBERS_COUNT)
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * This reads roomId, so it depends on the constructors having set that field first.
     */
    override fun setupComponent() {
        getComponent(MainViewComponent::class.java)
                .plusRoomMembersComponent(RoomMembersModule(this, roomId))
                .inject(this)
    }

    /**
     * The provider is asked only while presenter is null, so later calls keep the same presenter
     * instance. The result reports whether a presenter is now held.
     */
    override fun firstInitPresenter(): Boolean {
        if (presenter == null) {
            presenter = presenterProvider.get()
        }
        return presenter != null
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.room_members_layout

    /**
     * The layout manager is kept in a field because getLastVisibleItemPosition queries it. The
     * adapter and list setup run only when an activity is present.
     */
    override fun onViewBound(view: View) {
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))
        addViewDelegate(ToolbarDelegate(this, actionBar))
        actionBar.setLogo(null)
        layoutManager = LinearLayoutManager(activity)
        roomMembersList.layoutManager = layoutManager
        activity?.let {
            profilesAdapter = ProfilesListAdapter(it, monet, this)
            roomMembersList.adapter = profilesAdapter
            roomMembersList.itemAnimator = null
        }
    }

    override fun setItems(profiles: List<Profile>) {
        profilesAdapter.setListItems(profiles)
    }

    /**
     * Each read builds a new scroll-event stream bound to the current list view.
     */
    override val scrollObservable: Observable<RecyclerViewScrollEvent>
        get() = RxRecyclerView.scrollEvents(roomMembersList)

    override fun triggerLoader(show: Boolean) {
        if (isAttached) loader.setVisible(show)
    }

    /**
     * Changes the adapter's paging-loader state, then calls notifyDataSetChanged so the whole list
     * is bound again.
     */
    override fun triggerPagerLoader(show: Boolean) {
        profilesAdapter.setPagerLoaderVisibility(show)
        profilesAdapter.notifyDataSetChanged()
    }

    override fun triggerEmptyError(visibility: Int) {
        if (isAttached) {
            loader.visibility = visibility
            // Only VISIBLE hides the list. Other values show the list again.
            roomMembersList.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun showEmpty() {
    }

    /**
     * Inside run, isShown belongs to the root view. The status title replaces the count title only
     * while the view exists, is attached and is on screen. restoreTitle rebuilds the count title
     * under the same checks.
     */
    override fun triggerOffline() {
        view?.run { if (isAttached && isShown) actionBar.setTitle(R.string.common_reconnection_status) }
    }

    override fun showSync() {
        view?.run { if (isAttached && isShown) actionBar.setTitle(R.string.common_updating_status) }
    }

    override fun restoreTitle() {
        view?.run { if (isAttached && isShown) actionBar.title = getTitle() }
    }

    /**
     * LinearLayoutManager returns RecyclerView.NO_POSITION (-1) when no item is visible.
     */
    override fun getLastVisibleItemPosition(): Int? = layoutManager.findLastVisibleItemPosition()

    /**
     * The isAttached check means the error is logged only while the controller is attached, and no
     * UI is shown.
     */
    override fun showModalError() {
        if (isAttached) {
            Timber.e("error happened while profiles list was being scrolled")
        }
    }

    override fun profileClick(profile: Profile) {
        navigator.goToProfileInfo(this, profile.id())
    }

    /**
     * These keys are shared by the constructor Bundle and the saved instance state.
     */
    private companion object {

        val KEY_ROOM_ID: String = "arg_room_id"
        val KEY_MEMBERS_COUNT: String = "arg_members_count"

    }
}
