/*
 * Checks the chat's live avatar row. At first it holds only the user's own camera. It gains the
 * other member while that member holds a /webrtc socket authenticated for the chat, and loses him
 * when the socket closes. The other member is played by a bare OkHttp WebSocket that only sends
 * one auth JSON message. The local shown helper counts avatars only once the list is laid out with
 * one row per avatar. Finally the test rewrites the stored socket URL and checks that the stub
 * server receives a connection at the new address.
 */
package com.galvivo.chat.presentation.chat;

import static com.galvivo.chat.presentation.chat.ChatTestSupport.openChat;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.signIn;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.presentation.chat.view.adapter.LiveAvatarsAdapter;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** A chat's live avatars: another member's /webrtc connection to the chat, played by a WebSocket client. */
@RunWith(RobolectricTestRunner.class)
public class ChatLiveAvatarsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void showsAnotherMemberWhileItsTranslationIsOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A front-facing camera is registered at index 0, so the screen has a camera to show as
        // its first avatar.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        long ann = signIn("+75550000041", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000042", "Bob");
        long chatId = bob.dialogWith(ann);
        ChatController chat = ChatScreenTest.chatScreen(openChat(chatId));
        // One avatar: the user's own camera, before anyone else connects.
        waitFor("my camera in the live avatars", () -> shown(chat).size() == 1);

        for (int time = 0; time < 2; time++) { // the second time Ann's connection is surely open: Bob joins it
            JsonObject auth = new JsonObject();
            auth.addProperty("type", "auth");
            auth.addProperty("apikey", bob.login.getAuthToken());
            auth.addProperty("chat_id", chatId);
            auth.addProperty("sdp", "v=0\r\n");
            WebSocket bobPhone = new OkHttpClient().newWebSocket(new Request.Builder()
                    .url("ws://127.0.0.1:" + TestServer.get().port() + "/webrtc").build(), new WebSocketListener() { });
            bobPhone.send(auth.toString());
            // Both the count and the profile id are checked, so a second copy of the user's own
            // avatar would not pass.
            waitFor("Bob in the live avatars", () -> shown(chat).size() == 2 && shown(chat).stream()
                    .anyMatch(avatar -> avatar.getProfile() != null && avatar.getProfile().id() == bob.profileId()));
            // Code 1000 is a normal WebSocket closure; the avatar row must shrink back to one
            // after it.
            bobPhone.close(1000, null);
            waitFor("Bob gone from the live avatars", () -> shown(chat).size() == 1);
        }

        // The stored socket URL changes, as a settings sync changes it: the app connects there
        String moved = "ws://127.0.0.1:" + TestServer.get().port() + "/webrtc?moved";
        // Only the preference is written, so the wait shows that the app reconnects on its own
        // when the value changes.
        ChatTestSupport.component().getAppPreferences().setWebRtcSocketUrl(moved);
        // The check reads the server's list of requested socket URLs, because the move changes
        // nothing on screen.
        waitFor("a connection at the new socket URL", () -> TestServer.get().webrtcUrls().stream()
                .anyMatch(url -> url.endsWith("/webrtc?moved")));
    }

    /** The avatars in the chat's live avatars list, when the list is on screen with a row for each. */
    private static List<VideoTrackViewModel> shown(ChatController chat) {
        // The adapter's list can change before the RecyclerView lays out its rows.
        List<VideoTrackViewModel> avatars = ((LiveAvatarsAdapter) chat.videoList.getAdapter()).getAvatars();
        // The result is empty while the list is hidden or its child count differs from the avatar
        // count. For example, 2 avatars with 1 child gives an empty list, so waits on the size
        // pass only after layout.
        return chat.videoList.isShown() && chat.videoList.getChildCount() == avatars.size() ? avatars : Collections.emptyList();
    }
}
