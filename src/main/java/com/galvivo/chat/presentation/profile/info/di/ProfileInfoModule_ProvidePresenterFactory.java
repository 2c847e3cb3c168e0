/*
 * Supplies IProfileInfoPresenter instances to Dagger by calling ProfileInfoModule.providePresenter
 * with seven dependencies: a resources provider, the post-execution thread, and use cases for
 * syncing and streaming a profile, streaming its online state, loading a chat and changing dialog
 * mute settings. The constructor or the static create records the module and the seven providers;
 * get resolves them and calls the module. The result is exposed only as the interface type,
 * whichever class the module builds.
 */
package com.galvivo.chat.presentation.profile.info.di;

import com.galvivo.chat.domain.IResourcesProvider;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.chat.LoadChatUseCaseSingle;
import com.galvivo.chat.domain.interactor.profile.GetProfileIsOnlineUseCaseStream;
import com.galvivo.chat.domain.interactor.profile.GetProfileStreamUseCase;
import com.galvivo.chat.domain.interactor.profile.SyncProfileUseCase;
import com.galvivo.chat.domain.interactor.user.DialogChangeMuteSettingsUseCase;
import com.galvivo.chat.presentation.profile.info.presenter.IProfileInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInfoModule_ProvidePresenterFactory implements Factory<IProfileInfoPresenter> {
  private final ProfileInfoModule module;
  private final Provider<IResourcesProvider> resourcesProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<SyncProfileUseCase> syncProfileUseCaseProvider;
  private final Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider;
  private final Provider<DialogChangeMuteSettingsUseCase> dialogChangeMuteSettingsUseCaseProvider;
  private final Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider;
  private final Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider;

  /**
   * Stores references only; no provider is called until get, so building the factory creates none
   * of the dependencies.
   */
  public ProfileInfoModule_ProvidePresenterFactory(ProfileInfoModule module, Provider<IResourcesProvider> resourcesProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SyncProfileUseCase> syncProfileUseCaseProvider, Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider, Provider<DialogChangeMuteSettingsUseCase> dialogChangeMuteSettingsUseCaseProvider, Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider, Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider) {  
    // Assertions check the module and each provider only when the runtime has them enabled; when
    // they are disabled a null is stored and surfaces as a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert syncProfileUseCaseProvider != null;
    this.syncProfileUseCaseProvider = syncProfileUseCaseProvider;
    assert loadChatUseCaseSingleProvider != null;
    this.loadChatUseCaseSingleProvider = loadChatUseCaseSingleProvider;
    assert dialogChangeMuteSettingsUseCaseProvider != null;
    this.dialogChangeMuteSettingsUseCaseProvider = dialogChangeMuteSettingsUseCaseProvider;
    assert getProfileIsOnlineUseCaseStreamProvider != null;
    this.getProfileIsOnlineUseCaseStreamProvider = getProfileIsOnlineUseCaseStreamProvider;
    assert getProfileStreamUseCaseProvider != null;
    this.getProfileStreamUseCaseProvider = getProfileStreamUseCaseProvider;
  }

  @Override
  public IProfileInfoPresenter get() {  
    // Each provider is queried on every call and its value passed positionally in the module
    // method's parameter order, so a presenter receives fresh dependencies only where the
    // providers themselves are unscoped. A null from the module throws a NullPointerException
    // carrying the message.
    return Preconditions.checkNotNull(
        module.providePresenter(resourcesProvider.get(), postExecutionThreadProvider.get(), syncProfileUseCaseProvider.get(), loadChatUseCaseSingleProvider.get(), dialogChangeMuteSettingsUseCaseProvider.get(), getProfileIsOnlineUseCaseStreamProvider.get(), getProfileStreamUseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module and providers in the same order.
   */
  public static Factory<IProfileInfoPresenter> create(ProfileInfoModule module, Provider<IResourcesProvider> resourcesProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SyncProfileUseCase> syncProfileUseCaseProvider, Provider<LoadChatUseCaseSingle> loadChatUseCaseSingleProvider, Provider<DialogChangeMuteSettingsUseCase> dialogChangeMuteSettingsUseCaseProvider, Provider<GetProfileIsOnlineUseCaseStream> getProfileIsOnlineUseCaseStreamProvider, Provider<GetProfileStreamUseCase> getProfileStreamUseCaseProvider) {  
    return new ProfileInfoModule_ProvidePresenterFactory(module, resourcesProvider, postExecutionThreadProvider, syncProfileUseCaseProvider, loadChatUseCaseSingleProvider, dialogChangeMuteSettingsUseCaseProvider, getProfileIsOnlineUseCaseStreamProvider, getProfileStreamUseCaseProvider);
  }
}
