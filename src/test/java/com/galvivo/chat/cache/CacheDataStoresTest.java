/*
 * Exercises the app's local data stores against a real Orma database on Robolectric's SQLite. Each
 * test builds stores from the shared mappers and cache strategies, writes domain objects, then
 * reads them back to check the fields, nesting and counts that survive the round trip. The mapper
 * fields and strategies form one graph that mirrors how the domain nests: images inside rooms,
 * rooms inside profiles, profiles inside messages. setUp rebuilds the database handle and the
 * strategies before each test, and the helpers build objects whose ids predict their names and
 * nested ids. A content provider stub stands in for the phone's address book.
 */
package com.galvivo.chat.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.galvivo.chat.cache.datastore.impl.BadgeLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChatLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ChatMessageLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ContactLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.MediaLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.PhoneContactLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.ProfileLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.PushNotificationLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.RoomLocalDataStore;
import com.galvivo.chat.cache.datastore.impl.UserLocalDataStore;
import com.galvivo.chat.cache.mapper.*;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.*;
import com.galvivo.chat.domain.model.*;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.domain.model.internal.ChatMessageType;
import com.galvivo.chat.domain.model.internal.ChatType;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

/**
 * The local data stores on an OrmaDatabase over Robolectric's SQLite, wired as the app component
 * wires them: each store writes through its cache strategy and reads back through Orma's queries.
 * A plain Application hosts them, as the cache needs no more of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheDataStoresTest {

    /**
     * Each to-database mapper takes the mappers of what it contains: the message mapper needs the
     * image and profile mappers, and the profile mapper needs the room and image mappers.
     */
    private final ImageToImageDbMapper imageToDb = new ImageToImageDbMapper();
    private final ImageDbToImageMapper imageFromDb = new ImageDbToImageMapper();
    private final RoomToRoomDbMapper roomToDb = new RoomToRoomDbMapper(imageToDb);
    private final RoomDbToRoomMapper roomFromDb = new RoomDbToRoomMapper(imageFromDb);
    private final ProfileToProfileDbMapper profileToDb = new ProfileToProfileDbMapper(roomToDb, imageToDb);
    private final ProfileDbToProfileMapper profileFromDb = new ProfileDbToProfileMapper(roomFromDb, imageFromDb);
    private final ChatMessageToChatMessageDbMapper messageToDb = new ChatMessageToChatMessageDbMapper(imageToDb, profileToDb);
    private final ChatMessageDbToChatMessageMapper messageFromDb = new ChatMessageDbToChatMessageMapper(imageFromDb, profileFromDb);
    /**
     * Assigned anew in setUp before each test, together with the four strategies below.
     */
    private OrmaDatabase orma;
    private ImageDbOrmaCacheStrategy imageStrategy;
    private RoomDbOrmaCacheStrategy roomStrategy;
    private ProfileDbOrmaCacheStrategy profileStrategy;
    private ChatMessageDbOrmaCacheStrategy messageStrategy;

    @Before
    public void setUp() {
        // Opens the database the way CacheModule opens it, against the Robolectric application's
        // context.
        orma = new CacheModule().provideOrmaDatabase(RuntimeEnvironment.getApplication());
        // Strategies are built from inner to outer because each takes the ones it stores through:
        // image first, then room, profile and message.
        imageStrategy = new ImageDbOrmaCacheStrategy(orma);
        roomStrategy = new RoomDbOrmaCacheStrategy(orma, imageStrategy);
        profileStrategy = new ProfileDbOrmaCacheStrategy(orma, roomStrategy, imageStrategy);
        messageStrategy = new ChatMessageDbOrmaCacheStrategy(orma, imageStrategy, profileStrategy);
    }

    /**
     * Values follow the id, so image(900) is named img900; tests check names to tell which image
     * came back.
     */
    private static Image image(long id) {
        return Image.builder().id(id).name("img" + id).width(10).height(20)
                .type(ImageType.OTHER).baseColor("#FFFFFF").build();
    }

    /**
     * Room n carries image n+500 and hash rn, so room(70) has image 570 and hash r70.
     */
    private static Room room(long id) {
        return Room.builder().id(id).name("Room " + id).image(image(id + 500)).activeProfilesCount(3)
                .hidden(false).outcastCount(0).baseColor("#000000").searchable(true).hash("r" + id).build();
    }

    /**
     * Profile n belongs to user n+1000, sits in room roomId and has avatar image n+100: profile(9,
     * 70) gives user 1009, Room 70 and avatar img109.
     */
    private static Profile profile(long id, long roomId) {
        return Profile.builder().id(id).userId(id + 1000).visibleName("Profile " + id).isActive(true)
                .hash("p" + id).fullEntity(true).circleId(roomId).circle(room(roomId))
                .avatarImage(image(id + 100)).build();
    }

    /**
     * Every message is from profile 7 in room 70, and its time is a fixed base plus id minutes, so
     * higher ids are newer: message 4 is three minutes after message 1.
     */
    private static ChatMessage message(long id, long chatId, String text) {
        return ChatMessage.builder().id(id).chatId(chatId).type(ChatMessageType.TEXT).profileId(7L)
                .profileMin(profile(7, 70)).deleted(false).isFavorite(false).status(ChatMessageStatus.SENT)
                .textText(text).createdAt(LocalDateTime.of(2020, 1, 1, 12, 0).plusMinutes(id)).build();
    }

    /**
     * Keeps the list order, so assertions on the result check ordering as well as membership.
     */
    private static List<Long> messageIds(List<ChatMessage> messages) {
        List<Long> ids = new ArrayList<>();
        for (ChatMessage message : messages) {
            ids.add(message.id());
        }
        return ids;
    }

    @Test
    public void buildsTheTablesOfEverySchema() {
        // sqlite_master lists the tables the database actually holds.
        Cursor cursor = orma.getConnection().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'");
        Set<String> tables = new HashSet<>();
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        for (com.github.gfx.android.orma.Schema<?> schema : orma.getSchemas()) {
            // The table name is the failure message, so a failing run names the missing table.
            assertTrue(schema.getTableName(), tables.contains(schema.getTableName()));
        }
    }

    @Test
    public void chatsAndMessagesAreStoredAndReadBack() {
        // The chat store needs the message mapper on its own as well as inside the chat mappers,
        // plus a chat strategy that chains the image, profile and message strategies.
        ChatLocalDataStore chats = new ChatLocalDataStore(orma,
                new ChatToChatDbMapper(messageToDb, imageToDb, profileToDb),
                new ChatDbToChatMapper(messageFromDb, imageFromDb, profileFromDb), messageToDb,
                new ChatDbOrmaCacheStrategy(orma, imageStrategy, profileStrategy, messageStrategy));
        ChatMessageLocalDataStore messages = new ChatMessageLocalDataStore(orma, messageFromDb, messageToDb, messageStrategy);

        // Chat 5 is saved with its last message (id 3) and opponent profile 8 nested inside, so
        // the read-back shows that both nested objects survive storage.
        chats.saveChat(Chat.builder().id(5L).type(ChatType.DIALOG).title("Dialog").lastMessageId(3L)
                .lastMessage(message(3, 5, "last")).opponentProfile(profile(8, 80)).fullEntity(true).build())
                .blockingGet();
        Chat stored = chats.getChat(5L).blockingGet();
        assertEquals("Dialog", stored.title());
        assertEquals("last", stored.lastMessage().textText());
        assertEquals("Profile 8", stored.opponentProfile().visibleName());

        List<ChatMessage> list = new ArrayList<>();
        for (long id = 1; id <= 4; id++) {
            list.add(message(id, 5, "text " + id));
        }
        // Message 2 replies to message 1 and carries a media item.
        list.set(1, ChatMessage.builder(list.get(1)).quotedMessageId(1L).mediaId(60L).build());
        // Message 3 is saved here a second time, after it already came in as the chat's last
        // message.
        messages.saveMessages(list).blockingGet();
        // Reading chat 5 from message 3 with these flags must give 2 then 1: only ids below 3,
        // newest first.
        List<ChatMessage> older = messages.getMessagesFrom(5, 3, false, true, 10).blockingGet();
        assertEquals(Arrays.asList(2L, 1L), messageIds(older));
        assertEquals("Profile 7", older.get(0).profileMin().visibleName());
        assertEquals(Long.valueOf(1L), older.get(0).quotedMessageId());
        assertEquals(Long.valueOf(60L), older.get(0).mediaId());
        // The last two messages of chat 5 come back oldest first: 3, then 4.
        assertEquals(Arrays.asList(3L, 4L), messageIds(messages.getLastMessages(5, 2).blockingGet()));
        // The chat's last message (id 3) was stored once, under the local id it got first.
        assertEquals(4, orma.selectFromChatMessageDb().chatIdEq(5L).count());

        // A room's total counts only the chats that its list can show: tracked or public posts.
        chats.saveChats(Arrays.asList(
                Chat.builder().id(10L).type(ChatType.POST).circleId(9L).title("Tracked").isTracking(true).isPublic(false).fullEntity(true).build(),
                Chat.builder().id(11L).type(ChatType.POST).circleId(9L).title("Public").isTracking(false).isPublic(true).fullEntity(true).build(),
                Chat.builder().id(12L).type(ChatType.POST).circleId(9L).title("Closed").isTracking(false).isPublic(false).fullEntity(true).build(),
                Chat.builder().id(13L).type(ChatType.DIALOG).circleId(9L).title("Dialog").isTracking(true).isPublic(true).fullEntity(true).build()))
                .blockingAwait();
        // Of chats 10 to 13 in room 9, only 10 (a tracked post) and 11 (a public post) count. Chat
        // 12 is a post that is neither, and chat 13 is a dialog, so it is left out even though it
        // is tracked and public.
        assertEquals(2, chats.getChatsByRoomWithTotal(9L, 20).blockingGet().getCacheSize());
    }

    @Test
    public void roomsProfilesAndUsersAreStoredAndReadBack() {
        RoomLocalDataStore rooms = new RoomLocalDataStore(orma, roomToDb, roomFromDb,
                new RoomDbToRoomListItemDbMapper(), roomStrategy, new RoomListItemDbOrmaCacheStrategy(orma));
        // A room not yet in the database is written by updateRoom, and getRoom then finds it by
        // id.
        rooms.updateRoom(room(70)).blockingAwait();
        Room stored = rooms.getRoom(70L).blockingGet();
        assertEquals("Room 70", stored.name());
        assertEquals("r70", stored.hash());

        ProfileLocalDataStore profiles = new ProfileLocalDataStore(orma, profileToDb, profileFromDb,
                new UserOnlineStatusDbOrmaCacheStrategy(orma), profileStrategy);
        // Saving profile 9 stores its room 70 and its avatar with it; the read-back expects Room
        // 70 and img109.
        profiles.saveProfile(profile(9, 70)).blockingGet();
        Profile profile = profiles.getProfile(9L).blockingGet();
        assertEquals("Profile 9", profile.visibleName());
        assertEquals("Room 70", profile.circle().name());
        assertEquals("img109", profile.avatarImage().name());

        UserLocalDataStore users = new UserLocalDataStore(orma, new UserToUserDbMapper(imageToDb),
                new UserDbToUserMapper(imageFromDb), new UserDbOrmaCacheStrategy(orma, imageStrategy), new File("unused"));
        // The user is keyed by its user id, so getUser(42) finds it.
        users.save(User.builder().userId(42L).profileId(9L).visibleName("Me").isMe(true).build()).blockingGet();
        assertEquals("Me", users.getUser(42L).blockingGet().visibleName());
    }

    @Test
    public void contactsAreStreamedAndPhoneContactsRead() {
        ContactLocalDataStore contacts = new ContactLocalDataStore(orma, new ContactDbToContactMapper(imageFromDb),
                new ContactToContactDbMapper(imageToDb), new ContactDbOrmaCacheStrategy(orma, imageStrategy));
        // Subscribing before the save and waiting for the first value fixes the order of
        // emissions: value 0 is the empty table, and value 1 follows the save.
        TestObserver<List<Contact>> stream = contacts.getContactsStream().test();
        stream.awaitCount(1);
        contacts.saveAllContacts(Collections.singletonList(Contact.builder().profileId(1L).userId(2L)
                .visibleName("Ann").phone("+100").avatar(image(300)).build())).blockingAwait();
        // The same subscription receives a second list after saveAllContacts, with no new query
        // from the test.
        stream.awaitCount(2);
        assertEquals(0, stream.values().get(0).size());
        assertEquals("Ann", stream.values().get(1).get(0).visibleName());
        assertEquals(Long.valueOf(2L), stream.values().get(1).get(0).userId());
        // Disposing ends the live query before the test moves on.
        stream.dispose();

        // Registers PhoneProvider under the contacts authority, so the phone contact store's
        // queries on the address book reach it.
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        // The cursor mapper comes from its Dagger factory, as in the app; the third argument is
        // left null for this read.
        PhoneContactLocalDataStore phoneContacts = new PhoneContactLocalDataStore(RuntimeEnvironment.getApplication(),
                CursorToPhoneContact_Factory.create().get(), null);
        List<PhoneContact> read = phoneContacts.getLocalPhoneContacts().blockingGet();
        assertEquals(1, read.size());
        // The provider returns "+1 555 0100", and the store hands back "+15550100" with the spaces
        // gone.
        assertEquals("+15550100", read.get(0).phoneNumber());
    }

    @Test
    public void badgesArePendingUploadOnceReadLocally() {
        BadgeLocalDataStore badges = new BadgeLocalDataStore(orma, new BadgeDbOrmaCacheStrategy(orma),
                new BadgeToBadgeDbMapper(), new BadgeDbToBadgeMapper());
        LocalDateTime modified = LocalDateTime.of(2020, 1, 1, 0, 0);
        // Both badges share one modified time; the first points at entity 5 and the second at
        // entity 6, and only the second carries 70, which readLocalBadges is given below.
        badges.saveList(Arrays.asList(
                new Badge(1, BadgeEntityType.CHAT, 5L, null, 0, false, true, modified, 2, 40L, "h1"),
                new Badge(2, BadgeEntityType.CHAT, 6L, 70L, 0, false, true, modified, 1, 41L, "h2"))).blockingGet();
        assertEquals(Integer.valueOf(1), badges.observeDialogsTabBadge().blockingFirst());
        // getBadge looks up by entity id, so 6 returns the badge whose id is 2.
        assertEquals(2L, badges.getBadge(6).blockingGet().getId());

        // Reading locally with 70 returns the id of the badge it marked, 2, and that badge becomes
        // the single one waiting for upload.
        assertEquals(Collections.singletonList(2L), badges.readLocalBadges(Collections.singletonList(70L), true).blockingGet());
        assertEquals(1, badges.getBadgesForUpload().blockingGet().size());
        // A copy from the server that is not newer leaves the local state alone.
        badges.save(new Badge(2, BadgeEntityType.CHAT, 6L, 70L, 0, false, true, modified, 1, 41L, "h2")).blockingGet();
        assertTrue(badges.getBadge(6).blockingGet().getRead());
    }

    @Test
    public void pushesAndMediaAreStoredAndReadBack() {
        // The store takes five mappers and two strategies, one strategy for notifications and one
        // for delivered-push records.
        PushNotificationLocalDataStore pushes = new PushNotificationLocalDataStore(orma,
                new PushNotificationDbToPushNotificationMapper(), new PushNotificationToPushNotificationDbMapper(),
                new NotificationEventToPushNotificationDbMapper(), new PushDeliveredInfoDbToPushDeliveredInfoMapper(),
                new PushNotificationToPushDeliveredInfoDbMapper(), new PushDeliveredInfoDbOrmaCacheStrategy(orma),
                new PushNotificationDbOrmaCacheStrategy(orma));
        LocalDateTime time = LocalDateTime.of(2020, 2, 2, 10, 0);
        // The second string, q1, is what the delivered record reports as its unique id below; 5L
        // is the chat that readChatPushNotifications matches.
        PushNotification push = new PushNotification("u1", "q1", PushNotificationSourceType.SOCKET, time, time,
                PushNotificationEventType.DIALOG_MESSAGE, "Ann", "hi", null, null, null, null, null, null, 5L, null, false);
        pushes.savePushNotification(push).blockingGet();
        assertEquals("hi", pushes.getPushNotification("u1").blockingGet().getMessage());
        // Reading the pushes of chat 5 returns true and marks u1 as read, as the next line checks.
        assertTrue(pushes.readChatPushNotifications(Collections.singletonList(5L), true).blockingGet());
        assertTrue(pushes.getPushNotification("u1").blockingGet().getRead());
        // Delivered pushes are kept through their own strategy and come back with the unique id
        // q1.
        pushes.markPushDelivered(Collections.singletonList(push)).blockingGet();
        assertEquals("q1", pushes.getDeliveredPushes().blockingGet().get(0).getUniqueId());

        MediaLocalDataStore media = new MediaLocalDataStore(orma, imageToDb, imageFromDb, imageStrategy);
        media.saveImage(image(900)).blockingGet();
        // getImage returns the database form, so the result goes through imageFromDb before its
        // name is checked.
        assertEquals("img900", imageFromDb.transform(media.getImage(900L).blockingGet()).name());
    }

    /**
     * The phone's address book with one number.
     */
    public static class PhoneProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready to serve queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // MatrixCursor takes its columns from the caller's projection, and addRow needs one
            // value per column, so this row fits a query for two columns: name first, then number.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Bob", "+1 555 0100"});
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
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
