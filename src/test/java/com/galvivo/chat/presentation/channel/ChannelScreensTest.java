/*
 * Exercises the channel screens' presenters with recording views from Screens, injecting each
 * controller through the matching subcomponent of screens.main so presenters get the app's real
 * use cases and repositories. Screens.View records each view call; the tests read the arguments of
 * the latest call with last, wait for a call with await or for a condition with until, and script
 * return values through answers. roomWithTwo gives each test a room with an admin and a member and
 * leaves the admin signed in, so presenters act as whoever screens.signIn set last. The first test
 * also pushes the create form onto a real MainActivity router and checks that a picked type
 * survives the activity being saved and rebuilt.
 */
package com.galvivo.chat.presentation.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.R;
import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.domain.model.internal.ChannelType;
import com.galvivo.chat.domain.model.internal.NotificationType;
import com.galvivo.chat.presentation.channel.create.di.module.ChannelCreateModule;
import com.galvivo.chat.presentation.channel.create.presenter.IChannelCreatePresenter;
import com.galvivo.chat.presentation.channel.create.view.IChannelCreateView;
import com.galvivo.chat.presentation.channel.create.view.controller.ChannelCreateController;
import com.galvivo.chat.presentation.channel.edit.di.ChannelEditModule;
import com.galvivo.chat.presentation.channel.edit.view.IChannelEditView;
import com.galvivo.chat.presentation.channel.edit.view.controller.ChannelEditController;
import com.galvivo.chat.presentation.channel.info.di.module.ChannelInfoModule;
import com.galvivo.chat.presentation.channel.info.presenter.IChannelInfoPresenter;
import com.galvivo.chat.presentation.channel.info.view.IChannelInfoView;
import com.galvivo.chat.presentation.channel.info.view.controller.ChannelInfoController;
import com.galvivo.chat.presentation.channel.invite.di.module.ChannelInvitationModule;
import com.galvivo.chat.presentation.channel.invite.presenter.IChannelInvitationPresenter;
import com.galvivo.chat.presentation.channel.invite.view.contract.IChannelInvitationView;
import com.galvivo.chat.presentation.channel.invite.view.controller.ChannelInvitationController;
import com.galvivo.chat.presentation.channel.members.di.module.ChannelMembersModule;
import com.galvivo.chat.presentation.channel.members.presenter.IChannelMembersPresenter;
import com.galvivo.chat.presentation.channel.members.view.IChannelMembersView;
import com.galvivo.chat.presentation.channel.members.view.controller.ChannelMembersController;
import com.galvivo.chat.presentation.channel.notification.di.ChannelNotificationsModule;
import com.galvivo.chat.presentation.channel.notification.view.IChannelNotificationsView;
import com.galvivo.chat.presentation.channel.notification.view.controller.ChannelNotificationsController;
import com.galvivo.chat.presentation.channel.type.di.ChannelTypeModule;
import com.galvivo.chat.presentation.channel.type.view.IChannelTypeView;
import com.galvivo.chat.presentation.channel.type.view.controller.ChannelTypeController;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.room.Screens;
import com.galvivo.chat.presentation.settings.SignedIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The channel screens' presenters as the app builds them (their Dagger subcomponents of
 * MainViewComponent) with the real use cases, repositories and cache, against the stub server; a
 * new channel's invitation screen, form and type screen on MainActivity's router.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelScreensTest {

    @BeforeClass
    public static void startServer() {
        com.galvivo.chat.TestServer.get();
    }

    /**
     * Holds the signed-in app graph and the main view component every test injects through.
     */
    private final Screens screens = new Screens();

    /** The admin makes a room and a member joins it; the admin is signed in again at the end. */
    private Room roomWithTwo(String admin, String member, String name) {
        // The admin signs in first so the room is created under that account.
        screens.signIn(admin, "Admin " + name);
        Room room = new CreateRoomUseCaseSingle(screens.app.getPostExecutionThread(), screens.app.getRoomsRepository())
                .getSingle(name).blockingGet();
        screens.signIn(member, "Member " + name);
        // Adding the member's profile to the room is how the member joins it.
        screens.app.getProfileRepository().addProfile(room.id()).blockingGet();
        // Callers rely on this last sign-in: the presenter calls that follow act as the admin.
        screens.signIn(admin, "Admin " + name);
        return room;
    }

    @SuppressWarnings("unchecked")
    private static List<Profile> items(Screens.View<?> view) {
        // The first argument of the latest setItems call, cast to a profile list; the cast is
        // unchecked, so a wrong element type fails only where an element is used.
        return (List<Profile>) view.last("setItems")[0];
    }

    @Test
    public void createsASecretChannelWithAnInvitedMember() {
        // Each test passes its own numbers and room name, and the profile names looked up below
        // are built from that name.
        Room room = roomWithTwo("+79000000501", "+79000000502", "Barn");

        Screens.View<IChannelTypeView> type = new Screens.View<>(IChannelTypeView.class);
        // Only the presenter is used here; the controller is injected and never shown.
        ChannelTypeController typePicker = new ChannelTypeController(false);
        screens.main.plusChannelTypeComponent(new ChannelTypeModule(type.view)).inject(typePicker);
        // The presenter maps the menu id to its type and passes it to setTypeAndFinish, from where
        // it is taken for the form.
        typePicker.presenter.onTypeSelected(R.id.channel_type_secret);
        ChannelType chosen = (ChannelType) type.last("setTypeAndFinish")[0];

        // The invitation list of a channel still to be made shows the room's members; a tap picks one.
        Bundle args = new Bundle();
        args.putLong(ChannelInvitationController.KEY_ROOM_ID, room.id());
        ChannelInvitationController picker = new ChannelInvitationController(args);
        // Screens.open shows the controller so its list rows exist for lookup.
        Screens.open(picker);
        Screens.row(picker, R.id.channel_invitation_list, "Admin Barn");
        Screens.row(picker, R.id.channel_invitation_list, "Member Barn").performClick();
        // The selection holds the one clicked member and is passed on to the channel form.
        List<Profile> member = picker.getSelectedProfiles();

        Screens.View<IChannelCreateView> create = new Screens.View<>(IChannelCreateView.class);
        ChannelCreateController form = new ChannelCreateController(chosen, room.id());
        // The module also gets the room id, so the channel is made in that room.
        screens.main.plusChannelCreateComponent(new ChannelCreateModule(create.view, room.id())).inject(form);
        IChannelCreatePresenter presenter = form.presenterProvider.get();
        // An empty name is refused with a non-null name error on the view.
        presenter.createChannel("", "", chosen, member);
        assertNotNull(create.last("setNameError")[0]);
        presenter.createChannel("Plans", "what comes next", chosen, member);
        // await blocks until openChat is called and returns its arguments; the chat is the new
        // channel.
        Chat chat = (Chat) create.await("openChat")[0];
        assertEquals("Plans", chat.title());
        // A secret channel is neither public nor a broadcast.
        assertFalse(chat.isPublic());
        assertFalse(chat.isBroadcast());
        // Two tracking profiles: the admin who made it and the invited member.
        assertEquals(Integer.valueOf(2), chat.trackingProfileCount());
        // The successful create clears the earlier name error with a null.
        assertEquals(null, create.last("setNameError")[0]);

        // On the form on MainActivity, the type screen hands the picked type back to the form, also
        // after Android rebuilt the activity from its saved state.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.ARG_ACTION_OPEN_CONTACTS_LIST, true);
        // The contacts-list extra is part of the start intent used by both launches below.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, start).setup();
        // The form starts as OPEN, so its type row reads Open before the picker runs.
        ChannelCreateController onScreen = new ChannelCreateController(ChannelType.OPEN, room.id());
        first.get().getRouter().pushController(RouterTransaction.with(onScreen));
        // Clicking the type row opens ChannelTypeController on top of the form.
        Screens.row(onScreen, R.id.controller_layout, "Open").performClick();
        SignedIn.await(() -> top(first.get()) instanceof ChannelTypeController && top(first.get()).getView() != null);
        Bundle saved = new Bundle();
        // Saves the state Android keeps when it destroys the activity, including the router's
        // backstack.
        first.saveInstanceState(saved);
        // A new activity built from the saved bundle restores the form with the type picker on
        // top.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, start).setup(saved).get();
        SignedIn.await(() -> top(restored) instanceof ChannelTypeController && top(restored).getView() != null);
        // Picking broadcast in the restored picker must reach the restored form, not the one on
        // the first activity.
        top(restored).getView().findViewById(R.id.channel_type_broadcast).performClick();
        SignedIn.await(() -> top(restored) instanceof ChannelCreateController);
        // The lookup of a row reading Broadcast is the only check that the type came back to the
        // form.
        Screens.row(top(restored), R.id.controller_layout, "Broadcast");
    }

    private static Controller top(MainActivity activity) {
        List<RouterTransaction> backstack = activity.getRouter().getBackstack();
        // Unlike the top helper in SignInTest, an empty backstack throws here; the waits call it
        // only after a controller is pushed or restored.
        return backstack.get(backstack.size() - 1).controller();
    }

    @Test
    public void aMemberJoinsAnOpenChannelFromItsInfoAndSeesItsMembers() {
        Room room = roomWithTwo("+79000000601", "+79000000602", "Mill");
        // The admin, still signed in, creates the channel straight through the repository with no
        // members listed.
        Chat channel = screens.app.getChatRepository()
                .createChat(room.id(), "News", "daily", true, false, new ArrayList<>()).blockingGet();
        // The member now opens the channel's info without being in it.
        screens.signIn("+79000000602", "Member Mill");

        Screens.View<IChannelInfoView> info = new Screens.View<>(IChannelInfoView.class);
        IChannelInfoPresenter presenter = openInfo(channel.id(), info);
        // Waits for both the name and the join state, so the info has loaded for a non-member.
        info.until("the channel", () -> info.called("setChatName") && info.called("setChannelJoinAllowed"));
        assertEquals("News", info.last("setChatName")[0]);
        assertEquals("daily", info.last("setChatDescription")[0]);
        // The member is not the author, so the edit menu stays hidden.
        assertEquals(false, info.last("setEditMenuVisible")[0]);

        // The same control joins or leaves; for a non-member it joins.
        presenter.onJoinLeaveClick();
        info.await("setChannelLeaveAllowed");
        // Notification settings appear once the member belongs to the channel.
        assertEquals(true, info.last("setNotificationSettingsBtnVisible")[0]);

        Screens.View<IChannelMembersView> members = new Screens.View<>(IChannelMembersView.class);
        ChannelMembersController list = new ChannelMembersController(channel.id(), 2);
        screens.main.plusChannelMembersComponent(new ChannelMembersModule(members.view, channel.id())).inject(list);
        IChannelMembersPresenter membersPresenter = list.presenterProvider.get();
        // init, then resume, the same order openInfo uses.
        membersPresenter.init();
        membersPresenter.resume();
        // The list holds the admin and the member who joined.
        members.until("two members", () -> members.called("setItems") && items(members).size() == 2);
    }

    private IChannelInfoPresenter openInfo(long channelId, Screens.View<IChannelInfoView> info) {
        // The controller serves only as the injection target; the presenter is driven directly.
        ChannelInfoController controller = new ChannelInfoController(channelId);
        screens.main.plusChannelInfoComponent(new ChannelInfoModule(info.view, channelId)).inject(controller);
        IChannelInfoPresenter presenter = controller.presenterProvider.get();
        // init, then resume, then onForeground; callers drive the presenter only after all three.
        presenter.init();
        presenter.resume();
        // As the controller does while the app is in the foreground: the channel is synced.
        presenter.onForeground();
        return presenter;
    }

    @Test
    public void theAuthorEditsMutesAndInvitesIntoAChannel() {
        // roomWithTwo leaves the admin signed in, so this account authors the channel.
        Room room = roomWithTwo("+79000000701", "+79000000702", "Forge");
        Chat channel = screens.app.getChatRepository()
                .createChat(room.id(), "Tools", "", true, false, new ArrayList<>()).blockingGet();

        Screens.View<IChannelInfoView> info = new Screens.View<>(IChannelInfoView.class);
        IChannelInfoPresenter presenter = openInfo(channel.id(), info);
        info.until("the channel", () -> info.called("setChatName"));
        // The author gets the edit menu, unlike the member in the test above.
        assertEquals(true, info.last("setEditMenuVisible")[0]);

        Screens.View<IChannelEditView> edit = new Screens.View<>(IChannelEditView.class);
        ChannelEditController editor = new ChannelEditController(channel.id(), "Tools", "", ChannelType.OPEN);
        screens.main.plusChannelEditComponent(new ChannelEditModule(edit.view, channel.id())).inject(editor);
        // Type, name and description are saved in one call.
        editor.presenter.saveChannel(ChannelType.BROADCAST, "Hammers", "heavy ones");
        // hide is called once the save is done.
        edit.await("hide");
        // The info presenter opened earlier picks up the edit without being reopened.
        info.until("the new name", () -> "Hammers".equals(info.last("setChatName")[0]));
        assertEquals("heavy ones", info.last("setChatDescription")[0]);
        // The change to broadcast reached the info screen too.
        assertTrue(((Chat) info.last("setChannel")[0]).isBroadcast());

        Screens.View<IChannelNotificationsView> notifications = new Screens.View<>(IChannelNotificationsView.class);
        ChannelNotificationsController picker = new ChannelNotificationsController(channel.id(), NotificationType.ALL);
        screens.main.plusChannelNotificationsComponent(new ChannelNotificationsModule(notifications.view, channel.id())).inject(picker);
        // The picker is dismissed at once, checked with no wait, while the info label updates
        // later.
        picker.presenter.changeNotificationSettings(NotificationType.NEVER);
        assertTrue(notifications.called("dismiss"));
        info.until("the muted label", () -> info.last("setNotificationLabel")[0] == NotificationType.NEVER);

        // The invitation list of the channel offers the member who is not in it yet.
        Screens.View<IChannelInvitationView> invitation = new Screens.View<>(IChannelInvitationView.class);
        // The bundle stays empty; the module gets the channel id instead, and null as its third
        // argument.
        ChannelInvitationController invitePicker = new ChannelInvitationController(new Bundle());
        screens.main.plusChannelInvitationComponent(new ChannelInvitationModule(invitation.view, channel.id(), null)).inject(invitePicker);
        IChannelInvitationPresenter invite = invitePicker.presenterProvider.get();
        invite.init();
        invite.resume();
        // Only the member is offered, since the admin is already in the channel.
        invitation.until("the member to invite", () -> invitation.called("setItems") && items(invitation).size() == 1);
        // The recording view has no real selection, so getSelectedProfiles is scripted to return
        // the offered member.
        invitation.answers.put("getSelectedProfiles", new ArrayList<>(items(invitation)));
        // The presenter reads the selection, closes the view and hands the profiles to
        // sendInvitations.
        invite.onChannelInvitationRequested();
        assertTrue(invitation.called("close"));
        @SuppressWarnings("unchecked")
        List<Profile> selected = (List<Profile>) invitation.last("sendInvitations")[0];
        // The invite itself goes through the info presenter, with the id of the selected profile.
        presenter.invite(Collections.singletonList(selected.get(0).id()));
        // The success message reports one invited profile.
        assertEquals(1, info.await("showInviteSuccessMessage")[0]);
        // The member count label ends in 2 once the member is in the channel.
        info.until("two members", () -> info.last("setMembersCount")[0].toString().endsWith(" 2"));
        // The name from the edit is still shown after the invite.
        assertEquals("Hammers", info.last("setChatName")[0]);
    }
}
