/*
 * Drives the profile info screen through a message loop: view callbacks send messages to the
 * program, update turns each message and the current ProfileInfoState into a new state plus a
 * command, and call runs that command and answers with a follow-up message. On Init the profile is
 * synced, and sub attaches a profile stream and an online-status stream for the same id. Each
 * profile emission stores the profile and loads its dialog, first from cache and then without it
 * if that fails. The loaded chat supplies the mute badge and notification settings. render draws
 * whatever the state holds.
 */
package com.galvivo.chat.presentation.profile.info.presenter

import com.galvivo.chat.R
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.executor.PostExecutionThread
import com.galvivo.chat.domain.interactor.chat.ChatLoadParam
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream
import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase
import com.galvivo.chat.domain.interactor.user.DialogChangeMuteSettingsUseCase
import com.galvivo.chat.domain.interactor.user.MuteSettingsParams
import com.galvivo.chat.domain.model.Chat
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.ProfileMute
import com.galvivo.chat.domain.utils.isTomorrow
import com.galvivo.chat.domain.utils.toZonedDateTime
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.ErrorMsg
import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.image.model.ImageViewModel
import com.galvivo.chat.presentation.profile.info.view.IProfileInfoView

import io.reactivex.Single

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * globalProfileId is only used to seed the initial state; every later lookup reads it from
 * ProfileInfoState.
 */
