package com.galvivo.chat.presentation.chat;

import static com.galvivo.chat.presentation.chat.ChatTestSupport.await;
import static com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvivo.chat.TestServer;
import com.galvivo.chat.presentation.chat.presenter.ChatLoadedFromCloudMsg;
import com.galvivo.chat.presentation.chat.presenter.ChatPresenter;
import com.galvivo.chat.presentation.chat.presenter.CreateDialogWithBotCmd;
import com.galvivo.chat.presentation.chat.presenter.ListMessagesByIdCmd;
import com.galvivo.chat.presentation.chat.presenter.ResendCmd;
import com.galvivo.chat.presentation.chat.presenter.ResendFailedMessagesMsg;
import com.galvivo.chat.presentation.chat.presenter.TypingMembersUpdatedMsg;
import com.galvivo.chat.presentation.chat.presenter.VisibleItemsMsg;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.core.redux.BatchCmd;
import com.galvivo.chat.presentation.core.redux.Cmd;

import java.util.Collections;

import kotlin.Pair;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ChatPresenter's rules (its update function, the program it drives and the toolbar it renders),
 * on the presenter that ChatModule builds for an open dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterRulesTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void resendScrollBotDialogAndToolbarRules() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        long ann = ChatTestSupport.signIn("+75550000041", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000042", "Bob");
        long chatId = bob.dialogWith(ann);
        bob.say(chatId, "hi");
        ChatController chat = (ChatController) ChatTestSupport.openChat(chatId).getRouter().getControllerWithTag(ChatController.TAG);
        ChatPresenter presenter = (ChatPresenter) chat.chatPresenter;
        waitFor("the opened dialog", () -> presenter.getProgram().getState().getMsgList().size() == 1);
        ChatPresenter.ChatState state = presenter.getProgram().getState();

        // Resend click: the failed messages are first marked sending, then sent.
        Cmd first = presenter.update(new ResendFailedMessagesMsg(true), state).getSecond();
        assertTrue(first instanceof ResendCmd && ((ResendCmd) first).getStart());
        Cmd then = presenter.update(new ResendFailedMessagesMsg(false), state).getSecond();
        assertTrue(((BatchCmd) then).getCmds().contains(new ResendCmd(chatId, false)));

        // A change of scroll direction keeps the last visible position in its own slot.
        presenter.scrollChanged(true);
        waitFor("the scroll change", () -> presenter.getProgram().getState().getScrollType() == ChatPresenter.ScrollType.Up);
        assertEquals(Integer.valueOf(chat.lastVisibleItem()), presenter.getProgram().getState().getLastVisibleItemPosition());

        // Before the list's first layout no item is visible (-1): no sync, no crash.
        Pair<ChatPresenter.ChatState, Cmd> early = presenter.update(new VisibleItemsMsg(-1, -1, true), state);
        assertEquals(state.getMsgList(), early.getFirst().getMsgList());
        // The one message on screen (positions 0..0) is synced; a stale last position past the end is cut to the list.
        ListMessagesByIdCmd onScreen = new ListMessagesByIdCmd(Collections.singletonList(state.getMsgList().get(0).getMsg().id()));
        assertTrue(((BatchCmd) presenter.update(new VisibleItemsMsg(0, 0, true), state).getSecond()).getCmds().contains(onScreen));
        assertEquals(onScreen, presenter.update(new VisibleItemsMsg(0, 5, true), state).getSecond());

        // The dialog with the bot is remembered as the bot's chat, not as the current chat.
        Long current = ChatTestSupport.component().getUserPreferences().getCurrentChatId();
        ChatLoadedFromCloudMsg bot = (ChatLoadedFromCloudMsg) await(presenter.call(new CreateDialogWithBotCmd()));
        assertEquals(bot.getChat().id(), ChatTestSupport.component().getUserPreferences().getBotChatId());
        assertEquals(current, ChatTestSupport.component().getUserPreferences().getCurrentChatId());

        // Toolbar: Bob's last activity (just now: online) and, while he types, his name among the typing members.
        waitFor("Bob's last activity", () -> presenter.getProgram().getState().getToolbarState().getLatestOpponentActivity() != null);
        assertTrue(presenter.getProgram().getState().getToolbarState().getLatestOpponentActivity()
                .isAfter(org.threeten.bp.LocalDateTime.now(org.threeten.bp.ZoneOffset.UTC).minusMinutes(5)));
        presenter.getProgram().accept(new TypingMembersUpdatedMsg(Collections.singletonList("Bob")));
        waitFor("Bob typing", () -> presenter.getProgram().getState().getToolbarState().getTypingMembers().contains("Bob"));
    }
}
