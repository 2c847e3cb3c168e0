/*
 * Screen for creating a chat channel: it gathers a name, description, type and invited profiles in
 * a list adapter and hands them to an injected presenter when the done menu action is pressed.
 * Channel type and room id arrive in the argument bundle, and the room id also feeds the
 * dependency module. Both values are saved and restored with the view state. Picking a type or
 * invitees pushes child controllers that report back through the listener callbacks, which write
 * into the adapter. The presenter answers through the view interface with field errors, a
 * retryable failure snackbar, or the created chat, which replaces this screen.
 */
package com.galvivo.chat.presentation.channel.create.view.controller

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import butterknife.BindView

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.channel.create.di.module.ChannelCreateModule
import com.galvivo.chat.presentation.channel.create.presenter.IChannelCreatePresenter
import com.galvivo.chat.presentation.channel.create.view.IChannelCreateView
import com.galvivo.chat.presentation.channel.create.view.adapter.ChannelCreateOptionsAdapter
import com.galvivo.chat.presentation.channel.create.view.adapter.ChannelOptionsViewModel
import com.galvivo.chat.presentation.channel.invite.view.controller.ChannelInvitationController
import com.galvivo.chat.presentation.channel.type.view.controller.ChannelTypeController
import com.galvivo.chat.presentation.chat.view.controller.ChatController
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.animators.BottomViewChangeHandler
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.main.di.component.MainViewComponent

import javax.inject.Inject
import javax.inject.Provider