class ProfileInfoPresenter(view: IProfileInfoView, globalProfileId: Long,
                           private val resourcesProvider: IResourcesProvider,
                           private val postExecutionThread: PostExecutionThread,
                           private val program: Program<ProfileInfoState>,
                           private val syncProfileUseCase: SyncProfileUseCase,
                           private val loadChatUseCaseSingle: LoadChatUseCaseSingle,
                           private val dialogChangeMuteSettingsUseCase: DialogChangeMuteSettingsUseCase,
                           private val getProfileIsOnlineUseCaseStream: GetProfileIsOnlineUseCaseStream,
                           private val getProfileStreamUseCase: GetProfileStreamUseCase)
    : BasePresenter<IProfileInfoView>(view), IProfileInfoPresenter, Component<ProfileInfoPresenter.ProfileInfoState> {

    /**
     * Only globalProfileId is set at start; profile, latestUserActivity and chat stay null until
     * their messages arrive, and render draws nothing before a profile exists.
     */
    data class ProfileInfoState(val globalProfileId: Long, val profile: Profile? = null,
                                val latestUserActivity: LocalDateTime? = null,
                                val chat: Chat? = null) : State()

    data class ProfileUpdateMsg(val profile: Profile) : Msg()
    data class UserOnlineStateChangedMsg(val latestUserActivity: LocalDateTime) : Msg()
    /**
     * fromCache is true on the first load after a profile update and false on the single retry
     * issued from the ErrorMsg branch of update.
     */
    data class GetDialogCmd(val opponentProfileId: Long, val fromCache: Boolean) : Cmd()
    data class SyncProfileCmd(val profileId: Long) : Cmd()
    data class OpenDialogCmd(val opponentProfileId: Long) : Cmd()
    data class BlockUserCmd(val profileId: Long) : Cmd()
    data class CallToPhoneCmd(val phone: String) : Cmd()

    data class ChangeMuteSettingsCmd(val profileMuteSettings: ProfileMute, val profileId: Long) : Cmd()

    data class OpenAvatarCmd(val avatar: Image) : Cmd()

    object OnOpenDialogClickedMsg : Msg()
    object OnPhoneClickedMsg : Msg()
    object OnMentionClickedMsg : Msg()
    object OnAvatarClickedMsg : Msg()
    data class OnChangeMuteSettingsMsg(val profileMute: ProfileMute) : Msg()
    object OnNotificationsClickedMsg : Msg()

    data class DialogLoadedMsg(val chat: Chat) : Msg()

    object BlockUserClickedMsg : Msg()
    data class OpenNotificationSettingsCmd(val dialogMuted: Boolean) : Cmd()
    data class CopyMentionToClipBoardCmd(val mention: String) : Cmd()

    companion object {
        /**
         * Prints the day without padding and the month with two digits, so 5 March becomes "5.03".
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d.MM")
        /**
         * "HH" is the hour of day 0–23, so midnight prints as 00:00.
         */
        private val TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm")
        private val UTC_TIMEZONE = ZoneId.of("UTC")
        /**
         * Window for the "online" label: activity newer than now minus this many minutes counts as
         * online.
         */
        private var ONLINE_STATUS_TIME_GAP_IN_MINUTES = 5L
    }

    init {
        // Hands the program the starting state and this component; the disposable it returns goes
        // to addDisposable.
        addDisposable(program.init(ProfileInfoState(globalProfileId = globalProfileId), this))
    }

    override fun onInit() {
        // update answers Init with SyncProfileCmd for the stored profile id.
        program.accept(Init)
    }

    override fun onWriteMessageClick() {
        program.accept(OnOpenDialogClickedMsg)
    }

    override fun onPhoneClick() {
        program.accept(OnPhoneClickedMsg)
    }

    override fun onMentionClick() {
        program.accept(OnMentionClickedMsg)
    }

    override fun onAvatarClick() {
        program.accept(OnAvatarClickedMsg)
    }

    override fun onNotificationsClick() {
        program.accept(OnNotificationsClickedMsg)
    }

    override fun onChangeMuteSettings(profileMute: ProfileMute) {
        program.accept(OnChangeMuteSettingsMsg(profileMute))
    }

    override fun onResume() {
        // Re-renders the current state, which recomputes the relative last-seen text against the
        // current clock.
        program.render()
    }

    override fun render(state: ProfileInfoState) {
        // Nothing is drawn if the view reference is cleared or no profile has been received yet.
        viewReference.get()?.let { view ->
            state.profile?.let { profile ->
                view.renderAvatar(profileId = profile.id() ?: profile.userId()
                ?: profile.visibleName().hashCode().toLong(),
                        profileName = profile.visibleName(),
                        avatarImage = profile.avatarImage())

                view.renderProfileName(profile.visibleName())

                view.renderPhoneNumber(phone = profile.phone())

                view.renderMention(mention = profile.mention())

                // Passes null when no chat is loaded or the chat has no mutedTill; otherwise the
                // formatted muted-till label.
                view.renderNotificationsBadge(state.chat?.mutedTill()?.run { getMutedLabel(this) })

                renderLatestActivity(view, state)
            }
        }
    }

    /**
     * View-action commands run the view call inside Single.fromCallable on postExecutionThread's
     * scheduler and map to Idle; the chat load and mute change map their Chat result to
     * DialogLoadedMsg so update stores it.
     */
    override fun call(cmd: Cmd): Single<Msg> {
        return when (cmd) {
            is SyncProfileCmd -> {
                syncProfileUseCase.use(cmd.profileId)
                        .map { Idle }
            }

            is OpenDialogCmd -> {
                Single.fromCallable {
                    viewReference.get()?.let { view ->
                        view.openDialog(cmd.opponentProfileId)
                        // Returns Unit so the callable yields a fixed value rather than whatever
                        // the view method returns.
                        Unit
                    }
                }
                        .subscribeOn(postExecutionThread.scheduler)
                        .map { Idle }
            }

            is CallToPhoneCmd -> {
                Single.fromCallable {
                    viewReference.get()?.let { view ->
                        view.callToPhone(cmd.phone)
                        Unit
                    }
                }
                        .subscribeOn(postExecutionThread.scheduler)
                        .map { Idle }
            }

            is CopyMentionToClipBoardCmd -> {
                Single.fromCallable {
                    viewReference.get()?.let { view ->
                        view.copyToClipBoard(cmd.mention)
                        Unit
                    }
                }
                        .subscribeOn(postExecutionThread.scheduler)
                        .map { Idle }
            }

            is GetDialogCmd -> {
                loadChatUseCaseSingle.use(ChatLoadParam(null, cmd.opponentProfileId, cmd.fromCache))
                        .map { chat -> DialogLoadedMsg(chat) }
            }

            is ChangeMuteSettingsCmd -> {
                // The mute change yields the updated chat, reusing DialogLoadedMsg so state.chat
                // and the badge reflect the new setting.
                dialogChangeMuteSettingsUseCase.use(MuteSettingsParams(profileId = cmd.profileId, profileMute = cmd.profileMuteSettings))
                        .map { chat -> DialogLoadedMsg(chat) }
            }

            is OpenNotificationSettingsCmd -> {
                Single.fromCallable {
                    viewReference.get()?.let { view ->
                        view.openNotificationSettings(cmd.dialogMuted)
                        Unit
                    }
                }
                        .subscribeOn(postExecutionThread.scheduler)
                        .map { Idle }
            }
            is OpenAvatarCmd -> {
                Single.fromCallable {
                    viewReference.get()?.let { view ->
                        view.openAvatar(cmd.avatar.run {
                            ImageViewModel(id = id(), name = name(), baseColor = baseColor(),
                                    width = width(), height = height())
                        })
                        Unit
                    }
                }
                        .subscribeOn(postExecutionThread.scheduler)
                        .map { Idle }
            }

            else -> Single.just(Idle)
        }
    }

    override fun sub(state: ProfileInfoState) {
        // Both subscriptions are keyed by globalProfileId; each profile emission becomes
        // ProfileUpdateMsg and each activity timestamp becomes UserOnlineStateChangedMsg.
        program.addSub(getProfileStreamUseCase, params = state.globalProfileId) {
            ProfileUpdateMsg(profile = it)
        }
        program.addSub(getProfileIsOnlineUseCaseStream, params = state.globalProfileId) {
            UserOnlineStateChangedMsg(latestUserActivity = it)
        }
    }

    /**
     * Pure state transition: returns the next state and one command, None when nothing should run.
     * OnChangeMuteSettingsMsg uses state.profile!!.id()!!, so it throws if sent before a profile
     * with an id arrives.
     */
    override fun update(msg: Msg, state: ProfileInfoState): Pair<ProfileInfoState, Cmd> {
        return when (msg) {
            Init -> state to SyncProfileCmd(profileId = state.globalProfileId)

            is ProfileUpdateMsg -> {
                // Every profile emission triggers a fresh cached dialog load, and the !! throws if
                // the stream delivers a profile without an id.
                state.copy(profile = msg.profile) to GetDialogCmd(opponentProfileId = msg.profile.id()!!, fromCache = true)
            }

            is OnOpenDialogClickedMsg -> {
                // Click messages produce a command only when the needed profile field is non-null;
                // otherwise None, so clicks before the profile loads do nothing.
                state to if (state.profile?.id() != null) {
                    OpenDialogCmd(opponentProfileId = state.profile.id()!!)
                } else {
                    None
                }
            }

            is OnPhoneClickedMsg -> {
                state to if (state.profile?.phone() != null) {
                    CallToPhoneCmd(phone = state.profile.phone()!!)
                } else {
                    None
                }
            }

            is OnMentionClickedMsg -> {
                state to if (state.profile?.mention() != null) {
                    CopyMentionToClipBoardCmd(mention = state.profile.mention()!!)
                } else {
                    None
                }
            }

            is OnAvatarClickedMsg -> {
                state to if (state.profile?.avatarImage() != null) {
                    OpenAvatarCmd(avatar = state.profile.avatarImage()!!)
                } else {
                    None
                }
            }

            is OnNotificationsClickedMsg -> {
                // dialogMuted is false both when the chat has no mutedTill and when no chat has
                // loaded yet.
                state to OpenNotificationSettingsCmd(dialogMuted = state.chat?.mutedTill() != null)
            }

            is DialogLoadedMsg -> {
                state.copy(chat = msg.chat) to None
            }

            is UserOnlineStateChangedMsg -> {
                state.copy(latestUserActivity = msg.latestUserActivity) to None
            }

            is BlockUserClickedMsg ->
                state to if (state.profile?.id() != null) {
                    BlockUserCmd(profileId = state.profile.id()!!)
                } else {
                    None
                }

            is OnChangeMuteSettingsMsg ->
                state to ChangeMuteSettingsCmd(profileMuteSettings = msg.profileMute, profileId = state.profile!!.id()!!)
            is ErrorMsg -> {
                // Failed commands come back as ErrorMsg carrying the command that failed, which
                // decides the recovery.
                when (msg.cmd) {
                    is GetDialogCmd -> {
                        // Loading from cache failed, retry without the cache
                        if (msg.cmd.fromCache) {
                            // The retry needs the profile id again; it throws if the profile is
                            // gone or has no id.
                            state to GetDialogCmd(opponentProfileId = state.profile?.id()
                                    ?: throw IllegalStateException("Must have opponent profile id at this stage"),
                                    fromCache = false)
                        } else {
                            // A failure of the non-cached load ends the retries.
                            state to None
                        }
                    }
                    else -> {
                        // Other failures are only logged and leave the state unchanged.
                        Timber.e(msg.err)
                        state to None
                    }
                }
            }

            else -> state to None
        }
    }

    /**
     * Picks the online or last-seen text from latestUserActivity, compared with the current UTC
     * time, so the stored activity is treated as UTC. If the timestamp is null, the offline string
     * is shown.
     */
    private fun renderLatestActivity(view: IProfileInfoView, state: ProfileInfoState) {
        state.latestUserActivity?.let {
            val now = LocalDateTime.now(UTC_TIMEZONE)
            // With now 12:00, activity at 11:57 is after 11:55 and shows online; activity at
            // exactly 11:55 is not after it and falls to the elapsed-time branch.
            if (now.minusMinutes(ONLINE_STATUS_TIME_GAP_IN_MINUTES) < it) {
                view.renderOnlineStatus(resourcesProvider.getString(R.string.chat_toolbar_online))
            } else {
                val amount = Duration.between(it, now)

                // Duration units truncate: 47 hours gives toDays 1, "1 day ago"; 2 h 30 m gives
                // toDays 0 and toHours 2, "2 hours ago".
                if (amount.toDays() > 0) {
                    view.renderOnlineStatus(resourcesProvider.getStringPlural(R.plurals.chat_toolbar_visited_days_ago,
                            amount.toDays().toInt(),
                            amount.toDays().toInt()))

                } else if (amount.toHours() > 0) {
                    view.renderOnlineStatus(resourcesProvider.getStringPlural(R.plurals.chat_toolbar_visited_hours_ago,
                            amount.toHours().toInt(),
                            amount.toHours().toInt()))

                } else {
                    // Under an hour shows minutes; activity at 11:50 with now 12:00 gives 10
                    // minutes.
                    view.renderOnlineStatus(resourcesProvider.getStringPlural(R.plurals.chat_toolbar_visited_minutes_ago,
                            amount.toMinutes().toInt(),
                            amount.toMinutes().toInt()))
                }

            }
        } ?: view.renderOnlineStatus(resourcesProvider.getString(R.string.chat_toolbar_offline))
    }

    /**
     * Both branches fill the same muted-till string, and the time is converted with
     * toZonedDateTime for the system zone before formatting. When isTomorrow holds for that zone,
     * the day and month are shown, such as "5.03". Otherwise the hour and minute are shown, such
     * as "21:05".
     */
    private fun getMutedLabel(mutedTill: LocalDateTime): String {
        return if (mutedTill.isTomorrow(ZoneId.systemDefault())) {
            resourcesProvider.getString(R.string.room_info_notifications_muted_till,
                    mutedTill.toZonedDateTime(ZoneId.systemDefault()).format(DATE_FORMATTER))
        } else {
            resourcesProvider.getString(R.string.room_info_notifications_muted_till,
                    mutedTill.toZonedDateTime(ZoneId.systemDefault()).format(TIME_FORMATTER))
        }
    }
}
