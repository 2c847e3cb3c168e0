/*
 * Runs the splash screen as a message loop: update turns each message and the current SplashState
 * into a new state plus a command, call turns commands into Singles that yield follow-up messages,
 * and render reads the state to set up the router or route to login, permissions, or the home/chat
 * backstack. Lifecycle callbacks feed messages into the program. onCreate must come first, because
 * it calls program.init and keeps the disposable that onDestroy releases. A non-launcher intent
 * starts a wait for the parsed link, which ends when onLinkParsed or the two-second timer delivers
 * OnDeepLinkParsedMsg.
 */
package com.galvivo.chat.presentation.splash.presenter

import android.content.Intent
import android.os.Bundle

import com.bluelinelabs.conductor.RouterTransaction
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsParams
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.domain.interactor.settings.LogoutLocallyUseCase
import com.galvivo.chat.presentation.chat.view.controller.ChatController
import com.galvivo.chat.presentation.core.framework.getId
import com.galvivo.chat.presentation.core.network.ForegroundUseCaseStream
import com.galvivo.chat.presentation.core.redux.BatchCmd
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.HighPriorityMsg
import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.OneShotCmd
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.main.view.controller.HomeController
import com.galvivo.chat.presentation.notification.view.NotificationActionType
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController
import com.galvivo.chat.presentation.splash.view.ISplashView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The view is held only weakly, and everything else arrives through the constructor. The program
 * owns the live state, and getState reads it back.
 */
