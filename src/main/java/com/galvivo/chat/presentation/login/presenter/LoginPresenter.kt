/*
 * Runs phone-number sign-in, and phone changes started from settings, as a message loop over one
 * immutable LoginState. View callbacks turn into messages passed to program.accept. update returns
 * the next state plus a command, call turns each command into a Single of a follow-up message
 * backed by use cases or preferences, and render pushes the state onto the phone and PIN views.
 * sub starts a countdown stream whenever timerSeconds is set. The main path is phone entry, Next,
 * stored flags, phone check with the resend timer, PIN entry, PIN check, and then login,
 * registration or phone change. Per-phone retry data is kept in preferences under country code
 * plus phone.
 */
package com.galvivo.chat.presentation.login.presenter

import android.os.Build
import android.view.inputmethod.EditorInfo
import com.galvivo.chat.BuildConfig
import com.galvivo.chat.R
import com.galvivo.chat.cloud.utils.getMetaErrors
import com.galvivo.chat.domain.IAppPreferencesManager
import com.galvivo.chat.domain.IResourcesProvider
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle
import com.galvivo.chat.domain.interactor.login.CheckPinParams
import com.galvivo.chat.domain.interactor.login.CheckPinUseCaseSingle
import com.galvivo.chat.domain.interactor.login.PinTimerParams
import com.galvivo.chat.domain.interactor.login.PinTimerUseCaseStream
import com.galvivo.chat.domain.interactor.register.RegisterParams
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle
import com.galvivo.chat.domain.interactor.settings.ChangePhoneParams
import com.galvivo.chat.domain.interactor.settings.ChangePhoneUseCaseSingle
import com.galvivo.chat.domain.model.CountryPhoneCode
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.BatchCmd
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.ErrorMsg
import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.OneShotCmd
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.core.utils.HexUtils
import com.galvivo.chat.presentation.core.utils.ServerError
import com.galvivo.chat.presentation.login.time.ITimeContainer
import com.galvivo.chat.presentation.login.view.DiSource
import com.galvivo.chat.presentation.login.view.IInputPhoneView
import com.galvivo.chat.presentation.login.view.IInputPinView
import com.galvivo.chat.presentation.login.view.ILoginView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import retrofit2.HttpException
import timber.log.Timber

/**
 * Acts both as the presenter holding the login view and as the Component whose update, render,
 * call and sub the Program drives. onInit must run first, because it creates the program state
 * that every accept call feeds.
 */
