/*
 * Walks the sign-in flow through MainActivity and its router, driving real views against the stub
 * server. It also covers the start screen chosen by sign-in state and granted permissions, and the
 * outdated-server broadcast. Each test calls launch, which builds the activity and keeps its
 * controller in started, then reads the router's top controller through top and finds views by id.
 * Waiting goes through await, which polls a condition while the main looper runs; find and top
 * return null instead of throwing, so those conditions can be polled before a screen exists. The
 * before-each step resets the LocalBroadcastManager singleton so broadcasts reach the current
 * test's receivers.
 */
package com.galvivo.chat.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.R;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.interactor.register.RegisterParams;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.login.view.controller.InputPinController;
import com.galvivo.chat.presentation.login.view.controller.LoginController;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.presentation.register.view.controller.RegisterController;
import com.galvivo.chat.presentation.splash.controller.OutdatedErrorController;
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start and sign-in path as a user takes it: MainActivity from the launcher intent, the
 * welcome screen, phone and SMS code against the stub server, registration, the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The controller of the latest launch, kept so a test can pause, stop and restart the same
     * activity.
     */
    private ActivityController<MainActivity> started;

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * LocalBroadcastManager keeps one instance per process in a static field, which outlives the
     * application of an earlier test in this sandbox: a fresh one per test, as in a new process.
     */
    @Before
    public void freshLocalBroadcastManager() throws Exception {
        // The field is static, so set gets a null target; with the instance null, the next
        // getInstance builds a new manager.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void signedOutUserSignsInWithPhoneAndCodeAndSeesTheRooms() {
        MainActivity activity = launch();
        assertTrue(top(activity) instanceof PermissionsController);

        // Declining the permissions moves on to the phone screen.
        click(top(activity).getView(), R.id.permissions_not_now_clickable_txt);
        // The login controller can be on top before its view has the phone field, so the condition
        // requires the field as well.
        await("phone screen", () -> top(activity) instanceof LoginController
                && find(top(activity).getView(), R.id.input_phone_phone_edtTxt) != null);
        View login = top(activity).getView();
        ((TextView) find(login, R.id.input_phone_phone_edtTxt)).setText("9005551001");
        // Ten digits are typed; the wait below looks the code up under the number with the +7
        // prefix.
        click(login, R.id.phone_input_next);

        // Both must hold: the server has issued a code for the number, and the code screen is
        // attached inside the login controller.
        await("code screen", () -> TestServer.get().loginCode("+79005551001") != null && pinScreen(activity) != null);
        // The user leaves the app to read the SMS and comes back; the SMS fills in the code.
        started.pause().stop();
        started.start().resume();
        // Lets the resumed activity finish its posted work before the SMS arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // A global broadcast on the application, not through LocalBroadcastManager; the pdus extra
        // is an array of PDU byte arrays, here one built by smsPdu around the code the server
        // issued.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu(TestServer.get().loginCode("+79005551001") + " is your HiveChat code")}));

        await("register screen", () -> top(activity) instanceof RegisterController);
        View register = top(activity).getView();
        ((TextView) find(register, R.id.register_name_et)).setText("Ann Lee");
        // The register screen's button shares its id with the phone screen's next button.
        click(register, R.id.phone_input_next);

        // The home screen counts only once it lists both the entered name and a room titled
        // General.
        await("home screen with the rooms", () -> top(activity) instanceof HomeController
                && texts(top(activity).getView()).contains("Ann Lee")
                && texts(top(activity).getView()).contains("General"));
        // The home screen replaced the earlier screens instead of stacking on them.
        assertEquals(1, activity.getRouter().getBackstackSize());
    }

    @Test
    public void signedInUserStartsOnTheHomeScreen() {
        // Registers through the app's own components before any activity starts, so the launch
        // below finds a signed-in user.
        AppComponent app = ((HiveApp) RuntimeEnvironment.getApplication()).component();
        String phone = "+79005551002";
        // Checking the phone first lets the server issue the code that loginCode reads on the next
        // line.
        app.getAuthRepository().checkPhone(phone).blockingGet();
        // blockingGet waits until registration completes, so the session is stored before launch.
        new RegisterUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository(), app.getUserRepository(),
                app.getUserPreferences())
                .getSingle(new RegisterParams(phone, TestServer.get().loginCode(phone), "device", null, "Bob Ray"))
                .blockingGet();

        MainActivity activity = launch();

        await("home screen", () -> top(activity) instanceof HomeController
                && texts(top(activity).getView()).contains("Bob Ray"));
    }

    @Test
    public void signedOutUserWithEveryPermissionSkipsTheWelcomeScreen() {
        // With every permission in this list granted, launch goes straight to the phone screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity activity = launch();

        // Checked right after launch with no wait: the idle inside launch is enough.
        assertTrue(top(activity) instanceof LoginController);
    }

    @Test
    public void outdatedServerBroadcastShowsTheOutdatedScreen() {
        MainActivity activity = launch();

        // getInstance returns the process-wide manager the app registered with; the before-each
        // reset keeps it from being one left over from an earlier test.
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("ERROR_HAPPENED").putExtra("cause", "server_outdated"));
        // LocalBroadcastManager hands the broadcast to the main looper, so it is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(top(activity) instanceof OutdatedErrorController);
        // The outdated screen replaces the whole backstack.
        assertEquals(1, activity.getRouter().getBackstackSize());
    }

    private MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start, resume and visible; the controller stays in started for
        // later lifecycle steps.
        started = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return started.get();
    }

    /** An SMS as the phone receives it: a GSM deliver PDU with the text in UCS-2. */
    private static byte[] smsPdu(String text) {
        // UTF-16BE gives two bytes for each of these characters, so a 30-character text becomes 60
        // body bytes and a 76-byte PDU.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // No service centre, SMS-DELIVER, sender "7000", protocol 0, UCS-2, a time stamp.
        pdu.write(new byte[]{0x00, 0x04, 0x04, (byte) 0x81, 0x07, 0x00, 0x00, 0x08,
                0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, (byte) body.length}, 0, 16);
        // The body follows the 16-byte header directly, and the header's last byte is its length
        // cast to byte, so a body over 255 bytes would not fit that count.
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    private static Controller top(MainActivity activity) {
        Router router = activity.getRouter();
        // An empty backstack yields null, so instanceof checks in wait conditions are simply
        // false.
        return router.getBackstackSize() == 0 ? null
                : router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    /** The code screen, in the login screen's own router. */
    private static Controller pinScreen(MainActivity activity) {
        // The code screen is looked for only while the login screen is on top.
        if (!(top(activity) instanceof LoginController)) {
            return null;
        }
        for (Router child : top(activity).getChildRouters()) {
            for (RouterTransaction t : child.getBackstack()) {
                // A code screen still in a backstack but detached does not count.
                if (t.controller() instanceof InputPinController && t.controller().isAttached()) {
                    return t.controller();
                }
            }
        }
        return null;
    }

    private static View find(View root, int id) {
        // A null root, as before a controller has its view, yields null instead of throwing.
        return root == null ? null : root.findViewById(id);
    }

    private static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here; a missing id throws on the null view.
        assertTrue(find(root, id).performClick());
        // Runs what the click posted before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike a visibility-aware walk, this collects text from hidden views too, empty strings
     * included.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Runs the main looper, with the clock moving on, until the condition holds, for up to 60 s. */
    private static void await(String what, BooleanSupplier condition) {
        com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor(what, condition::getAsBoolean);
    }
}
