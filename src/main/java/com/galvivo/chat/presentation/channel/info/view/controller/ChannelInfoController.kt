/*
 * Shows a chat channel's details screen as a Conductor controller. The presenter fills it in
 * through the IChannelInfoView setters: name, description, author line, member count, notification
 * level and join or leave state. Click handlers either forward to the presenter or push child
 * controllers for editing, notifications, members and invitations. The chat id comes from the args
 * bundle and is written back into saved instance state. setupComponent injects a presenter
 * provider, which firstInitPresenter resolves once. setChannel and setNotificationLabel also keep
 * state (chat, selectedNotificationType) that later navigation reads, and invitation picks come
 * back through onSelected.
 */
package com.galvivo.chat.presentation.channel.info.view.controller

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.res.ResourcesCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import butterknife.BindDrawable
import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.galvivo.chat.R
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.domain.model.internal.NotificationType
import com.galvivo.chat.presentation.channel.edit.view.controller.ChannelEditController
import com.galvivo.chat.presentation.channel.info.di.module.ChannelInfoModule
import com.galvivo.chat.presentation.channel.info.presenter.IChannelInfoPresenter
import com.galvivo.chat.presentation.channel.info.view.IChannelInfoView
import com.galvivo.chat.presentation.channel.invite.view.controller.ChannelInvitationController
import com.galvivo.chat.presentation.channel.members.view.controller.ChannelMembersController
import com.galvivo.chat.presentation.channel.notification.view.controller.ChannelNotificationsController
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.utils.getType
import com.galvivo.chat.presentation.core.view.animators.BottomViewChangeHandler
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate
import com.galvivo.chat.presentation.main.di.component.MainViewComponent

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Implements InvitationSelectionListener so it can hand itself to ChannelInvitationController and
 * receive the chosen profiles in onSelected.
 */
class ChannelInfoController(args: Bundle) : BaseController(args), IChannelInfoView, ChannelInvitationController.InvitationSelectionListener {

    private companion object {

        private const val KEY_CHAT_ID = "key_chat_id"

        /**
         * ISO_LOCAL_DATE prints only the year-month-day part of the creation timestamp; the time
         * of day is dropped from the author line.
         */
        val GROUP_CREATION_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }

    @Inject
    lateinit var presenterProvider: Provider<IChannelInfoPresenter>

    private var presenter: IChannelInfoPresenter? = null

    /**
     * Declared var so onRestoreInstanceState can overwrite it with the saved id after recreation.
     */
    private var chatId: Long = args.getLong(KEY_CHAT_ID)

    /**
     * Stays null until the presenter calls setChannel; the edit and participants navigation fall
     * back to empty strings, OPEN and 0 while it is null.
     */
    private var chat: Chat? = null

    /**
     * Starts as ALL until setNotificationLabel runs, so opening the notifications screen before
     * the presenter reports a level preselects ALL.
     */
    private var selectedNotificationType: NotificationType = NotificationType.ALL

    /**
     * Packs the id into a Bundle and delegates to the primary constructor, so Conductor can
     * recreate this controller from its args alone.
     */
    constructor(chatId: Long) : this(BundleBuilder(Bundle())
            .putLong(KEY_CHAT_ID, chatId)
            .build())

    init {
        // The menu is enabled but starts hidden; it only appears once the presenter calls
        // setEditMenuVisible(true).
        setHasOptionsMenu(true)
        setOptionsMenuHidden(true)
    }

    @BindView(R.id.channel_info_bottom_shadow)
    lateinit var bottomShadow: View

    @BindDrawable(R.drawable.ic_channel_notifications_off)
    lateinit var notificationsOffDrawable: Drawable

    @BindDrawable(R.drawable.ic_channel_notifications_on)
    lateinit var notificationsOnDrawable: Drawable

    @BindView(R.id.channel_info_channel_name)
    lateinit var channelName: TextView

    @BindView(R.id.channel_info_participants)
    lateinit var channelParticipants: TextView

    @BindView(R.id.channel_info_channel_author)
    lateinit var channelAuthor: TextView

    @BindView(R.id.channel_info_channel_description)
    lateinit var channelDescription: TextView

    @BindView(R.id.channel_info_notifications)
    lateinit var notificationSettingsBtn: TextView

    @BindView(R.id.channel_info_join_leave)
    lateinit var channelJoinLeaveBtn: TextView

