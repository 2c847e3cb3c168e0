/*
 * Drives the contacts, badge and push use cases end to end through the app graph that
 * DomainTestBase supplies, switching between two signed-in accounts so one writes and the other
 * receives. The contacts test fills the static phoneBook list and registers PhoneBook under the
 * contacts authority, so the sync reads those rows instead of a device phone book. The badge and
 * push tests first have the second account write into a dialog. They then switch back to the first
 * account and check what its sync brings down and what its uploads change on the server.
 */
package com.galvivo.chat.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.galvivo.chat.domain.interactor.badge.ChatBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.GetDialogsTabBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.ReadChatBadgeUseCase;
import com.galvivo.chat.domain.interactor.badge.UploadBadgesUseCase;
import com.galvivo.chat.domain.interactor.chat.ChatLoadParam;
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle;
import com.galvivo.chat.domain.interactor.contacts.GetContactsUseCase;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.interactor.notification.GetPushNotificationsUseCaseStream;
import com.galvivo.chat.domain.interactor.notification.SyncLatestPushUseCase;
import com.galvivo.chat.domain.interactor.notification.UploadDeliveredPushesUseCase;
import com.galvivo.chat.domain.interactor.settings.SyncUseCase;
import com.galvivo.chat.domain.model.Badge;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.model.PushNotification;
import com.galvivo.chat.domain.model.PushNotificationEventType;
import com.galvivo.chat.domain.model.PushNotificationSourceType;
import com.galvivo.chat.domain.model.internal.ChatMessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

