/*
 * Serves as the application entry point. In onCreate it builds the Dagger graph and injects its
 * own fields, then initialises crash reporting, logging, the time library, image loading, RxJava
 * error handling, contacts sync, foreground tracking, background services, push notifications,
 * emoji and Branch. setupGraph must run first, because initFabric, startContactsTask,
 * startServices and initPushNotificationPresenter all read injected fields. Activity lifecycle
 * callbacks feed ForegroundChecker, and its shared observable writes the foreground state into app
 * preferences.
 */
package com.galvivo.chat.presentation;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.logger.DomainLogger;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.core.di.component.DaggerAppComponent;
import com.galvivo.chat.presentation.core.di.module.AppModule;
import com.galvivo.chat.presentation.core.service.BackgroundServicesManager;
import com.galvivo.chat.presentation.core.utils.ContactsSyncTaskRunner;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;
import com.galvivo.chat.presentation.core.utils.Logger;
import com.galvivo.chat.presentation.notification.presenter.PushNotificationsPresenter;
import com.galvivo.chat.repository.utils.DataLogger;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import io.branch.referral.Branch;
import io.branch.referral.PrefHelper;
import io.fabric.sdk.android.Fabric;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class HiveApp extends MultiDexApplication {

    public static final String TOKEN_LISTENER_KEY_REGISTRATION_ID = "registrationId";
    public static final String TOKEN_LISTENER_KEY_FABRIC = "fabric";
    public static final String GLOBAL_PROFILE_ID_LISTENER_KEY_FABRIC = "fabric";

    /**
     * The same object is registered as activity lifecycle callbacks in initForegroundChecker and
     * used as the emission source of the observable below.
     */
    private final ForegroundChecker foregroundChecker = new ForegroundChecker();
    /**
     * publish().refCount() shares one upstream subscription among all subscribers. It subscribes
     * when the first subscriber arrives and disposes when the last one leaves.
     */
    private final Observable<ForegroundChecker.State> foregroundCheckerObservable = Observable.create(foregroundChecker)
            .publish().refCount();

    /**
     * These fields are package-visible so that HiveApp_MembersInjector can assign them, and they
     * stay null until setupGraph runs.
     */
    @Inject
    ContactsSyncTaskRunner contactsSyncTaskRunner;
    @Inject
    IUserPreferencesManager userPreferencesManager;
    @Inject
    IAppPreferencesManager appPreferencesManager;
    @Inject
    PushNotificationsPresenter pushNotificationsPresenter;
    @Inject
    BackgroundServicesManager backgroundServicesManager;


    /**
     * Null until onCreate calls setupGraph; component() returns it.
     */
    protected AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every step after this one may use injected fields. initFabric runs before initLoggers,
        // whose Timber tree forwards errors to Crashlytics.
        setupGraph();
        initFabric();
        initLoggers();
        initTimeLib();
        iniFresco();
        initRxJava();
        initStetho();
        startContactsTask();
        initForegroundChecker();
        startServices();
        initPushNotificationPresenter();
        initEmojiManager();
        initBranch();
    }

    private void initBranch() {
        Branch.getAutoInstance(this);
        // Branch request settings: timeout 1500, two retries, and an interval of 100 between
        // retries.
        PrefHelper.getInstance(this).setTimeout(1500);
        PrefHelper.getInstance(this).setRetryCount(2);
        PrefHelper.getInstance(this).setRetryInterval(100);
    }

    void initRxJava() {
        // Errors that RxJava cannot deliver to any subscriber go to Timber.e, so they are logged
        // instead of reaching RxJava's default handler.
        RxJavaPlugins.setErrorHandler(Timber::e);
    }

    protected void startContactsTask() {
        contactsSyncTaskRunner.start();
    }

    protected void initPushNotificationPresenter() {
        pushNotificationsPresenter.init();
    }

    protected void initEmojiManager() {
        EmojiManager.install(new IosEmojiProvider());
    }

    protected void initFabric() {
        if ("preprod".equals("release") || "release".equals("release")) {
            Fabric.with(this, new Crashlytics());
            // Seeds the Crashlytics keys from stored values. A null token or profile id skips its
            // key, and the listeners below keep both keys current.
            String token = userPreferencesManager.getToken();
            Long userId = userPreferencesManager.getLoggedGlobalProfileId();
            // Joins the four values as a-b_c(d); Locale.getDefault() only affects how the integer
            // is rendered.
            Crashlytics.setString("Version", String.format(Locale.getDefault(), "%s-%d_%s(%s)", "0.9.3.6", 346,
                    "develop", "f3a2c1d"));
            if (token != null) {
                // Records only whether a token exists, never the token itself, so an empty token
                // records false.
                Crashlytics.setBool("Hive Token", !token.isEmpty());
            }
            if (userId != null) {
                Crashlytics.setLong("GlobalProfileID", userId);
            }
            // Updates the keys on every later token or profile id change; the returned
            // subscriptions are not kept.
            userPreferencesManager.tokenListener().subscribe(newToken -> Crashlytics.setBool("Hive Token", !newToken.isEmpty()));
            userPreferencesManager.globalProfileIdListener().subscribe(newUserId -> Crashlytics.setLong("GlobalProfileID", newUserId));
        }
    }

    private void iniFresco() {
        Fresco.initialize(this);
    }

    protected void startServices() {
        Timber.d("startServices()!");
        backgroundServicesManager.startServices();
    }

    protected void initTimeLib() {
        AndroidThreeTen.init(this);
    }

    protected void initStetho() {
    }

    private void initLoggers() {
        // One ILogger instance is shared by the data and domain layers.
        ILogger logger = Logger.get();
        DataLogger.set(logger);
        DomainLogger.set(logger);
        Timber.plant(new Timber.Tree(){
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only ERROR priority is forwarded to Crashlytics, as both the message and the
                // throwable; this tree drops all other levels.
                if (priority == Log.ERROR) {
                    Crashlytics.log(priority, tag, message);
                    Crashlytics.logException(t);
                }
            }
        });
    }

    private void initForegroundChecker() {
        // ForegroundChecker receives activity lifecycle events only after this registration.
        registerActivityLifecycleCallbacks(foregroundChecker);
    }

    protected void setupGraph() {
        // Builds the component with an AppModule bound to this Application, then inject(this)
        // fills the @Inject fields above.
        component = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .build();

        component.inject(this);
    }

    public AppComponent component() {
        return component;
    }

    public ForegroundChecker getForegroundChecker() {
        return foregroundChecker;
    }

    @NotNull
    public Observable<ForegroundChecker.State> getForegroundCheckerObservable() {
        // Each call adds its own doOnNext, so every subscriber to a returned observable writes the
        // foreground flag to preferences for each state it receives, and only while it stays
        // subscribed.
        return foregroundCheckerObservable.doOnNext(state -> appPreferencesManager.setForegroundState(state == ForegroundChecker.State.FOREGROUND));
    }
}
