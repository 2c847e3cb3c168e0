/*
 * Drives the channel info screen by loading channel details through a cell, drawing them into the
 * view, and handling join, leave and invite actions. Construction registers the cell and onInit
 * subscribes to it. Each idle event redraws the view and stores the tracking state and the chat,
 * which later clicks and invites read. All callbacks reach the view through weak references, so
 * they do nothing once it is gone.
 */
package com.galvivo.chat.presentation.channel.info.presenter

import com.galvivo.chat.R
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.chat.EditChatUseCase
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync
import com.galvivo.chat.domain.interactor.chat.LeaveChatUseCaseSync
import com.galvivo.chat.domain.interactor.core.Cell
import com.galvivo.chat.domain.interactor.core.SyncEventObserver
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.presentation.channel.info.view.IChannelInfoView
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import io.reactivex.observers.DisposableCompletableObserver
import java.lang.ref.WeakReference

class ChannelInfoPresenter(
    view: IChannelInfoView,
    private val channelId: Long,
    private val joinChannelUseCase: JoinChatUseCaseSync,
    private val leaveChannelUseCase: LeaveChatUseCaseSync,
    private val inviteUseCase: EditChatUseCase,
    userPreferencesManager: IUserPreferencesManager,
    private val cell: Cell<Chat, Chat, Long, Long>
) : BasePresenter<IChannelInfoView>(view), IChannelInfoPresenter {

    /**
     * Tracking state from the last idle event, used to choose leave or join on click; join and
     * leave completions do not change it.
     */
    private var joined = false
    /**
     * The last channel shown; an invitation is sent through the edit call, which also sends the
     * name, description and broadcast flag, so these go along unchanged.
     */
    private var channel: Chat? = null
    /**
     * Kept as a field so the same observer is subscribed in onInit; it holds the presenter only
     * weakly.
     */
    private val channelInfoObserver: ChannelInfoObserver
    /**
     * Logged user id read once at construction and compared with the author id to show the edit
     * menu.
     */
    private val userProfileId: Long?

    init {
        channelInfoObserver = ChannelInfoObserver(WeakReference(this))
        userProfileId = userPreferencesManager.getLoggedUserId()

        addCell(cell)
    }

    override fun onInit() {
        super.onInit()
        // The channel id is passed for both of the cell's Long parameters.
        cell.subscribe(channelInfoObserver, channelId, channelId)
    }

    override fun onJoinLeaveClick() {
        if (joined) {
            leaveChannel()
        } else {
            joinChannel()
        }
    }

    /**
     * On success the view switches to the joined state, with invite and notification buttons shown
     * and leaving offered; failures only show a generic error.
     */
    private fun joinChannel() {
        joinChannelUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                viewReference.get()?.let {
                    it.setInviteBtnVisible(true)
                    it.setNotificationSettingsBtnVisible(true)
                    it.setChannelLeaveAllowed()
                }
            }

            override fun onError(e: Throwable) {
                viewReference.get()?.showGenericErrorSnackbar()
            }
        }, channelId)
    }

    private fun leaveChannel() {
        leaveChannelUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                viewReference.get()?.let {
                    it.setInviteBtnVisible(false)
                    it.setNotificationSettingsBtnVisible(false)
                    it.setChannelJoinAllowed()
                    it.showLeaveSuccessMessage()
                }
            }

            override fun onError(e: Throwable) {
                viewReference.get()?.showGenericErrorSnackbar()
            }
        }, channelId)
    }

    /**
     * Does nothing when the view is gone. If no chat has been shown yet, the name, description and
     * broadcast flag keep whatever values the use case already holds.
     */
    override fun invite(profileIds: List<Long>) {
        viewReference.get()?.let {
            inviteUseCase.profileIds = profileIds
            channel?.let { chat ->
                inviteUseCase.name = chat.title() ?: ""
                // A missing title or description is sent as an empty string, and a null broadcast
                // flag is sent as false.
                inviteUseCase.description = chat.description() ?: ""
                inviteUseCase.isBroadcast = chat.isBroadcast() == true
            }
            // The count comes from the list just assigned, so inviting three profiles reports 3 on
            // success.
            inviteUseCase.execute(
                ChatInviteObserver(viewReference, inviteUseCase.profileIds.size), channelId
            )
        }
    }

    /**
     * A nested class rather than an inner one, holding the presenter through a weak reference so
     * the cell subscription does not keep it alive.
     */
    class ChannelInfoObserver(
        private val presenterRef: WeakReference<ChannelInfoPresenter>
    ) : SyncEventObserver<Chat>() {

        override fun onLoading() {}

        override fun onSyncStart() {}

        /**
         * When the presenter or view has been released, nothing is updated, including the stored
         * tracking state and chat.
         */
        override fun onIdle(data: Chat) {
            presenterRef.get()?.also { presenter ->
                presenter.viewReference.get()?.let {
                    it.setChatName(data.title() ?: "")
                    it.setChatAuthorName(
                        data.authorProfile()?.visibleName() ?: "",
                        data.createdAt()
                    )

                    // Only a null description hides the field; an empty one is still shown.
                    if (data.description() == null) {
                        it.setChatDescriptionVisible(false)
                    } else {
                        it.setChatDescriptionVisible(true)
                        it.setChatDescription(data.description()!!)
                    }

                    // The leave button is hidden for general channels but never shown again here
                    // when the flag is false or null.
                    if (data.isGeneral() == true) {
                        it.setLeaveChannelBtnHidden()
                    }

                    // A null tracking flag counts as not joined, so the screen offers joining and
                    // hides notification settings.
                    val tracking = data.isTracking() ?: false

                    // Inviting is allowed only in tracked, non-general channels; unknown "general" counts as non-general
                    it.setInviteBtnVisible(
                        tracking and
                        (data.isGeneral()?.not() ?: true)
                    )
                    it.setNotificationSettingsBtnVisible(tracking)

                    if (tracking) {
                        it.setChannelLeaveAllowed()
                    } else {
                        it.setChannelJoinAllowed()
                    }

                    it.setChannel(data)

                    val trackingProfileCountNonNull = data.trackingProfileCount() ?: 0
                    val membersLabelPrefix = it.getString(R.string.channel_info_members)
                    // The prefix length and the full length mark the range after the label: with a
                    // 7-character label and 42 members the text is 10 characters and the arguments
                    // are 7 and 10.
                    val text = "$membersLabelPrefix $trackingProfileCountNonNull"

                    it.setMembersCount(
                        text,
                        membersLabelPrefix.length,
                        text.length
                    )

                    data.notificationType()?.let { notificationType ->
                        it.setNotificationLabel(notificationType)
                    }

                    // With nullable equality, a missing author id equals a missing logged user id,
                    // which also shows the menu.
                    it.setEditMenuVisible(data.authorProfile()?.userId() == presenter.userProfileId)

                    presenter.joined = tracking
                    presenter.channel = data
                }
            }
        }

        /**
         * Sync errors and stream errors both end in the same generic snackbar.
         */
        override fun onSyncError(e: Throwable?) {
            presenterRef.get()?.also { presenter ->
                presenter.viewReference?.get()?.let {
                    it.showGenericErrorSnackbar()
                }
            }

        }

        override fun onError(event: Throwable?) {
            presenterRef.get()?.also { presenter ->
                presenter.viewReference?.get()?.let {
                    it.showGenericErrorSnackbar()
                }
            }
        }

        override fun onSyncFinished() {}
    }

    /**
     * Receives the view reference and the number of invited profiles captured when the invite
     * started.
     */
    private inner class ChatInviteObserver(
        private val view: WeakReference<IChannelInfoView>,
        private val invitationsCount: Int
    ) : DisposableCompletableObserver() {

        override fun onComplete() {
            view.get()?.showInviteSuccessMessage(invitationsCount)
        }

        override fun onError(e: Throwable) {
            view.get()?.showGenericErrorSnackbar()
        }
    }
}
