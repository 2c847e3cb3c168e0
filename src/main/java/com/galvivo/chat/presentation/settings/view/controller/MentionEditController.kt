/*
 * Lets the user edit their mention: the current value goes into an input field, every text change
 * streams to the injected presenter, and the presenter drives the screen back through this view's
 * show/hide callbacks. Those callbacks toggle the toolbar done item, a progress bar and a coloured
 * status line under the field. Pressing done sends the field's current text to
 * presenter.saveMention. After that, mentionApproved closes the screen and mentionDisapproved
 * restores the done item for another try. The initial mention is kept in the args bundle and read
 * back in onViewBound.
 */
package com.galvivo.chat.presentation.settings.view.controller

import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.KeyboardUtils
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.settings.di.module.SettingsMentionModule
import com.galvivo.chat.presentation.settings.presenter.IChangeMentionPresenter
import com.galvivo.chat.presentation.settings.view.IMentionEditView
import com.jakewharton.rxbinding2.widget.RxTextView

import javax.inject.Inject

/**
 * Args key for the initial mention, written by the one-argument constructor and read in
 * onViewBound.
 */
private const val KEY_MENTION = "MentionEditController.mention"

class MentionEditController : BaseController, IMentionEditView {
	@Inject
	lateinit var presenter: IChangeMentionPresenter
	/**
	 * Set only in onCreateOptionsMenu and null until the menu is inflated, so every use goes
	 * through a safe call and does nothing before then.
	 */
	private var doneButton: MenuItem? = null

	constructor() {
		// Needed for onCreateOptionsMenu to run at all; the one-argument constructor delegates
		// here, so both get it.
		setHasOptionsMenu(true)
	}

	constructor(mention: String) : this() {
		this.mention = mention
		// The args copy is what onViewBound reads, so the value is available to whatever
		// controller instance binds the view, not just the one whose field was set.
		args.putString(KEY_MENTION, mention)
	}

	override fun getTitle() = getString(R.string.change_mention_title)

	override fun setupComponent() {
		getComponent(MainViewComponent::class.java)
				.plusSettingsMentionComponent(SettingsMentionModule(this)).inject(this)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.mention_edit_menu, menu)
		doneButton = menu.findItem(R.id.action_done)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.action_done -> {
				// Reads the input at click time, so the saved value is what is in the field now,
				// not the last value the stream delivered.
				presenter.saveMention(view?.findViewById<EditText>(R.id.changeMentionInput)?.text.toString())
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun getLayoutId() = R.layout.settings_change_mention_layout

	override fun onViewBound(view: View) {
		// Defaults to an empty string when the key is absent, e.g. for a controller made with the
		// no-argument constructor.
		mention = args.getString(KEY_MENTION, "")
		addViewDelegate(UpNavigationDelegate(this, toggle, actionBar, null))
		addViewDelegate(ToolbarDelegate(this, actionBar))

		view.findViewById<EditText>(R.id.changeMentionInput).setText(mention)
		// Puts the cursor after the last character, e.g. at position 5 for a five-character
		// mention.
		view.findViewById<EditText>(R.id.changeMentionInput).setSelection(mention.length)
		val descriptionView = view.findViewById<TextView>(R.id.changeMentionDescription)
		descriptionView.text = getMentionExampleText(mention)

		// RxBinding's textChanges emits the field's current text on subscription and then on every
		// edit; the presenter answers through the callbacks below, such as showApproveButton or
		// showMentionHasWrongFormatError.
		val observable = RxTextView.textChanges(view.findViewById<EditText>(R.id.changeMentionInput))
		presenter.addMentionChangesStream(observable)
	}

	override fun onAttach(view: View) {
		super.onAttach(view)
		// The keyboard is opened on every attach and closed in onDetach before super runs.
		KeyboardUtils.showKeyboard(activity, view.findViewById<EditText>(R.id.changeMentionInput))
	}

	override fun onDetach(view: View) {
		KeyboardUtils.hideKeyboard(activity, view.findViewById<EditText>(R.id.changeMentionInput))
		super.onDetach(view)
	}

	/**
	 * An empty mention falls back to the literal "nickname" in the description, and a null
	 * formatted string becomes an empty string.
	 */
	private fun getMentionExampleText(mention: String): String {
		return getString(R.string.change_mention_description,
				if (TextUtils.isEmpty(mention)) "nickname" else mention) ?: ""
	}

	override fun getPresenter(): IBasePresenter? = presenter

	override fun showApproveButton() {
		doneButton?.isVisible = true
	}

	override fun hideApproveButton() {
		doneButton?.isVisible = false
	}

	override fun showMentionHasWrongFormatError() {
		setStateViewParams(R.string.change_mention_wrong_format, R.color.red)
	}

	override fun hideMentionCheckStateMessage() {
		// Fades the status line to transparent instead of hiding it, so setStateViewParams only
		// has to fade it back to alpha 1.
		view?.findViewById<TextView>(R.id.changeMentionStateView)?.animate()?.alpha(0f)?.start()
	}

	override fun showMentionExample(mention: String) {
		view?.findViewById<TextView>(R.id.changeMentionDescription)?.text = getMentionExampleText(mention)
	}

	override fun showMentionCheckProgress() {
		view?.findViewById<ProgressBar>(R.id.changeMentionProgress)?.visibility = View.VISIBLE
		setStateViewParams(R.string.change_mention_loading_message, R.color.cornflower)
	}

	override fun hideMentionCheckProgress() {
		view?.findViewById<ProgressBar>(R.id.changeMentionProgress)?.visibility = View.GONE
	}

	override fun mentionApproved() {
		// Closes the keyboard before popping so it does not stay open over the previous screen.
		KeyboardUtils.hideKeyboard(applicationContext, view?.findViewById<EditText>(R.id.changeMentionInput))
		router.popCurrentController()
	}

	override fun mentionDisapproved() {
		setStateViewParams(R.string.change_mention_failure_message, R.color.red)
		// Removing the action view takes away the spinner set by showMentionSaveProgress, and
		// re-enabling the item lets the user retry.
		doneButton?.actionView = null
		doneButton?.isEnabled = true
	}

	override fun showMentionSaveProgress() {
		// Replaces the done icon with a progress layout and disables it, so no second save can
		// start while one is pending.
		doneButton?.setActionView(R.layout.toolbar_progress)
		doneButton?.isEnabled = false
	}

	override fun showMentionCanBeChanged() {
		setStateViewParams(R.string.change_mention_success_message, R.color.green)
	}

	override fun showMentionCheckFailed() {
		setStateViewParams(R.string.change_mention_failure_message, R.color.red)
	}

	override fun showMentionCheckFailedMentionExists() {
		setStateViewParams(R.string.change_mention_occupied_message, R.color.red)
	}

	/**
	 * Shared by every status message: it sets the text and colour, then fades the line in. The
	 * colour lookup needs the activity, so it is non-null asserted.
	 */
	private fun setStateViewParams(@StringRes messageRes: Int, @ColorRes textColorRes: Int) {
		view?.findViewById<TextView>(R.id.changeMentionStateView)?.setText(messageRes)
		view?.findViewById<TextView>(R.id.changeMentionStateView)?.setTextColor(ContextCompat.getColor(activity!!, textColorRes))
		view?.findViewById<TextView>(R.id.changeMentionStateView)?.animate()?.alpha(1f)?.start()
	}

	/**
	 * Overwritten from args in onViewBound, so its value before binding matters only to code that
	 * runs earlier.
	 */
	private var mention = ""
}
