/*
 * Tests drive the app's dependency graph against the stub server, one flow per test: a dialog
 * between two users on one device, rooms with their channels, badges and mutes, retries against
 * repositories that always fail, and the threading, pause and date helpers. Each test builds use
 * cases from the component's repositories and blocks on their results through the base class's
 * helpers. Changing user wipes local data through a local logout, so a second user sees the first
 * one's data only after a sync from the server. To make server calls as another user without
 * touching local data, a test swaps the stored token and then puts it back. The retry test swaps
 * RxJava's computation and io schedulers for a test clock and always restores them.
 */
package com.galvivo.chat.domain;

import static com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle.MESSAGE_PARAM_TEXT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvivo.chat.domain.interactor.badge.GetBurgerMenuBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.GetSideMenuBadgesUseCaseStream;
import com.galvivo.chat.domain.interactor.chat.ChatLoadParam;
import com.galvivo.chat.domain.interactor.chat.ChatParams;
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.LoadMessagesUseCaseSingle;
import com.galvivo.chat.domain.interactor.chat.MessagesSyncUseCase;
import com.galvivo.chat.domain.interactor.chat.SendMessageParams;
import com.galvivo.chat.domain.interactor.chat.SendMessageUseCaseSingle;
import com.galvivo.chat.domain.model.Chat;
import com.galvivo.chat.domain.model.ChatMessage;
import com.galvivo.chat.domain.model.internal.ChatMessageStatus;
import com.galvivo.chat.domain.model.internal.ChatMessageType;
import com.galvivo.chat.domain.model.internal.ChatType;
import com.galvivo.chat.repository.paging.DialogsPagingDatasource;
import com.galvivo.chat.domain.model.Profile;
import com.galvivo.chat.domain.model.ProfileMute;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.domain.interactor.chat.CreateChatUseCase;
import com.galvivo.chat.domain.interactor.chat.JoinChatUseCaseSync;
import com.galvivo.chat.domain.interactor.room.landing.JoinRoomUseCase;
import com.galvivo.chat.domain.interactor.room.recent.MuteSettingsParams;
import com.galvivo.chat.domain.interactor.room.recent.ProfileChangeMuteSettingsUseCase;
import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle;
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseSync;
import com.galvivo.chat.domain.interactor.user.DialogChangeMuteSettingsUseCase;
import com.galvivo.chat.domain.utils.ExponentialBackoffKt;
import com.galvivo.chat.domain.core.UUIDJ8;
import com.galvivo.chat.domain.interactor.DelayMonitor;
import com.galvivo.chat.domain.interactor.chat.ChatChangesUseCaseStream;
import com.galvivo.chat.domain.interactor.image.UploadImageMessageWithProgressUseCaseStream;
import com.galvivo.chat.domain.interactor.image.UploadImageWithProgressParams;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCase;
import com.galvivo.chat.domain.interactor.login.CheckPhoneUseCaseSingle;
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase;
import com.galvivo.chat.domain.repository.IAuthRepository;
import com.galvivo.chat.domain.repository.IMediaRepository;
import com.galvivo.chat.domain.repository.IProfileRepository;
import com.galvivo.chat.domain.utils.DateExtensions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/** Chats and messages, rooms and channels, profiles and mutes, as the app's graph joins them. */
@RunWith(RobolectricTestRunner.class)
public class ChatsTest extends DomainTestBase {