class ChannelCreateController: BaseController, IChannelCreateView, ChannelCreateOptionsAdapter.OnChannelOptionSelected,
    ChannelTypeController.ChannelTypeSelectionListener, ChannelInvitationController.InvitationSelectionListener  {


    @Inject internal lateinit var navigator: Navigator
    @Inject lateinit var presenterProvider: Provider<IChannelCreatePresenter>
    @Inject internal lateinit var monet: Monet<FrescoImageParams, CacheParams>


    private var optionsAdapter: ChannelCreateOptionsAdapter? = null
    private var presenter: IChannelCreatePresenter? = null
    @BindView(R.id.controller_layout) lateinit var editOptionsList: RecyclerView

    /**
     * Initial values from the arguments; the type only seeds the adapter, and the adapter's own
     * type is what gets submitted.
     */
    private var channelType: ChannelType
    private var roomId: Long

    companion object {

        const val KEY_CHANNEL_TYPE = "channel_type"
        const val KEY_CHANNEL_NAME = "channel_name"
        const val KEY_CHANNEL_DESC = "channel_desc"
        const val KEY_ROOM_ID = "room_id"

    }

    constructor(args: Bundle) : super(args) {
        // Missing keys fall back to OPEN and room id 0, so a bundle holding only room id 5 yields
        // OPEN and 5.
        channelType = if(args.containsKey(KEY_CHANNEL_TYPE)) args.getSerializable(KEY_CHANNEL_TYPE) as ChannelType else ChannelType.OPEN
        roomId = if(args.containsKey(KEY_ROOM_ID)) args.getLong(KEY_ROOM_ID) else 0
        // Without this, onCreateOptionsMenu is not called and the done action never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Packs both values into a bundle and delegates, so they live in the arguments and go through
     * the same parsing as a rebuilt controller.
     */
    constructor(channelType: ChannelType, roomId: Long): this(BundleBuilder(Bundle())
        .putSerializable(KEY_CHANNEL_TYPE, channelType)
        .putLong(KEY_ROOM_ID, roomId)
        .build())

    /**
     * The provider is asked only while no presenter is held, so repeated calls reuse one instance;
     * the result reports whether a presenter is available.
     */
    override fun firstInitPresenter(): Boolean {

        if (presenter == null) {
            this.presenter = presenterProvider.get()
        }
        return presenter != null
    }

    override fun getPresenter(): IBasePresenter? = presenter

    override fun getTitle(): CharSequence = getString(R.string.create_channel_title)

    /**
     * The module is built with roomId, so the constructor must already have set it before
     * injection runs.
     */
    override fun setupComponent() {

        (getComponent(MainViewComponent::class.java))
                .plusChannelCreateComponent(ChannelCreateModule(this, roomId))
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.channel_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            R.id.action_done -> {
                createChannel()
            }
        }
        // After starting creation, the result of the base implementation is still returned rather
        // than true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Missing adapter values become an empty name and description, OPEN and no profiles. The retry
     * action also calls this, so a retry sends whatever the fields hold at that moment.
     */
    private fun createChannel() {
        presenter?.createChannel(optionsAdapter?.name ?: "",
            optionsAdapter?.description ?: "",
            optionsAdapter?.type ?: ChannelType.OPEN,
            optionsAdapter?.profiles ?: emptyList())
    }

    override fun getLayoutId() = R.layout.channel_create_layout

    override fun onViewBound(view: View) {

        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))
        addViewDelegate(ToolbarDelegate(this, actionBar))

        editOptionsList.layoutManager = LinearLayoutManager(activity)

        activity?.let {

            // The adapter is built once per controller and reused on later view bindings, so
            // entered values outlive a view rebuild; with no activity it is not created or
            // attached.
            if(optionsAdapter == null) {
                optionsAdapter = ChannelCreateOptionsAdapter(it, channelType, this, monet)
            }

            editOptionsList.adapter = optionsAdapter
        }

    }
    override fun setViewModels(viewModels: List<ChannelOptionsViewModel>) {
        // The presenter supplies the option rows; invited profiles are kept apart in the adapter
        // and arrive through addProfiles.
        optionsAdapter?.viewModelsNoProfiles = viewModels
    }

    override fun onSaveViewState(view: View, outState: Bundle) {

        outState.putString(KEY_CHANNEL_DESC, optionsAdapter?.description)
        outState.putString(KEY_CHANNEL_NAME, optionsAdapter?.name)
        outState.putSerializable(KEY_CHANNEL_TYPE, optionsAdapter?.type)
        // Stored as a serializable Long and read back with getLong in onRestoreViewState.
        outState.putSerializable(KEY_ROOM_ID, roomId)

        super.onSaveViewState(view, outState)
    }

    /**
     * Adapter fields are restored only when an adapter exists, while roomId is restored either
     * way.
     */
    override fun onRestoreViewState(view: View, savedViewState: Bundle) {

        optionsAdapter?.description = savedViewState.getString(KEY_CHANNEL_DESC)
        optionsAdapter?.name = savedViewState.getString(KEY_CHANNEL_NAME)
        optionsAdapter?.type = savedViewState.getSerializable(KEY_CHANNEL_TYPE) as ChannelType
        roomId = savedViewState.getLong(KEY_ROOM_ID)

        super.onRestoreViewState(view, savedViewState)

    }

    override fun onTypeClicked() {
        // This controller is passed as the listener, so the chosen type comes back through
        // onChannelTypeSelected.
        router.pushController(RouterTransaction.with(ChannelTypeController(this@ChannelCreateController))
            .pushChangeHandler(BottomViewChangeHandler())
            .popChangeHandler(BottomViewChangeHandler()))
    }

    override fun onInviteBtnClicked() {
        // Profiles already in the adapter are passed as pre-selected. Selected ones come back
        // through onSelected.
        router.pushController(RouterTransaction.with(ChannelInvitationController(this,
            roomId = roomId,
            selectedProfiles = optionsAdapter?.profiles ?: emptyList()))
            .pushChangeHandler(FadeChangeHandler())
            .popChangeHandler(FadeChangeHandler()))

    }

    /**
     * Overrides the type held by the adapter, which createChannel submits.
     */
    override fun onChannelTypeSelected(channelType: ChannelType) {
        optionsAdapter?.type = channelType
    }

    override fun onSelected(profiles: List<Profile>) {
        // The adapter later returns these profiles as the pre-selection when the invitation screen
        // is opened again.
        optionsAdapter?.addProfiles(profiles)
    }

    override fun showChannelCreateError() {
        // Nothing is shown while no view is attached.
        view?.let {
            Snackbar.make(it, R.string.edit_channel_error, Snackbar.LENGTH_LONG)
                .setAction(R.string.common_repeat) { createChannel() }
                .show()
        }
    }

    override fun setNameError(error: String?) {
        // The message, including null, is passed to the adapter unchanged.
        optionsAdapter?.setNameError(error)
    }

    override fun setDescriptionError(error: String?) {
        optionsAdapter?.setDescriptionError(error)
    }

    override fun openChat(chat: Chat) {

        // replaceTopController swaps this form for the chat, so going back does not return to it;
        // a chat whose id is null is ignored.
        chat.id()?.let { chatId ->
            router.replaceTopController(RouterTransaction.with(ChatController(chatId, null))
                .popChangeHandler(FadeChangeHandler())
                .pushChangeHandler(FadeChangeHandler()))
        }
    }


}
