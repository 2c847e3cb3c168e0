/*
 * Runs LoginPresenter as the app's Dagger graph builds it, with its views answered by recording
 * proxies, against the test server. The main test types a phone number, waits for the code, and
 * enters a wrong code three times. A fourth wrong try makes the server issue a new code and stores
 * the too-many-attempts flag; the new code then leads to the register screen and clears the flag.
 * Every view call lands in calls, which enter and the final wait read to see what the presenter
 * did. A second test checks the pin timer's countdown.
 */
package com.galvivo.chat.presentation.login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.interactor.login.PinTimerParams;
import com.galvivo.chat.domain.interactor.login.PinTimerUseCaseStream;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.login.di.module.LoginModule;
import com.galvivo.chat.presentation.login.view.DiSource;
import com.galvivo.chat.presentation.login.view.IInputPhoneView;
import com.galvivo.chat.presentation.login.view.IInputPinView;
import com.galvivo.chat.presentation.login.view.ILoginView;
import com.galvivo.chat.presentation.login.view.controller.LoginController;
import com.galvivo.chat.presentation.main.di.component.DaggerMainViewComponent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone and code screens' presenter as LoginModule builds it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * One entry of method name and first argument (or null) per view call, across all proxies.
     */
    private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    // The presenter holds its views weakly; the screens that own them keep them, as these fields do.
    private ILoginView loginView;
    private IInputPinView pinView;

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> contract) {
        // Object methods are answered here without being recorded: equals by identity, the others
        // with the identity hash.
        return (V) Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
            }
            calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
            // Each time the login view is asked for its phone view, it returns a fresh recording
            // proxy.
            if (method.getName().equals("getInputPhoneView")) return view(IInputPhoneView.class);
            // Boolean methods answer true; all others answer null.
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }

    @Test
    public void wrongCodesThenTooManyAttemptsSendANewCodeThatSignsIn() {
        AppComponent app = ((HiveApp) RuntimeEnvironment.getApplication()).component();
        LoginController host = new LoginController();
        // The presenter is injected into a LoginController through the real component graph, with
        // the recording login view passed to LoginModule.
        DaggerMainViewComponent.builder().appComponent(app).build()
                .plusLoginComponent(new LoginModule(loginView = view(ILoginView.class), DiSource.LOGIN)).inject(host);
        LoginPresenter presenter = host.presenter;
        String phone = "+79005553001";

        presenter.init();
        // Only the digits after the country prefix are typed; the code is later read for the full
        // number held in phone.
        presenter.addPhoneEditEvents(Observable.just("9005553001"), Observable.never());
        presenter.checkPhone();
        presenter.attachPinView(pinView = view(IInputPinView.class));
        PublishSubject<CharSequence> pin = PublishSubject.create();
        presenter.addPinInputEvent(pin);
        await("code sent", () -> Boolean.TRUE.equals(presenter.getProgram().getState().getPhoneCheckOk()));
        String firstCode = TestServer.get().loginCode(phone);
        // A code that always differs from the real one: 0000, or 1111 when the real code is 0000.
        String wrong = firstCode.equals("0000") ? "1111" : "0000";

        // Each wrong code shows the error and lets the user try again.
        for (int i = 0; i < 3; i++) {
            enter(presenter, pin, wrong);
            assertEquals("Wrong code", presenter.getProgram().getState().getPinError());
            assertTrue(presenter.getProgram().getState().getPhoneCheckOk());
        }
        // The server refuses a fourth try: the flag is stored and a new code is sent.
        IAppPreferencesManager prefs = app.getAppPreferences();
        enter(presenter, pin, wrong);
        // The fourth try ends only once the server's code for this phone has changed and the
        // presenter is idle with the phone check passed.
        await("new code", () -> !firstCode.equals(TestServer.get().loginCode(phone))
                && Boolean.TRUE.equals(presenter.getProgram().getState().getPhoneCheckOk())
                && !presenter.getProgram().getState().getPinCheckInProgress());
        assertTrue(prefs.getTooManyAttemptsFlag(phone));

        // The new code is read from the server after the change.
        enter(presenter, pin, TestServer.get().loginCode(phone));
        await("register screen", () -> calls.stream().anyMatch(c -> c[0].equals("goToRegisterScreen")));
        await("flag cleared", () -> !prefs.getTooManyAttemptsFlag(phone));
    }

    /** Clears the code field and types a code, then waits until the presenter has checked it. */
    private void enter(LoginPresenter presenter, PublishSubject<CharSequence> pin, String code) {
        pin.onNext("");
        // Calls before this index belong to earlier steps; only the ones after it count for this
        // attempt.
        int before = calls.size();
        pin.onNext(code);
        // Done needs both a showProgress(true) recorded after the code was typed and the check no
        // longer in progress, so the idle state before the check starts cannot pass as finished.
        await("check of " + code, () -> {
            boolean started = false;
            // A synchronizedList must be locked by hand while it is iterated, as the subList walk
            // here is.
            synchronized (calls) {
                for (Object[] c : calls.subList(before, calls.size())) {
                    started |= c[0].equals("showProgress") && Boolean.TRUE.equals(c[1]);
                }
            }
            return started && !presenter.getProgram().getState().getPinCheckInProgress();
        });
    }

    @Test
    public void pinTimerCountsDownEachSecondOnce() {
        // A countdown from 2 yields 2, 1, 0: three values, one per second, ending at zero.
        List<Integer> ticks = new PinTimerUseCaseStream().getObservable(new PinTimerParams(true, 2)).getFirst()
                .toList().blockingGet();
        assertEquals(java.util.Arrays.asList(2, 1, 0), ticks);
    }

    /** Runs the main looper, with the clock moving on, until the condition holds, for up to 60 s. */
    private static void await(String what, BooleanSupplier condition) {
        com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor(what, condition::getAsBoolean);
    }
}
