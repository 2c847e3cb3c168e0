/*
 * Shows an edit screen for an existing channel's name, description and type, and hands saving and
 * validation to an injected presenter. The constructor arguments are copied into fields, the
 * presenter is built with the channel id, and once the view is bound the fields fill the inputs
 * and the type goes to the presenter. The presenter then calls back into setChannelType to draw
 * the type row. Tapping that row pushes a ChannelTypeController, which reports back through
 * onChannelTypeSelected. The done action sends the current text and type to the presenter, which
 * answers with validation flags, an error snackbar or hide.
 */
package com.galvivo.chat.presentation.channel.edit.view.controller

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.RouterTransaction
import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.channel.edit.di.ChannelEditModule
import com.galvivo.chat.presentation.channel.edit.presenter.IChannelEditPresenter
import com.galvivo.chat.presentation.channel.edit.view.IChannelEditView
import com.galvivo.chat.presentation.channel.type.view.controller.ChannelTypeController
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.utils.KeyboardUtils
import com.galvivo.chat.presentation.core.view.animators.BottomViewChangeHandler
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.main.di.component.MainViewComponent

import javax.inject.Inject

class ChannelEditController(args: Bundle) : BaseController(args), IChannelEditView, ChannelTypeController.ChannelTypeSelectionListener {

    /**
     * These keys are shared by the constructor arguments and the saved view state, so both bundles
     * have the same layout and are read the same way.
     */
    private companion object {
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_DESCRIPTION = "description"
        const val KEY_TYPE = "type"
    }

    @BindView(R.id.channel_edit_channel_name)
    lateinit var channelName: EditText
    @BindView(R.id.channel_edit_channel_description)
    lateinit var channelDescription: EditText
    @BindView(R.id.channel_edit_channel_type_title)
    lateinit var channelTypeTitle: TextView
    @BindView(R.id.channel_edit_channel_type_subtitle)
    lateinit var channelTypeSubTitle: TextView
    @BindView(R.id.channel_type_container)
    lateinit var channelTypeContainer: View
    @BindView(R.id.channel_type_dropdown)
    lateinit var channelTypeDropdown: View

    @Inject
    lateinit var presenter: IChannelEditPresenter

    /**
     * Working values: channelType follows the latest selection, while name and description only
     * seed the inputs, because saveChannel reads the EditTexts directly.
     */
    private var channelId: Long
    private var name: String
    private var description: String
    private var channelType: ChannelType

    override fun getTitle(): CharSequence = getString(R.string.edit_channel_title)

    /**
     * Packs the values into the args bundle so the controller can be recreated from that bundle
     * alone.
     */
    constructor(channelId: Long, name: String, description: String, channelType: ChannelType) : this(BundleBuilder(Bundle())
            .putLong(KEY_ID, channelId)
            .putString(KEY_NAME, name)
            .putString(KEY_DESCRIPTION, description)
            .putSerializable(KEY_TYPE, channelType).build())

    init {
        // Without this flag the options menu callbacks are not invoked, so the done action would
        // never appear.
        setHasOptionsMenu(true)
        channelId = args.getLong(KEY_ID)
        name = args.getString(KEY_NAME)
        description = args.getString(KEY_DESCRIPTION)
        // The cast throws if the type key is absent; this constructor path always puts it.
        channelType = args.getSerializable(KEY_TYPE) as ChannelType
    }

    override fun setupComponent() {
        // Scopes the edit component to this view and to the channelId read from args in init.
        getComponent(MainViewComponent::class.java)
                .plusChannelEditComponent(ChannelEditModule(this, channelId)).inject(this)
    }

    override fun getLayoutId() = R.layout.channel_edit_layout

    override fun onViewBound(view: View) {
        addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))
        addViewDelegate(ToolbarDelegate(this, actionBar))
        channelName.setText(name)
        channelDescription.setText(description)
        // The presenter maps the type to resources and calls setChannelType back, and it may also
        // disable selection.
        presenter.setChannelType(channelType)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.channel_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // The keyboard is hidden right after the save request is handed off, whatever the
                // presenter later reports.
                saveChannel()
                KeyboardUtils.hideKeyboard(applicationContext, channelName)
            }
        }
        // Returns the superclass result even for the done item, so that item is not marked as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun saveChannel() {
        val channelName = channelName.text.toString()
        val description = channelDescription.text.toString()
        presenter.saveChannel(channelType, channelName, description)
    }

    override fun showEditError() {
        // When the view is detached there is nothing to anchor to, and no snackbar is shown; the
        // retry action re-reads the current input text.
        this.view?.also {
            Snackbar.make(it, R.string.edit_channel_error, Snackbar.LENGTH_LONG)
                    .setAction(R.string.common_repeat, { saveChannel() }).show()
        }
    }

    @OnClick(R.id.channel_type_container)
    fun onTypeClick() {
        // Passes this controller as the selection listener, and the same bottom animation is used
        // for both push and pop.
        router.pushController(RouterTransaction.with(ChannelTypeController(this, true))
                .popChangeHandler(BottomViewChangeHandler())
                .pushChangeHandler(BottomViewChangeHandler()))
    }

    override fun onChannelTypeSelected(channelType: ChannelType) {
        // Stored so a later save or a saved view state uses the newly chosen type.
        this.channelType = channelType
        presenter.setChannelType(channelType)
    }

    override fun hide() {
        router.popCurrentController()
    }

    override fun setChannelType(title: Int, subtitle: Int, icon: Int) {
        channelTypeTitle.setText(title)
        channelTypeSubTitle.setText(subtitle)
        // Places the icon at the start of the title; the zeros leave the other three sides without
        // a drawable.
        channelTypeTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    override fun setChannelTypeSelectionDisabled() {
        // A disabled container receives no clicks, so onTypeClick cannot run, and hiding the
        // dropdown arrow shows that the type is fixed.
        channelTypeContainer.isEnabled = false
        channelTypeDropdown.visibility = View.GONE
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        outState.putLong(KEY_ID, channelId)
        // Saves the edited text, not the initial fields, so user input survives the view being
        // recreated.
        outState.putString(KEY_NAME, channelName.text.toString())
        outState.putString(KEY_DESCRIPTION, channelDescription.text.toString())
        outState.putSerializable(KEY_TYPE, channelType)
        super.onSaveViewState(view, outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        channelId = savedViewState.getLong(KEY_ID)
        // Overwrites the working fields with the saved values, including a type that may have been
        // changed since the controller was created.
        name = savedViewState.getString(KEY_NAME)
        description = savedViewState.getString(KEY_DESCRIPTION)
        channelType = savedViewState.getSerializable(KEY_TYPE) as ChannelType
        super.onRestoreViewState(view, savedViewState)
    }

    override fun setNameIsCorrect(isCorrect: Boolean) {
        // A null error clears the field's error indicator, and a non-null message shows it.
        channelName.error = if (isCorrect) null else getString(R.string.create_channel_name_error)
    }

    override fun setDescriptionIsCorrect(isCorrect: Boolean) {
        channelDescription.error = if (isCorrect) null else getString(R.string.create_channel_description_error)
    }

    override fun getPresenter(): IBasePresenter? = presenter
}
