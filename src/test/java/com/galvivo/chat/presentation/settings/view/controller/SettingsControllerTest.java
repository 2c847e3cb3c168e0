/*
 * Drives the settings screen end to end under Robolectric. Each test signs in its own phone number
 * through SignedIn, starts MainActivity on the contacts route, pushes a SettingsController on its
 * Conductor router, then works the screen through menu items, clicks and dialogs. Presenters and
 * use cases finish later than the call that starts them, so each check after an action goes
 * through SignedIn.await, which runs the main looper until the condition holds. Results are read
 * from the screen with text() and from the stored user with me(), and top() gives the controller
 * now shown.
 */
package com.galvivo.chat.presentation.settings.view.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.R;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.model.internal.NotificationMute;
import com.galvivo.chat.presentation.login.view.controller.LoginController;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.register.view.activity.CropperActivity;
import com.galvivo.chat.presentation.settings.SignedIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen on MainActivity's router, with its presenters, use cases and the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsControllerTest {

    /**
     * JUnit makes a new instance for each test, so these hold only the current test's screen;
     * top() reads this activity's router, and the process-death test sets activity itself and
     * leaves settings unset.
     */
    private MainActivity activity;
    private SettingsController settings;

    /**
     * The returned server is dropped; the call only makes sure TestServer.get() has run before any
     * test signs in.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * Sign-in has to finish before the launch, because launchSignedIn starts the signed-in route.
     */
    private void openSettings(String phone, String name) {
        SignedIn.signIn(phone, name);
        activity = SignedIn.launchSignedIn();
        settings = new SettingsController();
        activity.getRouter().pushController(RouterTransaction.with(settings));
        // The push alone does not mean the screen is ready, because the view and the loaded
        // profile come later. Waiting for the name text covers both, and text() gives "" until
        // then, so the wait keeps polling instead of failing.
        SignedIn.await(() -> name.equals(text(settings, R.id.settingsNameTv)));
    }

    /**
     * Reads the signed-in user back from the local repository by the logged profile id, blocking.
     * The assertions therefore check what was stored, not only what the screen shows.
     */
    private static User me() {
        return SignedIn.app().getUserRepository()
                .getLocalUserByProfileId(SignedIn.app().getUserPreferences().getLoggedGlobalProfileId()).blockingGet();
    }

    @Test
    public void changesTheNameThenLogsOut() {
        openSettings("+79002000001", "Dan");

        // No menu is inflated; the controller is handed a RoboMenuItem that carries only the
        // item's id.
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.settings_menu_change_name));
        // The latest dialog is the change-name dialog that the menu item just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A blank name is refused: the dialog stays with its error, and the name stays.
        ((EditText) dialog.findViewById(R.id.settings_change_name_dialog_input)).setText(" ");
        dialog.findViewById(R.id.settings_change_name_dialog_ok_btn).performClick();
        // The error view is waited on rather than read at once, since the name is refused
        // asynchronously; afterwards the dialog must still show and the stored name must still be
        // "Dan".
        SignedIn.await(() -> dialog.findViewById(R.id.settings_change_name_dialog_error).getVisibility() == View.VISIBLE);
        assertTrue(dialog.isShowing());
        assertEquals("Dan", me().visibleName());
        ((EditText) dialog.findViewById(R.id.settings_change_name_dialog_input)).setText("Dan Brown");
        dialog.findViewById(R.id.settings_change_name_dialog_ok_btn).performClick();
        // Both must hold: the dialog closed and the new name drawn on the screen. The stored name
        // is then checked too.
        SignedIn.await(() -> !dialog.isShowing() && "Dan Brown".equals(text(settings, R.id.settingsNameTv)));
        assertEquals("Dan Brown", me().visibleName());

        settings.onOptionsItemSelected(new RoboMenuItem(R.id.settings_menu_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout is judged by the router, with login now on top, and by the preferences no longer
        // reporting a logged-in user.
        SignedIn.await(() -> top() instanceof LoginController);
        assertFalse(SignedIn.app().getUserPreferences().isUserLoggedIn());
    }

    @Test
    public void aPickedPictureIsCroppedSquareAndUploadedAsTheAvatar() throws Exception {
        openSettings("+79002000002", "Eve");
        // Granted before the avatar tap; the test then expects the gallery intent to be the next
        // activity started.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 300×200 picture is not square, so the equal width and height checked after cropping
        // prove the cropper changed its shape.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Avatar tap, then "gallery" in the dialog; the gallery answers with the picked file.
        settings.onAvatarClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity takes started intents in order: first this gallery intent, later
        // the cropper intent.
        Intent gallery = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.getAction());
        // Delivers the gallery's answer to the activity as the result of that same intent, with
        // the picked file's Uri as its data.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The cropper gets the picture and returns a square crop.
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(CropperActivity.class.getName(), crop.getComponent().getClassName());
        // Robolectric does not start the cropper on its own, so it is built from the intent the
        // app sent.
        CropperActivity cropper = Robolectric.buildActivity(CropperActivity.class, crop).setup().get();
        cropper.findViewById(R.id.cropper_complete_tv).performClick();
        // The crop completes asynchronously, and the cropper finishing marks its result as set.
        SignedIn.await(cropper::isFinishing);
        Intent cropped = shadowOf(cropper).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropped file's Uri comes back in the "key_extra_input_uri" extra; decoding it gives
        // the square picture.
        Bitmap square = BitmapFactory.decodeFile(((Uri) cropped.getParcelableExtra("key_extra_input_uri")).getPath());
        assertEquals(square.getWidth(), square.getHeight());

        // The crop result goes back to the activity under the crop intent; the upload then shows
        // as a non-null avatar on the stored user.
        shadow.receiveResult(crop, Activity.RESULT_OK, cropped);
        SignedIn.await(() -> me().avatar() != null);
    }

    @Test
    public void aNicknameIsCheckedThenSaved() {
        openSettings("+79002000003", "Fay");
        settings.goToMentionScreen();
        SignedIn.await(() -> top() instanceof MentionEditController);
        MentionEditController mention = (MentionEditController) top();
        EditText input = mention.getView().findViewById(R.id.changeMentionInput);

        input.setText("fa y");
        // "fa y" holds a space, and the state line must turn to the wrong-format string. The check
        // finishes later, so the text is waited on and compared against the resource, not a
        // literal.
        SignedIn.await(() -> text(mention, R.id.changeMentionStateView)
                .equals(mention.getResources().getString(R.string.change_mention_wrong_format)));
        input.setText("fay_nick");
        SignedIn.await(() -> text(mention, R.id.changeMentionStateView)
                .equals(mention.getResources().getString(R.string.change_mention_success_message)));

        // Done saves and pops back to settings. The nickname is stored without "@", while the
        // settings row shows it with "@" in front.
        mention.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        SignedIn.await(() -> top() == settings && "fay_nick".equals(me().mention()));
        SignedIn.await(() -> "@fay_nick".equals(text(settings, R.id.settingsMentionTv)));
    }

    @Test
    public void notificationsAreMutedForAnHourThenTurnedBackOn() {
        openSettings("+79002000004", "Gus");
        // The argument is the current mute state the picker opens with; here it is MUTE_DISABLED,
        // and MUTE_1H on the second opening.
        settings.openNotificationSettingsScreen(NotificationMute.MUTE_DISABLED);
        SignedIn.await(() -> top() instanceof UserNotificationsController);
        top().getView().findViewById(R.id.settings_notifications_1h).performClick();
        // Picking an option both closes the picker and stores the choice, so both are waited on
        // together.
        SignedIn.await(() -> top() == settings && me().mute() == NotificationMute.MUTE_1H);

        settings.openNotificationSettingsScreen(NotificationMute.MUTE_1H);
        SignedIn.await(() -> top() instanceof UserNotificationsController);
        top().getView().findViewById(R.id.settings_notifications_disable).performClick();
        SignedIn.await(() -> top() == settings && me().mute() == NotificationMute.MUTE_DISABLED);
    }

    @Test
    public void theMutePickerSurvivesProcessDeath() {
        SignedIn.signIn("+79002000005", "Hal");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.ARG_ACTION_OPEN_CONTACTS_LIST, true);
        // The ActivityController is kept because saveInstanceState needs it; SignedIn.launch only
        // returns the activity.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, start).setup();
        activity = first.get();
        activity.getRouter().pushController(RouterTransaction.with(new UserNotificationsController(NotificationMute.MUTE_1H)));
        // The pushed controller's view is built after the push is processed, hence the wait on a
        // non-null view.
        SignedIn.await(() -> top() instanceof UserNotificationsController && top().getView() != null);

        // Conductor rebuilds the picker from its saved args in the new activity.
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // setup(saved) passes the bundle into the new activity's creation, as after process death.
        // The 1h button being checked there shows the picker's argument came back from the saved
        // state.
        activity = Robolectric.buildActivity(MainActivity.class, start).setup(saved).get();
        SignedIn.await(() -> top() instanceof UserNotificationsController && top().getView() != null);
        assertTrue(((RadioButton) top().getView().findViewById(R.id.settings_notifications_1h)).isChecked());
    }

    /**
     * The last back-stack entry is the controller on screen. With an empty back stack, get(-1)
     * throws.
     */
    private Controller top() {
        List<RouterTransaction> backstack = activity.getRouter().getBackstack();
        return backstack.get(backstack.size() - 1).controller();
    }

    /**
     * Returns "" when the view is not built yet or the id is not in it. Polling conditions can
     * call it at any time without a NullPointerException.
     */
    private static String text(Controller controller, int id) {
        if (controller.getView() == null) {
            return "";
        }
        TextView view = controller.getView().findViewById(id);
        return view == null ? "" : String.valueOf(view.getText());
    }
}
