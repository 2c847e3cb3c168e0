/*
 * Drives the real chat screen, reached through MainActivity after a sign-in, against the stub
 * server. One test exchanges messages with the other member and then cuts the network. The other
 * scrolls up through older pages to the first message. The package-level chatScreen and shown
 * helpers are reused by the other chat tests. chatScreen fetches the ChatController by its router
 * tag, and shown finds an adapter row by its exact text. Every step waits with
 * ChatTestSupport.waitFor, which idles the main looper while background calls return.
 */
package com.galvivo.chat.presentation.chat;

import static com.galvivo.chat.presentation.chat.ChatTestSupport.openChat;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.signIn;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.galvivo.chat.R;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.presentation.chat.presenter.ChatPresenter;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.settings.SignedIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The chat screen as a signed-in user reaches it (MainActivity with a chat id, the app's own
 * Dagger graph, ChatModule's presenter) against the stub chat server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Before
    public void grantCamera() {
        // Runs before each test, so the chat screen always starts with camera access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static ChatController chatScreen(MainActivity activity) {
        // If the router holds no controller with that tag, the cast passes null through to the
        // caller.
        return (ChatController) activity.getRouter().getControllerWithTag(ChatController.TAG);
    }

    static ChatMessageViewModel shown(ChatController chat, String text) {
        for (ChatMessageViewModel item : chat.adapter.getItems()) {
            // The match is exact and case-sensitive; the first matching row wins, and null comes
            // back when none matches.
            if (text.equals(item.getMsg().textText())) return item;
        }
        return null;
    }

    @Test
    public void opensADialogSendsAMessageAndReceivesTheAnswer() {
        long ann = signIn("+75550000001", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000002", "Bob");
        // The dialog and the greeting are created through the other member's own client before the
        // screen opens, so the screen must load them from the server.
        long chatId = bob.dialogWith(ann);
        bob.say(chatId, "hi Ann");

        ChatController chat = chatScreen(openChat(chatId));
        waitFor("Bob's message on screen", () -> shown(chat, "hi Ann") != null);
        chat.input.setText("hello Bob");
        chat.sendBtn.performClick();
        // The wait needs a status past SENDING and a server id. A FAILED status would end it too,
        // which the next assertion rules out.
        waitFor("my message sent", () -> shown(chat, "hello Bob") != null
                && shown(chat, "hello Bob").getMsg().status() != ChatMessageStatus.SENDING
                && shown(chat, "hello Bob").getMsg().id() != null);
        org.junit.Assert.assertNotEquals(ChatMessageStatus.FAILED, shown(chat, "hello Bob").getMsg().status());

        bob.say(chatId, "how are you?");
        // Nothing is reloaded, so the new message has to reach the already open screen by itself.
        waitFor("Bob's answer through the socket", () -> shown(chat, "how are you?") != null);

        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        network.clearAllNetworks(); // no network at all: the app goes offline
        network.setActiveNetworkInfo(null);
        // Clearing the shadow's networks sends no broadcast of its own; this broadcast is what
        // tells receivers that connectivity changed.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the offline toolbar", () -> chat.statusTv.isShown());
        // The status line must show the app's reconnection text, not just be visible.
        assertEquals(chat.getActivity().getString(R.string.common_reconnection_status), chat.statusTv.getText().toString());
    }

    @Test
    public void scrollingUpLoadsOlderPagesToTheOldestMessage() {
        long ann = signIn("+75550000003", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000004", "Bob");
        long chatId = bob.dialogWith(ann);
        // A second client signed in with the same phone posts as the user, so these 90 messages
        // count as the user's own.
        ChatTestSupport.Member annElsewhere = new ChatTestSupport.Member("+75550000003", "Ann");
        for (int i = 1; i <= 90; i++) annElsewhere.say(chatId, "message " + i); // Ann's own: read
        for (int i = 91; i <= 120; i++) bob.say(chatId, "message " + i); // unread, and not in the cache: the chat fills the gap first

        MainActivity activity = SignedIn.launchSignedIn();
        // The chat is pushed onto an already launched activity, unlike openChat, which starts
        // MainActivity from an intent.
        activity.getRouter().pushController(activity.getChatTransaction(chatId, null));
        ChatController chat = chatScreen(activity);
        waitFor("the oldest message at the top", () -> {
            // The presenter's state is read on every poll, because page loads start and finish
            // between iterations.
            ChatPresenter.ChatState state = ((ChatPresenter) chat.chatPresenter).getProgram().getState();
            // Once no load runs (a drag during a load is dropped, as at the top nothing follows it), the list goes up as far as it goes.
            if (!state.isLoading() && !state.getPageLoading()) chat.list.scrollBy(0, -100_000);
            // The wait ends only once the first message is loaded and is also the first visible
            // item.
            ChatMessageViewModel oldest = shown(chat, "message 1");
            return oldest != null && chat.layoutManager.findFirstVisibleItemPosition() == chat.adapter.getItems().indexOf(oldest);
        });
    }
}
