/*
 * Declares the application-wide bindings: each provider method tells the injector how to build one
 * dependency, and the ones marked Singleton are built once per component that installs this
 * module. The application object passed to the constructor is the root of the graph: it is served
 * as itself, as the "PerApplication" Context that most other providers take, and as the source of
 * the foreground-state stream. Small providers feed bigger ones, so preferences, use cases and
 * observables flow into the background services manager and the image pipeline. The network and
 * foreground streams are merged here into a single app-state stream.
 */
package com.galvivo.chat.presentation.core.di.module;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IPushManager;
import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.interactor.profile.ClearTypingUseCase;
import com.galvivo.chat.domain.interactor.settings.UpdateRegistrationIdUseCase;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;
import com.galvivo.chat.presentation.HiveApp;
import com.galvivo.chat.presentation.core.framework.AndroidResourcesProvider;
import com.galvivo.chat.presentation.core.framework.IntentExtensionsKt;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.network.RxNetworkReceiver;
import com.galvivo.chat.presentation.core.service.AppState;
import com.galvivo.chat.presentation.core.service.BackgroundServicesManager;
import com.galvivo.chat.presentation.core.service.SocketService;
import com.galvivo.chat.presentation.core.service.SyncService;
import com.galvivo.chat.presentation.core.utils.AppPreferencesManager;
import com.galvivo.chat.presentation.core.utils.ContactsSyncTaskRunner;
import com.galvivo.chat.presentation.core.utils.FirebasePushManager;
import com.galvivo.chat.presentation.core.utils.ForegroundChecker;
import com.galvivo.chat.presentation.core.utils.UserPreferencesManager;
import com.galvivo.chat.presentation.core.view.activity.ActivityLifeCycleController;
import com.galvivo.chat.presentation.core.view.activity.IActivityLifeCycleController;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.ImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.ImageRenderLibraryImplementor;
import com.galvivo.chat.presentation.core.view.image.MonetImpl;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImplementor;

import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Specify global dependencies for the whole application
 */
@dagger.Module
public class AppModule {

    /**
     * Size of the pool built by provideExecutor: at most 8 tasks run at once and later ones wait
     * in the pool's queue until a thread frees up.
     */
    private static final int NUM_THREADS = 8;

    /**
     * Held for the module's lifetime and handed out as the application, as its Context, and as the
     * owner of the foreground observable.
     */
    private final HiveApp app;

