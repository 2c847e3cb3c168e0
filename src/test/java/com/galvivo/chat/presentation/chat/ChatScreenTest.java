package com.galvivo.chat.presentation.chat;

import static com.galvivo.chat.presentation.chat.ChatTestSupport.openChat;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.signIn;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.chat.presenter.ChatPresenter;
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static ChatController chatScreen(MainActivity activity) {
        return (ChatController) activity.getRouter().getControllerWithTag(ChatController.TAG);
    }

    private static ChatMessageViewModel shown(ChatController chat, String text) {
        for (ChatMessageViewModel item : chat.adapter.getItems()) {
            if (text.equals(item.getMsg().textText())) return item;
        }
        return null;
    }

    @Test
    public void opensADialogSendsAMessageAndReceivesTheAnswer() {
        long ann = signIn("+75550000001", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000002", "Bob");
        long chatId = bob.dialogWith(ann);
        bob.say(chatId, "hi Ann");

        ChatController chat = chatScreen(openChat(chatId));
        waitFor("Bob's message on screen", () -> shown(chat, "hi Ann") != null);
        chat.input.setText("hello Bob");
        chat.sendBtn.performClick();
        waitFor("my message sent", () -> shown(chat, "hello Bob") != null
                && shown(chat, "hello Bob").getMsg().status() != ChatMessageStatus.SENDING
                && shown(chat, "hello Bob").getMsg().id() != null);
        org.junit.Assert.assertNotEquals(ChatMessageStatus.FAILED, shown(chat, "hello Bob").getMsg().status());

        bob.say(chatId, "how are you?");
        waitFor("Bob's answer through the socket", () -> shown(chat, "how are you?") != null);
    }

    private static ChatController openDialogWithBob(long ann, ChatTestSupport.Member bob, String greeting) {
        long chatId = bob.dialogWith(ann);
        bob.say(chatId, greeting);
        ChatController chat = chatScreen(openChat(chatId));
        waitFor("Bob's message on screen", () -> shown(chat, greeting) != null);
        return chat;
    }

    private static ChatMessageStatus statusOf(ChatController chat, String text) {
        ChatMessageViewModel item = shown(chat, text);
        return item == null ? null : item.getMsg().status();
    }

    private static void send(ChatController chat, String text) {
        chat.input.setText(text);
        chat.sendBtn.performClick();
    }

    @Test
    public void aFailedMessageIsResentOrDeleted() {
        long ann = signIn("+75550000011", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000012", "Bob");
        ChatController chat = openDialogWithBob(ann, bob, "hi");

        bob.block(ann, true);
        send(chat, "lost");
        waitFor("the refused message marked failed", () -> statusOf(chat, "lost") == ChatMessageStatus.FAILED);
        bob.block(ann, false);
        chat.chatPresenter.resendClick(); // the failed message's popup: resend
        waitFor("the failed message resent", () -> statusOf(chat, "lost") == ChatMessageStatus.SENT
                && shown(chat, "lost").getMsg().id() != null);

        bob.block(ann, true);
        send(chat, "gone");
        waitFor("the refused message marked failed", () -> statusOf(chat, "gone") == ChatMessageStatus.FAILED);
        chat.chatPresenter.deleteClick(shown(chat, "gone").getMsg().localId()); // the popup: delete
        waitFor("the failed message deleted", () -> shown(chat, "gone") == null);
    }

    @Test
    public void scrollingUpPagesInOlderMessages() {
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        long ann = signIn("+75550000021", "Ann");
        ChatTestSupport.Member annsPhone = new ChatTestSupport.Member("+75550000021", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000022", "Bob");
        long chatId = bob.dialogWith(ann);
        for (int i = 1; i <= 130; i++) annsPhone.say(chatId, "m" + i);
        bob.say(chatId, "hi");
        ChatController chat = chatScreen(openChat(chatId));
        waitFor("the newest message", () -> shown(chat, "hi") != null);
        org.junit.Assert.assertNull(shown(chat, "m1"));
        waitFor("the oldest message after scrolling up", () -> {
            // what the list's scroll listener reports while the user drags near the top
            chat.chatPresenter.scroll(chat.firstVisibleItem(), chat.lastVisibleItem());
            return shown(chat, "m1") != null;
        });
        for (int i = 1; i < chat.adapter.getItems().size(); i++) {
            org.junit.Assert.assertTrue(chat.adapter.getItems().get(i - 1).getMsg().id() < chat.adapter.getItems().get(i).getMsg().id());
        }
    }
}
