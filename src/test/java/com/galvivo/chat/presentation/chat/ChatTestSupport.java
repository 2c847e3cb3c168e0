package com.galvivo.chat.presentation.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.cloud.ApiModule;
import com.galvivo.chat.cloud.mapper.ServerImageToImageMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper;
import com.galvivo.chat.cloud.model.network.LoginResult;
import com.galvivo.chat.cloud.service.ChatService;
import com.galvivo.chat.cloud.service.MessageService;
import com.galvivo.chat.domain.interactor.register.RegisterParams;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.core.utils.UserPreferencesManager;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import okhttp3.Cache;
import retrofit2.Retrofit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signs the app's user in as the app does, and plays another member through the stub server's REST API. */
public final class ChatTestSupport {

    private ChatTestSupport() {
    }

    public static AppComponent component() {
        return ((HiveApp) RuntimeEnvironment.getApplication()).component();
    }

    /** The app's own sign-in: checkPhone, then RegisterUseCaseSingle with the SMS code. Returns the global profile id. */
    public static long signIn(String phone, String name) {
        AppComponent c = component();
        await(c.getAuthRepository().checkPhone(phone));
        RegisterUseCaseSingle register = new RegisterUseCaseSingle(c.getPostExecutionThread(), c.getAuthRepository(),
                c.getUserRepository(), c.getUserPreferences());
        await(register.use(new RegisterParams(phone, TestServer.get().loginCode(phone), "device", null, name)));
        return c.getUserPreferences().getLoggedGlobalProfileId();
    }

    /**
     * A chat opened from a notification: MainActivity with the chat id. The app has run before, so
     * the settings of an earlier sync are stored (the call pipe is built from them).
     */
    public static MainActivity openChat(long chatId) {
        // The system hands a new connectivity receiver the sticky state at once; Robolectric only when it was sent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        component().getAppPreferences().setWebRtcSocketUrl("ws://127.0.0.1:" + TestServer.get().port() + "/webrtc");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.ARG_ACTION_OPEN_CHAT, true).putExtra(MainActivity.ARG_CHAT_ID, chatId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the Single (which may deliver on the main thread) gives its value. */
    public static <T> T await(Single<T> single) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        single.subscribe(value::set, error::set);
        waitFor("a result", () -> value.get() != null || error.get() != null);
        if (error.get() != null) throw new AssertionError(error.get());
        return value.get();
    }

    /** A bounded poll (60 s) that keeps the main looper running, its clock moving on, while background work finishes. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Another member, with its own client of the stub server. */
    public static final class Member {
        final LoginResult login;
        private final Retrofit retrofit;

        public Member(String phone, String name) {
            Context context = RuntimeEnvironment.getApplication();
            ApiModule module = new ApiModule();
            UserPreferencesManager preferences = new UserPreferencesManager(
                    context.getSharedPreferences("member" + phone, Context.MODE_PRIVATE));
            Cache cache = module.provideOkHttpCache(context);
            retrofit = module.provideRetrofit(module.provideOkHttpClient(context, module.provideGson(), preferences, cache));
            com.galvivo.chat.cloud.datastore.IAuthCloudDataStore auth = module.provideAuthDataStore(
                    module.provideSecurityService(retrofit), new ServerProfileToUserMapper(new ServerImageToImageMapper()), cache);
            auth.checkPhone(phone).blockingGet();
            login = auth.login(phone, TestServer.get().loginCode(phone), "device", null, name).blockingGet();
            preferences.setToken(login.getAuthToken());
        }

        long profileId() {
            return login.getUser().profileId();
        }

        public long dialogWith(long profileId) {
            Map<String, String> params = Collections.singletonMap("opponent_profile_id", String.valueOf(profileId));
            return retrofit.create(ChatService.class).getDialog(params).blockingGet().getFirst().getId();
        }

        public void block(long profileId, boolean banned) {
            com.galvivo.chat.cloud.service.ProfileService profiles = retrofit.create(com.galvivo.chat.cloud.service.ProfileService.class);
            (banned ? profiles.banProfile(profileId) : profiles.unbanProfile(profileId)).blockingAwait();
        }

        public long say(long chatId, String text) {
            Map<String, Object> message = new HashMap<>();
            message.put("chat_id", chatId);
            message.put("type", "text");
            message.put("uid", java.util.UUID.randomUUID().toString());
            message.put("params", Collections.singletonMap("text", text));
            return retrofit.create(MessageService.class).chatMessageAdd(message).blockingGet().getFirst().getId();
        }
    }
}