class SplashPresenter constructor(
    view: ISplashView,
    private val preferencesManager: IAppPreferencesManager,
    private val userPreferencesManager: IUserPreferencesManager,
    private val foregroundCheckerStateObs: ForegroundUseCaseStream,
    private val logoutUseCase: LogoutLocallyUseCase,
    private val readNotificationsUseCaseSingle: ReadNotificationsUseCaseSingle,
    private val program: Program<SplashState>
) : ISplashPresenter, Component<SplashPresenter.SplashState> {

    object OnCreateMsg : Msg()
    data class OnNewIntentMsg(val intent: Intent, val isLogged: Boolean) : Msg()
    /**
     * A null id comes from the timer or from a link with no room. The handler then keeps any id
     * already stored in state.
     */
    data class OnDeepLinkParsedMsg(val deepLinkRoomId: Long?) : HighPriorityMsg()
    object ResetRouterInitMsg : HighPriorityMsg()
    object FinishLoadingMsg : HighPriorityMsg()
    object LogoutMsg : HighPriorityMsg()
    object SuccessLogoutMsg : HighPriorityMsg()
    object ResetGoToLoginMsg : HighPriorityMsg()
    data class ForegroundMsg(val isForeground: Boolean) : Msg()

    object BranchTimerCmd : Cmd()
    object LogoutCmd : Cmd()
    data class LaunchBranchCmd(var intent: Intent) : Cmd()
    data class SaveDeepLinkRoomIdCmd(val roomId: Long) : Cmd()
    /**
     * getReadPushCmd fills at most one id field, or sets readAll. The remaining fields stay null.
     */
    data class ReadPushesCmd(val chatIds: LongArray? = null,
                             val notifySubscribers: Boolean? = null,
                             val roomIds: LongArray? = null,
                             val profileIds: LongArray? = null,
                             val readAll: Boolean? = null) : Cmd()

    /**
     * isPermissionShown has no default, so each fresh state must read it from preferences, as
     * onCreate does.
     */
    data class SplashState(
        val isLoading: Boolean = true,
        val isShowingSplash: Boolean = true,
        val initRouter: Boolean = false,
        val isBranchLaunched: Boolean = false,
        val intent: Intent? = null,
        val savedInstanceState: Bundle? = null,
        val deepLinkRoomId: Long? = null,
        val isUserLogged: Boolean = false,
        val isPermissionShown: Boolean,
        val onNewIntent: Boolean = false,
        val isGoToLogin: Boolean = false,
        val isForeground: Boolean = true
    ) : State()

    companion object {
        // Intents carrying this category skip link parsing in OnCreateMsg and go straight to
        // router setup.
        const val LAUNCHER_INTENT_CATEGORY = "android.intent.category.LAUNCHER"
    }
    private var programDisposable: Disposable? = null
    /**
     * If the view has been collected, render does nothing and initBranch is skipped.
     */
    private val viewReference = WeakReference<ISplashView>(view)

    override fun onCreate(savedInstanceState: Bundle?, intent: Intent?, savedState: SplashState?) {
        // A saved state is reused, but isLoading is forced back to true, the intent and bundle are
        // replaced, and login status is re-read so routing reflects the current launch.
        val state = savedState ?: SplashState(isPermissionShown = preferencesManager.permissionsIsShown())
        programDisposable = program.init(
            state.copy(isLoading = true,
                intent = intent,
                savedInstanceState = savedInstanceState,
                isUserLogged = userPreferencesManager.isUserLoggedIn()),
            this
        )
        program.accept(OnCreateMsg)
    }

    override fun onNewIntent(intent: Intent) {
        // Login status is captured when the intent arrives, not when the link is parsed.
        program.accept(OnNewIntentMsg(intent, userPreferencesManager.isUserLoggedIn()))
    }

    override fun update(msg: Msg, state: SplashState): Pair<SplashState, Cmd> {
        Timber.d("deep_link  update msg:$msg")
        when (msg) {
            is OnCreateMsg -> {
                val intent = state.intent
                val read = intent?.let { getReadPushCmd(it) } ?: None
                return when {
                    // A notification tap on first creation has no LAUNCHER category and no bundle.
                    // It launches Branch, starts the timer and marks pushes read. A launcher tap
                    // or a recreation with a bundle goes to router setup instead.
                    intent != null && !intent.hasCategory(LAUNCHER_INTENT_CATEGORY) &&
                            state.savedInstanceState == null ->
                        state.copy(isBranchLaunched = true) to BatchCmd(listOf(
                            LaunchBranchCmd(intent),
                            BranchTimerCmd,
                            read
                        ))
                    else ->
                        state.copy(initRouter = true) to OneShotCmd(ResetRouterInitMsg)
                }
            }
            is OnDeepLinkParsedMsg -> {
                // When the timer fires after onLinkParsed already stored an id, the stored id
                // survives.
                val deepLinkRoomId = msg.deepLinkRoomId ?: state.deepLinkRoomId
                when {
                    // The first launch is still on the splash, so the router is initialised.
                    // ResetRouterInitMsg later persists the id for a user who is not logged in.
                    state.isForeground && state.isBranchLaunched && state.isShowingSplash -> {
                        return state.copy(initRouter = true, isBranchLaunched = false,
                            deepLinkRoomId = deepLinkRoomId) to OneShotCmd(ResetRouterInitMsg)
                    }
                    // The splash is gone, as after onNewIntent. A logged user keeps isLoading true
                    // so render routes to the room. Otherwise loading ends and the room id is
                    // saved for after login.
                    state.isForeground && state.isBranchLaunched -> {
                        val cmd = when {
                            !state.isUserLogged && deepLinkRoomId != null ->
                                BatchCmd(listOf(OneShotCmd(FinishLoadingMsg), SaveDeepLinkRoomIdCmd(deepLinkRoomId)))
                            else -> OneShotCmd(FinishLoadingMsg)
                        }
                        return state.copy(isLoading = state.isUserLogged,
                            isBranchLaunched = false,
                                deepLinkRoomId = deepLinkRoomId) to cmd
                    }
                    else -> return state.copy(deepLinkRoomId = deepLinkRoomId) to None
                }
            }
            is ResetRouterInitMsg -> {
                // On a restore from a bundle, the splash flag is untouched and no link id is
                // saved.
                if (state.savedInstanceState != null) {
                    return state.copy(isLoading = false, initRouter = false) to OneShotCmd(FinishLoadingMsg)
                } else {
                    // Only a user who is not logged in gets the room id persisted. A logged user
                    // is routed to it directly by render.
                    val cmd = when {
                        state.isUserLogged -> OneShotCmd(FinishLoadingMsg)
                        state.deepLinkRoomId != null -> BatchCmd(listOf(OneShotCmd(FinishLoadingMsg),
                            SaveDeepLinkRoomIdCmd(state.deepLinkRoomId)))
                        else -> OneShotCmd(FinishLoadingMsg)
                    }
                    return state.copy(isLoading = false, isShowingSplash = false, initRouter = false) to cmd
                }
            }
            is OnNewIntentMsg -> {
                val read = getReadPushCmd(msg.intent)
                // A new intent restarts the link wait with fresh inputs. FinishLoadingMsg later
                // clears the intent, bundle and room id so later renders stop routing.
                return state.copy(isLoading = true,
                    isBranchLaunched = true,
                    intent = msg.intent,
                    isUserLogged = msg.isLogged,
                    onNewIntent = true
                ) to BatchCmd(listOf(
                    LaunchBranchCmd(msg.intent),
                    BranchTimerCmd,
                    read
                ))
            }
            is FinishLoadingMsg ->
                return state.copy(isLoading = false,
                    intent = null,
                    savedInstanceState = null,
                    deepLinkRoomId = null,
                    onNewIntent = false) to None
            is ForegroundMsg -> {
                val cmd = when {
                    // Only a background-to-foreground change acts. If isForeground is already
                    // true, or the message says background, nothing is sent.
                    !msg.isForeground || state.isForeground -> None
                    !state.isBranchLaunched -> None
                    // With no link stored yet, a fresh timer ends the wait in the foreground.
                    state.deepLinkRoomId == null -> BranchTimerCmd
                    else -> OneShotCmd(OnDeepLinkParsedMsg(state.deepLinkRoomId))
                }
                // The flag is stored in every case, so a later OnDeepLinkParsedMsg sees whether
                // the app is visible.
                return state.copy(isForeground = msg.isForeground) to cmd
            }
            is LogoutMsg -> {
                // Logging out an already logged-out user is a no-op.
                return if (state.isUserLogged) {
                    state to LogoutCmd
                } else state to None
            }
            is SuccessLogoutMsg -> {
                // The follow-up message resets isGoToLogin, so the login navigation is driven by a
                // short-lived flag.
                return state.copy(isGoToLogin = true) to OneShotCmd(ResetGoToLoginMsg)
            }
            is ResetGoToLoginMsg -> {
                return state.copy(isGoToLogin = false) to None
            }
        }

        // Messages not matched above, such as Idle from commands, leave the state unchanged.
        return state to None
    }

    private fun getReadPushCmd(intent: Intent): Cmd {
        // If the extra is absent, or the action type is unlisted, no read command is produced.
        val notificationActionClickType = intent.getSerializableExtra("NOTIFICATION_CLICK_ACTION_TYPE")
        return if (notificationActionClickType != null) {
            when (notificationActionClickType) {
                NotificationActionType.OPEN_APP ->
                    ReadPushesCmd(readAll = true)
                // When the intent carries no chat id, chatIds stays null rather than becoming an
                // empty array.
                NotificationActionType.OPEN_CHAT ->
                    ReadPushesCmd(chatIds = intent.getId("ARG_CHAT_ID").let { getLongArray(it) })
                NotificationActionType.OPEN_CONTACT ->
                    ReadPushesCmd(profileIds = intent.getId("ARG_PROFILE_ID").let { getLongArray(it) })
                NotificationActionType.OPEN_ROOM_RECENT ->
                    ReadPushesCmd(roomIds = intent.getId("ARG_ROOM_ID").let { getLongArray(it) })
                else -> None
            }
        } else {
            None
        }
    }

    /**
     * Wraps a single id, for example 42 becomes [42]. Null stays null.
     */
    private fun getLongArray(id: Long?): LongArray? {
        return id?.let { longArrayOf(it) }
    }

    override fun render(state: SplashState) {
        viewReference.get()?.let { v ->
            if (state.isGoToLogin)
                // This runs before the loading and foreground check, so login navigation is not
                // blocked by either.
                v.goToLogin()
            // While in the background, or once loading has finished, render makes no router or
            // routing calls.
            if (!(state.isForeground && state.isLoading))
                return@let
            // The router is set up on the splash, or when restoring from a bundle after the splash
            // has been hidden.
            if (state.initRouter && (state.isShowingSplash || (!state.isShowingSplash &&
                        state.savedInstanceState != null))) {
                v.initRouter(state.savedInstanceState)
            }
            // Routing waits until the link wait has ended. It needs an intent and skips restores,
            // which keep their own backstack.
            if (!state.isBranchLaunched && state.intent != null && state.savedInstanceState == null) {
                if (state.isUserLogged) {
                    routeLoggedUser(v, state.intent, state.deepLinkRoomId)
                } else {
                    routeNotLoggedUser(v, state)
                }
            }
        }
    }

    override fun call(cmd: Cmd): Single<Msg> {
        return when(cmd) {
            // Stops waiting for the deep link once the timer runs out
            is BranchTimerCmd ->
                Single.timer(2L, TimeUnit.SECONDS)
                        .map {
                            Timber.d("deep_link timer is out")
                            // A null id marks the timeout, so OnDeepLinkParsedMsg falls back to
                            // any stored id.
                            OnDeepLinkParsedMsg(null)
                        } as Single<Msg>
            is SaveDeepLinkRoomIdCmd -> {
                // The write produces no result for the loop, so it maps to Idle.
                Single
                    .fromCallable { userPreferencesManager.setDeepLinkRoomId(cmd.roomId) }
                    .map<Msg> { Idle }
            }
            is LaunchBranchCmd ->
                Single
                    .fromCallable { viewReference.get()?.initBranch(cmd.intent) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .map<Msg> { Idle }
            is LogoutCmd ->
                    return logoutUseCase.use(null).toSingle { SuccessLogoutMsg }
            is ReadPushesCmd -> {
                // The command's nullable fields are copied one-to-one into the use case
                // parameters. The result is discarded as Idle.
                readNotificationsUseCaseSingle.use(
                        ReadNotificationsParams(chatIds = cmd.chatIds,
                                notifySubscribers = cmd.notifySubscribers,
                                roomIds = cmd.roomIds,
                                profileIds = cmd.profileIds,
                                readAll = cmd.readAll
                        )
                ).map<Msg> { Idle }
            }
            else -> Single.just(Idle)
        }
    }

    override fun sub(state: SplashState) {
        // Each Boolean from the foreground stream becomes a ForegroundMsg.
        program.addSub(foregroundCheckerStateObs, Unit) { ForegroundMsg(it) }
    }

    override fun getState() = program.state

    private fun routeNotLoggedUser(v: ISplashView, state: SplashState) {
        // Once the permission screen has been shown, the user goes straight to login without
        // checking grants.
        if (state.isPermissionShown) {
            v.goToLogin()
        } else {
            val contactsGrant = v.hasContactsPermissions()
            val fineLocGrant = v.hasFineLocationPermissions()
            val coarseLocGrant = v.hasCoarseLocationPermissions()
            val smsGrant = v.hasSmsPermissions()
            val cameraGrant = v.hasCameraPermissions()
            val readStorageGrant = v.hasReadExternalStoragePermissions()
            // All six grants are required. Any missing one sends the full set of flags to the
            // permissions screen.
            val hasAllPermissions = contactsGrant && fineLocGrant && coarseLocGrant &&
                    smsGrant && readStorageGrant && cameraGrant
            if (hasAllPermissions)
                v.goToLogin()
            else
                v.goToPermissions(contactsGrant, fineLocGrant, coarseLocGrant, smsGrant,
                        cameraGrant, readStorageGrant)
        }
    }

    private fun routeLoggedUser(v: ISplashView, intent: Intent?, deepLinkRoomId: Long?) {
        Timber.d("deep_link routeLoggedUser")
        // Each id is read from the intent's extras. A null intent yields null ids and a null
        // contacts flag.
        val routeChatId = intent?.let { intent.getId("ARG_CHAT_ID") }
        val routeProfileId = intent?.let { intent.getId("ARG_PROFILE_ID") }
        val roomId = intent?.let { intent.getId("ARG_ROOM_ID") }
        val isToContacts = intent?.hasExtra("ARG_ACTION_OPEN_CONTACTS_LIST")
        Timber.d("deep_link routeLoggedUser routeChatId:$routeChatId routeProfileId:$routeProfileId roomId:$roomId isToContacts:$isToContacts deepLink:$deepLinkRoomId")

        val backstack = ArrayList<RouterTransaction>()
        var homeController: HomeController?
        if (v.hasRootController()) {
            // Starting from the current backstack lets the new route be merged rather than
            // replacing existing screens.
            backstack.addAll(v.getBackstack())
        }
        // An existing HomeController is reused and gets updateRoomId only when the intent has a
        // room id. A new one is created with that room id.
        homeController = backstack.find { it.tag() == HomeController.TAG }?.controller() as? HomeController
        if (homeController == null) {
            homeController = v.createHomeController(roomId)
            backstack.add(v.getHomeControllerTransaction(homeController))
        } else {
            roomId?.let { homeController.updateRoomId(it) }
        }
        // A deep-linked room drops any open chat. It adds a landing screen unless one is already
        // showing the same room.
        deepLinkRoomId?.takeIf {  homeController != null }?.let { roomId ->
            backstack.removeAll { it.tag() == ChatController.TAG }
            val roomRecentController = v.getLandingControllerFromBackstack()
            if (roomRecentController == null || (roomRecentController as RoomLandingController).roomId != roomId) {
                backstack.add(v.getLandingTransaction(roomId, homeController!!))
            }
        }
        when {
            // The contacts action takes precedence over chat or profile ids.
            isToContacts == true ->
                backstack.add(v.getContactsTransaction())
            routeChatId != null || routeProfileId != null -> {
                val tempController = backstack.find { it.tag() == ChatController.TAG }?.controller() as? ChatController
                // Example: if chat 5 is open and chat 5 is requested, the backstack is kept. If
                // chat 7 is requested, the chat screen is replaced.
                if (tempController == null || tempController.chatId != routeChatId) {
                    backstack.removeAll { it.tag() == ChatController.TAG }
                    backstack.add(v.getChatTransaction(routeChatId, routeProfileId))
                }
            }
        }
        // The whole rebuilt list is applied in one call.
        v.setBackstack(backstack)
    }

    override fun onLinkParsed(deepLinkRoomId: Long?) {
        Timber.d("deep_link onLinkParsed $deepLinkRoomId")
        // This is the normal end of the link wait, racing the timer from BranchTimerCmd.
        program.accept(OnDeepLinkParsedMsg(deepLinkRoomId))
    }

    override fun onDestroy() {
        // Before onCreate, the disposable is null and nothing is disposed.
        programDisposable?.takeIf{ !it.isDisposed }?.dispose()
    }

    override fun logout() {
        program.accept(LogoutMsg)
    }
}
