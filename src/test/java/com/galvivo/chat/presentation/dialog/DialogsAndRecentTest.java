/*
 * Opens the home screen as a signed-in user and inspects the dialogs and recent tabs, reading
 * their adapters and presenter through reflection. Each check waits on the main looper until the
 * expected state appears. One test has a second member start a dialog and send two messages, then
 * expects exactly that dialog with a badge of two in both tabs. The other checks that an empty
 * dialogs list ends with its loader hidden, and that a room creation the server refuses stops the
 * create dialog's progress.
 */
package com.galvivo.chat.presentation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.model.redux.AsyncStatus;
import com.galvivo.chat.domain.model.redux.PagingState;
import com.galvivo.chat.presentation.chat.ChatTestSupport;
import com.galvivo.chat.presentation.dialog.model.DialogViewModel;
import com.galvivo.chat.presentation.dialog.presenter.DialogsPresenter;
import com.galvivo.chat.presentation.dialog.view.adapter.DialogsAdapter;
import com.galvivo.chat.presentation.dialog.view.controller.DialogsController;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.presentation.recent.model.RecentViewModel;
import com.galvivo.chat.presentation.recent.view.adapter.RecentAdapter;
import com.galvivo.chat.presentation.room.edit.view.dialog.CreateRoomDialog;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The home screen's dialogs list and recent list, as a signed-in user opens them from the side
 * menu, against the stub chat server.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsAndRecentTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * Tabs live in the home controller's child routers. The first router holding a controller with
     * the tag wins; null means the tab is not attached yet.
     */
    private static Controller tab(HomeController home, String tag) {
        for (Router router : home.getChildRouters()) {
            Controller controller = router.getControllerWithTag(tag);
            if (controller != null) return controller;
        }
        return null;
    }

    /**
     * Reads a private field by name. getDeclaredField looks only at the runtime class itself, so a
     * field declared in a superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The app started from the launcher, on its home screen. */
    private static HomeController openHome() {
        // The connectivity sticky broadcast is sent before launch, because Robolectric does not
        // send it on its own.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ChatTestSupport.waitFor("the home screen", () -> activity.getRouter().getControllerWithTag(HomeController.TAG) != null);
        return (HomeController) activity.getRouter().getControllerWithTag(HomeController.TAG);
    }

    @Test
    public void bobsDialogShowsWithItsUnreadBadgeInDialogsAndRecent() throws Exception {
        // signIn returns the user's id. The second member opens a dialog with that id and posts
        // two messages before the app is launched.
        long ann = ChatTestSupport.signIn("+75550000031", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000032", "Bob");
        long chatId = bob.dialogWith(ann);
        bob.say(chatId, "hi Ann");
        bob.say(chatId, "are you there?");

        HomeController home = openHome();
        home.onMessagesClick();
        // The tab's view must exist before its adapter is read. The wait holds out for exactly one
        // dialog, from the second member, with both messages unread.
        ChatTestSupport.waitFor("Bob's dialog with 2 unread", () -> {
            Controller dialogs = tab(home, "DIALOGS");
            if (dialogs == null || dialogs.getView() == null) return false;
            List<DialogViewModel> items = ((DialogsAdapter) field(dialogs, "dialogsAdapter")).getItems();
            return items.size() == 1 && "Bob".equals(items.get(0).getOpponentProfileName()) && items.get(0).getBadgeCount() == 2;
        });
        DialogViewModel dialog = ((DialogsAdapter) field(tab(home, "DIALOGS"), "dialogsAdapter")).getItems().get(0);
        assertEquals(Long.valueOf(chatId), dialog.getId());
        // The last message shown must be the later of the two.
        assertEquals("are you there?", dialog.getLastMessageText());

        home.onAllRecentClick();
        ChatTestSupport.waitFor("Bob's dialog among the recent chats", () -> {
            Controller recent = tab(home, "ALL_RECENT");
            if (recent == null || recent.getView() == null) return false;
            for (RecentViewModel item : ((RecentAdapter) field(recent, "recentAdapter")).getItems()) {
                // Returns as soon as the chat's entry is found, and true only with a badge of 2;
                // otherwise the wait goes on.
                if (Long.valueOf(chatId).equals(item.getId())) return item.getBadgeCount() == 2;
            }
            return false;
        });
    }

    @Test
    public void anEmptyDialogsListStopsItsLoaderAndARefusedRoomNameStopsTheCreateProgress() throws Exception {
        ChatTestSupport.signIn("+75550000033", "Cid");
        HomeController home = openHome();

        // No dialogs here nor on the server: once the sync finds none, no loader spins.
        home.onMessagesClick();
        ChatTestSupport.waitFor("the empty dialogs list", () -> {
            Controller dialogs = tab(home, "DIALOGS");
            if (dialogs == null || dialogs.getView() == null) return false;
            PagingState<?, ?, ?> state = ((DialogsPresenter) field(dialogs, "dialogsPresenter")).getPagingCell().getState();
            // FINISHED with a last sync size of 0 means the sync ended and found no dialogs, the
            // point at which the loader must be hidden.
            return state.getAsync() == AsyncStatus.FINISHED && Integer.valueOf(0).equals(state.getLastSyncSize());
        });
        assertNotEquals("the dialogs loader", View.VISIBLE, ((DialogsController) tab(home, "DIALOGS")).loaderPb.getVisibility());

        // A blank room name, which the server refuses: the create dialog takes a new name.
        home.onCreateClick();
        ChatTestSupport.waitFor("the create dialog", () -> field(home, "createRoomDialog") != null);
        CreateRoomDialog create = (CreateRoomDialog) field(home, "createRoomDialog");
        // OK is pressed with no name typed, so a blank name is sent.
        create.okButton.performClick();
        // The wait ends on any log line naming CreateRoomCmd, taken as the sign that the refused
        // command has come back.
        ChatTestSupport.waitFor("the refusal", () -> ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).contains("CreateRoomCmd")));
        // Afterwards the progress is gone and OK is enabled again, so another name can be tried.
        assertEquals("the create progress", View.GONE, create.progress.getVisibility());
        assertTrue(create.okButton.isEnabled());
    }
}
