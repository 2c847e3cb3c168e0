/*
 * Checks that a message the server refuses, because the other member has blocked the signed-in
 * user, ends up FAILED on screen. The same message is then resent once the block is lifted, and a
 * second refused message is deleted. The private helpers open a dialog that the other member
 * greeted first, read a row's status by its text, and type and tap send. Each step ends in a
 * waitFor poll, so the test moves on only once the adapter shows the expected state.
 */
package com.galvivo.chat.presentation.chat;

import static com.galvivo.chat.presentation.chat.ChatTestSupport.openChat;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.signIn;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message that the server refuses (Bob blocked Ann) is marked failed; it can be resent or deleted. */
@RunWith(RobolectricTestRunner.class)
public class ChatFailedMessageTest {

    @BeforeClass
    public static void startServer() {
        // Called only for its side effect; the returned instance is dropped.
        TestServer.get();
    }

    private static ChatController openDialogWithBob(long ann, ChatTestSupport.Member bob, String greeting) {
        long chatId = bob.dialogWith(ann);
        bob.say(chatId, greeting);
        ChatController chat = ChatScreenTest.chatScreen(openChat(chatId));
        // The greeting is awaited so that the dialog has loaded before the caller sends anything.
        waitFor("Bob's message on screen", () -> ChatScreenTest.shown(chat, greeting) != null);
        return chat;
    }

    private static ChatMessageStatus statusOf(ChatController chat, String text) {
        ChatMessageViewModel item = ChatScreenTest.shown(chat, text);
        // Null while no row with that text is on screen, so polls can compare the result to a
        // status without a null check.
        return item == null ? null : item.getMsg().status();
    }

    private static void send(ChatController chat, String text) {
        chat.input.setText(text);
        chat.sendBtn.performClick();
    }

    @Test
    public void aFailedMessageIsResentOrDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        long ann = signIn("+75550000011", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000012", "Bob");
        ChatController chat = openDialogWithBob(ann, bob, "hi");

        // The block is set before sending, so the server refuses this message.
        bob.block(ann, true);
        send(chat, "lost");
        waitFor("the refused message marked failed", () -> statusOf(chat, "lost") == ChatMessageStatus.FAILED);
        bob.block(ann, false);
        // The block is lifted first, so the retry made through the presenter is accepted.
        chat.chatPresenter.resendClick(); // the failed message's popup: resend
        // The wait also needs a server id, so a row marked SENT but without an id does not end it.
        waitFor("the failed message resent", () -> statusOf(chat, "lost") == ChatMessageStatus.SENT
                && ChatScreenTest.shown(chat, "lost").getMsg().id() != null);

        bob.block(ann, true);
        send(chat, "gone");
        waitFor("the refused message marked failed", () -> statusOf(chat, "gone") == ChatMessageStatus.FAILED);
        // Deletion is keyed by the message's local id, read from the row that is still shown.
        chat.chatPresenter.deleteClick(ChatScreenTest.shown(chat, "gone").getMsg().localId()); // the popup: delete
        waitFor("the failed message deleted", () -> ChatScreenTest.shown(chat, "gone") == null);
    }
}
