package com.galvivo.chat.domain.interactor.settings;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.IPushManager;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IAuthRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateRegistrationIdUseCase_Factory implements Factory<UpdateRegistrationIdUseCase> {
  private final MembersInjector<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserPreferencesManager> userPreferencesProvider;

  private final Provider<IAppPreferencesManager> appPreferencesProvider;

  private final Provider<IPushManager> pushManagerProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  public UpdateRegistrationIdUseCase_Factory(
      MembersInjector<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserPreferencesManager> userPreferencesProvider,
      Provider<IAppPreferencesManager> appPreferencesProvider,
      Provider<IPushManager> pushManagerProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    assert updateRegistrationIdUseCaseMembersInjector != null;
    this.updateRegistrationIdUseCaseMembersInjector = updateRegistrationIdUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UpdateRegistrationIdUseCase get() {
    return MembersInjectors.injectMembers(
        updateRegistrationIdUseCaseMembersInjector,
        new UpdateRegistrationIdUseCase(
            postExecutionThreadProvider.get(),
            userPreferencesProvider.get(),
            appPreferencesProvider.get(),
            pushManagerProvider.get(),
            authRepositoryProvider.get()));
  }

  public static Factory<UpdateRegistrationIdUseCase> create(
      MembersInjector<UpdateRegistrationIdUseCase> updateRegistrationIdUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserPreferencesManager> userPreferencesProvider,
      Provider<IAppPreferencesManager> appPreferencesProvider,
      Provider<IPushManager> pushManagerProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    return new UpdateRegistrationIdUseCase_Factory(
        updateRegistrationIdUseCaseMembersInjector, postExecutionThreadProvider, userPreferencesProvider, appPreferencesProvider, pushManagerProvider, authRepositoryProvider);
  }
}
