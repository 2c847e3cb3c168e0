/*
 * Covers a signed-out first start: SignedIn.launch(null) opens MainActivity as the launcher does,
 * and the router's top controller is the permissions screen. One test grants READ_CONTACTS
 * beforehand, presses allow, checks which permissions the system request names, then answers all
 * of them denied and still reaches login. The other presses "not now" and checks that a second
 * launch in the same test goes straight to login.
 */
package com.galvivo.chat.presentation.welcome.view.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.R;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.presentation.login.view.controller.LoginController;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.settings.SignedIn;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The permissions screen that a signed-out first start shows, then login either way. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsControllerTest {

    /**
     * Makes sure TestServer.get() has run before either test launches the app.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void allowAllAsksOnlyForTheMissingPermissionsThenGoesToLogin() {
        // Because READ_CONTACTS is granted first, it must be absent from the list the allow button
        // asks for.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = SignedIn.launch(null);
        // The cast is itself a check: any first screen other than the permissions screen throws
        // here.
        PermissionsController permissions = (PermissionsController) top(activity);

        permissions.getView().findViewById(R.id.permission_allow_btn).performClick();
        // The system's permission dialog, asked for by Conductor's lifecycle fragment.
        Intent request = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This is the platform's extra for the requested permission names; the assertion fixes
        // both the set and the order of the five.
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(asked));

        // Every permission is answered as denied, yet login must still follow, and the app
        // preferences must record that the screen was shown.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        permissions.onRequestPermissionsResult(124, asked, denied);
        SignedIn.await(() -> top(activity) instanceof LoginController);
        assertTrue(SignedIn.app().getAppPreferences().permissionsIsShown());
    }

    @Test
    public void notNowGoesToLoginAndTheNextStartSkipsTheScreen() {
        MainActivity activity = SignedIn.launch(null);
        top(activity).getView().findViewById(R.id.permissions_not_now_clickable_txt).performClick();
        SignedIn.await(() -> top(activity) instanceof LoginController);

        MainActivity next = SignedIn.launch(null);
        // No wait is needed here, since launch already idled the looper; the stored preference
        // from the first start makes this start skip the screen.
        assertTrue(top(next) instanceof LoginController);
    }

    private static Controller top(MainActivity activity) {
        List<RouterTransaction> backstack = activity.getRouter().getBackstack();
        return backstack.get(backstack.size() - 1).controller();
    }
}