    @Test
    public void messagesAreSentLoadedPagedAndSyncedOnAnotherDevice() throws Exception {
        // Bob's phone is kept so the test can sign in as Bob again later, and his profile id
        // becomes the other side of the dialog.
        String bobPhone = newPhone();
        long bob = signIn(bobPhone, "Bob");
        // From here on the local store is Ann's: switchUser wiped Bob's data before signing her
        // in.
        long ann = switchUser(newPhone(), "Ann");
        // No chat id is given, only Bob's profile id, so the dialog is found through the person it
        // is with.
        Chat dialog = await(new LoadChatUseCaseSingle(app.getPostExecutionThread(), app.getIoScheduler(),
                app.getChatRepository()).use(new ChatLoadParam(null, bob, false)));
        SendMessageUseCaseSingle send = new SendMessageUseCaseSingle(app.getPostExecutionThread(), app.getProfileRepository(),
                app.getMediaRepository(), app.getChatMessageRepository(), app.getChatRepository());
        // Server ids of the sent messages, in sending order, so the page below can start at the
        // second one.
        List<Long> ids = new ArrayList<>();
        for (String text : Arrays.asList("one", "two", "three")) {
            // First the message is kept here as the chat's last one, then it goes to the server.
            ChatMessage local = await(send.use(new SendMessageParams(dialog.id(), ann, ChatMessageType.TEXT,
                    Collections.singletonMap(MESSAGE_PARAM_TEXT, text), null, null)));
            assertEquals(ChatMessageStatus.SENDING, local.status());
            assertEquals(local.localId(), await(app.getChatRepository().loadChat(dialog.id())).lastMessage().localId());
            // The second call carries no text, only the local id, so the text checked below comes
            // from the kept copy.
            ChatMessage sent = await(send.use(new SendMessageParams(dialog.id(), ann, ChatMessageType.TEXT,
                    Collections.emptyMap(), local.localId(), null)));
            assertEquals(ChatMessageStatus.SENT, sent.status());
            assertEquals(text, sent.textText());
            ids.add(sent.id());
        }
        LoadMessagesUseCaseSingle load = new LoadMessagesUseCaseSingle(app.getIoScheduler(), app.getPostExecutionThread(),
                app.getChatMessageRepository());
        // A page of 30 holds all three messages, listed oldest first.
        assertEquals(Arrays.asList("one", "two", "three"), texts(await(load.use(new ChatParams(dialog.id(), null, 30)))));
        // A page around a message: the message itself and one after it.
        assertEquals(Arrays.asList("two", "three"), texts(await(load.use(new ChatParams(dialog.id(), ids.get(1), 1)))));

        // A message that the server refuses stays here as failed: the chat's last one, listed last.
        ChatMessage local = await(send.use(new SendMessageParams(dialog.id(), ann, ChatMessageType.TEXT,
                Collections.singletonMap(MESSAGE_PARAM_TEXT, "four"), null, null)));
        // Ann's token is saved so it can be put back once the refused send is done.
        String annToken = app.getUserPreferences().getToken();
        // The server does not accept this token, so the send below fails.
        app.getUserPreferences().setToken("expired");
        // run rather than await, because await would fail the test on the expected error.
        run(send.use(new SendMessageParams(dialog.id(), ann, ChatMessageType.TEXT, Collections.emptyMap(), local.localId(), null)))
                .assertError(Throwable.class);
        app.getUserPreferences().setToken(annToken);
        // Waits on the chat stream, up to the base class's limit, until its last message shows
        // FAILED.
        awaitValue(app.getChatRepository().observeChat(dialog.id()),
                chat -> chat.lastMessage().status() == ChatMessageStatus.FAILED);
        List<? extends ChatMessage> loaded = await(load.use(new ChatParams(dialog.id(), null, 30)));
        assertEquals(Arrays.asList("one", "two", "three", "four"), texts(loaded));
        // The failed message is the fourth one, index 3, after the three that were synced.
        assertEquals(ChatMessageStatus.FAILED, loaded.get(3).status());
        // A page smaller than the unsent count still lists every unsent message, and no synced one.
        assertEquals(Collections.singletonList("four"), texts(await(load.use(new ChatParams(dialog.id(), null, 0)))));

        // Signing Bob in again wipes Ann's local copies, so Bob's store starts empty, as the next
        // line shows.
        switchUser(bobPhone, "Bob");
        assertEquals(Collections.emptyList(), texts(await(load.use(new ChatParams(dialog.id(), null, 30)))));
        // The dialogs list from the server shows the chat with Ann's last message.
        DialogsPagingDatasource dialogs = new DialogsPagingDatasource(app.getChatRepository());
        // replay, and connect before the cloud load, so the list written by that load is cached
        // and not missed by the awaitValue call that subscribes afterwards.
        ConnectableObservable<List<Chat>> shown = dialogs.getReactorData(20, Unit.INSTANCE).replay();
        shown.connect();
        // First page of 20 dialogs; null means no key, so the list starts at the top.
        await(dialogs.getCloudData(Unit.INSTANCE, 20, null));
        Chat listed = awaitValue(shown, list -> !list.isEmpty()).get(0);
        assertEquals(dialog.id(), listed.id());
        // The refused fourth message never reached the server, so Bob's list shows the third as
        // the last one.
        assertEquals("three", listed.lastMessage().textText());
        // Pulling the dialog's messages from the server into Bob's store is what lets the load
        // below return them.
        await(new MessagesSyncUseCase(app.getPostExecutionThread(), app.getChatMessageRepository())
                .use(new ChatParams(dialog.id(), null, 30)));
        assertEquals(Arrays.asList("one", "two", "three"), texts(await(load.use(new ChatParams(dialog.id(), null, 30)))));

        // Bob mutes the dialog with Ann for good.
        Chat muted = await(new DialogChangeMuteSettingsUseCase(app.getChatRepository(), app.getPostExecutionThread())
                .use(new com.galvivo.chat.domain.interactor.user.MuteSettingsParams(ann, ProfileMute.FOREVER)));
        // The mute is given by Ann's profile id, not the chat id, yet both the returned chat and
        // the stored one show it.
        assertTrue(muted.mutedForever());
        assertTrue(await(app.getChatRepository().loadChat(dialog.id())).mutedForever());
    }