    public AppModule(HiveApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public HiveApp provideApplication() {
        return app;
    }

    @Provides
    @Named("PerApplication")
    @Singleton
    public Context provideContext() {
        // Returns the application itself, so any injection site asking for the "PerApplication"
        // Context gets a context that lives as long as the process; the qualifier string must
        // match exactly at each injection site.
        return app;
    }

    @Provides
    public NotificationManager provideNotificationManager(@Named("PerApplication") Context context) {
        // Not scoped, so the system service is looked up again on each injection; the cast relies
        // on NOTIFICATION_SERVICE returning a NotificationManager.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @Provides
    public IActivityLifeCycleController provideActivityLifecycleController() {
        // No Singleton scope here, so each injection site receives its own controller instance.
        return new ActivityLifeCycleController();
    }

    @Provides
    public IResourcesProvider provideResourcesManager(@Named("PerApplication") Context context) {
        return new AndroidResourcesProvider(context);
    }

    @Provides
    public Executor provideExecutor() {
        // Unscoped: the injector calls this for every Executor it needs, and each call creates a
        // fresh fixed pool of NUM_THREADS threads.
        return Executors.newFixedThreadPool(NUM_THREADS);
    }

    @Provides
    public Scheduler provideExecutorScheduler(Executor executor) {
        // This unqualified Scheduler runs work on the injected Executor; it is a separate binding
        // from the "IoScheduler" one, so consumers pick a scheduler by whether they add the
        // qualifier.
        return Schedulers.from(executor);
    }

    @Provides
    @Named("IoScheduler")
    public Scheduler provideIoScheduler() {
        // RxJava's shared io scheduler, which grows its worker pool on demand instead of capping
        // it like the executor-backed scheduler.
        return Schedulers.io();
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread() {
        // The method reference fits because PostExecutionThread has a single no-argument method
        // returning a scheduler; each call yields the Android main-thread scheduler.
        return AndroidSchedulers::mainThread;
    }

    @Provides
    @Singleton
    public IUserPreferencesManager provideUserPreferences(@Named("PerApplication") Context context) {
        // Backed by the private "user_prefs" file; as a singleton, every consumer reads and writes
        // through the same manager.
        return new UserPreferencesManager(context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public IAppPreferencesManager provideAppPreferences(@Named("PerApplication") Context context) {
        // Uses a separate "app_prefs" file, so user and app settings never share keys, and gets
        // the context too for its own use.
        return new AppPreferencesManager(context, context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public IPushManager providePushManager() {
        return new FirebasePushManager();
    }

    @Provides
    @Singleton
    public ContactsSyncTaskRunner provideSyncTaskRunner(IPhoneContactsRepository contactsRepository,
                                                        SyncContactsUseCase syncContactsUseCase,
                                                        IUserPreferencesManager userPreferencesManager) {
        // Singleton, so one runner owns the contacts repository, sync use case and user
        // preferences for the whole graph.
        return new ContactsSyncTaskRunner(contactsRepository, syncContactsUseCase, userPreferencesManager);
    }

    @Provides
    public Observable<ConnectionState> provideNetworkObservable(@Named("PerApplication") Context context) {
        // Subscription to the receiver happens on the io scheduler and each ConnectionState is
        // delivered on the main thread; because this is unscoped, each injection builds a new
        // chain.
        return RxNetworkReceiver.create(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Provides
    @Singleton
    public BackgroundServicesManager provideBackgroundServicesManager(IUserPreferencesManager userPreferencesManager,
                                                                      UpdateRegistrationIdUseCase updateRegistrationIdService,
                                                                      @Named("PerApplication") Context context,
                                                                      SocketService socketService,
                                                                      SyncService syncService,
                                                                      IAppPreferencesManager appPreferencesManager,
                                                                      Observable<Intent> startAppReceiverProvider,
                                                                      Observable<AppState> appStatesObservable,
                                                                      ClearTypingUseCase clearTypingUseCase) {
        // Passes all nine dependencies through unchanged, in constructor order; it receives the
        // singleton app-state stream and the start-app intent stream built below.
        return new BackgroundServicesManager(userPreferencesManager, updateRegistrationIdService,
                context, socketService, syncService, appPreferencesManager, startAppReceiverProvider, appStatesObservable, clearTypingUseCase);
    }

    @Provides
    public Observable<Intent> provideStartAppReceiver(@Named("PerApplication") Context context) {
        // Only broadcasts whose action is "ON_APP_STARTS_MESSAGE" pass this filter; the Kotlin
        // helper turns them into an Observable of Intents bound to the application context.
        IntentFilter intent = new IntentFilter("ON_APP_STARTS_MESSAGE");
        return IntentExtensionsKt.createRxReceiver(intent, context);
    }

    @Provides
    @Singleton
    public Observable<ForegroundChecker.State> provideForegroundStateObservable() {
        // The stream comes straight from the application, so every consumer observes the same
        // source object.
        return app.getForegroundCheckerObservable();
    }

    @Provides
    @Singleton
    public Navigator provideNavigator() {
        return new Navigator();
    }

    @Provides
    @Singleton
    public ImageRenderLibraryImplementor<FrescoImageParams, CacheParams> provideImplementor(@Named("PerApplication") Context context,
                                                                                            IAppPreferencesManager appPreference) {
        // The implementor gets the application's Resources and the app preferences; as a singleton
        // it is the one instance Monet wraps.
        return new FrescoImplementor(context.getResources(), appPreference);
    }

    @Provides
    @Singleton
    public Monet<FrescoImageParams, CacheParams> provideMonet(ImageRenderLibraryImplementor<FrescoImageParams, CacheParams> implementor) {
        // Monet delegates to the implementor, fixing both type parameters to the Fresco params and
        // CacheParams.
        return new MonetImpl<>(implementor);
    }

    @Provides
    @Singleton
    public IImageContextHelper provideImageContextHelper(@Named("PerApplication") Context context) {
        return new ImageContextHelper(context);
    }

    @Provides
    @Singleton
    public Observable<AppState> provideAppStateObs(Observable<ConnectionState> connectionStateObs,
                                                   Observable<ForegroundChecker.State> foregroundChecker) {
        // combineLatest emits nothing until both streams have produced a value, then rebuilds
        // AppState from the latest pair on every new item, passing foreground first and connected
        // second. For example, FOREGROUND then CONNECTED yields AppState(true, true); a later
        // non-CONNECTED state yields AppState(true, false).
        return Observable.combineLatest(
                foregroundChecker.map(foregroundCheckerState -> foregroundCheckerState == ForegroundChecker.State.FOREGROUND),
                connectionStateObs.map(connectionState -> connectionState == ConnectionState.CONNECTED),
                AppState::new);
    }
}
