/*
 * Runs the room info screen as a message loop: view callbacks turn into messages sent to
 * program.accept, update maps each message and the current immutable state to a new state plus a
 * command, call runs commands and answers with a message, and render pushes the whole state to the
 * view. Navigation, invite and failure flags are one-shot: update sets the flag and schedules
 * ResetOneShotStateMsg, whose update clears it again. Room data comes from a stream that sub
 * subscribes by room id, and each emitted profile becomes an UpdateRoomMsg.
 */
package com.galvivo.chat.presentation.room.info.presenter

import com.galvivo.chat.R
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.ProfileAvatar
import com.galvivo.chat.domain.interactor.profile.DeactivateProfileUseCase
import com.galvivo.chat.domain.interactor.room.recent.ProfileByRoomIdUseCaseStream
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.utils.isTomorrow
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.ErrorMsg
import com.galvivo.chat.presentation.core.redux.HighPriorityMsg
import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.OneShotCmd
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.core.utils.toUri
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.room.info.view.IRoomInfoView
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Implements Component, so the program calls back into render, update, call and sub with
 * RoomInfoState.
 */
class RoomInfoPresenter @Inject constructor(
    view: IRoomInfoView,
    roomId: Long,
    private val resourcesProvider: IResourcesProvider,
    private val program: Program<RoomInfoState>,
    private val profileByRoomIdUseCaseStream: ProfileByRoomIdUseCaseStream,
    private val deactivateProfileUseCase: DeactivateProfileUseCase,
    private val monet: Monet<FrescoImageParams, CacheParams>
) : BasePresenter<IRoomInfoView>(view), IRoomInfoPresenter, Component<RoomInfoPresenter.RoomInfoState> {

    /**
     * mutedTill holds a display label built in update, not a time. The route flags, inviteToGroup
     * and roomLeaveFailed each ask render for one action and are set together with a
     * ResetOneShotStateMsg command.
     */
    data class RoomInfoState(
        val roomId: Long,
        val roomName: String = "",
        val activeProfilesCount: Int = 0,
        val adminSectionVisible: Boolean = false,
        val isMuted: Boolean = false,
        val profileId: Long? = null,
        val muted: Boolean? = null,
        val mutedTill: String? = null,
        val roomAvatar: Image? = null,
        val publicLink: String? = null,
        val routeToRoomManagement: Boolean = false,
        val routeToMembers: Boolean = false,
        val routeToNotifications: Boolean = false,
        val showRoomLeaveDialog: Boolean = false,
        val inviteToGroup: Boolean = false,
        val roomLeaveFailed: Boolean = false
    ) : State()

    object GroupClickedMsg : Msg()
    object LeaveGroupClickedMsg : Msg()
    object NotificationsClickedMsg : Msg()
    object AdministrationClickedMsg : Msg()
    object MediaClickedMsg : Msg()
    object MembersClickedMsg : Msg()
    object RoomLeaveSubmitClickedMsg : Msg()
    object RoomLeaveNegativeClickedMsg : Msg()
    /**
     * Clears every one-shot flag at once, showRoomLeaveDialog included.
     */
    object ResetOneShotStateMsg : HighPriorityMsg()
    data class UpdateRoomMsg(val profile: Profile) : Msg()
    /**
     * Carries the profile id, not the room id, because call deactivates the member's profile to
     * leave the room.
     */
    data class LeaveRoomCmd(val profileId: Long) : Cmd()

    init {
        /**
         * Gives the program its starting state and this component. The returned disposable is kept
         * so it is released with the presenter.
         */
        addDisposable(program.init(RoomInfoState(roomId), this))
    }

    override fun onInit() = program.accept(Init)

    override fun onResume() {
        // Redraws the current state, so the view is filled again after resuming.
        program.render()
    }

    override fun addGroupLinkClickEvents(clicks: Observable<Any>) {
        // Only the first click in each one-second window passes. Clicks at 0.0 s, 0.4 s and 1.2 s
        // send two messages, for 0.0 s and 1.2 s.
        addDisposable(clicks.throttleFirst(1, TimeUnit.SECONDS)
            .doOnNext { program.accept(GroupClickedMsg) }
            .subscribe())
    }

    override fun onLeaveGroupClick() = program.accept(LeaveGroupClickedMsg)

    override fun notificationsClicked() = program.accept(NotificationsClickedMsg)

    override fun groupAdministrationClicked() {
        program.accept(AdministrationClickedMsg)
    }

    override fun mediaClicked() = program.accept(MediaClickedMsg)

    override fun membersClicked() {
        program.accept(MembersClickedMsg)
    }

    override fun onRoomLeaveSubmit() = program.accept(RoomLeaveSubmitClickedMsg)

    override fun onRoomLeaveNegative() = program.accept(RoomLeaveNegativeClickedMsg)

    override fun render(state: RoomInfoState) {
        // With no view attached, the whole render is skipped, one-shot actions included.
        viewReference.get()?.also {
            it.renderRoomAvatar(state.roomAvatar.toUri(ProfileAvatar, monet), state.roomId, state.roomName)
            it.renderRoomName(state.roomName)
            it.renderActiveProfilesCount(state.activeProfilesCount)
            it.renderPublicLink(state.publicLink)
            it.renderAdminSection(state.adminSectionVisible)
            it.renderNotificationsBadge(state.mutedTill, state.isMuted)
            it.showRoomLeaveDialog(state.roomName, state.showRoomLeaveDialog)

            if (state.routeToNotifications) {
                // Before the first UpdateRoomMsg, profileId is null, so a notifications click does
                // not navigate and the reset clears the flag.
                state.profileId?.let { profileId ->
                    it.routeToNotifications(profileId, state.isMuted)
                }
            }

            if (state.routeToRoomManagement) {
                it.routeToRoomManagement(state.roomId)
            }

            if (state.routeToMembers) {
                it.routeToRoomMembers(state.roomId, state.activeProfilesCount)
            }

            if (state.inviteToGroup) {
                it.inviteToGroup()
            }

            if (state.roomLeaveFailed) {
                it.onRoomLeaveFailed()
            }
        }
    }

    /**
     * Pure apart from logging: each branch returns a new state paired with the command to run
     * next.
     */
    override fun update(msg: Msg, state: RoomInfoState) = when (msg) {
        is GroupClickedMsg -> state.copy(inviteToGroup = true) to OneShotCmd(ResetOneShotStateMsg)
        is RoomLeaveNegativeClickedMsg -> state.copy(showRoomLeaveDialog = false) to None
        is RoomLeaveSubmitClickedMsg -> {
            // The dialog always closes. Without a known profile id no leave command is issued.
            state.copy(showRoomLeaveDialog = false) to (state.profileId?.let { LeaveRoomCmd(it) } ?: None)
        }
        is LeaveGroupClickedMsg -> state.copy(showRoomLeaveDialog = true) to None
        is AdministrationClickedMsg -> state.copy(routeToRoomManagement = true) to OneShotCmd(ResetOneShotStateMsg)
        is MembersClickedMsg -> state.copy(routeToMembers = true) to OneShotCmd(ResetOneShotStateMsg)
        is NotificationsClickedMsg -> state.copy(routeToNotifications = true) to OneShotCmd(ResetOneShotStateMsg)
        is UpdateRoomMsg -> msg.profile.let { profile ->
            val circle = profile.circle()
            val profileId = profile.id()
            val roomName = circle?.name().orEmpty()
            val profileCount = circle?.activeProfilesCount() ?: 0
            val image = circle?.image()
            val publicLink = circle?.publicLink()
            // A null admin flag counts as not admin.
            val isAdmin = profile.isAdmin() == true
            // Muted if muted forever or if any end time is present. A null forever flag with a set
            // end time gives true.
            val isMuted = profile.groupNotificationsMutedForever() == true || profile.groupNotificationsMutedTill() != null
            val mutedInfo = when {
                // The forever flag wins over an end time, so a forever mute never shows a time
                // label.
                profile.groupNotificationsMutedForever() == true -> resourcesProvider.getString(R.string.room_info_notifications_mute_forever)
                else -> profile.groupNotificationsMutedTill()?.let { resourcesProvider.getMutedLabel(it) }
            }
            // Only room fields change here, so one-shot flags that are still pending stay as they
            // are.
            state.copy(
                roomName = roomName,
                activeProfilesCount = profileCount,
                adminSectionVisible = isAdmin,
                isMuted = isMuted,
                profileId = profileId,
                mutedTill = mutedInfo,
                roomAvatar = image,
                publicLink = publicLink
            ) to None
        }
        is ResetOneShotStateMsg -> state.copy(
            routeToRoomManagement = false,
            routeToMembers = false,
            routeToNotifications = false,
            showRoomLeaveDialog = false,
            inviteToGroup = false,
            roomLeaveFailed = false
        ) to None
        is ErrorMsg ->
            when (msg.cmd) {
                is LeaveRoomCmd -> state.copy(roomLeaveFailed = true) to OneShotCmd(ResetOneShotStateMsg)
                else -> {
                    Timber.e(msg.err)
                    state to None
                }
            }
        else -> state to None
    }

    /**
     * When the deactivation completes, Idle is emitted. An error is not caught here, and update
     * receives it as an ErrorMsg carrying the LeaveRoomCmd.
     */
    override fun call(cmd: Cmd): Single<Msg> = when (cmd) {
        is LeaveRoomCmd -> deactivateProfileUseCase.use(cmd.profileId).toSingleDefault(Idle)
        else -> Single.just(Idle)
    }

    override fun sub(state: RoomInfoState) {
        // Subscribes the profile stream for this room and wraps each emitted profile in an
        // UpdateRoomMsg.
        program.addSub(profileByRoomIdUseCaseStream, state.roomId, ::UpdateRoomMsg)
    }

    /**
     * A mute ending tomorrow shows the date, for example "5.03". Any other end shows only the
     * time. TIME_FORMATTER uses "HH", the 0–23 hour of day, so 00:30 formats as "00:30".
     */
    private fun IResourcesProvider.getMutedLabel(mutedTill: LocalDateTime): String {
        // Both branches use the same string resource, and only the formatter differs. The time is
        // converted in the device's default zone before formatting.
        return when {
            mutedTill.isTomorrow(ZoneId.systemDefault()) -> getString(R.string.room_info_notifications_muted_till,
                mutedTill.toZonedDateTime(ZoneId.systemDefault()).format(DATE_FORMATTER))
            else -> getString(R.string.room_info_notifications_muted_till,
                mutedTill.toZonedDateTime(ZoneId.systemDefault()).format(TIME_FORMATTER))
        }
    }

    companion object {
        /**
         * "d" leaves the day unpadded and "MM" pads the month, so 12 November formats as "12.11".
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d.MM")
        private val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm")
    }
}
