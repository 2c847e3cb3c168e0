/*
 * Dagger module that carries the home view and an optional room id into the graph and assembles
 * the home presenter from them and eleven injected dependencies. Because the provides method is
 * @PerScreen, the owning HomeComponent builds the presenter once and hands the same instance to
 * every consumer in that scope.
 */
package com.galvivo.chat.presentation.main.di.module;

import android.support.annotation.Nullable;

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
import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.core.redux.Program;
import com.galvivo.chat.presentation.main.presenter.HomePresenter;
import com.galvivo.chat.presentation.main.presenter.IHomePresenter;
import com.galvivo.chat.presentation.main.view.IHomeView;

import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@dagger.Module
public class HomeScreenModule {

    /**
     * May be null; it is passed to the presenter unchanged.
     */
    private final @Nullable Long roomId;

    /**
     * Held here so the presenter can receive the view without IHomeView being bound elsewhere in
     * the graph.
     */
    private final IHomeView view;

    public HomeScreenModule(IHomeView homeView, @Nullable Long roomId) {
        this.view = homeView;
        this.roomId = roomId;
    }

    @PerScreen
    @Provides
    public IHomePresenter provideHomePresenter(
            Observable<ConnectionState> networkObservable,
            UserUseCaseSync userUseCaseSync,
            ObserveUserInfoUseCaseStream observeUserInfoUseCase,
            RoomsUseCaseSync roomsUseCaseSync,
            RoomsUseCaseStream roomsUseCaseStream,
            GetBurgerMenuBadgeUseCaseStream getBurgerMenuBadgeUseCaseStream,
            GetDialogsTabBadgeUseCaseStream getDialogsTabBadgeUseCaseStream,
            GetSideMenuBadgesUseCaseStream getSideMenuBadgesUseCaseStream,
            CreateRoomUseCaseSingle createRoomUseCaseSingle,
            IUserPreferencesManager userPreferencesManager,
            DeleteCacheUseCaseStream deleteCacheUseCaseStream) {
        // The argument order follows HomePresenter's constructor rather than this method's
        // parameters: the user-info stream comes before userUseCaseSync, and the rooms stream
        // comes before roomsUseCaseSync. Each presenter gets its own new Program on the Android
        // main-thread scheduler, so its HomeState is not shared with another presenter.
        return new HomePresenter(
                this.view,
                this.roomId,
                new Program<HomePresenter.HomeState>(AndroidSchedulers.mainThread()),
                networkObservable,
                observeUserInfoUseCase,
                userUseCaseSync,
                roomsUseCaseStream,
                roomsUseCaseSync,
                getBurgerMenuBadgeUseCaseStream,
                getDialogsTabBadgeUseCaseStream,
                getSideMenuBadgesUseCaseStream,
                createRoomUseCaseSingle,
                userPreferencesManager,
                deleteCacheUseCaseStream);
    }
}
