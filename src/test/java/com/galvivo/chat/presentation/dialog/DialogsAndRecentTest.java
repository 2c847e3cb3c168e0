package com.galvivo.chat.presentation.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.presentation.chat.ChatTestSupport;
import com.galvivo.chat.presentation.dialog.model.DialogViewModel;
import com.galvivo.chat.presentation.dialog.view.adapter.DialogsAdapter;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.presentation.recent.model.RecentViewModel;
import com.galvivo.chat.presentation.recent.view.adapter.RecentAdapter;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static Controller tab(HomeController home, String tag) {
        for (Router router : home.getChildRouters()) {
            Controller controller = router.getControllerWithTag(tag);
            if (controller != null) return controller;
        }
        return null;
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void bobsDialogShowsWithItsUnreadBadgeInDialogsAndRecent() throws Exception {
        long ann = ChatTestSupport.signIn("+75550000031", "Ann");
        ChatTestSupport.Member bob = new ChatTestSupport.Member("+75550000032", "Bob");
        long chatId = bob.dialogWith(ann);
        bob.say(chatId, "hi Ann");
        bob.say(chatId, "are you there?");

        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ChatTestSupport.waitFor("the home screen", () -> activity.getRouter().getControllerWithTag(HomeController.TAG) != null);
        HomeController home = (HomeController) activity.getRouter().getControllerWithTag(HomeController.TAG);

        home.onMessagesClick();
        ChatTestSupport.waitFor("Bob's dialog with 2 unread", () -> {
            Controller dialogs = tab(home, "DIALOGS");
            if (dialogs == null || dialogs.getView() == null) return false;
            List<DialogViewModel> items = ((DialogsAdapter) field(dialogs, "dialogsAdapter")).getItems();
            return items.size() == 1 && "Bob".equals(items.get(0).getOpponentProfileName()) && items.get(0).getBadgeCount() == 2;
        });
        DialogViewModel dialog = ((DialogsAdapter) field(tab(home, "DIALOGS"), "dialogsAdapter")).getItems().get(0);
        assertEquals(Long.valueOf(chatId), dialog.getId());
        assertEquals("are you there?", dialog.getLastMessageText());

        home.onAllRecentClick();
        ChatTestSupport.waitFor("Bob's dialog among the recent chats", () -> {
            Controller recent = tab(home, "ALL_RECENT");
            if (recent == null || recent.getView() == null) return false;
            for (RecentViewModel item : ((RecentAdapter) field(recent, "recentAdapter")).getItems()) {
                if (Long.valueOf(chatId).equals(item.getId())) return item.getBadgeCount() == 2;
            }
            return false;
        });
    }
}
