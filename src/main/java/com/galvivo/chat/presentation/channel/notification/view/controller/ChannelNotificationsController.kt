/*
 * Screen where the user picks when a channel notifies them: all messages, mentions only, or never.
 * The channel id and current type travel in the argument bundle. setupComponent injects a
 * presenter bound to this view and channel, and onViewBound checks the radio button for the
 * current type. A tap hands the new type to the presenter, which closes the screen through dismiss
 * and reports failures through showGenericErrorMessage. Dragging the sheet away, pressing back and
 * dismiss each pop this controller.
 */
package com.galvivo.chat.presentation.channel.notification.view.controller

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.RadioButton

import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.channel.notification.di.ChannelNotificationsModule
import com.galvivo.chat.presentation.channel.notification.presenter.IChannelNotificationsPresenter
import com.galvivo.chat.presentation.channel.notification.view.IChannelNotificationsView
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.main.di.component.MainViewComponent

import javax.inject.Inject

class ChannelNotificationsController(args: Bundle) : BaseController(args), IChannelNotificationsView {

    /**
     * These bundle keys are shared by the convenience constructor and the field initializers, so
     * both sides read and write the same names.
     */
    private companion object {

        val PARAM_CHANNEL_ID = "notifications_channel_id"
        val PARAM_NOTIFICATION_TYPE = "notifications_selected_type"
    }

    /**
     * This field is set only by setupComponent, and reading it before injection throws.
     */
    @Inject lateinit var presenter: IChannelNotificationsPresenter

    private val dragDismissListener = object : DragDismissFrameLayout.DragDismissCallback {

        override fun onDragDismissed() {
            router.popCurrentController()
        }
    }

    /**
     * Both fields are read from the bundle, so a controller built from the same bundle gets the
     * same channel and selection. The cast on the next line fails if the type key is missing.
     */
    private var channelId: Long = args.getLong(PARAM_CHANNEL_ID)
    private var selectedNotificationType = args.getSerializable(PARAM_NOTIFICATION_TYPE) as NotificationType

    constructor(channelId: Long, selectedNotificationType: NotificationType)
            : this(BundleBuilder(Bundle()).putLong(PARAM_CHANNEL_ID, channelId)
            .putSerializable(PARAM_NOTIFICATION_TYPE, selectedNotificationType).build())

    override fun getBackgroundDrawable(): Drawable? {
        return null
    }

    override fun getPresenter(): IBasePresenter? {
        return presenter
    }

    override fun getTitle(): String {
        return ""
    }

    override fun setupComponent() {
        // channelId here is the value the field initializer already read from the bundle.
        getComponent(MainViewComponent::class.java).plusChannelNotificationsComponent(ChannelNotificationsModule(this, channelId)).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.channel_notifications_layout
    }

    /**
     * The layout root must be a DragDismissFrameLayout. The when covers all three types, and each
     * branch's view must be a RadioButton for the cast to succeed.
     */
    override fun onViewBound(view: View) {
        (view as DragDismissFrameLayout).addListener(dragDismissListener)
        (when (selectedNotificationType) {
            NotificationType.ALL -> view.findViewById<View>(R.id.channel_notifications_always)
            NotificationType.MENTION -> view.findViewById<View>(R.id.channel_notifications_when_mentioned)
            NotificationType.NEVER -> view.findViewById<View>(R.id.channel_notifications_disabled)
        } as RadioButton).isChecked = true
    }

    override fun hasToolbarLayoutWrapper(): Boolean {
        return false
    }

    /**
     * Removes the listener that onViewBound added.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (view as DragDismissFrameLayout).removeListener(dragDismissListener)
    }

    /**
     * Returns true so the back press is consumed once this controller is popped.
     */
    override fun handleBack(): Boolean {
        super.handleBack()
        router.popCurrentController()
        return true
    }

    @OnClick(R.id.channel_notifications_always, R.id.channel_notifications_when_mentioned, R.id.channel_notifications_disabled)
    fun onNotificationSettingClick(btn: View) {
        // Only the three ids bound by OnClick reach here, and each one maps to one
        // NotificationType.
        when (btn.id) {
            R.id.channel_notifications_always -> presenter.changeNotificationSettings(NotificationType.ALL)
            R.id.channel_notifications_when_mentioned -> presenter.changeNotificationSettings(NotificationType.MENTION)
            R.id.channel_notifications_disabled -> presenter.changeNotificationSettings(NotificationType.NEVER)
        }
    }

    override fun showGenericErrorMessage() {
        // The snackbar shows only if the controller still has a view. An error that arrives after
        // dismiss has popped it may find none.
        view?.let {
            Snackbar.make(it, R.string.unknown_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun dismiss() {
        router.popCurrentController()
    }
}
