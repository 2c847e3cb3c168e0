/*
 * Checks the contacts screen opened by the contacts-list intent. A fake phone-book provider with
 * two numbers is registered under the contacts authority, the screen uploads those numbers, and
 * the stub server matches one of them to a registered account. The test taps the unmatched row,
 * accepts the dialog and checks the SMS intent that follows. It then taps the matched row and
 * expects a ChatController on top. The top, row and texts helpers read the router backstack and
 * the laid-out list by visible text, so they see only rows currently attached as children.
 */
package com.galvivo.chat.presentation.contacts.view.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.settings.SignedIn;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The contacts screen, opened by a notification's contacts-list route: the phone book is uploaded
 * to the stub server, which matches a registered user; tapping him opens a chat, tapping the other
 * offers an SMS invite.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsControllerTest {

    /** The phone book: one number of a registered user, one of nobody. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded and ready for queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only name and number columns are offered. Every query gets the same two rows,
            // whatever its URI, projection, selection or order.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            // The first number has the same digits as the account registered below, but is written
            // with spaces and dashes; the second belongs to no account.
            cursor.addRow(new Object[]{"Bob Book", "+7 900 100-00-01"});
            cursor.addRow(new Object[]{"Carl", "+7 900 100-00-02"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives null, while delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void syncedPhoneContactsAreMatchedToUsersAndOthersAreInvited() {
        // Registers the account that the first phone-book number belongs to, then the user whose
        // contacts are tested.
        SignedIn.signIn("+79001000001", "Bob");
        SignedIn.signIn("+79001000003", "Ann");
        // Provides the contacts provider under the com.android.contacts authority, the authority
        // the Phone content URIs use.
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        // Reading the phone book needs this permission to be granted first.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = SignedIn.launch(new Intent().putExtra(MainActivity.ARG_ACTION_OPEN_CONTACTS_LIST, true));
        ContactsController contacts = (ContactsController) top(activity);
        SignedIn.await(() -> contacts.contactsList.getAdapter().getItemCount() == 3);
        // The second wait is needed because row() only searches rows already attached to the list,
        // not the adapter's items.
        SignedIn.await(() -> row(contacts, "Carl") != null);

        // Once the rows are there, the progress bar must be gone, not just hidden.
        assertEquals(View.GONE, contacts.progressBar.getVisibility());
        View bob = row(contacts, "Bob");
        // row() matches a prefix of any text line, so a row that starts with the registered name
        // passes.
        assertNotNull("the registered user is listed under his name", bob);
        // Carl has no account: his row shows his phone and a tap offers an SMS invite.
        assertTrue(texts(row(contacts, "Carl")).contains("+79001000002"));
        row(contacts, "Carl").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog click finish its work and start the SMS activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them, so the intent can be
        // inspected here.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The number in the intent is the phone book's "+7 900 100-00-02" with its spaces and dash
        // removed.
        assertEquals("smsto:+79001000002", sms.getDataString());

        // The chat screen needs the settings (socket addresses) that the app syncs once it is in the foreground.
        SignedIn.await(() -> SignedIn.app().getAppPreferences().getWebRtcSocketUrl() != null);
        // The chat opens only once the synced socket settings exist, which the wait above ensures.
        bob.performClick();
        SignedIn.await(() -> top(activity) instanceof ChatController);
    }

    private static Controller top(MainActivity activity) {
        List<RouterTransaction> backstack = activity.getRouter().getBackstack();
        // The last backstack entry is the controller on top. With an empty backstack, get(-1)
        // would throw.
        return backstack.get(backstack.size() - 1).controller();
    }

    private static View row(ContactsController contacts, String name) {
        // Only attached children are searched, so rows that are scrolled out of view are not
        // found.
        for (int i = 0; i < contacts.contactsList.getChildCount(); i++) {
            View child = contacts.contactsList.getChildAt(i);
            // Each line is one TextView's text; a match on any line returns the whole row.
            for (String text : texts(child).split("\n")) {
                if (text.startsWith(name)) {
                    return child;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // A TextView contributes its text followed by a newline, which row() later splits on.
            out.append(((TextView) view).getText()).append('\n');
        }
        // Groups are walked depth first, with children in layout order, so nested labels are
        // included.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
