/*
 * Drag-dismissable screen that lists mute durations for a dialog. The muted flag arrives in the
 * args bundle and decides whether the unmute row is shown. A click on a row maps to a ProfileMute
 * value, which is handed to the target controller through setMuteSettings, and then this
 * controller pops itself. There is no presenter, no toolbar wrapper and an empty title, so the
 * screen is driven only by its click handlers.
 */
package com.galvivo.chat.presentation.profile.notifications.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.profile.info.view.controller.ProfileInfoController

class ProfileNotificationsController() : BaseController(), IProfileNotificationsView {

    companion object {
        private val KEY_DIALOG_MUTED = "KEY_DIALOG_MUTED"
    }

    /**
     * Visible only while dialogMuted is true, so unmuting is offered only for an already muted
     * dialog.
     */
    @BindView(R.id.profile_notifications_disabled) lateinit var unmuteDialogItem: View

    /**
     * Filled from the args bundle in the Bundle constructor and false when the key is absent.
     */
    private var dialogMuted = false

    /**
     * The same instance is added in onViewBound and removed in onDestroyView, so removal matches
     * registration.
     */
    private val dragDismissListener = object : DragDismissFrameLayout.DragDismissCallback {
        override fun onDragDismissed() {
            router.popCurrentController()
        }
    }

    /**
     * Packs the flag into a bundle and delegates, so a controller recreated from its args gets the
     * same state.
     */
    constructor(dialogMuted: Boolean = false) : this(BundleBuilder(Bundle())
            .putBoolean(KEY_DIALOG_MUTED, dialogMuted)
            .build())

    /**
     * Copies the bundle into this.args so it is kept with the controller, then reads the flag from
     * it.
     */
    constructor(args: Bundle) : this() {
        this.args.putAll(args)
        dialogMuted = args.getBoolean(KEY_DIALOG_MUTED, false)
    }

    /**
     * The layout root must be a DragDismissFrameLayout, or this cast throws.
     */
    override fun onViewBound(view: View) {
        (view as DragDismissFrameLayout)
                .addListener(dragDismissListener)

        unmuteDialogItem.visibility = when (dialogMuted) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (view as DragDismissFrameLayout)
                .removeListener(dragDismissListener)
    }

    override fun getLayoutId() =
            R.layout.profile_notifications_list_layout

    override fun getPresenter(): IBasePresenter? {
        return null
    }

    override fun hasToolbarLayoutWrapper() =
            false

    override fun setupComponent() {

    }

    override fun getTitle(): CharSequence =
            ""

    override fun getBackgroundDrawable(): Drawable? {
        return null
    }

    /**
     * Pops this controller and always returns true, so the back press is consumed here.
     */
    override fun handleBack(): Boolean {
        super.handleBack()
        router.popCurrentController()
        return true
    }

    @OnClick(R.id.profile_notifications_checkbox_mute_1h)
    fun onMute1hClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_1H)
    }

    @OnClick(R.id.profile_notifications_checkbox_mute_8h)
    fun onMute8hClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_8H)
    }

    @OnClick(R.id.profile_notifications_checkbox_mute_24h)
    fun onMute24hClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_24H)
    }

    @OnClick(R.id.profile_notifications_checkbox_mute_till_8am)
    fun onMuteTill8amClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_1W)
    }

    @OnClick(R.id.profile_notifications_disabled)
    fun onMuteDisabledClicked() {
        performNotificationOptionChanged(ProfileMute.UNMUTE)
    }

    /**
     * With no target controller nothing is delivered, but the screen still closes; a target of
     * another type makes the cast throw.
     */
    private fun performNotificationOptionChanged(muteOptions: ProfileMute) {
        targetController
                ?.let { it as ProfileInfoController }
                ?.also { it.setMuteSettings(muteOptions) }
        router.popController(this@ProfileNotificationsController)
    }
}