    @Test
    public void roomsAreCreatedJoinedAndListedWithTheirChannelsAndMutes() throws Exception {
        // Ann's token is kept so that the test can later make server calls as Ann while Bob is
        // signed in.
        signIn(newPhone(), "Ann");
        String annToken = app.getUserPreferences().getToken();
        Room hikers = await(new CreateRoomUseCaseSingle(app.getPostExecutionThread(), app.getRoomsRepository()).use("Hikers"));
        assertTrue(roomNames().contains("Hikers"));
        CreateChatUseCase createChannel = new CreateChatUseCase(app.getPostExecutionThread(), app.getChatRepository());
        // The channel's name is set on the use case before use, which takes only the room id.
        createChannel.setName("Trails");
        Chat trails = await(createChannel.use(hikers.id()));
        // A channel made in a room has type POST and points back to the room through circleId.
        assertEquals(ChatType.POST, trails.type());
        assertEquals(hikers.id(), trails.circleId());

        switchUser(newPhone(), "Bob");
        // After a sync, a new user lists only General: Hikers does not show up until Bob joins it.
        await(new RoomsUseCaseSync(app.getPostExecutionThread(), app.getRoomsRepository()).use(null));
        assertEquals(Collections.singletonList("General"), roomNames());
        await(new JoinRoomUseCase(app.getPostExecutionThread(), app.getProfileRepository(), app.getRoomsRepository(),
                app.getChatRepository()).use(hikers.id()));
        assertTrue(roomNames().contains("Hikers"));
        // Joining the channel makes the stored copy tracked.
        await(new JoinChatUseCaseSync(app.getPostExecutionThread(), app.getChatRepository()).use(trails.id()));
        assertTrue(await(app.getChatRepository().loadChat(trails.id())).isTracking());

        // Ann writes in the channel (from her phone): Bob's side menu counts it under the room.
        String bobToken = app.getUserPreferences().getToken();
        // The token is swapped only for this send, then Bob's is restored so the badge sync counts
        // for Bob.
        app.getUserPreferences().setToken(annToken);
        // hikers came from Ann's session, so its myProfileId is Ann's profile in the room.
        say(trails.id(), hikers.myProfileId(), "Up the hill at nine");
        app.getUserPreferences().setToken(bobToken);
        await(app.getBadgeRepository().syncBadges());
        // One unread message under the Hikers room id; the check waits until the map is no longer
        // empty.
        assertEquals(Collections.singletonMap(hikers.id(), 1), awaitValue(new GetSideMenuBadgesUseCaseStream(
                app.getPostExecutionThread(), app.getBadgeRepository()).use(Unit.INSTANCE), counts -> !counts.isEmpty()));
        GetBurgerMenuBadgeUseCaseStream burger = new GetBurgerMenuBadgeUseCaseStream(app.getPostExecutionThread(), app.getBadgeRepository());
        // Asked with the room that holds the unread message it gives false; asked with any other
        // id, here that id plus one, it gives true.
        assertFalse(awaitValue(burger.use(hikers.id()), shown -> true));
        assertTrue(awaitValue(burger.use(hikers.id() + 1), shown -> true));

        // Bob's profile in the room is muted for an hour, here and on the server.
        await(app.getProfileRepository().syncProfileByRoomId(hikers.id()));
        Profile mine = awaitValue(app.getProfileRepository().observeProfileChangesByRoomId(hikers.id()), p -> true);
        await(new ProfileChangeMuteSettingsUseCase(app.getProfileRepository(), app.getPostExecutionThread())
                .use(new MuteSettingsParams(mine.id(), ProfileMute.FOR_1H)));
        // Both reads must show a mute end time; a null on either one fails the test.
        assertNotNull(await(app.getProfileRepository().getProfileSingle(mine.id())).groupNotificationsMutedTill());
        assertNotNull(await(app.getProfileRepository().getSyncedProfile(mine.id())).groupNotificationsMutedTill());
    }

