/*
 * Sets up a dialog between two new users, with two pictures posted by the second user over the
 * chat API and synced into the app's cache. It then opens the chat, and the image viewer over it
 * at the second picture. The test checks the viewer's pages and title, and that a double tap at
 * the centre zooms to 2x and a second one returns to 1x. It also checks that deleting the picture
 * from the viewer leaves one page and shows the message as deleted in the chat after going back.
 */
package com.galvivo.chat.presentation.image.view.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.cloud.ApiModule;
import com.galvivo.chat.cloud.service.MessageService;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.image.view.widget.ZoomableDraweeView;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.settings.SignedIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Cache;
import retrofit2.Retrofit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The image viewer of a chat, opened on one of its pictures: the pictures come from the messages
 * that the app has synced, a double tap zooms the shown one, and an own picture deleted there is
 * shown deleted in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageControllerTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void opensAChatsPicturesAtTheChosenOneZoomsOnDoubleTapAndDeletesAnOwnOneFromTheChat() throws Exception {
        SignedIn.signIn("+79003000001", "Hal");
        // The first user's id is read while that user is the signed-in one.
        long hal = SignedIn.app().getUserPreferences().getLoggedGlobalProfileId();
        SignedIn.signIn("+79003000002", "Ivy");
        // The second user creates the dialog, stays signed in from here on, and posts both
        // pictures.
        long chatId = SignedIn.app().getChatRepository().createDialog(hal).blockingGet();
        postPicture(chatId, 300, 200);
        // Only the second picture's message id is kept: the viewer opens on it, and it is the one
        // deleted.
        long second = postPicture(chatId, 200, 300);
        // Blocks until up to 50 messages of the chat are synced, so both picture messages are in
        // the cache before anything is opened.
        SignedIn.app().getChatMessageRepository().syncMessages(chatId, null, false, 50).blockingAwait();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = SignedIn.launchSignedIn();
        activity.getRouter().pushController(activity.getChatTransaction(chatId, null)); // the viewer opens over the chat
        ChatController chat = (ChatController) activity.getRouter().getControllerWithTag(ChatController.TAG);
        // Both picture messages must be in the chat's list before the viewer is pushed.
        SignedIn.await(() -> chat.adapter.getItemCount() == 2);
        ImageController images = new ImageController(chatId, second);
        activity.getRouter().pushController(RouterTransaction.with(images));
        // Index 1 is the second picture: the pager is in posting order and opened on the chosen
        // message.
        SignedIn.await(() -> images.imagesPager.getAdapter().getCount() == 2 && images.imagesPager.getCurrentItem() == 1);
        assertEquals("Ivy", images.imagesControlsTitle.getText().toString());

        // getChildAt(1) is taken as the second page. Waiting for a width ensures layout has run,
        // since doubleTap aims at the view's centre.
        ZoomableDraweeView page = (ZoomableDraweeView) images.imagesPager.getChildAt(1);
        SignedIn.await(() -> page.getWidth() > 0);
        // The first double tap zooms in to 2x.
        doubleTap(page);
        assertEquals(2f, page.getScale(), 0.01f);
        SignedIn.await(() -> true); // the first double tap's pending gesture messages run
        doubleTap(page);
        // The second double tap restores the unzoomed scale.
        assertEquals(1f, page.getScale(), 0.01f);

        images.imagesControlsDelete.performClick(); // Ivy's own picture: Delete, then the dialog's OK
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting leaves a single page.
        SignedIn.await(() -> images.imagesPager.getAdapter().getCount() == 1);
        activity.getRouter().handleBack();
        // Back in the chat, the message with the deleted id must still be listed, marked deleted.
        SignedIn.await(() -> chat.adapter.getItems().stream().anyMatch(m -> m.getMsg().id() == second && m.getMsg().deleted()));
    }

    /** Uploads a picture through the app's media repository and posts it to the chat; returns the message id. */
    private static long postPicture(long chatId, int width, int height) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A random name in the cache dir, so each call writes a new file.
        File file = new File(context.getCacheDir(), UUID.randomUUID() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap of the given size, written as PNG; the quality of 100 is ignored
            // because PNG is lossless.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The upload returns the stored image, whose name the message refers to.
        Image image = SignedIn.app().getMediaRepository().uploadImage(file.getPath(), null).blockingGet();

        ApiModule api = new ApiModule();
        // Retrofit is built from ApiModule with the app's user preferences and a 1 MiB (1 << 20 =
        // 1 048 576 bytes) HTTP cache in its own directory.
        Retrofit retrofit = api.provideRetrofit(api.provideOkHttpClient(context, api.provideGson(),
                SignedIn.app().getUserPreferences(), new Cache(new File(context.getCacheDir(), "test-http"), 1 << 20)));
        Map<String, Object> message = new HashMap<>();
        message.put("chat_id", chatId);
        message.put("type", "photo");
        message.put("uid", UUID.randomUUID().toString());
        // params nests as {"image": {"name": image name}}.
        message.put("params", Collections.singletonMap("image", Collections.singletonMap("name", image.name())));
        // The reply's first element holds the created message, whose id is returned.
        return retrofit.create(MessageService.class).chatMessageAdd(message).blockingGet().getFirst().getId();
    }

    private static void doubleTap(ZoomableDraweeView view) {
        // Two taps at the centre: down at 0 ms and up at 50, then down at 150 and up at 200. The
        // 100 ms gap between the first up and the second down lies within Android's double-tap
        // timeout.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, x, y, 0));
    }
}
