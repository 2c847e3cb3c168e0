/*
 * Adapts the home module's presenter method to Dagger's Factory interface. It keeps the module and
 * one Provider for each of the method's eleven parameters. On each get() it pulls a value from
 * every provider, calls provideHomePresenter with them and rejects a null result. Nothing is
 * cached here, so any one-per-screen scoping is applied outside this class. Components obtain it
 * through the static create method.
 */
package com.galvivo.chat.presentation.main.di.module;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.badge.GetBurgerMenuBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.GetDialogsTabBadgeUseCaseStream;
import com.galvivo.chat.domain.interactor.badge.GetSideMenuBadgesUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle;
import com.galvivo.chat.domain.interactor.rooms.DeleteCacheUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseSync;
import com.galvivo.chat.domain.interactor.user.ObserveUserInfoUseCaseStream;
import com.galvivo.chat.domain.interactor.user.UserUseCaseSync;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.presentation.main.presenter.IHomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideHomePresenterFactory implements Factory<IHomePresenter> {
    /**
     * Supplies the view and room id, since provideHomePresenter is an instance method on it.
     */
    private final HomeScreenModule module;
    /**
     * Providers are held instead of values, so each dependency is resolved only when get() runs,
     * not when the factory is built.
     */
    private final Provider<Observable<ConnectionState>> networkObservableProvider;
    private final Provider<UserUseCaseSync> userUseCaseSyncProvider;
    private final Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseProvider;
    private final Provider<RoomsUseCaseSync> roomsUseCaseSyncProvider;
    /**
     * The sync and stream variants of the room use cases are separate bindings, each with its own
     * provider.
     */
    private final Provider<RoomsUseCaseStream> roomsUseCaseStreamProvider;
    private final Provider<GetBurgerMenuBadgeUseCaseStream> getBurgerMenuBadgeUseCaseStreamProvider;
    private final Provider<GetDialogsTabBadgeUseCaseStream> getDialogsTabBadgeUseCaseStreamProvider;
    private final Provider<GetSideMenuBadgesUseCaseStream> getSideMenuBadgesUseCaseStreamProvider;
    private final Provider<CreateRoomUseCaseSingle> createRoomUseCaseSingleProvider;
    private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;
    private final Provider<DeleteCacheUseCaseStream> deleteCacheUseCaseStreamProvider;

    /**
     * Parameters match provideHomePresenter's parameters one to one. Adding a dependency there
     * means adding a field, a constructor argument, a create argument and a get() argument here.
     */
    public HomeScreenModule_ProvideHomePresenterFactory(HomeScreenModule module, Provider<Observable<ConnectionState>> networkObservableProvider, Provider<UserUseCaseSync> userUseCaseSyncProvider, Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseProvider, Provider<RoomsUseCaseSync> roomsUseCaseSyncProvider, Provider<RoomsUseCaseStream> roomsUseCaseStreamProvider, Provider<GetBurgerMenuBadgeUseCaseStream> getBurgerMenuBadgeUseCaseStreamProvider, Provider<GetDialogsTabBadgeUseCaseStream> getDialogsTabBadgeUseCaseStreamProvider, Provider<GetSideMenuBadgesUseCaseStream> getSideMenuBadgesUseCaseStreamProvider, Provider<CreateRoomUseCaseSingle> createRoomUseCaseSingleProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<DeleteCacheUseCaseStream> deleteCacheUseCaseStreamProvider) {
        // These asserts fire only when JVM assertions are enabled. Otherwise a null argument is
        // stored and shows up as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert networkObservableProvider != null;
        this.networkObservableProvider = networkObservableProvider;
        assert userUseCaseSyncProvider != null;
        this.userUseCaseSyncProvider = userUseCaseSyncProvider;
        assert observeUserInfoUseCaseProvider != null;
        this.observeUserInfoUseCaseProvider = observeUserInfoUseCaseProvider;
        assert roomsUseCaseSyncProvider != null;
        this.roomsUseCaseSyncProvider = roomsUseCaseSyncProvider;
        assert roomsUseCaseStreamProvider != null;
        this.roomsUseCaseStreamProvider = roomsUseCaseStreamProvider;
        assert getBurgerMenuBadgeUseCaseStreamProvider != null;
        this.getBurgerMenuBadgeUseCaseStreamProvider = getBurgerMenuBadgeUseCaseStreamProvider;
        assert getDialogsTabBadgeUseCaseStreamProvider != null;
        this.getDialogsTabBadgeUseCaseStreamProvider = getDialogsTabBadgeUseCaseStreamProvider;
        assert getSideMenuBadgesUseCaseStreamProvider != null;
        this.getSideMenuBadgesUseCaseStreamProvider = getSideMenuBadgesUseCaseStreamProvider;
        assert createRoomUseCaseSingleProvider != null;
        this.createRoomUseCaseSingleProvider = createRoomUseCaseSingleProvider;
        assert userPreferencesManagerProvider != null;
        this.userPreferencesManagerProvider = userPreferencesManagerProvider;
        assert deleteCacheUseCaseStreamProvider != null;
        this.deleteCacheUseCaseStreamProvider = deleteCacheUseCaseStreamProvider;
    }

    @Override
    public IHomePresenter get() {
        // Providers are queried left to right in provideHomePresenter's parameter order, and a new
        // presenter is built on every call. If the module returns null, checkNotNull throws a
        // NullPointerException with the message below instead of letting null reach an injection
        // site.
        return Preconditions.checkNotNull(module.provideHomePresenter(
                networkObservableProvider.get(),
                userUseCaseSyncProvider.get(),
                observeUserInfoUseCaseProvider.get(),
                roomsUseCaseSyncProvider.get(),
                roomsUseCaseStreamProvider.get(),
                getBurgerMenuBadgeUseCaseStreamProvider.get(),
                getDialogsTabBadgeUseCaseStreamProvider.get(),
                getSideMenuBadgesUseCaseStreamProvider.get(),
                createRoomUseCaseSingleProvider.get(),
                userPreferencesManagerProvider.get(),
                deleteCacheUseCaseStreamProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same arguments as the constructor and returns a new, independent factory on each
     * call.
     */
    public static Factory<IHomePresenter> create(HomeScreenModule module, Provider<Observable<ConnectionState>> networkObservableProvider, Provider<UserUseCaseSync> userUseCaseSyncProvider, Provider<ObserveUserInfoUseCaseStream> observeUserInfoUseCaseProvider, Provider<RoomsUseCaseSync> roomsUseCaseSyncProvider, Provider<RoomsUseCaseStream> roomsUseCaseStreamProvider, Provider<GetBurgerMenuBadgeUseCaseStream> getBurgerMenuBadgeUseCaseStreamProvider, Provider<GetDialogsTabBadgeUseCaseStream> getDialogsTabBadgeUseCaseStreamProvider, Provider<GetSideMenuBadgesUseCaseStream> getSideMenuBadgesUseCaseStreamProvider, Provider<CreateRoomUseCaseSingle> createRoomUseCaseSingleProvider, Provider<IUserPreferencesManager> userPreferencesManagerProvider, Provider<DeleteCacheUseCaseStream> deleteCacheUseCaseStreamProvider) {
        return new HomeScreenModule_ProvideHomePresenterFactory(module, networkObservableProvider, userUseCaseSyncProvider, observeUserInfoUseCaseProvider, roomsUseCaseSyncProvider, roomsUseCaseStreamProvider, getBurgerMenuBadgeUseCaseStreamProvider, getDialogsTabBadgeUseCaseStreamProvider, getSideMenuBadgesUseCaseStreamProvider, createRoomUseCaseSingleProvider, userPreferencesManagerProvider, deleteCacheUseCaseStreamProvider);
    }
}