    @Test
    public void retriesThatRunOutGiveTheLastError() {
        // The repositories' backoff: once its tries are spent, the caller sees the call's own error.
        run(ExponentialBackoffKt.exponentialBackoff(Single.<Integer>error(new IOException("x")), new IntRange(1, 2), 0.0))
                .assertError(IOException.class);

        // Use cases that retry a failing server: the phone check, the profile sync and the image
        // upload. A test clock runs the background work and skips the waits between tries.
        TestScheduler clock = new TestScheduler();
        // Observable.timer and the backoff waits use these schedulers by default, so they now wait
        // on the test clock and not on real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> clock);
        try {
            // test() subscribes at once, but nothing runs until the clock is advanced.
            TestObserver<Boolean> phone = new CheckPhoneUseCaseSingle(app.getPostExecutionThread(),
                    offline(IAuthRepository.class)).use(newPhone()).test();
            TestObserver<Profile> profile = new SyncProfileUseCase(app.getPostExecutionThread(),
                    offline(IProfileRepository.class)).use(1L).test();
            TestObserver<?> upload = new UploadImageMessageWithProgressUseCaseStream(
                    offline(IMediaRepository.class)).use(new UploadImageWithProgressParams("photo.jpg", UUIDJ8.randomUUID())).test();
            // An hour of test time runs all the tries and the waits between them at once; the
            // asserts below need all three to have ended within it.
            clock.advanceTimeBy(1, TimeUnit.HOURS);
            // The results are handed over on the main looper, so it is idled before they are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Each use case ends with the proxy's own IOException once its retries are spent.
            phone.assertError(IOException.class);
            profile.assertError(IOException.class);
            upload.assertError(IOException.class);
        } finally {
            // Reset in finally so the other tests get the real schedulers even when an assert
            // above fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void chatChangesArriveOnThePostExecutionThreadAndPausesAreCountedAndServerDatesAreFormatted() throws Exception {
        // The chat is kept here; the repository reads it on a background thread.
        Chat chat = await(app.getChatRepository().saveChat(Chat.builder().id(42L).type(ChatType.DIALOG)
                .title("Ann").fullEntity(true).build()));
        // A one-thread executor whose thread is named ui is handed to the use case as its
        // post-execution thread.
        ExecutorService ui = Executors.newSingleThreadExecutor(task -> new Thread(task, "ui"));
        Scheduler uiScheduler = Schedulers.from(ui);
        try {
            // map reads the name of the thread the value is delivered on; getting ui proves the
            // values are moved to that scheduler.
            assertEquals("ui", awaitValue(new ChatChangesUseCaseStream(() -> uiScheduler, app.getChatRepository(),
                    app.getRoomsRepository()).use(chat.id()).map(pair -> Thread.currentThread().getName()), name -> true));
        } finally {
            // Shut down in finally so the thread ends even when the assert fails.
            ui.shutdown();
        }

        // Two pauses need two resumes.
        DelayMonitor monitor = new DelayMonitor();
        monitor.pause();
        monitor.pause();
        monitor.resume();
        // With two pauses and one resume the count is still above zero, so the monitor still
        // delays.
        assertTrue(monitor.delay());
        monitor.resume();
        assertFalse(monitor.delay());

        // A resume that lands right after a stream finds the monitor paused still starts the stream.
        DelayMonitor resumedAfterTheCheck = new DelayMonitor() {
            @Override
            public boolean delay() {
                boolean delayed = super.delay();
                if (delayed) {
                    resume();
                }
                return delayed;
            }
        };
        // The stream starts out paused, so its first check of delay returns true and triggers the
        // resume.
        resumedAfterTheCheck.pause();
        CheckPhoneUseCase checkPhone = new CheckPhoneUseCase(Schedulers.io(), app.getPostExecutionThread(), app.getAuthRepository());
        checkPhone.setPhone(newPhone());
        // The paused monitor is handed over before subscribing; the assert below passes only if
        // the stream still answers.
        checkPhone.sync(resumedAfterTheCheck);
        // subscribe takes a DisposableObserver, so its callbacks are passed into an Observable
        // that awaitValue can wait on.
        assertNotNull(awaitValue(Observable.<Boolean>create(emitter -> checkPhone.subscribe(new DisposableObserver<Boolean>() {
            @Override public void onNext(Boolean known) { emitter.onNext(known); }
            @Override public void onError(Throwable e) { emitter.onError(e); }
            @Override public void onComplete() { emitter.onComplete(); }
        })), known -> true));

        // Calendar year and 24-hour clock, also in the last days of December.
        assertEquals("2026-12-28 13:05:00", DateExtensions.formattedDatetime(LocalDateTime.of(2026, 12, 28, 13, 5, 0)));
        // A date alone uses the same year-month-day pattern as the datetime above.
        assertEquals("2026-12-28", DateExtensions.formattedDate(LocalDate.of(2026, 12, 28)));
    }

    /** A repository whose every call fails a second later, as a server that cannot be reached. */
    @SuppressWarnings("unchecked")
    private static <T> T offline(Class<T> repository) {
        // A dynamic proxy implements the whole interface, and one handler answers every method.
        return (T) Proxy.newProxyInstance(repository.getClassLoader(), new Class<?>[] {repository}, (proxy, method, args) -> {
            // Each call gets its own stream: a one-second timer that then fails with an
            // IOException.
            Observable<Object> failure = Observable.timer(1, TimeUnit.SECONDS).flatMap(t -> Observable.error(new IOException("offline")));
            // Methods declared to return Single get the stream as a Single; all others get the
            // Observable as it is.
            return method.getReturnType() == Single.class ? failure.singleOrError() : failure;
        });
    }

    private List<String> roomNames() throws Exception {
        List<String> names = new ArrayList<>();
        // Only the first list the stream emits is read, whatever it holds.
        for (Room room : awaitValue(app.getRoomsRepository().getActiveRoomsStream(), rooms -> true)) {
            names.add(room.name());
        }
        return names;
    }

    /**
     * Text of each message in list order, so a whole page can be compared to one expected list.
     */
    private static List<String> texts(List<? extends ChatMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage message : messages) {
            texts.add(message.textText());
        }
        return texts;
    }
}
