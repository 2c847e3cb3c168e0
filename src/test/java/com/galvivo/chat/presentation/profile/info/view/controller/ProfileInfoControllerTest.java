/*
 * Signs in two users against the stub server, then, as the second user, pushes the first user's
 * profile onto MainActivity's router and checks the name and phone it shows. It then drives the
 * notifications sheet by real clicks: a one-hour mute makes the profile's badge visible, and
 * reopening the sheet offers unmute, whose click hides the badge again. Every step waits with
 * SignedIn.await because the profile fills in from the server and the sheet is pushed and popped
 * asynchronously. top() reads the router's backstack to tell which screen is in front.
 */
package com.galvivo.chat.presentation.profile.info.view.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.R;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.profile.notifications.view.ProfileNotificationsController;
import com.galvivo.chat.presentation.settings.SignedIn;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Another user's profile opened on MainActivity's router: his info from the stub server, and the
 * mute of the dialog with him set from the notifications sheet and lifted again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoControllerTest {

    /**
     * Assigned inside the test once the signed-in activity is launched; top() reads its router, so
     * top() is only usable after that.
     */
    private MainActivity activity;

    @BeforeClass
    public static void startServer() {
        // The stub server has to be up before any sign-in, because each SignedIn call talks to it.
        TestServer.get();
    }

    @Test
    public void showsTheProfileAndMutesTheDialogWithHim() {
        SignedIn.signIn("+79004000001", "Kim");
        // The profile id is read between the two sign-ins, while the preferences still hold the
        // first user; the second sign-in replaces it.
        long kim = SignedIn.app().getUserPreferences().getLoggedGlobalProfileId();
        SignedIn.signIn("+79004000002", "Lea");
        activity = SignedIn.launchSignedIn();
        ProfileInfoController profile = new ProfileInfoController(kim);
        activity.getRouter().pushController(RouterTransaction.with(profile));

        // The name arrives from the server after the push, so this wait also ensures the bound
        // views exist before the next assertions read them.
        SignedIn.await(() -> "Kim".equals(profile.profileName.getText().toString()));
        assertEquals(View.VISIBLE, profile.profilePhoneContainer.getVisibility());
        assertTrue(profile.profilePhone.getText().toString().contains("79004000001"));
        // The badge starts hidden, so seeing it VISIBLE later proves that the mute reached this
        // profile.
        assertEquals(View.GONE, profile.profileNotifications.getVisibility());

        // Muted for an hour: the badge tells till when.
        profile.getView().findViewById(R.id.profile_notifications_container).performClick();
        // The sheet is pushed on the same router, so it becomes the last backstack entry.
        SignedIn.await(() -> top() instanceof ProfileNotificationsController);
        assertEquals(View.GONE, top().getView().findViewById(R.id.profile_notifications_disabled).getVisibility());
        top().getView().findViewById(R.id.profile_notifications_mute_1h).performClick();
        // Both must hold: the sheet has popped back to the profile, and the badge has turned
        // visible.
        SignedIn.await(() -> top() == profile && profile.profileNotifications.getVisibility() == View.VISIBLE);

        // The sheet now offers to unmute, and unmuting hides the badge.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through
        profile.getView().findViewById(R.id.profile_notifications_container).performClick();
        SignedIn.await(() -> top() instanceof ProfileNotificationsController);
        View unmute = top().getView().findViewById(R.id.profile_notifications_disabled);
        assertEquals(View.VISIBLE, unmute.getVisibility());
        unmute.performClick();
        SignedIn.await(() -> top() == profile && profile.profileNotifications.getVisibility() == View.GONE);
    }

    private Controller top() {
        List<RouterTransaction> backstack = activity.getRouter().getBackstack();
        // The last backstack entry is the controller in front; an empty backstack would throw
        // here.
        return backstack.get(backstack.size() - 1).controller();
    }
}
