/*
 * Checks a room's channel list in two ways. First, RoomRecentPresenter is built through
 * HomeComponent and then RoomRecentComponent with recording proxy views, and the order of the
 * items it sends to setItems is checked before and after a channel is left. Second, the real list
 * is used on a signed-in MainActivity: a channel is created from the list's placeholder row, the
 * test returns to home, and a rename of another chat must not drop the new channel. Chats are
 * created and left through the app's chat repository, so the list learns of every change from the
 * app's own data.
 */
package com.galvivo.chat.presentation.room.recent.view.controller;

import static org.junit.Assert.assertEquals;

import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.R;
import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.presentation.channel.create.view.controller.ChannelCreateController;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.main.di.module.HomeScreenModule;
import com.galvivo.chat.presentation.main.di.module.SideMenuModule;
import com.galvivo.chat.presentation.main.di.module.ToolbarModule;
import com.galvivo.chat.presentation.main.view.IHomeView;
import com.galvivo.chat.presentation.main.view.SideMenuProvider;
import com.galvivo.chat.presentation.main.view.ToolbarProvider;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.presentation.room.Screens;
import com.galvivo.chat.presentation.room.recent.di.module.RoomRecentModule;
import com.galvivo.chat.presentation.room.recent.model.RoomRecentViewModel;
import com.galvivo.chat.presentation.room.recent.presenter.IRoomRecentPresenter;
import com.galvivo.chat.presentation.room.recent.view.IRoomRecentView;
import com.galvivo.chat.presentation.settings.SignedIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * A room's channel list on the home screen: RoomRecentPresenter from the home graph (HomeComponent,
 * then RoomRecentComponent, as HomeController and RoomRecentController build them), and the list
 * itself on a signed-in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRecentListTest {

    @BeforeClass
    public static void startServer() {
        // The stub server must be up before the Screens field builds the graph.
        com.galvivo.chat.TestServer.get();
    }

    private final Screens screens = new Screens();

    @SuppressWarnings("unchecked")
    private static List<String> titles(Object[] setItems) {
        // Maps the first setItems argument to the shown titles; a placeholder item gives a null
        // title.
        return ((List<RoomRecentViewModel>) setItems[0]).stream().map(RoomRecentViewModel::getTitle).collect(Collectors.toList());
    }

    @Test
    public void listsTrackedOpenThenTrackedPrivateThenOtherOpenChannels() {
        screens.signIn("+79000000801", "Jay");
        // The room's own chat is named after the room, which is why the room's name shows up among
        // the channel titles.
        Room room = new CreateRoomUseCaseSingle(screens.app.getPostExecutionThread(), screens.app.getRoomsRepository())
                .getSingle("Quay").blockingGet();
        // Only this chat is created with false as its fourth argument; it is the one that lands in
        // the private section.
        long mike = screens.app.getChatRepository().createChat(room.id(), "Mike", "", false, false, new ArrayList<>()).blockingGet().id();
        screens.app.getChatRepository().createChat(room.id(), "Echo", "", true, false, new ArrayList<>()).blockingGet();
        long zulu = screens.app.getChatRepository().createChat(room.id(), "Zulu", "", true, false, new ArrayList<>()).blockingGet().id();
        // This chat is left before the list opens, so it comes after the tracked channels.
        screens.app.getChatRepository().leaveChat(zulu).blockingAwait();

        Screens.View<ToolbarProvider> toolbar = new Screens.View<>(ToolbarProvider.class);
        // The toolbar provider must return a real Toolbar because the default proxy answer would
        // be null.
        toolbar.answers.put("provideToolbar", new Toolbar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        Screens.View<IRoomRecentView> recent = new Screens.View<>(IRoomRecentView.class);
        // A list on screen reports where it ends; the pager reads on from the cache only then.
        recent.answers.put("getLastVisibleItemPosition", 2);
        // The controller is only the injection target here; its view is never built.
        RoomRecentController controller = new RoomRecentController(room.id(), false);
        screens.main.plusHomeComponent(new HomeScreenModule(new Screens.View<>(IHomeView.class).view, room.id()),
                        new ToolbarModule(toolbar.view), new SideMenuModule(new Screens.View<>(SideMenuProvider.class).view))
                .plusRoomRecentComponent(new RoomRecentModule(recent.view)).inject(controller);
        IRoomRecentPresenter presenter = controller.presenterProvider.get();
        // setRoom comes before init so that init already knows which room to load.
        presenter.setRoom(room.id(), false);
        presenter.init();
        presenter.resume();

        // The expected order is the two tracked open channels, with the room's own chat second,
        // then the private one, then the left open one.
        List<String> expected = Arrays.asList("Echo", "Quay", "Mike", "Zulu");
        recent.until("four channels", () -> recent.called("setItems") && expected.equals(titles(recent.last("setItems"))));
        Object[] shown = recent.last("setItems");
        // The third and fourth setItems arguments equal the positions of the private entry (2) and
        // the other open entry (3).
        assertEquals(2, shown[2]);
        assertEquals(3, shown[3]);
        recent.until("the room's toolbar", () -> recent.called("setTitle"));
        assertEquals("Quay", recent.last("setTitle")[0]);
        // The first argument of triggerActionIcons is checked to be true.
        assertEquals(true, recent.await("triggerActionIcons")[0]);

        // Left, the only private channel drops out; a placeholder keeps the private section's place.
        screens.app.getChatRepository().leaveChat(mike).blockingAwait();
        recent.until("the placeholder", () -> Arrays.asList("Echo", "Quay", null, "Zulu").equals(titles(recent.last("setItems"))));
        // The placeholder keeps index 2, so both positions stay 2 and 3 after the private channel
        // is left.
        assertEquals(2, recent.last("setItems")[2]);
        assertEquals(3, recent.last("setItems")[3]);
    }

    /** The channel titles that the room's list shows on screen, top to bottom. */
    private static List<String> shown(RoomRecentController list) {
        List<String> titles = new ArrayList<>();
        // The list field is null until the controller's view exists, which yields an empty list
        // while polling.
        for (int i = 0; list.list != null && i < list.list.getChildCount(); i++) {
            TextView title = list.list.getChildAt(i).findViewById(R.id.room_recent_item_title);
            // Rows without a title view are skipped, so a placeholder row adds nothing here.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void aChannelCreatedFromTheListStaysInItAfterLaterChatUpdates() {
        screens.signIn("+79000000811", "Kim");
        Room room = new CreateRoomUseCaseSingle(screens.app.getPostExecutionThread(), screens.app.getRoomsRepository())
                .getSingle("Farm").blockingGet();
        // Launches with SignedIn.launch(null); the home controller is tagged and looked up on the
        // activity's router.
        MainActivity activity = SignedIn.launch(null);
        SignedIn.await(() -> activity.getRouter().getControllerWithTag(HomeController.TAG) != null);
        HomeController home = (HomeController) activity.getRouter().getControllerWithTag(HomeController.TAG);
        // Opening the room puts its channel list in one of home's child routers under the
        // ROOM_RECENT tag.
        home.groupClick(room);
        RoomRecentController[] list = new RoomRecentController[1];
        SignedIn.await(() -> {
            for (Router router : home.getChildRouters()) {
                Controller found = router.getControllerWithTag("ROOM_RECENT");
                if (found != null) list[0] = (RoomRecentController) found;
            }
            // One title but two children means the second row has no title view; it is the row
            // that the next step clicks.
            return list[0] != null && shown(list[0]).equals(Collections.singletonList("Farm")) && list[0].list.getChildCount() == 2;
        });

        // "No secret channels yet" opens the creation screen for a secret channel.
        list[0].list.getChildAt(1).performClick();
        SignedIn.await(() -> top(activity) instanceof ChannelCreateController && top(activity).getView() != null);
        ChannelCreateController create = (ChannelCreateController) top(activity);
        ((EditText) create.getView().findViewById(R.id.channel_edit_channel_name)).setText("Harvest plans");
        // Selecting the done item creates the channel as the toolbar action would.
        create.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        SignedIn.await(() -> top(activity) instanceof ChatController);
        // Back from the new chat returns to home, where the new channel must now be in the list.
        activity.getRouter().handleBack();
        SignedIn.await(() -> top(activity) == home && shown(list[0]).equals(Arrays.asList("Farm", "Harvest plans")));

        // A later change to another chat of the room (the general one renamed) leaves the new channel listed.
        long general = screens.app.getChatRepository().getRoomChats(room.id(), 1).blockingGet().get(0).id();
        screens.app.getChatRepository().editChat(general, "Farmyard", "", false, new ArrayList<>()).blockingAwait();
        SignedIn.await(() -> shown(list[0]).contains("Farmyard"));
        // The exact list is asserted after the wait, so the renamed chat is in first place and the
        // created channel is still listed.
        assertEquals(Arrays.asList("Farmyard", "Harvest plans"), shown(list[0]));
    }

    private static Controller top(MainActivity activity) {
        List<RouterTransaction> backstack = activity.getRouter().getBackstack();
        // The last backstack entry is the controller in front; an empty backstack would throw
        // here.
        return backstack.get(backstack.size() - 1).controller();
    }
}
