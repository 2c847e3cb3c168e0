package com.galvivo.chat;

import com.facebook.soloader.SoLoader;
import com.galvivo.chat.server.ChatServer;

/**
 * The stub chat server that the tests of one Robolectric sandbox share: the app reads its address
 * once (cloud.BuildConfig.API_URL, from chat.api.url), so it stays up until the JVM ends. Call it
 * from a static initializer or @BeforeClass, which run before Robolectric creates the application.
 */
public final class TestServer {

    private static ChatServer server;

    public static synchronized ChatServer get() {
        if (server == null) {
            // Robolectric's application has no native library folder: Fresco's loader runs in its test mode.
            SoLoader.setInTestMode();
            try {
                server = ChatServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("chat.api.url", server.url());
        }
        return server;
    }
}
