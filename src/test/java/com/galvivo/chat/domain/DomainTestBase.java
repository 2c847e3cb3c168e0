package com.galvivo.chat.domain;

import static com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle.MESSAGE_PARAM_TEXT;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.interactor.chat.SendMessageParams;
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle;
import com.galvivo.chat.domain.interactor.login.CheckPinParams;
import com.galvivo.chat.domain.interactor.login.CheckPinUseCaseSingle;
import com.galvivo.chat.domain.interactor.register.RegisterParams;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.domain.interactor.settings.LogoutLocallyUseCase;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.internal.ChatMessageType;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's own graph (HiveApp's AppComponent) against the stub chat server: use cases are built
 * from the component's repositories as their Dagger factories build them. Rx work that ends on the
 * main thread is awaited by idling the main looper, up to 10 s.
 */
public abstract class DomainTestBase {

    private static int phones;
    protected AppComponent app;

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void setUpGraph() {
        app = ((HiveApp) RuntimeEnvironment.getApplication()).component();
    }

    /** What the graph's provider of that name (a field of DaggerAppComponent) hands out. */
    @SuppressWarnings("unchecked")
    protected <T> T fromGraph(String providerField) {
        try {
            java.lang.reflect.Field field = app.getClass().getDeclaredField(providerField);
            field.setAccessible(true);
            return ((javax.inject.Provider<T>) field.get(app)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number that no earlier test of this JVM has signed in with. */
    protected static String newPhone() {
        return "+7900" + System.nanoTime() % 10000000 + (++phones);
    }

    protected static <T> TestObserver<T> run(Single<T> single) {
        return waitFor(single.test(), o -> o.isTerminated());
    }

    protected static TestObserver<Void> run(Completable completable) {
        return waitFor(completable.<Void>toObservable().test(), o -> o.isTerminated());
    }

    protected static <T> T await(Single<T> single) {
        return run(single).assertNoErrors().values().get(0);
    }

    protected static void await(Completable completable) {
        run(completable).assertNoErrors().assertComplete();
    }

    /** The first value of the stream that passes the check. */
    protected static <T> T awaitValue(Observable<T> stream, Predicate<T> check) throws Exception {
        TestObserver<T> o = waitFor(stream.filter(check).take(1).test(), x -> x.valueCount() > 0 || x.isTerminated());
        return o.assertNoErrors().values().get(0);
    }

    private static <T> TestObserver<T> waitFor(TestObserver<T> o, Predicate<TestObserver<T>> done) {
        long end = System.currentTimeMillis() + 60_000;
        try {
            while (!done.test(o) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", done.test(o));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return o;
    }

    /** Signs in as a user would: check the phone, enter the SMS code, register with a name. */
    protected long signIn(String phone, String name) {
        await(new CheckPhoneUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository()).use(phone));
        String code = TestServer.get().loginCode(phone);
        await(new CheckPinUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository())
                .use(new CheckPinParams(phone, code)));
        assertTrue(await(new RegisterUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository(),
                app.getUserRepository(), app.getUserPreferences())
                .use(new RegisterParams(phone, code, "device", null, name))));
        return app.getUserPreferences().getLoggedGlobalProfileId();
    }

    /** Another user on the same device: the local logout wipes this one's data first. */
    protected long switchUser(String phone, String name) {
        await(new LogoutLocallyUseCase(app.getPostExecutionThread(), app.getUserRepository()).use(null));
        return signIn(phone, name);
    }

    /** Writes a text message in the chat as the app sends one: kept here first, then sent. */
    protected void say(long chatId, long profileId, String text) {
        SendMessageUseCaseSingle send = new SendMessageUseCaseSingle(app.getPostExecutionThread(), app.getProfileRepository(),
                app.getMediaRepository(), app.getChatMessageRepository(), app.getChatRepository());
        ChatMessage local = await(send.use(new SendMessageParams(chatId, profileId, ChatMessageType.TEXT,
                Collections.singletonMap(MESSAGE_PARAM_TEXT, text), null, null)));
        await(send.use(new SendMessageParams(chatId, profileId, ChatMessageType.TEXT, Collections.emptyMap(), local.localId(), null)));
    }
}
