/*
 * Builds each room screen's presenter through its Dagger subcomponent of the shared
 * MainViewComponent, feeds it a recording proxy view, and drives it against the stub server with
 * real use cases and repositories. Users are switched with Screens.signIn, so a room created by
 * one user can be joined or administered by another. Assertions read the recorded view calls,
 * using until and await to run the main looper until the expected call arrives. The landing test
 * also covers deep-link handling in SplashPresenter, calling its update function directly to check
 * the state and command it returns. The members screen is the one test that opens a real
 * controller on MainActivity's router.
 */
package com.galvivo.chat.presentation.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.presentation.room.landing.di.module.RoomLandingModule;
import com.galvivo.chat.presentation.room.landing.presenter.IRoomLandingPresenter;
import com.galvivo.chat.presentation.room.landing.view.IRoomLandingView;
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galvivo.chat.presentation.core.view.controller.ICropperView;
import com.galvivo.chat.presentation.room.edit.di.module.RoomEditModule;
import com.galvivo.chat.presentation.room.edit.presenter.IRoomEditPresenter;
import com.galvivo.chat.presentation.room.edit.view.IRoomEditView;
import com.galvivo.chat.presentation.room.edit.view.controller.RoomEditController;

import com.galvivo.chat.R;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.ProfileMute;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoModule;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoNotificationsModule;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoPresenter;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoNotificationsPresenter;
import com.galvivo.chat.presentation.room.info.view.IRoomInfoNotificationsView;
import com.galvivo.chat.presentation.room.info.view.IRoomInfoView;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoController;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoNotificationsController;
import com.galvivo.chat.presentation.room.management.di.module.RoomManagementModule;
import com.galvivo.chat.presentation.room.management.presenter.IRoomManagementPresenter;
import com.galvivo.chat.presentation.room.management.view.IRoomManagementView;
import com.galvivo.chat.presentation.room.management.view.controller.RoomManagementController;
import com.galvivo.chat.presentation.room.members.view.controller.RoomMembersController;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.settings.SignedIn;
import com.galvivo.chat.presentation.splash.presenter.SplashPresenter;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The room screens' presenters as the app builds them (the screens' Dagger subcomponents of
 * MainViewComponent), with their real use cases, repositories and cache, against the stub server;
 * the members screen on MainActivity's router.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomScreensTest {

    /**
     * The stub server must be running before the Screens field builds the app graph and signs
     * anyone in.
     */
    @BeforeClass
    public static void startServer() {
        com.galvivo.chat.TestServer.get();
    }

    /**
     * One instance per test, since JUnit makes a new test object for each method; every graph it
     * holds comes from the running app.
     */
    private final Screens screens = new Screens();

    /**
     * Creates the room as whichever user is signed in at that moment, so that user becomes its
     * admin; blockingGet makes the room exist before the method returns.
     */
    private Room createRoom(String name) {
        return new CreateRoomUseCaseSingle(screens.app.getPostExecutionThread(), screens.app.getRoomsRepository())
                .getSingle(name).blockingGet();
    }

    @Test
    public void anotherUserJoinsARoomFromItsLanding() {
        // The room is created by the first user, then the second user signs in, so the landing is
        // seen by someone not yet in the room.
        screens.signIn("+79000000101", "Ann");
        Room room = createRoom("Garden");
        screens.signIn("+79000000102", "Bob");

        Screens.View<IRoomLandingView> landing = new Screens.View<>(IRoomLandingView.class);
        RoomLandingController controller = new RoomLandingController(room.id());
        // The module gets the recording view and the controller's room id, and inject fills
        // controller.presenter.
        screens.main.plusRoomLandingComponent(new RoomLandingModule(landing.view, controller.getRoomId())).inject(controller);
        IRoomLandingPresenter presenter = controller.presenter;
        // init and then resume are called in the order the controller's lifecycle would call them,
        // before any user action.
        presenter.init();
        presenter.resume();
        // A room the user is not in yet is not in the cache, so the landing fills in once joined.
        presenter.onJoinClicked();
        landing.await("showJoinSuccess");
        // last returns null before the first showRoomName call, so the null check keeps the
        // condition from throwing while it polls.
        landing.until("the room's name", () -> "Garden".equals(landing.last("showRoomName") == null ? null : landing.last("showRoomName")[0]));
        // The admin shown is the room's creator, the first user.
        assertEquals("Ann", ((Profile) landing.await("showAdmin")[0]).visibleName());
        // blockingFirst takes the repository's current active rooms, which must now include the
        // joined room.
        List<Room> rooms = screens.app.getRoomsRepository().getActiveRoomsStream().blockingFirst();
        assertTrue(rooms.stream().anyMatch(r -> r.id().equals(room.id())));

        // The room's link handled twice leaves one landing: Branch reports the room, then the link's intent is routed.
        MainActivity activity = SignedIn.launchSignedIn();
        // Running the link twice checks that a second identical deep link does not stack another
        // landing.
        for (int i = 0; i < 2; i++) {
            activity.splashPresenter.onLinkParsed(room.id());
            // onLinkParsed only records the room id in the state; the wait confirms that before
            // the intent arrives.
            SignedIn.await(() -> room.id().equals(activity.splashPresenter.getState().getDeepLinkRoomId()));
            activity.splashPresenter.onNewIntent(new Intent(Intent.ACTION_VIEW));
            // Handling the intent consumes the stored id, which is why it goes back to null before
            // the next round.
            SignedIn.await(() -> activity.splashPresenter.getState().getDeepLinkRoomId() == null);
        }
        // After two rounds exactly one RoomLandingController is on the backstack.
        assertEquals(1, activity.getRouter().getBackstack().stream().filter(t -> t.controller() instanceof RoomLandingController).count());

        // Back in the foreground while Branch has not answered a new intent yet: a fresh timer ends the wait.
        SplashPresenter splash = (SplashPresenter) activity.splashPresenter;
        // update is called directly as a step function: getFirst is the new state and getSecond is
        // the command. Here the state is moved into waiting for Branch after a new intent.
        SplashPresenter.SplashState waiting = splash.update(new SplashPresenter.OnNewIntentMsg(new Intent(Intent.ACTION_VIEW), true), splash.getState()).getFirst();
        // The activity goes to the background while still waiting.
        SplashPresenter.SplashState away = splash.update(new SplashPresenter.ForegroundMsg(false), waiting).getFirst();
        // Coming back to the foreground from that state must produce BranchTimerCmd, the fresh
        // timer that ends the wait.
        assertEquals(SplashPresenter.BranchTimerCmd.INSTANCE, splash.update(new SplashPresenter.ForegroundMsg(true), away).getSecond());
    }

    /**
     * Builds a new controller and subcomponent on each call, so the second opening in the test
     * starts with a fresh presenter and view rather than reusing the first.
     */
    private IRoomEditPresenter openRoomEdit(long roomId, Screens.View<IRoomEditView> edit) {
        RoomEditController controller = new RoomEditController(roomId);
        screens.main.plusRoomEditComponent(new RoomEditModule(edit.view, new Screens.View<>(ICropperView.class).view,
                roomId, Robolectric.buildActivity(Activity.class).get())).inject(controller);
        // The presenter comes from a provider and is not resumed here; init alone starts loading
        // the room into the view.
        IRoomEditPresenter presenter = controller.presenterProvider.get();
        presenter.init();
        return presenter;
    }

    /**
     * Reads the room back from the repository, so assertions see what was stored after the save,
     * not what the view last showed.
     */
    private Room storedRoom(long roomId) {
        return screens.app.getRoomsRepository().getRoomStreamByRoomId(roomId).blockingFirst();
    }

    @Test
    public void theAdminRenamesTheRoomAndChangesThenRemovesItsAvatar() throws Exception {
        screens.signIn("+79000000201", "Cat");
        Room room = createRoom("Attic");

        Screens.View<IRoomEditView> edit = new Screens.View<>(IRoomEditView.class);
        IRoomEditPresenter presenter = openRoomEdit(room.id(), edit);
        // Edits must start only once the stored name is drawn; otherwise the loaded name could
        // overwrite the edited one.
        edit.until("the room's name", () -> edit.called("renderRoomName") && "Attic".equals(edit.last("renderRoomName")[0]));
        // A one-item stream stands in for the text field's changes, giving the new name.
        presenter.addRoomNameChangeEventsStream(Observable.just("Loft"));
        // The file sits in the app's cache dir, where the test can write, and plays the cropper's
        // output.
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // Writes fixed image bytes so the upload has a real file to send.
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        }
        // RESULT_OK with the file's uri under the extra key of the cropper result starts the
        // avatar upload.
        presenter.onCropperResult(Activity.RESULT_OK, new Intent().putExtra("key_extra_input_uri", Uri.fromFile(cropped)));
        // The save is clicked only after the upload ends: progress hidden, a non-null third
        // argument in renderAvatar, and renderSaveAction(true). Saving earlier would be held back
        // while uploading.
        edit.until("the uploaded avatar", () -> edit.called("hideAvatarLoadingProgress") && edit.last("renderAvatar")[2] != null
                && Boolean.TRUE.equals(edit.last("renderSaveAction")[0]));
        presenter.saveRoomClicked();
        // goBack is the sign that the save went through and the screen closed.
        edit.await("goBack");
        Room saved = storedRoom(room.id());
        assertEquals("Loft", saved.name());
        // Only the presence of an image is checked; its name comes from the server.
        assertTrue(saved.image() != null);

        // Opened again: removing the avatar sends an empty logo.
        Screens.View<IRoomEditView> again = new Screens.View<>(IRoomEditView.class);
        presenter = openRoomEdit(room.id(), again);
        // Waiting for the stored avatar matters: resetting before it loads would leave nothing to
        // remove, and the save would just close.
        again.until("the stored avatar", () -> again.called("renderAvatar") && again.last("renderAvatar")[2] != null);
        presenter.resetAvatarClicked();
        presenter.saveRoomClicked();
        again.await("goBack");
        // The avatar is gone while the name is unchanged, so only the logo was sent on this save.
        assertEquals(null, storedRoom(room.id()).image());
        assertEquals("Loft", storedRoom(room.id()).name());
    }

    @Test
    public void roomInfoShowsTheRoomRoutesOnAndAMuteReachesItsBadge() {
        screens.signIn("+79000000301", "Eve");
        Room room = createRoom("Porch");

        Screens.View<IRoomInfoView> info = new Screens.View<>(IRoomInfoView.class);
        RoomInfoController controller = new RoomInfoController(room.id());
        screens.main.plusRoomInfoComponent(new RoomInfoModule(room.id(), info.view)).inject(controller);
        IRoomInfoPresenter presenter = controller.presenterProvider.get();
        presenter.init();
        presenter.resume();
        info.until("the room's name", () -> info.called("renderRoomName") && "Porch".equals(info.last("renderRoomName")[0]));
        // The creator is the admin, so the admin section is shown.
        assertEquals(true, info.last("renderAdminSection")[0]);
        // The creator is the only active member so far.
        assertEquals(1, info.last("renderActiveProfilesCount")[0]);
        // Index 1 of renderNotificationsBadge is false before any mute; index 0 is checked later
        // as the badge text.
        assertEquals(false, info.last("renderNotificationsBadge")[1]);

        // The count is taken before the tap so the wait below can ask for two new draws: one with
        // the route and one without it after the reset.
        int renders = info.count("renderRoomName");
        presenter.membersClicked();
        assertEquals(room.id(), info.await("routeToRoomMembers")[0]);
        // The route is one-shot: the state is drawn once more without it before the next tap.
        info.until("the route's reset", () -> info.count("renderRoomName") >= renders + 2);
        presenter.notificationsClicked();
        // The route carries the profile id that the notifications picker is then built with.
        long profileId = (Long) info.await("routeToNotifications")[0];

        Screens.View<IRoomInfoNotificationsView> notifications = new Screens.View<>(IRoomInfoNotificationsView.class);
        // The picker is built on the same MainViewComponent and its presenter is called directly.
        // The info screen learns of the mute only through the app graph both share, since no call
        // in this test connects the two presenters.
        RoomInfoNotificationsController picker = new RoomInfoNotificationsController(profileId, false);
        screens.main.plusRoomInfoNotificationsComponent(new RoomInfoNotificationsModule(profileId, notifications.view)).inject(picker);
        ((IRoomInfoNotificationsPresenter) picker.getPresenter()).setMuteSettings(ProfileMute.FOREVER);
        // Index 1 turns true once the forever mute reaches the info screen.
        info.until("the muted badge", () -> Boolean.TRUE.equals(info.last("renderNotificationsBadge")[1]));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.room_info_notifications_mute_forever),
                info.last("renderNotificationsBadge")[0]);
        // No error on the picker means the mute request itself succeeded.
        assertTrue(!notifications.called("showError"));
    }

    @Test
    public void theAdminSeesTheRoomsMembersAndItsManagement() {
        screens.signIn("+79000000401", "Fay");
        Room room = createRoom("Cellar");
        screens.signIn("+79000000402", "Gus");
        // The second user joins the room, so it has two members.
        screens.app.getProfileRepository().addProfile(room.id()).blockingGet();
        // Signing back in as the creator shows the screens as the admin sees them.
        screens.signIn("+79000000401", "Fay");

        RoomMembersController members = new RoomMembersController(room.id(), 2);
        // Unlike the other screens, the members list is a real controller on a launched activity,
        // so rows are found in its RecyclerView.
        Screens.open(members);
        // row waits until a row with that name is drawn; the members are checked this way, not by
        // return values.
        Screens.row(members, R.id.room_members_list, "Fay");
        Screens.row(members, R.id.room_members_list, "Gus");

        Screens.View<IRoomManagementView> management = new Screens.View<>(IRoomManagementView.class);
        RoomManagementController manage = new RoomManagementController(room.id());
        screens.main.plusRoomManagementComponent(new RoomManagementModule(room.id(), management.view)).inject(manage);
        IRoomManagementPresenter managementPresenter = manage.presenterProvider.get();
        managementPresenter.init();
        managementPresenter.resume();
        // setRoom carries the room the management presenter loaded; its name confirms it is the
        // created room.
        assertEquals("Cellar", ((Room) management.await("setRoom")[0]).name());
    }
}