class LoginPresenter constructor(v: ILoginView,
                                 val diSource: DiSource,
                                 val program: Program<LoginPresenter.LoginState>,
                                 private val checkPhoneUseCaseSingle: CheckPhoneUseCaseSingle,
                                 private val checkPinUseCase: CheckPinUseCaseSingle,
                                 val registerUseCase: RegisterUseCaseSingle,
                                 val changePhoneUseCase: ChangePhoneUseCaseSingle,
                                 private val pinTimerUseCaseStream: PinTimerUseCaseStream,
                                 val appPreferencesManager: IAppPreferencesManager,
                                 private val resourceManager: IResourcesProvider,
                                 private val timeContainer: ITimeContainer) : BasePresenter<ILoginView>(v), Component<LoginPresenter.LoginState> {

    /**
     * TIMER_START_VALUE works out to 2 * 60 = 120 seconds, the same two-minute window that
     * PreferencesFlagsMsg checks against the stored check-phone timestamp.
     */
    companion object {
        private const val INITIAL_COUNTRY_CODE = "+7"
        const val PIN_LENGTH = 4
        const val MINUTES_BEFORE_RETRY = 2L
        const val TIMER_START_VALUE = MINUTES_BEFORE_RETRY.toInt() * 60
    }

    /**
     * Held weakly so the presenter does not keep a destroyed PIN view alive. render reads it on
     * every pass and skips PIN drawing when it is null or detached.
     */
    var pinViewReference: WeakReference<IInputPinView>? = null
    /**
     * Assigned only in onInit. Reading it earlier throws, because it is lateinit.
     */
    lateinit var programDisposable: Disposable
    /**
     * Uses the default locale. formatToMinutes sets it to pad to two integer digits before
     * formatting seconds.
     */
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

    /**
     * Serves two roles: currentScreen records which view is attached, and navigateTo is a one-shot
     * request that ResetNavigatorMsg clears back to null.
     */
    enum class LoginScreen {
        PHONE, PIN, REGISTER, COUNTRIES, MAIN, SETTINGS
    }

    /**
     * navigateTo and the three error strings are meant to be seen by render once and then cleared
     * by a follow-up message. A non-null timerSeconds makes sub start the countdown. phoneCheckOk
     * and pinCheckInProgress together ensure a CheckPinCmd is sent only after a successful phone
     * check and never while another is pending. isNewUser comes from the phone check and chooses
     * between registering and logging in.
     */
    data class LoginState(val currentScreen: LoginScreen,
                          val debug: Boolean,
                          val isAutologin: Boolean,
                          val navigateTo: LoginScreen? = null,
                          val isFromSettings: Boolean,
                          val countryCode: String,
                          val countryName: String,
                          val phone: String = "",
                          val pin: String = "",
                          val nextFromPhoneAvailable: Boolean = false,
                          val countryError: String? = null,
                          val phoneError: String? = null,
                          val changePhoneError: String? = null,
                          val pinError: String? = null,
                          val tooManyAttempts: Boolean = false,
                          val checkPhoneTimestamp: LocalDateTime? = null,
                          val enableResend: Boolean = false,
                          val fullTimerText: String = "",
                          val timerText: String,
                          val startTimer: Boolean = false,
                          val timerSeconds: Int? = null,
                          val startIndex: Int = 0,
                          val timeCounterFormatted: String? = null,
                          val phoneCheckOk: Boolean? = null,
                          val pinCheckOk: Boolean? = null,
                          val pinCheckInProgress: Boolean = false,
                          val isNewUser: Boolean? = null,
                          val deviceId: String) : State()

    /**
     * Builds the starting state on the phone screen and then dispatches Init so update can decide
     * on auto-login.
     */
    override fun onInit() {
        Timber.d("onInit")
        // debug is true only for the "debug" build type, which later makes every Next press
        // request a fresh code. deviceId is a SHA-1 of a fixed prefix plus Build fields, so it
        // stays the same for as long as those device values do.
        programDisposable = program.init(LoginState(currentScreen = LoginScreen.PHONE,
                debug = BuildConfig.BUILD_TYPE.equals("debug"),
                isAutologin = false,
                isFromSettings = diSource == DiSource.SETTINGS,
                countryCode = INITIAL_COUNTRY_CODE,
                countryName = resourceManager.getString(R.string.login_country_default),
                phone = "9001234567",
                timerText = resourceManager.getString(R.string.input_code_resend),
                deviceId = HexUtils.sha1(StringBuilder("35").append(Build.BOARD)
                        .append(Build.CPU_ABI)
                        .append(Build.DEVICE)
                        .append(Build.DISPLAY)
                        .append(Build.HOST)
                        .append(Build.MANUFACTURER)
                        .append(Build.ID)
                        .append(Build.PRODUCT)
                        .append(Build.MODEL)
                        .append(Build.TAGS)
                        .append(Build.TYPE)
                        .append(Build.USER)
                        .toString())), this)
        // Sent after init so that update sees the initial state.
        program.accept(Init)
    }

    /**
     * Stores the PIN view first, so that the render triggered by PinViewAttachedMsg can find it
     * when currentScreen becomes PIN.
     */
    fun attachPinView(pinView: IInputPinView) {
        pinViewReference = WeakReference(pinView)
        program.accept(PinViewAttachedMsg)
    }

    /**
     * Maps a message and the current state to the next state and one command, reading strings from
     * resourceManager and the clock from timeContainer. Unknown messages and unknown failed
     * commands leave the state unchanged and issue None.
     */
    override fun update(msg: Msg, state: LoginState): Pair<LoginState, Cmd> {
        return when (msg) {

            is Init -> if (state.isAutologin && state.phone.isNotEmpty()) {
                // Auto-login with a known phone jumps to the PIN screen with a full 120-second
                // timer. It records the current time for this phone and checks the phone.
                state.copy(isAutologin = false,
                        navigateTo = LoginScreen.PIN,
                        startTimer = true,
                        timerSeconds = TIMER_START_VALUE) to
                        batch(UpdatePreferencesFlagCmd(getPhoneLiteral(state), timeContainer.currentTime()),
                                CheckPhoneCmd(getPhoneLiteral(state)))
            } else {
                // Otherwise the phone field starts empty.
                state.copy(phone = "") to None
            }

            is CountriesClickMsg -> state.copy(navigateTo = LoginScreen.COUNTRIES) to OneShotCmd(ResetNavigatorMsg)

            is CountriesErrorResultMsg -> {
                // The error is shown by the next render, and then ResetErrorSnackbarMsg clears it
                // so it does not reappear.
                state.copy(countryError = resourceManager.getString(R.string.login_country_list_load_error)) to OneShotCmd(ResetErrorSnackbarMsg)
            }

            is ResetNavigatorMsg -> state.copy(navigateTo = null) to None

            is CountriesResultMsg -> state.copy(countryCode = msg.code, countryName = msg.title) to None

            is PhoneInputMsg -> state.copy(phone = msg.phone, nextFromPhoneAvailable = isPhoneValid(msg.phone)) to None

            is NextClickMsg -> if (state.nextFromPhoneAvailable) {
                // The hint includes the full phone literal. indexOf finds where it starts so
                // render can color it, and a result of -1 falls back to 0.
                val fullTimerText: String = String.format(Locale.getDefault(), resourceManager!!.getString(R.string.input_code_sent_hint), getPhoneLiteral(state))
                val indexStart: Int = fullTimerText.indexOf(getPhoneLiteral(state))
                // Moves to the PIN screen and loads this phone's stored timestamp and flag. The
                // resulting PreferencesFlagsMsg decides whether a new code is requested.
                state.copy(navigateTo = LoginScreen.PIN,
                        pin = "",
                        enableResend = false,
                        fullTimerText = fullTimerText,
                        startIndex = if (indexStart >= 0) indexStart else 0) to
                        batch(OneShotCmd(ResetNavigatorMsg),
                                GetPreferencesFlagsCmd(getPhoneLiteral(state)))
            } else {
                // An invalid phone produces a one-shot error and resets the PIN and resend state.
                state.copy(phoneError = if (state.phone.isBlank()) {
                    resourceManager.getString(R.string.login_empty_phone_error)
                } else {
                    resourceManager.getString(R.string.login_empty_phone_error)
                },
                        pin = "",
                        enableResend = false) to OneShotCmd(ResetErrorSnackbarMsg)
            }

            is ResetErrorSnackbarMsg -> state.copy(countryError = null, phoneError = null, changePhoneError = null) to None

            is PinViewAttachedMsg -> state.copy(currentScreen = LoginScreen.PIN) to None

            is PhoneViewAttachedMsg -> state.copy(currentScreen = LoginScreen.PHONE, startTimer = false) to None

            is PreferencesFlagsMsg -> {

                // Remaining time is measured against the stored timestamp plus
                // MINUTES_BEFORE_RETRY.
                val now = timeContainer.currentTime()

                // Both instants are converted at UTC, so the offset cancels out. For example, a
                // stored time of 10:00:30 gives a deadline of 10:02:30; at 10:01:00 that leaves 90
                // seconds. A deadline that is not after now gives null.
                val oldTimerSeconds: Int? = if (msg.timestamp != null && msg.timestamp!!.plusMinutes(MINUTES_BEFORE_RETRY).isAfter(now)) {
                    (msg.timestamp!!.plusMinutes(MINUTES_BEFORE_RETRY).toEpochSecond(ZoneOffset.UTC) - now.toEpochSecond(ZoneOffset.UTC)).toInt()
                } else {
                    null
                }

                Timber.d("timer PreferencesFlagsMsg now:${now} from prefs:${msg.timestamp} old timer diff:$oldTimerSeconds")
                // A new timestamp, a phone check and a full 120-second timer happen when the
                // too-many-attempts flag is set, when no window is still running, or in debug
                // builds. Otherwise the timer resumes with the remaining seconds and nothing is
                // resent.
                if (msg.tooManyAttempts || oldTimerSeconds == null || state.debug) {
                    state.copy(startTimer = true, timerSeconds = TIMER_START_VALUE) to
                            batch(UpdatePreferencesFlagCmd(getPhoneLiteral(state), now, null), CheckPhoneCmd(getPhoneLiteral(state)))
                } else {
                    state.copy(startTimer = true, timerSeconds = oldTimerSeconds) to None
                }
            }

            is CounterUpdateMsg -> {
                // A count below 1 ends the countdown: resend is enabled, the timer stops and the
                // counter text is cleared. Any other count shows as "(m:ss)", so 75 becomes
                // "(1:15)".
                Timber.d("timer sec countdown:" + msg.seconds)
                val timeCounter = formatToMinutes(msg.seconds, numberFormat)
                Timber.d("timer sec countdown formatted:" + timeCounter)
                if (msg.seconds < 1) {
                    state.copy(enableResend = true, startTimer = false, timeCounterFormatted = "") to None
                } else if (timeCounter != null) {
                    state.copy(timeCounterFormatted = "($timeCounter)") to None
                } else {
                    state.copy(timeCounterFormatted = "") to None
                }
            }

            is CheckPhoneOkMsg -> state.copy(phoneCheckOk = true, pinCheckInProgress = (state.pin.length == PIN_LENGTH) && !state.pinCheckInProgress, isNewUser = !msg.exists) to if ((state.pin.length == PIN_LENGTH) && !state.pinCheckInProgress) {
                CheckPinCmd(state.countryCode + state.phone, state.pin)
            } else {
                None
            }

            is PinInputMsg -> state.copy(pin = msg.pin, pinCheckInProgress = (state.phoneCheckOk == true) && !state.pinCheckInProgress && (msg.pin.length == PIN_LENGTH), pinError = if (msg.pin.length == PIN_LENGTH) null else state.pinError) to if ((state.phoneCheckOk == true) && !state.pinCheckInProgress && (msg.pin.length == PIN_LENGTH)) {
                CheckPinCmd(state.countryCode + state.phone, msg.pin)
            } else {
                None
            }

            is CheckPinOkMsg -> if (state.isFromSettings) {
                pinCheckOkForSettings(isNewUser = state.isNewUser,
                        state = state,
                        resourceManager = resourceManager)
            } else {
                pinCheckOkForLogin(isNewUser = state.isNewUser,
                        state = state)
            }

            is RetryMsg -> {
                // Resend disables the button, restarts the full 120-second timer, stores the new
                // time and checks the phone again.
                val now = timeContainer.currentTime()
                state.copy(enableResend = false, startTimer = true, timerSeconds = TIMER_START_VALUE) to
                        batch(
                                UpdatePreferencesFlagCmd(getPhoneLiteral(state), now, null),
                                CheckPhoneCmd(getPhoneLiteral(state)))
            }

            is LoginOkMsg -> state.copy(navigateTo = LoginScreen.MAIN) to OneShotCmd(ResetNavigatorMsg)

            is ChangePhoneOkMsg -> state.copy(navigateTo = LoginScreen.SETTINGS) to OneShotCmd(ResetNavigatorMsg)

            is ErrorMsg -> when (msg.cmd) {

                is CheckPinCmd -> {
                    // Too many attempts is recognized only from an HttpException whose first meta
                    // error message equals ServerError.InvalidParamTooMany's message. When there
                    // are no meta errors, the comparison is with "" and yields false.
                    val tooManyAttempts = msg.err is HttpException && ServerError.InvalidParamTooMany.message == (msg.err
                            .getMetaErrors()?.get(0)?.message ?: "")

                    // The wrong-code error is always shown. On too many attempts, phoneCheckOk
                    // becomes false so no further PIN checks run until a new phone check succeeds.
                    // The flag is stored and the phone is checked again; passing a null timestamp
                    // leaves the stored time untouched.
                    state.copy(pinError = resourceManager.getString(R.string.input_code_wrong_code_error),
                            phoneCheckOk = !tooManyAttempts,
                            pinCheckInProgress = false) to
                            if (tooManyAttempts) {
                                batch(UpdatePreferencesFlagCmd(getPhoneLiteral(state), null, tooManyAttempts = true), CheckPhoneCmd(getPhoneLiteral(state)))
                            } else {
                                None
                            }
                }

                is CheckPhoneCmd -> state.copy(changePhoneError = resourceManager.getString(R.string.input_code_wrong_code_error), phoneCheckOk = false) to OneShotCmd(ResetErrorSnackbarMsg)

                is LoginCmd -> state.copy(pinError = resourceManager.getString(R.string.input_code_auth_error), pinCheckInProgress = false) to None

                is ChangePhoneCmd -> state.copy(pinError = resourceManager.getString(R.string.input_code_phone_number_occupied_error), pinCheckInProgress = false) to None

                else -> state to None
            }

            else -> state to None
        }
    }

    /**
     * A new user goes to registration with the attempts flag cleared. An existing user keeps the
     * progress indicator on while LoginCmd runs with the deviceId; success navigates to MAIN, and
     * failure shows the auth error and clears progress.
     */
    private fun pinCheckOkForLogin(isNewUser: Boolean?, state: LoginState): Pair<LoginState, Cmd> {
        return if (isNewUser == true) {
            state.copy(navigateTo = LoginScreen.REGISTER,
                    startTimer = false,
                    pinCheckOk = true,
                    pinCheckInProgress = false) to batch(OneShotCmd(ResetNavigatorMsg), UpdatePreferencesFlagCmd(getPhoneLiteral(state), null, tooManyAttempts = false))
        } else {
            state.copy(
                    startTimer = false,
                    pinCheckOk = true,
                    pinCheckInProgress = true) to batch(
                    UpdatePreferencesFlagCmd(getPhoneLiteral(state), null, tooManyAttempts = false),
                    LoginCmd(getPhoneLiteral(state),
                            state.pin,
                            state.deviceId))
        }
    }

    /**
     * From settings, only a number with no existing account may be taken, so a new user leads to
     * ChangePhoneCmd. An existing account shows the occupied-number error once and stops the
     * progress indicator.
     */
    private fun pinCheckOkForSettings(isNewUser: Boolean?, state: LoginState, resourceManager: IResourcesProvider): Pair<LoginState, Cmd> {
        return if (isNewUser == true) {
            state.copy(
                    startTimer = false,
                    pinCheckOk = true) to batch(
                    UpdatePreferencesFlagCmd(getPhoneLiteral(state), null,
                            tooManyAttempts = false),
                    ChangePhoneCmd(getPhoneLiteral(state),
                            state.pin))
        } else {
            state.copy(changePhoneError = resourceManager.getString(R.string.input_code_phone_number_occupied_error),
                    startTimer = false,
                    pinCheckOk = true,
                    pinCheckInProgress = false) to batch(
                    UpdatePreferencesFlagCmd(getPhoneLiteral(state), null,
                            tooManyAttempts = false),
                    OneShotCmd(ResetErrorSnackbarMsg))
        }
    }

    /**
     * Wraps the commands in the order given into a single BatchCmd.
     */
    fun batch(vararg cmds: Cmd): BatchCmd = BatchCmd(cmds.toList())

    /**
     * This string keys the stored preferences and is sent with requests; for example, "+7" and
     * "12345" give "+712345".
     */
    fun getPhoneLiteral(state: LoginState): String {
        return state.countryCode + state.phone
    }

    /**
     * Draws nothing unless the view for currentScreen is attached. A pending navigateTo takes
     * priority over field updates, so a navigation pass does not redraw fields.
     */
    override fun render(state: LoginState) {
        val inputPhoneView: IInputPhoneView? = viewReference?.get()?.inputPhoneView

        val inputPinView: IInputPinView? = pinViewReference?.get()

        // The PHONE and PIN screens each require their own view to be present and attached. Other
        // screens pass this check.
        if ((state.currentScreen != LoginScreen.PHONE || (inputPhoneView != null && inputPhoneView.isAttached()))
                &&
                (state.currentScreen != LoginScreen.PIN || (inputPinView != null && inputPinView.isAttached()))
        ) {

            // PIN and PHONE navigation fire only when that screen is not already current, which
            // avoids pushing the same screen twice.
            if (state.navigateTo == LoginScreen.COUNTRIES) {
                inputPhoneView?.goToCountries()
            } else if (state.navigateTo == LoginScreen.PIN && state.currentScreen != LoginScreen.PIN) {
                inputPhoneView?.goToInputPin(state.countryCode + state.phone)
            } else if (state.navigateTo == LoginScreen.REGISTER) {
                inputPinView?.goToRegisterScreen(state.countryCode + state.phone, state.pin)
            } else if (state.navigateTo == LoginScreen.MAIN) {
                inputPinView?.onStartApp()
                inputPinView?.goToMainScreen()
            } else if (state.navigateTo == LoginScreen.SETTINGS) {
                inputPinView?.navigateToSettings()
            } else if (state.navigateTo == LoginScreen.PHONE && state.currentScreen != LoginScreen.PHONE) {
                inputPinView?.goBackToPhone()
            } else {
                // No navigation is pending, so the fields of the current screen are refreshed.
                if (state.currentScreen == LoginScreen.PHONE) {
                    inputPhoneView?.setCode(state.countryCode)
                    inputPhoneView?.setCountry(state.countryName)
                    inputPhoneView?.enableNextBtn(state.nextFromPhoneAvailable)
                    if (state.phoneError != null) {
                        inputPhoneView?.showError(state.phoneError)
                    } else if (state.countryError != null) {
                        inputPhoneView?.showCountriesError()
                    }
                } else if (state.currentScreen == LoginScreen.PIN) {
                    inputPinView?.showHeaderText()
                    inputPinView?.enableSendAgain(state.enableResend)
                    inputPinView?.enablePin(!state.pinCheckInProgress)
                    inputPinView?.showProgress(state.pinCheckInProgress)

                    // The counter text is appended to the resend label, for example label plus "
                    // (1:15)". An empty counter leaves a trailing space.
                    if (state.timeCounterFormatted != null) {
                        inputPinView?.countDown(state.timerText + " " + state.timeCounterFormatted)
                    } else {
                        inputPinView?.countDown(state.timerText)
                    }
                    inputPinView?.showPinError(state.pinError)
                    if (state.changePhoneError != null) {
                        inputPinView?.showGeneralError(state.changePhoneError)
                    }
                    // Colors the span from startIndex through the length of the phone literal in
                    // the hint computed on Next.
                    inputPinView?.setFormattedPhone(state.fullTimerText,
                            R.color.black,
                            state.startIndex,
                            state.startIndex + getPhoneLiteral(state).length)
                }
            }
        }

    }

    /**
     * Turns each command into one follow-up message. Preference reads and writes are deferred
     * inside fromCallable until subscription. update matches failures as ErrorMsg by the command
     * they carry.
     */
    override fun call(cmd: Cmd): Single<Msg> {
        return when (cmd) {

            is GetPreferencesFlagsCmd -> Single.fromCallable {
                val lastTimestamp = appPreferencesManager.getCheckPhoneTimestamp(cmd.phone)
                val isTooManyAttempts = appPreferencesManager.getTooManyAttemptsFlag(cmd.phone)
                Pair(lastTimestamp, isTooManyAttempts)
            }.map { pair ->
                PreferencesFlagsMsg(pair.first, pair.second)
            }

            is CheckPhoneCmd -> checkPhoneUseCaseSingle.use(cmd.phone).map { exists -> CheckPhoneOkMsg(exists) }

            is UpdatePreferencesFlagCmd -> {
                // A null timestamp or flag skips that write, so callers can update just one of
                // them. The result is always Idle.
                Single.fromCallable {
                    if (cmd.timestamp != null) {
                        appPreferencesManager.setCheckPhoneTimestamp(cmd.phone, cmd.timestamp)
                    }

                    if (cmd.tooManyAttempts != null) {
                        appPreferencesManager.setTooManyAttemptsFlag(cmd.phone, cmd.tooManyAttempts)
                    }
                    true
                }.map { _ ->
                    Idle
                }
            }

            is CheckPinCmd -> checkPinUseCase.use(CheckPinParams(cmd.phone, cmd.pin)).map { _ -> CheckPinOkMsg }

            is LoginCmd -> registerUseCase.use(RegisterParams(cmd.phone, cmd.pin, cmd.deviceId)).map { _ -> LoginOkMsg }

            is ChangePhoneCmd -> changePhoneUseCase.use(ChangePhoneParams(cmd.phone, cmd.pin)).map { ChangePhoneOkMsg }

            else -> Single.just(Idle)
        }
    }

    /**
     * Registers the countdown stream whenever timerSeconds is set, passing the startTimer flag
     * along. Each emitted value arrives as CounterUpdateMsg.
     */
    override fun sub(state: LoginState) {
        if (state.timerSeconds != null) {
            Timber.d("timer start with seconds:" + state.timerSeconds)
            program.addSub(pinTimerUseCaseStream, PinTimerParams(state.startTimer, state.timerSeconds)) {
                CounterUpdateMsg(it)
            }
        }
    }

    /**
     * Tears down the program that onInit created.
     */
    override fun onDestroy() {
        Timber.e("onDestroy!!!")
        program.destroy()
    }

    /**
     * Checks length only: "12345" (5 characters) passes, "1234" fails, and anything over 15
     * characters fails.
     */
    fun isPhoneValid(currentPhone: String?): Boolean {
        return currentPhone != null && (currentPhone.length >= 5) && (currentPhone.length <= 15)
    }


    fun onPhoneViewAttach() {
        program.accept(PhoneViewAttachedMsg)
    }

    fun retryClick() {
        program.accept(RetryMsg)
    }

    /**
     * Every text change becomes PhoneInputMsg, but only the IME Done action becomes NextClickMsg.
     * Both subscriptions are registered through addDisposable.
     */
    fun addPhoneEditEvents(textChange: Observable<CharSequence>,
                           editorAction: Observable<Int>) {

        addDisposable(textChange.map { it.toString() }
                .subscribe(Consumer<String> {
                    program.accept(PhoneInputMsg(it))
                }))

        addDisposable(editorAction.filter { it == EditorInfo.IME_ACTION_DONE }
                .subscribe(Consumer<Int> {
                    program.accept(NextClickMsg)
                }))
    }

    /**
     * Each PIN text change, including partial input, is sent on. update decides when the length is
     * enough to check.
     */
    fun addPinInputEvent(pinTextChangeEvent: Observable<CharSequence>) {

        addDisposable(pinTextChangeEvent
                .map { it.toString() }
                .subscribe(Consumer<String> {
                    Timber.d("pin code input event $it")
                    program.accept(PinInputMsg(it))
                }))
    }

    /**
     * A null country means the list failed to load. Otherwise the code gains a "+", so 7 becomes
     * "+7".
     */
    fun onCountriesResult(country: CountryPhoneCode?) {
        if (country != null) {
            program.accept(CountriesResultMsg("+${country.phoneCode}", country.countryTitle))
        } else {
            program.accept(CountriesErrorResultMsg)
        }
    }

    fun checkPhone() {
        program.accept(NextClickMsg)
    }

    fun onCountriesClick() {
        program.accept(CountriesClickMsg)
    }

    /**
     * Minutes are left unpadded and seconds are zero-padded to two digits, so 125 becomes "2:05"
     * and 120 becomes "2:00".
     */
    fun formatToMinutes(secs: Int, nf: NumberFormat): String? {
        nf.minimumIntegerDigits = 2
        return StringBuilder().append(secs / 60)
                .append(':').append(numberFormat.format(secs % 60)).toString()
    }
}
