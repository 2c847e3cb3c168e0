/*
 * A screen controller that shows a channel's member profiles in a scrolling list, with the member
 * count coloured in the toolbar title. The channel id and member count travel in the arguments
 * bundle, are copied into fields by the constructor, and are saved and restored with instance
 * state. The channel id also goes to the Dagger module in setupComponent. A presenter taken from
 * an injected provider drives the screen through the view callbacks: setItems fills the adapter,
 * scroll events and the last visible position support paging, and the trigger and status methods
 * switch loaders and the toolbar title. onViewBound must run before any method that uses the
 * adapter or layout manager, because those lateinit fields are set there.
 */
package com.galvivo.chat.presentation.channel.members.view.controller

import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar

import butterknife.BindView

import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.channel.members.di.module.ChannelMembersModule
import com.galvivo.chat.presentation.channel.members.presenter.IChannelMembersPresenter
import com.galvivo.chat.presentation.channel.members.view.IChannelMembersView
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.adapter.profiles.ProfilesListAdapter
import com.galvivo.chat.presentation.core.view.adapter.profiles.ProfilesListAdapter.ProfileClickListener
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.setVisible
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class ChannelMembersController : BaseController, IChannelMembersView, ProfileClickListener {

    /**
     * Packs both values into a Bundle and delegates, so the Bundle constructor is the only path
     * that fills the fields.
     */
    constructor(channelId: Long, membersCount: Int) : this(BundleBuilder(Bundle())
            .putLong(KEY_CHANNEL_ID, channelId)
            .putInt(KEY_MEMBERS_COUNT, membersCount)
            .build())

    /**
     * A missing key reads as 0, because getLong and getInt default to zero.
     */
    constructor(args: Bundle) : super(args) {
        channelId = args.getLong(KEY_CHANNEL_ID)
        membersCount = args.getInt(KEY_MEMBERS_COUNT)
    }

    @BindView(R.id.channel_members_list)
    lateinit var channelMembersList: RecyclerView
    @Inject
    internal lateinit var navigator: Navigator
    @Inject
    internal lateinit var monet: Monet<FrescoImageParams, CacheParams>
    @Inject
    internal lateinit var presenterProvider: Provider<IChannelMembersPresenter>
    @BindView(R.id.channel_members_loader)
    lateinit var loader: ProgressBar

    private var channelId: Long = 0
    private var membersCount: Int = 0
    private lateinit var profilesAdapter: ProfilesListAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private var presenter: IChannelMembersPresenter? = null

    /**
     * The provider is called only while no presenter exists, so later calls reuse the same
     * instance and return true.
     */
    override fun firstInitPresenter(): Boolean {
        if (presenter == null) {
            presenter = presenterProvider.get()
        }
        return presenter != null
    }

    override fun getPresenter(): IBasePresenter? {
        return presenter
    }

    /**
     * The text is the prefix, a space and then the count. The span starts at the prefix length, so
     * it colours the space and the digits. For example, prefix "Members" and count 12 give
     * "Members 12", with characters 7 to 10 coloured. When resources is null, the plain uncoloured
     * text is returned.
     */
    override fun getTitle(): CharSequence {
        val titlePrefix = getString(R.string.room_members_title)
        return SpannableString("$titlePrefix $membersCount")
                .apply {
                    resources?.let {
                        setSpan(ForegroundColorSpan(
                                ResourcesCompat.getColor(it, R.color.toolbar_count_label,
                                        activity?.theme)),
                                titlePrefix.length, length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
    }

    /**
     * Must run before any injected field is read; the module receives this controller and
     * channelId.
     */
    override fun setupComponent() {
        getComponent(MainViewComponent::class.java)
                .plusChannelMembersComponent(ChannelMembersModule(this, channelId))
                .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.channel_members_layout
    }

    /**
     * profilesAdapter is assigned only inside the activity check below, so setItems and
     * triggerPagerLoader rely on activity being non-null at this point.
     */
    override fun onViewBound(view: View) {
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))

        addViewDelegate(ToolbarDelegate(this, actionBar))

        layoutManager = LinearLayoutManager(activity)
        channelMembersList.layoutManager = layoutManager

        activity?.let {
            profilesAdapter = ProfilesListAdapter(it, monet, this)
            channelMembersList.adapter = profilesAdapter
            // With no item animator, the whole-list refreshes in triggerPagerLoader redraw rows
            // without change animations.
            channelMembersList.itemAnimator = null
        }
    }

    /**
     * Uses the same keys as the arguments bundle, so onRestoreInstanceState reads the values back
     * the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_CHANNEL_ID, channelId)
        outState.putInt(KEY_MEMBERS_COUNT, membersCount)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        channelId = savedInstanceState.getLong(KEY_CHANNEL_ID)
        membersCount = savedInstanceState.getInt(KEY_MEMBERS_COUNT)

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun profileClick(profile: Profile) {
        // Opens the profile by its global id when present, and otherwise by the local id.
        navigator.goToProfileInfo(this, profile.globalProfileId() ?: profile.id())
    }

    override fun setItems(profiles: List<Profile>) {
        profilesAdapter.setListItems(profiles)
    }

    /**
     * Each read builds a new scroll-event stream bound to the current list view.
     */
    override val scrollObservable: Observable<RecyclerViewScrollEvent>
        get() = RxRecyclerView.scrollEvents(channelMembersList)

    override fun triggerLoader(show: Boolean) {
        if (isAttached) {
            loader.setVisible(show)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the adapter's pager loader row appears or
     * disappears.
     */
    override fun triggerPagerLoader(show: Boolean) {
        profilesAdapter.setPagerLoaderVisibility(show)
        profilesAdapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        //noop
    }

    /**
     * LinearLayoutManager returns RecyclerView.NO_POSITION (-1) when no item is visible.
     */
    override fun getLastVisibleItemPosition(): Int? {
        return layoutManager.findLastVisibleItemPosition()
    }

    override fun showModalError() {
        if (isAttached) {
            Timber.e("error happened while profiles list was being scrolled")
        }
    }

    /**
     * The loader and the list are shown as opposites. VISIBLE shows the loader and sets the list
     * to GONE; INVISIBLE or GONE applies to the loader and shows the list.
     */
    override fun triggerEmptyError(visibility: Int) {
        if (isAttached) {
            loader.visibility = visibility

            channelMembersList.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Status titles replace the toolbar title only while the view is on screen; restoreTitle later
     * puts the counted title back.
     */
    override fun triggerOffline() {
        if (isAttached) {
            if (view?.isShown == true) {
                actionBar.setTitle(R.string.common_reconnection_status)
            }
        }
    }

    override fun showSync() {
        if (isAttached) {
            if (view?.isShown == true) {
                actionBar.setTitle(R.string.common_updating_status)
            }
        }
    }

    override fun restoreTitle() {
        if (isAttached) {
            if (view?.isShown == true) {
                // Rebuilds the spanned title through getTitle, which replaces any reconnection or
                // updating status text.
                actionBar.title = title
            }
        }
    }

}

/**
 * These keys are shared by the arguments bundle and the saved instance state.
 */
private const val KEY_CHANNEL_ID = "arg_channel_id"

private const val KEY_MEMBERS_COUNT = "arg_members_count"