/** Contacts upload, badges and pushes: what the app syncs with the server besides messages. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends DomainTestBase {

    /** The phone book: display name and number of each contact. */
    private static final List<String[]> phoneBook = new ArrayList<>();

    @Test
    public void phoneContactsThatAreUsersBecomeContacts() throws Exception {
        String bobPhone = newPhone();
        long bob = signIn(bobPhone, "Bob");
        switchUser(newPhone(), "Ann");
        // The list is static and outlives a test, so it is emptied before the rows this test
        // expects are added.
        phoneBook.clear();
        // Only this row carries the number of a signed-in account; the next row's fresh number
        // belongs to nobody, which the profile check below relies on.
        phoneBook.add(new String[]{"Bobby", bobPhone});
        phoneBook.add(new String[]{"Nobody", newPhone()});
        // Registers PhoneBook for ContactsContract.AUTHORITY, so the app's queries on contacts
        // URIs reach its query method and get the rows above.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);

        // The sync completes before the contacts are read, so the stream below can already hold
        // the synced rows.
        await(new SyncContactsUseCase(app.getExecutionScheduler(), app.getPhoneContactsRepository(), app.getUserRepository())
                .use(null));

        // The predicate skips empty lists and waits for the first emission that holds the synced
        // contacts.
        List<Contact> contacts = awaitValue(new GetContactsUseCase(app.getUserRepository(), app.getExecutionScheduler(),
                app.getPostExecutionThread()).use(null), list -> !list.isEmpty());
        // Every phone contact is kept; only the one who uses the app has a profile.
        assertEquals(2, contacts.size());
        for (Contact contact : contacts) {
            // The contact named "Bobby" must carry the id signIn returned and the other none; a
            // contact shown under the profile name instead of the phone-book name would fail this
            // too.
            assertEquals(contact.visibleName().equals("Bobby") ? Long.valueOf(bob) : null, contact.profileId());
        }
    }

    @Test
    public void unreadBadgesAreCountedReadUploadedAndComeBackWithNewMessages() throws Exception {
        String bobPhone = newPhone();
        long bob = signIn(bobPhone, "Bob");
        // Both tokens are kept so the test can later act on the server as either account by
        // swapping only the stored token.
        String bobToken = app.getUserPreferences().getToken();
        long ann = switchUser(newPhone(), "Ann");
        String annToken = app.getUserPreferences().getToken();
        // Loading with no chat id and the other account's profile id yields the dialog between the
        // two; its id is reused by every step below.
        long dialog = await(new LoadChatUseCaseSingle(app.getPostExecutionThread(), app.getIoScheduler(),
                app.getChatRepository()).use(new ChatLoadParam(null, bob, false))).id();
        say(dialog, ann, "hi");

        switchUser(bobPhone, "Bob");
        // The sync use case is taken from the app graph by name; once it completes, the badge
        // repository holds the unread state that the streams below emit.
        await(this.<SyncUseCase>fromGraph("syncUseCaseProvider").use(null));
        GetDialogsTabBadgeUseCaseStream tab = new GetDialogsTabBadgeUseCaseStream(app.getPostExecutionThread(), app.getBadgeRepository());
        // The predicate accepts any value, so this takes the first count emitted: one unread
        // dialog.
        assertEquals(Integer.valueOf(1), awaitValue(tab.use(Unit.INSTANCE), count -> true));
        ChatBadgeUseCaseStream chatBadge = new ChatBadgeUseCaseStream(app.getPostExecutionThread(), app.getBadgeRepository());
        // The per-chat badge counts the single "hi" message.
        assertEquals(Integer.valueOf(1), awaitValue(chatBadge.use(dialog), b -> true).getUnreadChatMessageCount());
        // A push of the socket is outdated once its chat badge is read, not before.
        PushNotification push = new PushNotification("u1", "q1", PushNotificationSourceType.SOCKET, LocalDateTime.of(2020, 1, 1, 0, 0),
                LocalDateTime.of(2020, 1, 1, 0, 0), PushNotificationEventType.DIALOG_MESSAGE, "Ann", "hi", null, null,
                ChatMessageType.TEXT, null, null, null, dialog, ann, false);
        assertFalse(await(app.getPushNotificationRepository().markAsReadOutdatedNotification(push)).getRead());

        // Bob opens the chat and reads it while the server refuses his key: the badge is read here
        // and waits for the next upload.
        await(new LoadChatUseCaseSingle(app.getPostExecutionThread(), app.getIoScheduler(), app.getChatRepository())
                .use(new ChatLoadParam(dialog, null, false)));
        // Until the token is restored, server calls carry a key it refuses; the read and both
        // checks below depend only on local state.
        app.getUserPreferences().setToken("expired");
        await(new ReadChatBadgeUseCase(app.getPostExecutionThread(), app.getIoScheduler(), app.getBadgeRepository()).use(dialog));
        // The tab count drops to zero although nothing reached the server yet.
        assertEquals(Integer.valueOf(0), awaitValue(tab.use(Unit.INSTANCE), count -> true));
        // The same push checked earlier now comes back marked read.
        assertTrue(await(app.getPushNotificationRepository().markAsReadOutdatedNotification(push)).getRead());
        // Restored before the upload, which must reach the server with a key it accepts.
        app.getUserPreferences().setToken(bobToken);
        // Sends the badge read that was kept locally while the key was refused.
        await(new UploadBadgesUseCase(app.getExecutionScheduler(), app.getBadgeRepository()).use(Unit.INSTANCE));
        // The server has it read too: it lists no unread badge for Bob.
        assertEquals(Collections.<Badge>emptyList(), await(app.getBadgeRepository().syncBadgesSingle()));

        // Ann writes again (from her phone): the next sync shows the chat unread again.
        app.getUserPreferences().setToken(annToken);
        // say runs under Ann's token, so the server records a new message from her while Bob's
        // local data stays in place.
        say(dialog, ann, "are you there?");
        // Bob's token again, so the badge sync below fetches his unread state.
        app.getUserPreferences().setToken(bobToken);
        await(app.getBadgeRepository().syncBadges());
        // One unread dialog again, brought back by the badge sync alone, without a full
        // SyncUseCase.
        assertEquals(Integer.valueOf(1), awaitValue(tab.use(Unit.INSTANCE), count -> true));
    }

    @Test
    public void pushesAreSyncedMarkedDeliveredAndUploaded() throws Exception {
        String bobPhone = newPhone();
        long bob = signIn(bobPhone, "Bob");
        long ann = switchUser(newPhone(), "Ann");
        long dialog = await(new LoadChatUseCaseSingle(app.getPostExecutionThread(), app.getIoScheduler(),
                app.getChatRepository()).use(new ChatLoadParam(null, bob, false))).id();
        // The message gives the receiving account a push on the server.
        say(dialog, ann, "hi");
        switchUser(bobPhone, "Bob");

        // Fetches the latest pushes for the signed-in account; the checks below read what it
        // stored in the repository and in user preferences.
        await(new SyncLatestPushUseCase(app.getPostExecutionThread(), app.getPushNotificationRepository(),
                app.getBadgeRepository(), app.getUserPreferences()).use(null));

        List<? extends PushNotification> pushes = awaitValue(new GetPushNotificationsUseCaseStream(app.getPostExecutionThread(),
                app.getPushNotificationRepository()).use(Unit.INSTANCE), list -> !list.isEmpty());
        // Exactly one push: the dialog message.
        assertEquals(1, pushes.size());
        assertEquals(PushNotificationEventType.DIALOG_MESSAGE, pushes.get(0).getEventType());
        assertEquals(Long.valueOf(dialog), pushes.get(0).getChatId());
        assertFalse(pushes.get(0).getRead());
        // The sync keeps a marker of the newest push it saw, read back from the preferences.
        assertNotNull(app.getUserPreferences().getLatestUniqueId());
        // Delivered marks go to the server, which then hands the push out no more.
        await(new UploadDeliveredPushesUseCase(app.getPostExecutionThread(), app.getPushNotificationRepository()).use(null));
        // Syncing again with no marker still comes back empty, so the empty result comes from the
        // delivered marks and not from the stored marker.
        assertTrue(await(app.getPushNotificationRepository().syncLatestPushes(null)).isEmpty());
    }

    /**
     * A read-only contacts provider backed by the static phoneBook list; query returns data and
     * the other operations change nothing.
     */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns, and MatrixCursor.addRow
            // throws IllegalArgumentException when a row's length differs from the column count,
            // so the caller must ask for exactly two columns in the order the rows hold them:
            // name, then number.
            MatrixCursor cursor = new MatrixCursor(projection);
            // URI, selection, arguments and sort order are ignored: every query returns every row
            // in insertion order.
            for (String[] row : phoneBook) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
}
