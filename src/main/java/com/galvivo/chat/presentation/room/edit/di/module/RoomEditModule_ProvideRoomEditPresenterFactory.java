/*
 * Builds an IRoomEditPresenter for Dagger by taking one object from each of seven providers and
 * passing them to RoomEditModule.provideRoomEditPresenter. The providers are only stored at
 * construction. They are read in get, so every get call queries all seven again and calls the
 * module method again. create is a static route to the constructor that returns the Factory
 * interface. A null result from the module is rejected rather than handed to the caller.
 */
package com.galvivo.chat.presentation.room.edit.di.module;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.RoomByIdUseCaseStream;
import com.galvivo.chat.domain.interactor.rooms.RoomEditUseCaseSync;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.room.edit.presenter.IRoomEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomEditModule_ProvideRoomEditPresenterFactory implements Factory<IRoomEditPresenter> {
    /**
     * Module instance whose provideRoomEditPresenter method does the actual construction.
     */
    private final RoomEditModule module;
    private final Provider<RoomEditUseCaseSync> roomEditUseCaseSyncProvider;
    private final Provider<RoomByIdUseCaseStream> roomIdUseCaseStreamProvider;
    private final Provider<UploadAvatarUseCaseStream> uploadAvatarUseCaseProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<Monet<FrescoImageParams, CacheParams>> monetProvider;
    private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;
    private final Provider<IImageContextHelper> imageContextHelperProvider;

    public RoomEditModule_ProvideRoomEditPresenterFactory(
            RoomEditModule module,
            Provider<RoomEditUseCaseSync> roomEditUseCaseSyncProvider,
            Provider<RoomByIdUseCaseStream> roomIdUseCaseStreamProvider,
            Provider<UploadAvatarUseCaseStream> uploadAvatarUseCaseProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
            Provider<IUserPreferencesManager> userPreferencesManagerProvider,
            Provider<IImageContextHelper> imageContextHelperProvider) {
        // These assert checks run only when JVM assertions are enabled. Otherwise a null provider
        // is stored silently and fails later with a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert roomEditUseCaseSyncProvider != null;
        this.roomEditUseCaseSyncProvider = roomEditUseCaseSyncProvider;
        assert roomIdUseCaseStreamProvider != null;
        this.roomIdUseCaseStreamProvider = roomIdUseCaseStreamProvider;
        assert uploadAvatarUseCaseProvider != null;
        this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert monetProvider != null;
        this.monetProvider = monetProvider;
        assert userPreferencesManagerProvider != null;
        this.userPreferencesManagerProvider = userPreferencesManagerProvider;
        assert imageContextHelperProvider != null;
        this.imageContextHelperProvider = imageContextHelperProvider;
    }

    /**
     * Each call returns whatever the module builds from the current provider values, so callers
     * get no caching from this factory itself.
     */
    @Override
    public IRoomEditPresenter get() {
        // The arguments must stay in the same order as provideRoomEditPresenter's parameters.
        // checkNotNull throws a NullPointerException with the given message if the module returns
        // null.
        return Preconditions.checkNotNull(
                module.provideRoomEditPresenter(roomEditUseCaseSyncProvider.get(),
                        roomIdUseCaseStreamProvider.get(),
                        uploadAvatarUseCaseProvider.get(),
                        postExecutionThreadProvider.get(),
                        monetProvider.get(),
                        userPreferencesManagerProvider.get(),
                        imageContextHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives the same result as calling the constructor, but exposes only the Factory type to the
     * caller.
     */
    public static Factory<IRoomEditPresenter> create(
            RoomEditModule module, Provider<RoomEditUseCaseSync> roomEditUseCaseSyncProvider,
            Provider<RoomByIdUseCaseStream> roomIdUseCaseStreamProvider,
            Provider<UploadAvatarUseCaseStream> uploadAvatarUseCaseProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<Monet<FrescoImageParams, CacheParams>> monetProvider,
            Provider<IUserPreferencesManager> userPreferencesManagerProvider,
            Provider<IImageContextHelper> imageContextHelperProvider) {
        return new RoomEditModule_ProvideRoomEditPresenterFactory(
                module,
                roomEditUseCaseSyncProvider,
                roomIdUseCaseStreamProvider,
                uploadAvatarUseCaseProvider,
                postExecutionThreadProvider,
                monetProvider,
                userPreferencesManagerProvider,
                imageContextHelperProvider);
    }
}
