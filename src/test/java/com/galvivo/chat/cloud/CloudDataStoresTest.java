/*
 * Checks the cloud data stores end to end against the stub chat server. Each test builds the HTTP
 * stack through ApiModule, as the app does, and talks to the server over loopback. setUp fetches
 * the shared server first, then builds preferences, Gson, the cache, the client, Retrofit and the
 * auth store. The same preferences object goes to the client, so tests set a token on it after
 * login before calling services that need it. Users sign in through login, which uses the code the
 * server issued, and one test also listens on a socket for a pushed event.
 */
package com.galvivo.chat.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galvivo.chat.cloud.datastore.IAuthCloudDataStore;
import com.galvivo.chat.cloud.mapper.PhoneContactToPhoneContactParamsMapper;
import com.galvivo.chat.cloud.mapper.ServerImageToImageMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileContactToContactMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper;
import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.LoginResult;
import com.galvivo.chat.cloud.model.network.socket.ServerNotificationEvent;
import com.galvivo.chat.cloud.model.network.socket.ServerNotificationType;
import com.galvivo.chat.cloud.service.ChatService;
import com.galvivo.chat.cloud.service.MessageService;
import com.galvivo.chat.cloud.socket.SocketClient;
import com.galvivo.chat.cloud.utils.ExceptionExtensionKt;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.presentation.core.utils.UserPreferencesManager;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.server.ChatServer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import retrofit2.HttpException;
import retrofit2.Retrofit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cloud data stores, built through ApiModule as the app builds them, against the stub chat
 * server on a free loopback port (BuildConfig.API_URL points there through chat.api.url).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudDataStoresTest {

    /** One server for the class: BuildConfig reads its address once. */
    private static ChatServer server;
    private final ApiModule module = new ApiModule();
    private UserPreferencesManager preferences;
    private Gson gson;
    private Cache cache;
    private Retrofit retrofit;
    private IAuthCloudDataStore auth;

    @Before
    public void setUp() throws Exception {
        // TestServer starts the server only once and sets chat.api.url; later calls return the
        // same instance.
        server = TestServer.get();
        Context context = RuntimeEnvironment.getApplication();
        preferences = new UserPreferencesManager(context.getSharedPreferences("user", Context.MODE_PRIVATE));
        gson = module.provideGson();
        cache = module.provideOkHttpCache(context);
        // The client is built with the preferences and the cache, and Retrofit wraps it; every
        // service below comes from this one Retrofit.
        retrofit = module.provideRetrofit(module.provideOkHttpClient(context, gson, preferences, cache));
        auth = module.provideAuthDataStore(module.provideSecurityService(retrofit),
                new ServerProfileToUserMapper(new ServerImageToImageMapper()), cache);
    }

    /**
     * checkPhone runs first, and login then uses the code the stub server issued for that phone.
     */
    private LoginResult login(String phone, String name) {
        auth.checkPhone(phone).blockingGet();
        return auth.login(phone, server.loginCode(phone), "device", null, name).blockingGet();
    }

    @Test
    public void signsInByPhoneAndCodeThenLoadsTheUser() {
        // Confirms that the app's base URL is the stub server's address.
        assertEquals(BuildConfig.API_URL, server.url());
        assertFalse(auth.checkPhone("+7 333 444-55-66").blockingGet());
        LoginResult result = login("+7 333 444-55-66", "Cid");
        // The token goes into preferences before the user store runs, so getUser returns the user
        // who just logged in, with the name given at login.
        preferences.setToken(result.getAuthToken());

        User user = module.provideUserCloudDataStore(module.provideUserService(retrofit),
                new ServerProfileContactToContactMapper(new ServerImageToImageMapper()),
                new PhoneContactToPhoneContactParamsMapper(), module.provideProfileService(retrofit),
                new ServerProfileToUserMapper(new ServerImageToImageMapper())).getUser().blockingGet();
        assertEquals("Cid", user.visibleName());
        assertEquals(result.getUser().profileId(), user.profileId());
        // The same number written without spaces or dashes is now recognised as registered.
        assertTrue(auth.checkPhone("+73334445566").blockingGet());
    }

    @Test
    public void requestsGoOutUnderALocaleWithOtherDigits() {
        Locale old = Locale.getDefault();
        // Under ar-EG, locale-formatted numbers use Arabic-Indic digits; the request must still
        // reach the server and return false for an unregistered phone.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            assertFalse(auth.checkPhone("+7 555 666-77-88").blockingGet());
        } finally {
            // Restoring the default in finally keeps the locale from leaking into later tests.
            Locale.setDefault(old);
        }
    }

    @Test
    public void aWrongCodeKeepsTheServerErrorReadable() {
        auth.checkPhone("+71112223344").blockingGet();
        try {
            auth.checkPin("+71112223344", "wrong").blockingGet();
            // AssertionError is not an HttpException, so it escapes the catch and fails the test.
            throw new AssertionError("a wrong code passed");
        } catch (HttpException e) {
            // ErrorInterceptor looks at every failed body; the caller must still be able to read it.
            assertEquals("NotEquals", ExceptionExtensionKt.getMetaErrors(e).get(0).getMessage());
        }
    }

    @Test
    public void aNewMessageReachesTheOtherMembersSocket() throws Exception {
        LoginResult bob = login("+72223334455", "Bob");
        // A blocking queue hands frames from the socket listener's thread to the test thread.
        LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        // The receiver's socket opens with the receiver's own token and goes straight to the
        // server's port, not through Retrofit.
        new SocketClient(gson).openSocket("ws://127.0.0.1:" + server.port() + "/socket", bob.getAuthToken(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                }).blockingGet();
        // The sender's token now sits in preferences, so the dialog and message requests below are
        // made as the sender.
        preferences.setToken(login("+71112223344", "Ann").getAuthToken());
        Map<String, String> dialog = new HashMap<>();
        dialog.put("opponent_profile_id", bob.getUser().profileId().toString());
        // Asking for the dialog with the receiver's profile id returns the chat the two share; its
        // id addresses the message.
        long chatId = retrofit.create(ChatService.class).getDialog(dialog).blockingGet().getFirst().getId();
        Thread.sleep(500); // the greeting that binds Bob's socket goes out after the socket opens

        Map<String, Object> message = new HashMap<>();
        message.put("chat_id", chatId);
        message.put("type", "text");
        message.put("uid", "uid-1");
        message.put("params", java.util.Collections.singletonMap("text", "hello"));
        retrofit.create(MessageService.class).chatMessageAdd(message).blockingGet();

        // poll waits up to five seconds for the receiver's frame, which is parsed with the socket
        // client's notification response type.
        Response<ServerNotificationEvent> frame = gson.fromJson(frames.poll(5, TimeUnit.SECONDS), SocketClient.Companion.getNOTIFICATION_RESPONSE_TYPE());
        ServerNotificationEvent event = frame.getFirst();
        // The event must be a chat message add that carries the uid sent above and the id of the
        // dialog chat.
        assertEquals(ServerNotificationType.CHAT_MESSAGE_ADD, event.getNotificationType());
        assertEquals("uid-1", event.getChatMessageEntity().getUid());
        assertEquals(Long.valueOf(chatId), event.getChatMessageContainer().getId());
    }
}
