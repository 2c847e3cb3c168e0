/*
 * Launches MainActivity as a signed-out user against the stub server and records what the first
 * screen shows. The server starts once per class in startServer. The test takes the activity
 * through its full start, runs the main looper until idle, walks the visible view tree for texts
 * and prints them with the bottom controller's class, then draws the decor view into a PNG. It
 * checks that the welcome controller heads the router's backstack and that some text showed, then
 * tears the activity down in Android's order.
 */
package com.galvivo.chat.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.welcome.view.controller.PermissionsController;
import com.galvivo.chat.TestServer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the stub chat server on a free loopback port, then the app as Android launches it
 * (HiveApp.onCreate, then MainActivity from the launcher intent). Prints the texts that the first
 * screen shows, saves a picture of the window to target/start.png, and closes the activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void signedOutUserGetsTheWelcomeScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        // Runs the tasks posted to the main thread during start, so the controller's view is built
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(window, texts);
        System.out.println("First screen: " + activity.getRouter().getBackstack().get(0).controller().getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Bitmap.createBitmap throws IllegalArgumentException on a zero width or height, so this
        // needs the window laid out by the steps above.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The directory comes from the build.dir system property, falling back to target, and must
        // exist for the stream to open.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("build.dir", "target") + "/start.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Entry 0 is the bottom of the backstack, the same controller printed above.
        assertTrue(activity.getRouter().getBackstack().get(0).controller() instanceof PermissionsController);
        assertTrue(!texts.isEmpty());

        // Closed as Android closes it; an error on the way fails the start.
        controller.pause().stop().destroy();
        // Runs the work posted during teardown, so its errors surface inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
