/*
 * Fills RoomRecentController's @Inject fields from five Dagger providers. injectMembers resolves
 * the toolbar, navigator, image loader and preferences manager to instances at injection time, but
 * stores the presenter Provider itself, so the controller can create its presenter later on
 * demand. The static inject methods do the same work one field at a time.
 */
package com.galvivo.chat.presentation.room.recent.view.controller;

import android.support.v7.widget.Toolbar;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.recent.presenter.IRoomRecentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRecentController_MembersInjector implements MembersInjector<RoomRecentController> {
    private final Provider<Toolbar> providedToolbarProvider;
    private final Provider<IRoomRecentPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;
    private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

    /**
     * The assert checks run only when JVM assertions are enabled; otherwise a null provider goes
     * unnoticed until its get() is called.
     */
    public RoomRecentController_MembersInjector(Provider<Toolbar> providedToolbarProvider, Provider<IRoomRecentPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<Monet<FrescoImageParams, CacheParams>> monetProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider) {  
        assert providedToolbarProvider != null;
        this.providedToolbarProvider = providedToolbarProvider;  
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;  
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;  
        assert monetProvider != null;
        this.monetProvider = monetProvider;  
        assert userPreferencesManagerProvider != null;
        this.userPreferencesManagerProvider = userPreferencesManagerProvider;  
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<RoomRecentController> create(Provider<Toolbar> providedToolbarProvider, Provider<IRoomRecentPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<Monet<FrescoImageParams, CacheParams>> monetProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider) {  
        return new RoomRecentController_MembersInjector(providedToolbarProvider, presenterProvider, navigatorProvider, monetProvider, userPreferencesManagerProvider);
    }

    @Override
    public void injectMembers(RoomRecentController instance) {  
        // Rejects a null target with a clear message before any provider is resolved.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.providedToolbar = this.providedToolbarProvider.get();
        // The Provider itself is stored, without get(), so no presenter is built during injection.
        instance.presenterProvider = this.presenterProvider;
        instance.navigator = this.navigatorProvider.get();
        instance.monet = this.monetProvider.get();
        instance.userPreferencesManager = this.userPreferencesManagerProvider.get();
  }

    /**
     * Each static helper calls get() on its provider every time it runs; injectPresenterProvider
     * instead stores the Provider, like injectMembers.
     */
    public static void injectProvidedToolbar(RoomRecentController instance, Provider<Toolbar> providedToolbarProvider) {
        instance.providedToolbar = providedToolbarProvider.get();
    }

    public static void injectPresenterProvider(RoomRecentController instance, Provider<IRoomRecentPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectNavigator(RoomRecentController instance, Provider<Navigator> navigatorProvider) {
        instance.navigator = navigatorProvider.get();
    }

    public static void injectMonet(RoomRecentController instance, Provider<Monet<FrescoImageParams, CacheParams>> monetProvider) {
        instance.monet = monetProvider.get();
    }

    public static void injectUserPreferencesManager(RoomRecentController instance, Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
        instance.userPreferencesManager = userPreferencesManagerProvider.get();
    }
}
