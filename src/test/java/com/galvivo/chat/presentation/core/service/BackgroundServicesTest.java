/*
 * Drives the app's background work end to end under Robolectric, against the test server. A push
 * intent handed to the messaging service must post a notification and store its unique id. Jobs
 * found pending in Android's JobScheduler are started by hand through JobDispatcherService and
 * must finish without a reschedule, and the statistics job's flex window follows the outdated
 * flag. A message sent by a second user over plain HTTP must appear in the app's local message
 * cache. Three of the four tests sign in through signIn first.
 */
package com.galvivo.chat.presentation.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.firebase.jobdispatcher.JobDispatcherService;
import com.galvivo.chat.TestServer;
import com.galvivo.chat.domain.interactor.register.RegisterParams;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.main.view.activity.MainActivity;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.domain.model.ChatMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What runs beside the screens: pushes handed to PushNotificationListenerService, the recurring
 * jobs that BackgroundServicesManager schedules through the JobDispatcher stand-in, and the socket
 * that SocketService opens once the user has signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    /**
     * Robolectric's application, cast to HiveApp; its component supplies the repositories and
     * preferences that the tests read and change.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final AppComponent app = ((HiveApp) context).component();

    /**
     * The phone check runs first, then registration with the code that TestServer.loginCode
     * reports for that phone; both calls block, so the user is signed in when this returns.
     */
    private void signIn(String phone, String name) {
        app.getAuthRepository().checkPhone(phone).blockingGet();
        new RegisterUseCaseSingle(app.getPostExecutionThread(), app.getAuthRepository(), app.getUserRepository(),
                app.getUserPreferences())
                .getSingle(new RegisterParams(phone, TestServer.get().loginCode(phone), "device", null, name))
                .blockingGet();
    }

    @Test
    public void pushShowsANotification() {
        signIn("+79005552001", "Ann");
        // The extras carry the push's data fields as plain strings; push_params and meta_params
        // are JSON strings nested inside them.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setClass(context, PushNotificationListenerService.class)
                .putExtra("type", "CHAT_MESSAGE_ADD_TEXT_IN_DIALOG")
                .putExtra("notification_uid", "n-1")
                .putExtra("unique_id", "u-1")
                .putExtra("created_at", "2026-12-17 10:00:00.000000")
                .putExtra("push_params", "{\"profile_visible_name\":\"Bob\",\"text\":\"Hi Ann\"}")
                .putExtra("meta_params", "{\"entity_id\":4242}");

        // Creates the service and passes it the intent through onStartCommand, as the system does
        // on delivery.
        Robolectric.buildService(PushNotificationListenerService.class, push).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The expected text joins the sender's visible name and the message as "name: text"; the
        // wait lets work posted to the looper run before the check.
        await("notification", () -> texts(notifications).contains("Bob: Hi Ann"));
        assertTrue(texts(notifications).contains("Bob"));
        // The push's unique_id must also be stored as the latest one.
        assertEquals("u-1", app.getUserPreferences().getLatestUniqueId());
    }

    @Test
    public void scheduledJobsRun() {
        signIn("+79005552002", "Ann");
        // Sign-in sends the registration id by itself, so the flag is awaited and then cleared;
        // after this it can only turn true again through the job fired below.
        await("registration id sent", () -> app.getUserPreferences().isRegistrationIdSent());
        app.getUserPreferences().setRegistrationIdSent(false);

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<String> services = new ArrayList<>();
        JobInfo registrationJob = null;
        // Each job names its target service in its extras under this key; the registration job
        // must be periodic, while the statistics job only has to be present.
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            String service = job.getExtras().getString("com.firebase.jobdispatcher.SERVICE");
            services.add(service);
            if (UpdatePushRegistrationIdService.class.getName().equals(service)) {
                registrationJob = job;
                assertTrue(job.isPeriodic());
            }
        }
        assertTrue(services.contains(UploadPushStatisticsService.class.getName()));

        // Android's JobScheduler fires the job: JobDispatcherService binds to the app's JobService and starts it.
        JobDispatcherService dispatcher = fire(UpdatePushRegistrationIdService.class, registrationJob);

        // Success means the flag is set again, the dispatcher reports the job finished, and no
        // reschedule was asked for.
        await("registration id sent by the job", () -> app.getUserPreferences().isRegistrationIdSent());
        await("registration job finished", () -> shadowOf(dispatcher).getIsJobFinished());
        assertFalse(shadowOf(dispatcher).getIsRescheduleNeeded());

        // The statistics job is fired the same way and must also finish without a reschedule.
        JobDispatcherService statistics = fire(UploadPushStatisticsService.class, pushStatisticsJob(scheduler));
        await("push statistics job finished", () -> shadowOf(statistics).getIsJobFinished());
        assertFalse(shadowOf(statistics).getIsRescheduleNeeded());
    }

    @Test
    public void outdatedPushStatisticsRunLessOftenUntilUpToDate() {
        // There is no sign-in here: the push statistics job must already be pending when the test
        // starts.
        BackgroundServicesManager manager = app.provideBackgroundServicesManager();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Android raises a period under 15 minutes to 15, so the requested period shows in the flex window, which is
        // at least 5 minutes: 1 minute normally, 10 minutes when outdated.
        long normal = Math.max(TimeUnit.MINUTES.toMillis(1), JobInfo.getMinFlexMillis());
        long outdated = TimeUnit.MINUTES.toMillis(10);
        assertEquals(normal, pushStatisticsJob(scheduler).getFlexMillis());

        // true marks the statistics as outdated and must switch the pending job to the 10-minute
        // flex.
        manager.startPushStatisticService(true);
        JobInfo outdatedJob = pushStatisticsJob(scheduler);
        assertEquals(outdated, outdatedJob.getFlexMillis());

        // Another outdated answer keeps the running schedule.
        manager.startPushStatisticService(true);
        // Identity is checked, not equality: the pending JobInfo must be the very object left by
        // the first outdated call.
        assertSame(outdatedJob, pushStatisticsJob(scheduler));

        // false brings back the normal flex.
        manager.startPushStatisticService(false);
        assertEquals(normal, pushStatisticsJob(scheduler).getFlexMillis());
    }

    @Test
    public void socketMessageReachesTheSignedInApp() throws Exception {
        signIn("+79005552003", "Ann");
        // Android keeps the connectivity state as a sticky broadcast, which Robolectric does not send by itself.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Launched as from the launcher; the signed-in user must land on a single HomeController
        // before any message is sent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        await("home screen", () -> activity.getRouter().getBackstackSize() == 1
                && activity.getRouter().getBackstack().get(0).controller() instanceof HomeController);

        // Another user of the room, straight against the server.
        String phone = "+79005552004";
        // A second user signs in with raw API calls. The apikey from the login result authorises
        // the later calls, and the first entry of that user's circle list gives the shared chat's
        // id.
        call("auth/checkPhone", null, "{\"phone\":\"" + phone + "\"}");
        String apikey = call("auth/login", null, "{\"phone\":\"" + phone + "\",\"code\":\""
                + TestServer.get().loginCode(phone) + "\",\"name\":\"Bob\",\"device_id\":\"d\"}")
                .getAsJsonObject("general").get("apikey").getAsString();
        long chatId = call("circle/myList?limit=10&offset=0", apikey, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("chat_id").getAsLong();

        // Until the app's socket is open, messages only make pushes; once it is, one arrives in the cache.
        List<String> sent = new ArrayList<>();
        long start = System.currentTimeMillis();
        await("a message over the socket", () -> {
            // Sends at most one message per 300 ms since start. With 2 already sent, the third
            // waits until 600 ms have passed; the first goes at once because 0 is not greater than
            // 0.
            if (sent.size() * 300L > System.currentTimeMillis() - start) {
                return false;
            }
            String text = "ping " + sent.size();
            sent.add(text);
            // Each message gets a fresh random uid, so repeated sends are separate messages.
            call("chatMessage/add", apikey, "{\"chat_id\":" + chatId + ",\"type\":\"text\",\"uid\":\""
                    + java.util.UUID.randomUUID() + "\",\"params\":{\"text\":\"" + text + "\"}}");
            // Success is any sent text among the chat's last 50 synced messages in the app's
            // cache, whichever ping it was.
            for (ChatMessage m : app.getChatMessageRepository().getLastSyncedMessages(chatId, 50).blockingGet()) {
                if (sent.contains(m.textText())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Sends a POST with the JSON body when one is given, otherwise a GET; a non-null apikey goes
     * in the X-Apikey header. Returns the "result" object of the JSON reply and turns an I/O
     * failure into an IllegalStateException.
     */
    private static JsonObject call(String path, String apikey, String json) {
        Request.Builder request = new Request.Builder().url(TestServer.get().url() + path);
        if (apikey != null) {
            request.header("X-Apikey", apikey);
        }
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject().getAsJsonObject("result");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fires a scheduled job as Android's JobScheduler does, through JobDispatcherService. */
    private JobDispatcherService fire(Class<? extends android.app.Service> service, JobInfo job) {
        // The app's JobService is set up first and its binder registered for binding to its
        // component, so the dispatcher's bind request reaches this instance.
        android.app.Service jobService = Robolectric.setupService(service);
        shadowOf(context).setComponentNameAndServiceForBindService(
                new ComponentName(context, service), jobService.onBind(new Intent()));
        JobDispatcherService dispatcher = Robolectric.setupService(JobDispatcherService.class);
        // Only the job id and extras come from the pending JobInfo, and the extras carry the
        // target service's name under the key read in scheduledJobsRun; the remaining arguments
        // are null, 0 or false.
        dispatcher.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(),
                null, null, 0, false, false, false, null, null, null));
        return dispatcher;
    }

    /**
     * Returns the first pending job whose extras name UploadPushStatisticsService, and fails the
     * test with an AssertionError when there is none.
     */
    private static JobInfo pushStatisticsJob(JobScheduler scheduler) {
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (UploadPushStatisticsService.class.getName().equals(
                    job.getExtras().getString("com.firebase.jobdispatcher.SERVICE"))) {
                return job;
            }
        }
        throw new AssertionError("no push statistics job");
    }

    /**
     * Collects the title and then the text of every notification the shadow manager holds,
     * skipping nulls; callers only test whether a string is contained.
     */
    private static List<String> texts(NotificationManager manager) {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (title != null) texts.add(title.toString());
            if (text != null) texts.add(text.toString());
        }
        return texts;
    }

    /** Runs the main looper, with the clock moving on, until the condition holds, for up to 60 s. */
    static void await(String what, BooleanSupplier condition) {
        com.galvivo.chat.presentation.chat.ChatTestSupport.waitFor(what, condition::getAsBoolean);
    }
}
