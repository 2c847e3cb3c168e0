/*
 * MainActivity is a single activity that hosts a Conductor router and also serves as the view for
 * a SplashPresenter, which it builds by hand in onCreate. Dagger fills the injected fields in
 * setupComponent, and that must happen before onCreate passes them to the presenter. Splash state
 * is saved into a tagged StateHolderFragment in onDestroy and read back from it on the next
 * onCreate. The presenter drives the screen through the ISplashView callbacks implemented here:
 * Branch setup, router setup, permission checks, navigation and RouterTransaction builders. A
 * local broadcast receiver, registered in onCreate and unregistered in onDestroy, turns network
 * error broadcasts into navigation or logout.
 */
package com.galvivo.chat.presentation.main.view.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.galvivo.chat.R
import com.galvivo.chat.cloud.ErrorInterceptor
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.notification.ReadNotificationsUseCaseSingle
import com.galvivo.chat.domain.interactor.settings.LogoutLocallyUseCase
import com.galvivo.chat.presentation.chat.view.anim.SwipeChangeHandler
import com.galvivo.chat.presentation.chat.view.controller.ChatController
import com.galvivo.chat.presentation.contacts.view.controller.ContactsController
import com.galvivo.chat.presentation.core.deeplink.BranchListener
import com.galvivo.chat.presentation.core.di.component.AppComponent
import com.galvivo.chat.presentation.core.di.contract.HasComponent
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.network.ForegroundUseCaseStream
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.utils.ForegroundChecker
import com.galvivo.chat.presentation.core.view.activity.BaseActivity
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.fragment.StateHolderFragment
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.main.di.component.DaggerMainViewComponent
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.main.view.controller.HomeController
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController
import com.galvivo.chat.presentation.splash.presenter.ISplashPresenter
import com.galvivo.chat.presentation.splash.presenter.SplashPresenter
import com.galvivo.chat.presentation.splash.view.ISplashView
import io.branch.referral.Branch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class MainActivity : BaseActivity(), HasComponent<MainViewComponent>, ISplashView {

    /**
     * Intent extra keys and action names, each equal to its own name. STATE_HOLDER_TAG is how the
     * state holder fragment is found again after the activity is recreated.
     */
    companion object {
        const val ARG_CHAT_ID = "ARG_CHAT_ID"
        const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
        const val ARG_ROOM_ID = "ARG_ROOM_ID"
        const val ARG_ACTION_OPEN_ROOM_RECENT = "ARG_ACTION_OPEN_ROOM_RECENT"
        const val ARG_ACTION_OPEN_CHAT = "ARG_ACTION_OPEN_CHAT"
        const val ARG_ACTION_OPEN_CONTACT = "ARG_ACTION_OPEN_CONTACT"
        const val ARG_ACTION_OPEN_DIALOGS = "ARG_ACTION_OPEN_DIALOGS"
        const val ARG_ACTION_OPEN_CONTACTS_LIST = "ARG_ACTION_OPEN_CONTACTS_LIST"

        const val STATE_HOLDER_TAG = "STATE_HOLDER_TAG"
    }

    /**
     * Assigned in setupComponent and returned by getComponent. Reading it earlier throws, as with
     * any unset lateinit property.
     */
    lateinit var mainViewComponent: MainViewComponent
    /**
     * The container and router stay null until initRouter runs, so every router call below is
     * null-safe and does nothing before then.
     */
    var container: ViewGroup? = null
    var router: Router? = null

    @Inject
    lateinit var preferencesManager: IAppPreferencesManager
    @Inject
    lateinit var readNotificationsUseCaseSingle: ReadNotificationsUseCaseSingle
    @Inject
    lateinit var foregroundCheckerStateObs: Observable<ForegroundChecker.State>
    @Inject
    lateinit var logoutUseCase: LogoutLocallyUseCase
    @Inject
    lateinit var userPreferencesManager: IUserPreferencesManager
    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned in onCreate. The error receiver and onDestroy both depend on it being set.
     */
    lateinit var splashPresenter: ISplashPresenter
    internal var stateHolderFragment: StateHolderFragment? = null

    /**
     * Handles error broadcasts: outdated server or expired API key
     */
    private val errorReceiver = object : BroadcastReceiver() {
        // A null intent is ignored. An error cause other than the two listed, or a missing extra,
        // matches no branch and does nothing.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.getStringExtra(ErrorInterceptor.ERROR_CAUSE_ARG)){
                ErrorInterceptor.SERVER_OUTDATED -> goToOutdatedError()
                ErrorInterceptor.APIKEY_EXPIRED -> splashPresenter.logout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("deep_link onCreate")

        // A fragment found by tag after recreation is reused so that its saved splash state
        // survives. Otherwise a new holder is created and added under the same tag.
        supportFragmentManager.findFragmentByTag(STATE_HOLDER_TAG)?.run {
            stateHolderFragment = this as StateHolderFragment
        } ?: run {
            stateHolderFragment = StateHolderFragment()
            supportFragmentManager
                .beginTransaction()
                .add(stateHolderFragment!!, STATE_HOLDER_TAG)
                .commit()
        }

        // The presenter gets this activity as its view, plus the injected dependencies. Foreground
        // state is wrapped in a ForegroundUseCaseStream, and the Program runs on the Android main
        // thread scheduler.
        splashPresenter = SplashPresenter(this, preferencesManager, userPreferencesManager,
                ForegroundUseCaseStream(foregroundCheckerStateObs), logoutUseCase, readNotificationsUseCaseSingle, Program(AndroidSchedulers.mainThread()))
        val intent = intent
        // The current intent and any splash state kept in the holder fragment are handed to the
        // presenter, which decides what to show first.
        splashPresenter.onCreate(savedInstanceState, intent, stateHolderFragment?.getSplashState())

        // The receiver is registered only after splashPresenter exists, because an expired API key
        // cause calls splashPresenter.logout.
        LocalBroadcastManager.getInstance(this).registerReceiver(errorReceiver, IntentFilter(ErrorInterceptor.ERROR_HAPPENED_ACTION))

    }

    override fun initBranch(intent: Intent) {
        // The Branch session uses the intent's data URI, and its result is passed to the presenter
        // through a BranchListener.
        Branch.getInstance(applicationContext).initSession(BranchListener(splashPresenter), intent.getData(), this)
    }

    override fun hasRootController(): Boolean {
        return router?.hasRootController() ?: false
    }

    /**
     * The layout is inflated here, and the Conductor router is attached to the main_screen
     * container. Passing savedInstanceState lets Conductor restore its backstack after recreation.
     */
    override fun initRouter(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(R.color.transparent)
        setContentView(R.layout.activity_main)
        container = findViewById<View>(R.id.main_screen) as ViewGroup
        router = Conductor.attachRouter(this, container!!, savedInstanceState)
    }

    /**
     * setIntent makes later getIntent calls return this newest intent. A null intent is not
     * forwarded to the presenter.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        Timber.d("deep_link onNewIntent $intent")
        intent?.let {
            splashPresenter.onNewIntent(it)
        }
    }

    override fun getLandingControllerFromBackstack(): BaseController? {
        // Looks up the landing controller by the tag set in getLandingTransaction. It returns null
        // if no router is attached, no controller has that tag, or the controller is not a
        // BaseController.
        return router?.getControllerWithTag(RoomLandingController.TAG) as? BaseController
    }

    override fun getBackstack(): List<RouterTransaction> {
        // Returns an empty list while no router is attached.
        return router?.backstack ?: ArrayList()
    }

    override fun setBackstack(backstack: List<RouterTransaction>) {
        // The null change handler is passed straight to Router.setBackstack.
        router?.setBackstack(backstack, null)
    }

    override fun getLayoutId(): Int {
        // The layout is set with setContentView in initRouter, not through this id.
        return -1
    }

    override fun onBackPressed() {
        // handleBack returns false when the router has nothing to pop, and only then does the
        // activity's default back behaviour run.
        if (router?.handleBack() == false) {
            super.onBackPressed()
        }
    }

    override fun setupComponent(appComponent: AppComponent) {
        mainViewComponent = DaggerMainViewComponent.builder()
                .appComponent(appComponent)
                .build()
        mainViewComponent.inject(this)
    }

    override fun getComponent(): MainViewComponent {
        return mainViewComponent
    }

    override fun getPresenter(): IBasePresenter? {
        // No presenter is returned here, because the splash presenter is created and torn down by
        // hand in onCreate and onDestroy.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter state is stored before presenter.onDestroy, so the holder fragment can
        // give it back to the next onCreate.
        stateHolderFragment?.putSplashState(splashPresenter.getState())
        splashPresenter.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(errorReceiver)
        Timber.d("intent onDestroy")
    }

    /**
     * Checks against the application context. It is true only when the permission is currently
     * granted.
     */
    private fun readGrant(grantName: String) =
        ContextCompat.checkSelfPermission(applicationContext!!,
                grantName) == PackageManager.PERMISSION_GRANTED

    override fun hasContactsPermissions(): Boolean {
        return readGrant(Manifest.permission.READ_CONTACTS)
    }

    override fun hasFineLocationPermissions(): Boolean {
        return readGrant(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun hasCoarseLocationPermissions(): Boolean {
        return readGrant(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun hasSmsPermissions(): Boolean {
        return readGrant(Manifest.permission.RECEIVE_SMS)
    }

    override fun hasCameraPermissions(): Boolean {
        return readGrant(Manifest.permission.CAMERA)
    }

    override fun hasReadExternalStoragePermissions(): Boolean {
        return readGrant(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun goToOutdatedError() {
        navigator.navigateToOutdatedError(router)
    }

    override fun goToLogin() {
        Timber.d("go to login screen")
        router?.let {
            navigator.navigateToLogin(it, DiSource.LOGIN, true)
        }
    }

    override fun goToPermissions(contactsGrant: Boolean, fineLocGrant: Boolean,
                                 coarseLocGrant: Boolean, smsGrant: Boolean, cameraGrant: Boolean,
            readStorageGrant: Boolean) {
        Timber.d("go to permissions screen")
        router?.let {
            navigator.navigateToPermissionsScreen(it, contactsGrant, fineLocGrant, coarseLocGrant,
                smsGrant, cameraGrant, readStorageGrant)
        }
    }

    /**
     * A non-null roomId goes to the HomeController constructor; otherwise the no-argument
     * constructor is used. Both cases are tagged with HomeController.TAG.
     */
    override fun getHomeControllerTransaction(roomId: Long?): RouterTransaction {
        return roomId?.let { RouterTransaction.with(HomeController(it)).tag(HomeController.TAG) }
                ?: RouterTransaction.with(HomeController()).tag(HomeController.TAG)
    }

    override fun getHomeControllerTransaction(controller: BaseController): RouterTransaction {
        // Wraps an already built controller with the same home tag.
        return RouterTransaction.with(controller).tag(HomeController.TAG)
    }

    /**
     * The same roomId choice as getHomeControllerTransaction, but it returns the bare controller
     * without a transaction.
     */
    override fun createHomeController(roomId: Long?): HomeController {
        return if (roomId != null) {
            HomeController(roomId)
        } else {
            HomeController()
        }
    }

    /**
     * The given controller is wrapped in a RoomLandingController together with the deep-link room
     * id. It is tagged so that getLandingControllerFromBackstack can find it, and it slides out
     * horizontally when popped.
     */
    override fun getLandingTransaction(deepLinkRoomId: Long, controller: BaseController): RouterTransaction {
        return RouterTransaction.with(RoomLandingController(controller, deepLinkRoomId))
                .tag(RoomLandingController.TAG)
                .popChangeHandler(HorizontalChangeHandler())
    }

    /**
     * Either id may be null; both are passed unchanged to ChatController. The chat is tagged and
     * is dismissed with a swipe animation when popped.
     */
    override fun getChatTransaction(chatId: Long?, profileId: Long?): RouterTransaction {
        return RouterTransaction.with(ChatController(chatId, profileId))
                .tag(ChatController.TAG)
                .popChangeHandler(SwipeChangeHandler())
    }

    override fun getContactsTransaction(): RouterTransaction {
        // This transaction has no tag, so tag lookups cannot find it. It leaves with a vertical
        // animation when popped.
        return RouterTransaction.with(ContactsController()).popChangeHandler(VerticalChangeHandler())
    }
}
