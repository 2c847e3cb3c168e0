/*
 * Shows a selectable list of profiles to invite into a channel or room, and returns the chosen
 * ones to the controller that opened it. Channel and room ids travel in the args bundle and are
 * written back on save and read back on restore; pre-selected profiles live only in a field. The
 * injected presenter drives the screen through the view interface. The adapter reports each
 * selection change to the presenter, and the apply click ends in sendInvitations, which hands the
 * list to the target controller. setupComponent must inject presenterProvider before
 * firstInitPresenter reads it.
 */
package com.galvivo.chat.presentation.channel.invite.view.controller

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.channel.invite.di.module.ChannelInvitationModule
import com.galvivo.chat.presentation.channel.invite.presenter.IChannelInvitationPresenter
import com.galvivo.chat.presentation.channel.invite.view.adapter.ChannelInvitationListAdapter
import com.galvivo.chat.presentation.channel.invite.view.contract.IChannelInvitationView
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.view.setVisible
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class ChannelInvitationController(args: Bundle) : BaseController(args), IChannelInvitationView, ChannelInvitationListAdapter.ItemSelectionListener {

    /**
     * Created by firstInitPresenter and then kept, so repeated calls reuse one instance.
     */
    private var presenter: IChannelInvitationPresenter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set only by the secondary constructor; these profiles are listed and marked selected when
     * the view is bound.
     */
    private var preSelectedProfiles: List<Profile> = emptyList()
    private lateinit var adapter: ChannelInvitationListAdapter
    /**
     * Null when the bundle lacks the key, so an absent id stays distinct from an id of 0.
     */
    private var channelId: Long? = if (args.containsKey(KEY_CHANNEL_ID)) args.getLong(KEY_CHANNEL_ID) else null
    private var roomId: Long? = if (args.containsKey(KEY_ROOM_ID)) args.getLong(KEY_ROOM_ID) else null

    @Inject
    lateinit var monet: Monet<FrescoImageParams, CacheParams>
    @Inject
    lateinit var presenterProvider: Provider<IChannelInvitationPresenter>

    @BindView(R.id.channel_invitation_list)
    lateinit var invitationsList: RecyclerView
    @BindView(R.id.channel_invitation_apply_btn)
    lateinit var applyButton: View
    @BindView(R.id.channel_invitation_progressbar)
    lateinit var progressBar: View
    @BindView(R.id.channel_invitations_empty_view)
    lateinit var emptyView: View

    /**
     * Puts only non-null ids into the bundle, so the primary constructor reads missing ones back
     * as null. The target controller must implement InvitationSelectionListener for
     * sendInvitations to work.
     */
    constructor(controller: BaseController,
                channelId: Long? = null,
                roomId: Long? = null,
                selectedProfiles: List<Profile> = emptyList()) : this(
            Bundle().apply {
                channelId?.let { putLong(KEY_CHANNEL_ID, it) }
                roomId?.let { putLong(KEY_ROOM_ID, it) }
            }
    ) {
        this.preSelectedProfiles = selectedProfiles
        targetController = controller
    }

    /**
     * Asks the provider only while no presenter is held, and returns true once one exists.
     */
    override fun firstInitPresenter(): Boolean {
        if (presenter == null) {
            presenter = presenterProvider.get()
        }
        return presenter != null
    }

    override fun getPresenter(): IBasePresenter? = presenter

    /**
     * Reads the adapter, so it is only usable after onViewBound. It colours the trailing
     * characters whose count equals the length of the count text. For a count of 12, the last two
     * characters are coloured. When resources is null, the title is returned without a span.
     */
    override fun getTitle(): CharSequence {
        val selectedItemsCount = adapter.selectedItemsCount.toString()
        val title = getString(R.string.invite_channel_members_title, selectedItemsCount)

        return SpannableString(title).apply {
            resources?.let {
                setSpan(
                        ForegroundColorSpan(ResourcesCompat.getColor(it, R.color.toolbar_count_label, activity?.theme)),
                        title.length - selectedItemsCount.length,
                        title.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * The module receives the ids as they are held at this moment.
     */
    override fun setupComponent() {
        getComponent(MainViewComponent::class.java)
                .plusChannelInvitationComponent(ChannelInvitationModule(this, channelId, roomId))
                .inject(this)
    }

    /**
     * Writes only the ids that are present, matching the constructor, so restore turns missing
     * keys back into null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        channelId?.let { outState.putLong(KEY_CHANNEL_ID, it) }
        roomId?.let { outState.putLong(KEY_ROOM_ID, it) }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        channelId = if (savedInstanceState.containsKey(KEY_CHANNEL_ID)) savedInstanceState.getLong(KEY_CHANNEL_ID) else null
        roomId = if (savedInstanceState.containsKey(KEY_ROOM_ID)) savedInstanceState.getLong(KEY_ROOM_ID) else null
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.channel_invitation_layout

    /**
     * layoutManager and adapter are lateinit and are assigned only when activity is non-null.
     * Members that read them, such as getTitle, getSelectedItemsCount or
     * getLastVisibleItemPosition, need this block to have run.
     */
    override fun onViewBound(view: View) {
        addViewDelegate(ToolbarDelegate(this, actionBar))
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))

        activity?.let {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            invitationsList.layoutManager = layoutManager
            adapter = ChannelInvitationListAdapter(monet, this, it)
            // The pre-selected profiles are both listed and marked selected, so they appear
            // checked before any other items are set.
            adapter.setListItems(preSelectedProfiles)
            adapter.selectedProfiles.addAll(preSelectedProfiles)
            invitationsList.adapter = adapter
            invitationsList.visibility = View.VISIBLE
            invitationsList.itemAnimator = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Lets the presenter react to the current selection as soon as the view exists, before the
        // user changes anything.
        presenter?.onProfilesSelectionChanged()
        return view
    }

    @OnClick(R.id.channel_invitation_apply_btn)
    fun onInvitationApplyClicked() {
        presenter?.onChannelInvitationRequested()
    }

    override fun getSelectedProfiles(): MutableList<Profile> {
        return adapter.selectedProfiles
    }

    override fun getSelectedItemsCount(): Int = adapter.selectedItemsCount

    override fun showGenericErrorMessage() {
        view?.let {
            Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun close() {
        router.popCurrentController()
    }

    /**
     * Disables apply while progress shows, so another request cannot be started until hideProgress
     * runs.
     */
    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
        applyButton.isEnabled = false
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
        applyButton.isEnabled = true
    }

    override fun setApplyBtnVisible(visible: Boolean) {
        // Fades between alpha 0 and 1 over 300 ms. Visibility and enabled state are left
        // unchanged.
        val alpha = if (visible) ALPHA_FAB_SHOWN else ALPHA_FAB_HIDDEN
        applyButton.animate()
                .alpha(alpha)
                .setDuration(FAB_ANIMATION_DURATION_MILLIS)
                .start()
    }

    /**
     * The cast throws when the target controller is missing or does not implement
     * InvitationSelectionListener.
     */
    override fun sendInvitations(selectedProfiles: List<Profile>) {
        (targetController as InvitationSelectionListener).onSelected(selectedProfiles)
    }

    /**
     * Called by the adapter on each selection toggle. It uses the same presenter hook that runs
     * after view creation.
     */
    override fun onSelectionChanged() {
        presenter?.onProfilesSelectionChanged()
    }

    override fun setItems(newItemsRaw: List<Profile>) {
        adapter.setListItems(newItemsRaw)
    }

    override fun getScrollObservable(): Observable<RecyclerViewScrollEvent> {
        return RxRecyclerView.scrollEvents(invitationsList)
    }

    override fun triggerLoader(show: Boolean) {
        // Only touches views while attached, because the bound views may be gone otherwise.
        if (isAttached) {
            progressBar.setVisible(show)
        }
    }

    /**
     * Ignores the show flag and only rebinds every row of the adapter.
     */
    override fun triggerPagerLoader(show: Boolean) = adapter.notifyDataSetChanged()

    override fun showEmpty() {
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) rather than null when no row is visible.
     */
    override fun getLastVisibleItemPosition(): Int? = layoutManager.findLastVisibleItemPosition()

    override fun showModalError() {
        if (isAttached) {
            // Only logs the error, and only while attached; the user sees nothing.
            Timber.e("error happened while profiles list was being scrolled")
        }
    }

    /**
     * The list is hidden only when the empty view becomes VISIBLE; INVISIBLE and GONE both leave
     * the list shown.
     */
    override fun triggerEmptyError(visibility: Int) {
        if (isAttached) {
            emptyView.visibility = visibility
            invitationsList.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun triggerOffline() {
        // Status titles change only while the view is attached and shown. restoreTitle rebuilds
        // the counted title through getTitle.
        if (isAttached && view?.isShown == true) {
            actionBar.setTitle(R.string.common_reconnection_status)
        }
    }

    override fun showSync() {
        if (isAttached && view?.isShown == true) {
            actionBar.setTitle(R.string.common_updating_status)
        }
    }

    override fun restoreTitle() {
        if (isAttached && view?.isShown == true) {
            actionBar.title = title
        }
    }

    /**
     * Implemented by the controller that opens this screen, which receives the selected profiles.
     */
    interface InvitationSelectionListener {
        fun onSelected(profiles: List<Profile>)
    }

    companion object {
        /**
         * Bundle keys shared by the constructors, save and restore.
         */
        const val KEY_CHANNEL_ID = "channel_id"
        const val KEY_ROOM_ID = "room_id"

        /**
         * The apply button's fade duration and the two alpha values it fades between.
         */
        const val FAB_ANIMATION_DURATION_MILLIS: Long = 300
        const val ALPHA_FAB_HIDDEN = 0F
        const val ALPHA_FAB_SHOWN = 1F
    }
}
