/*
 * Tests run sign-in and sign-out through the app's graph against the stub server. One test follows
 * a new phone number: the server does not know it, a wrong SMS code is refused, and after sign-in
 * the preferences, the local user and the phone check all show the user. Another test checks that
 * the phone-check stream still answers after an unsubscribe and a new subscribe. The last test
 * logs out and checks that both the local data and the server token are gone.
 */
package com.galvivo.chat.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCase;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle;
import com.galvivo.chat.domain.interactor.login.CheckPinParams;
import com.galvivo.chat.domain.interactor.login.CheckPinUseCaseSingle;
import com.galvivo.chat.domain.interactor.settings.LogoutUseCase;
import com.galvivo.chat.domain.model.User;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.ReplaySubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in (check phone, SMS code, register) and signing out through the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndLogoutTest extends DomainTestBase {

    @Test
    public void newUserSignsInAndIsKnownAfterwards() {
        String phone = newPhone();
        CheckPhoneUseCaseSingle checkPhone = new CheckPhoneUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository());
        // A phone number that has never signed in is not known to the server, so the check gives
        // false.
        assertFalse(await(checkPhone.use(phone)));
        // A wrong code is refused; the right one still passes afterwards.
        String code = TestServer.get().loginCode(phone);
        // Takes whichever of two fixed codes differs from the real one, so the wrong code can
        // never match.
        String wrong = code.equals("0000") ? "1111" : "0000";
        CheckPinUseCaseSingle checkPin = new CheckPinUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository());
        // A refused code gives no value, only an error.
        run(checkPin.use(new CheckPinParams(phone, wrong))).assertNoValues().assertError(Throwable.class);

        long profileId = signIn(phone, "Ann");

        IUserPreferencesManager prefs = app.getUserPreferences();
        assertTrue(prefs.isUserLoggedIn());
        assertNotNull(prefs.getToken());
        assertNotNull(prefs.getLoggedUserId());
        // Looked up by the profile id that signIn returned; isMe marks it as the signed-in user.
        User me = app.getUserRepository().getLocalUserByProfileId(profileId).blockingGet();
        assertTrue(me.isMe());
        assertEquals(prefs.getLoggedUserId(), me.userId());
        // The same check that gave false before sign-in now gives true.
        assertTrue(await(checkPhone.use(phone)));
    }

    @Test
    public void thePhoneCheckStreamAnswersAgainAfterAnUnsubscribe() throws Exception {
        CheckPhoneUseCase check = new CheckPhoneUseCase(app.getExecutionScheduler(), app.getPostExecutionThread(), app.getAuthRepository());
        check.setPhone(newPhone());
        check.subscribe(answers(ReplaySubject.create()));
        // The first subscription is dropped straight away; the test only checks what the second
        // one gets.
        check.unsubscribe();
        ReplaySubject<Boolean> again = ReplaySubject.create();
        check.subscribe(answers(again));
        // A new phone is still unknown, so the second subscription answers false.
        assertFalse(awaitValue(again, known -> true));
    }

    /**
     * Passes each callback into the subject, which replays them to awaitValue whenever it
     * subscribes.
     */
    private static <T> DisposableObserver<T> answers(ReplaySubject<T> into) {
        return new DisposableObserver<T>() {
            @Override public void onNext(T value) { into.onNext(value); }
            @Override public void onError(Throwable e) { into.onError(e); }
            @Override public void onComplete() { into.onComplete(); }
        };
    }

    @Test
    public void logoutForgetsTheUserHereAndOnTheServer() {
        long profileId = signIn(newPhone(), "Bob");
        // The token is kept so that after logout the test can check whether the server still
        // accepts it.
        String token = app.getUserPreferences().getToken();

        await(new LogoutUseCase(app.getPostExecutionThread(), app.getUserRepository()).use(null));

        assertFalse(app.getUserPreferences().isUserLoggedIn());
        assertNull(app.getUserPreferences().getToken());
        assertNull(app.getUserPreferences().getLoggedGlobalProfileId());
        // The local user is gone, so the lookup yields null.
        assertNull(app.getUserRepository().getLocalUserByProfileId(profileId).blockingGet());
        // The old key no longer opens the user's data.
        app.getUserPreferences().setToken(token);
        // With the old token restored, the user sync still fails, because logging out ended the
        // token on the server.
        run(app.getUserRepository().syncUser()).assertError(Throwable.class);
    }
}