    @BindView(R.id.channel_info_invite)
    lateinit var channelInviteBtn: TextView

    /**
     * Resolves the presenter from the provider only on the first call and reuses it afterwards.
     * presenterProvider is lateinit, so setupComponent must have injected it before this runs.
     * Returns whether a presenter is now held.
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

    override fun getTitle(): String {
        return getString(R.string.channel_info_title)
    }

    override fun setupComponent() {
        // The module receives this view and the current chatId, so the presenter is built for
        // whichever id is set when injection happens.
        getComponent(MainViewComponent::class.java)
                .plusChannelInfoComponent(ChannelInfoModule(this, chatId))
                .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.channel_info_layout
    }

    override fun onViewBound(view: View) {
        addViewDelegate(ToolbarDelegate(this, actionBar))
        // Passing 0 clears any logo the toolbar delegate left on the shared action bar.
        actionBar.setLogo(0)
        addViewDelegate(UpNavigationDelegate(
                this, toggle, actionBar, null))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.channel_info_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Hands the edit screen the current title, description and type, or empty strings and
            // OPEN when setChannel has not been called yet.
            R.id.action_edit -> router.pushController(RouterTransaction
                    .with(ChannelEditController(
                            chatId,
                            chat?.title() ?: "",
                            chat?.description() ?: "",
                            chat?.getType() ?: ChannelType.OPEN))
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler()))
        }
        // The super result is returned for every item, including action_edit, after this
        // controller has already pushed the edit screen.
        return super.onOptionsItemSelected(item)
    }

    @OnClick(R.id.channel_info_join_leave)
    fun onJoinLeaveBtnClicked() {
        presenter?.onJoinLeaveClick()
    }

    @OnClick(R.id.channel_info_notifications)
    fun onNotificationSettingsBtnClicked() {
        // Passes the level last given to setNotificationLabel so the notifications screen opens
        // with it selected.
        router.pushController(RouterTransaction
                .with(ChannelNotificationsController(
                        channelId = chatId,
                        selectedNotificationType = selectedNotificationType))
                .pushChangeHandler(BottomViewChangeHandler())
                .popChangeHandler(BottomViewChangeHandler()))
    }

    @OnClick(R.id.channel_info_participants)
    fun onParticipantsClicked() {
        // The members screen gets the chat's tracked profile count, or 0 before the chat is known.
        router.pushController(RouterTransaction
                .with(ChannelMembersController(
                        channelId = chatId,
                        membersCount = chat?.trackingProfileCount() ?: 0))
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler()))
    }

    @OnClick(R.id.channel_info_invite)
    fun onInviteBtnClicked() {
        // Passes this controller as the selection listener; chosen profiles return through
        // onSelected.
        router.pushController(RouterTransaction
                .with(ChannelInvitationController(this, chatId))
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler()))
    }

    override fun setChannelLeaveAllowed() {
        // Like the other view setters, this does nothing while detached, because the bound views
        // are only usable while attached.
        if (isAttached) {
            channelJoinLeaveBtn.setText(R.string.channel_info_leave)
            // When resources are unavailable the label still changes, but the previous icon stays.
            resources?.let {
                channelJoinLeaveBtn.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(it, R.drawable.ic_exit_to_app_24_px, activity?.theme),
                        null,
                        null,
                        null)
            }
        }
    }

    override fun setChannelJoinAllowed() {
        if (isAttached) {
            channelJoinLeaveBtn.setText(R.string.channel_info_join)
            resources?.let {
                channelJoinLeaveBtn.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(it, R.drawable.ic_join_to_app_24_px, activity?.theme),
                        null,
                        null,
                        null)
            }
        }
    }

    override fun setChatDescription(description: String) {
        if (isAttached) {
            channelDescription.text = description
        }
    }

    override fun setChatDescriptionVisible(visible: Boolean) {
        if (isAttached) {
            channelDescription.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun setChatName(title: String) {
        if (isAttached) {
            channelName.text = title
        }
    }

    override fun setChatAuthorName(name: String, createdAt: LocalDateTime?) {
        if (isAttached) {
            val authorPrefix = getString(R.string.channel_info_created_label)
            // A null creation time gives an empty date, which leaves a trailing space in the text.
            val creationDate = createdAt?.let { GROUP_CREATION_FORMATTER.format(it) } ?: ""

            val authorText = "$authorPrefix $name $creationDate"
            val authorTextSpannable = SpannableString(authorText)
            // The bold range is found by searching for the first occurrence of name. For example,
            // with a prefix "Created by" and name "Ann", the text is "Created by Ann …", so the
            // range runs from 11 to 14. An empty name gives the range 0 to 0.
            val boldStartIndex = authorText.indexOf(name)
            val boldEndIndex = boldStartIndex + name.length
            authorTextSpannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    boldStartIndex,
                    boldEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // The dark color covers the same range as the bold style, so only the author name
            // stands out.
            authorTextSpannable.setSpan(
                    ForegroundColorSpan(getColor(R.color.dark)),
                    boldStartIndex,
                    boldEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            channelAuthor.text = authorTextSpannable
        }
    }

    /**
     * spanStart and spanEnd are indices into label chosen by the presenter; only that slice is
     * greyed, and it is left unstyled when resources are null.
     */
    override fun setMembersCount(label: String, spanStart: Int, spanEnd: Int) {
        if (isAttached) {
            val membersCount = SpannableString(label)
            resources?.let {
                membersCount.setSpan(
                        ForegroundColorSpan(ResourcesCompat.getColor(it, R.color.light_grey, activity?.theme)),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            channelParticipants.text = membersCount
        }
    }

    override fun setNotificationLabel(notificationType: NotificationType) {
        if (isAttached) {
            // NEVER shows the disabled text and MENTION the mentioned text; ALL and any other
            // value show the enabled text.
            notificationSettingsBtn.setText(when (notificationType) {
                NotificationType.NEVER -> R.string.channel_info_notifications_disabled
                NotificationType.MENTION -> R.string.channel_info_notifications_mentioned
                else -> R.string.channel_info_notifications_enabled
            })
            // Only ALL gets the "on" icon, so MENTION pairs the mentioned text with the "off"
            // icon.
            val notificationDrawable = if (notificationType == NotificationType.ALL) {
                notificationsOnDrawable
            } else {
                notificationsOffDrawable
            }
            notificationSettingsBtn.setCompoundDrawablesWithIntrinsicBounds(
                    notificationDrawable,
                    null,
                    null,
                    null)
        }
        // Recorded outside the isAttached check, so the next notifications screen opens with this
        // level even if the view was detached when it arrived.
        selectedNotificationType = notificationType
    }

    override fun setInviteBtnVisible(visible: Boolean) {
        if (isAttached) {
            channelInviteBtn.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun setNotificationSettingsBtnVisible(visible: Boolean) {
        if (isAttached) {
            notificationSettingsBtn.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The bottom shadow is hidden together with the button so no divider is left without the
     * button below it.
     */
    override fun setLeaveChannelBtnHidden() {
        if (isAttached) {
            channelJoinLeaveBtn.visibility = View.GONE
            bottomShadow.visibility = View.GONE
        }
    }

    /**
     * Only caches the chat for the edit and members navigation; no view is updated here.
     */
    override fun setChannel(chat: Chat) {
        this.chat = chat
    }

    override fun setGroupName(name: String) {
    }

    override fun showGenericErrorSnackbar() {
        // No snackbar is shown while the controller has no view.
        view?.let {
            Snackbar.make(it, getString(R.string.unknown_error), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun showInviteSuccessMessage(invitationsCount: Int) {
        view?.let {
            Snackbar.make(
                    it,
                    getString(R.string.channel_info_invitation_success_msg, invitationsCount),
                    Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    override fun showLeaveSuccessMessage() {
        view?.let {
            Snackbar.make(it, R.string.channel_info_success_leave_msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun setEditMenuVisible(visible: Boolean) {
        // The flag is inverted, because Conductor's API takes a "hidden" value.
        setOptionsMenuHidden(!visible)
    }

    override fun onSelected(profiles: List<Profile>) {
        // Only profile ids are forwarded; the presenter performs the invite and reports the result
        // through showInviteSuccessMessage or showGenericErrorSnackbar.
        presenter?.invite(profiles.map { it.id() })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the id so onRestoreInstanceState can set it again after the process or controller
        // is recreated.
        outState.putLong(KEY_CHAT_ID, chatId)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restores the id before super runs, so the restored value is in place during the rest of
        // the restore.
        chatId = savedInstanceState.getLong(KEY_CHAT_ID)
        super.onRestoreInstanceState(savedInstanceState)
    }
}
