/*
 * Dagger factory for the presenter binding: it stores the module and one Provider per dependency.
 * Each get() pulls a value from every provider and passes them to
 * RoomRecentModule.provideRoomRecentPresenter. The static create method builds the factory from
 * the same arguments. The factory keeps no instance of its own, and the module method constructs
 * new objects each time, so each get() yields a new presenter.
 */
package com.galvivo.chat.presentation.room.recent.di.module;

import com.galvivo.chat.domain.interactor.badges.GetRoomRecentBadgesUseCaseStream;
import com.galvivo.chat.domain.interactor.profile.CheckRoomProfileUseCase;
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.domain.repository.IChatRepository;
import com.galvivo.chat.presentation.room.recent.presenter.IRoomRecentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RoomRecentModule_ProvideRoomRecentPresenterFactory implements Factory<IRoomRecentPresenter> {
    private final RoomRecentModule module;

    private final Provider<Observable<ConnectionState>> networkObservableProvider;

    /**
     * Holds the repository that get() passes as the module's roomRepository argument, which
     * becomes the datasource's backing store.
     */
    private final Provider<IChatRepository> chatRepositoryProvider;

    private final Provider<GetRoomRecentBadgesUseCaseStream> getRoomRecentBadgesUseCaseStreamProvider;

    private final Provider<RoomByIdUseCaseStream> roomByIdUseCaseStreamProvider;

    private final Provider<CheckRoomProfileUseCase> checkRoomProfileUseCaseProvider;

    public RoomRecentModule_ProvideRoomRecentPresenterFactory(
            RoomRecentModule module,
            Provider<Observable<ConnectionState>> networkObservableProvider,
            Provider<IChatRepository> chatRepositoryProvider,
            Provider<GetRoomRecentBadgesUseCaseStream> getRoomRecentBadgesUseCaseStreamProvider,
            Provider<RoomByIdUseCaseStream> roomByIdUseCaseStreamProvider,
            Provider<CheckRoomProfileUseCase> checkRoomProfileUseCaseProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null is stored
        // and surfaces as a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert networkObservableProvider != null;
        this.networkObservableProvider = networkObservableProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert getRoomRecentBadgesUseCaseStreamProvider != null;
        this.getRoomRecentBadgesUseCaseStreamProvider = getRoomRecentBadgesUseCaseStreamProvider;
        assert roomByIdUseCaseStreamProvider != null;
        this.roomByIdUseCaseStreamProvider = roomByIdUseCaseStreamProvider;
        assert checkRoomProfileUseCaseProvider != null;
        this.checkRoomProfileUseCaseProvider = checkRoomProfileUseCaseProvider;
    }

    @Override
    public IRoomRecentPresenter get() {
        // Arguments are evaluated in declaration order with one get() per provider per call, so
        // each presenter receives freshly requested dependencies; a null result from the module is
        // rejected with a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideRoomRecentPresenter(
                        networkObservableProvider.get(),
                        chatRepositoryProvider.get(),
                        getRoomRecentBadgesUseCaseStreamProvider.get(),
                        roomByIdUseCaseStreamProvider.get(),
                        checkRoomProfileUseCaseProvider.get()
                ), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that forwards its arguments to the constructor and returns the instance
     * typed as Factory.
     */
    public static Factory<IRoomRecentPresenter> create(
            RoomRecentModule module,
            Provider<Observable<ConnectionState>> networkObservableProvider,
            Provider<IChatRepository> chatRepositoryProvider,
            Provider<GetRoomRecentBadgesUseCaseStream> getRoomRecentBadgesUseCaseStreamProvider,
            Provider<RoomByIdUseCaseStream> roomByIdUseCaseStreamProvider,
            Provider<CheckRoomProfileUseCase> checkRoomProfileUseCaseProvider) {
        return new RoomRecentModule_ProvideRoomRecentPresenterFactory(
                module,
                networkObservableProvider,
                chatRepositoryProvider,
                getRoomRecentBadgesUseCaseStreamProvider,
                roomByIdUseCaseStreamProvider,
                checkRoomProfileUseCaseProvider);
    }
}
