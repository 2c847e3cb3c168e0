/*
 * Supplies ClearCacheUseCase objects to the injection graph. The four dependencies handed to the
 * constructor are kept. Each get() call asks the three providers for a post-execution thread, a
 * user repository and a preferences manager. It builds a new use case from them and passes it
 * through the stored members injector before returning it. create() only wraps the constructor.
 */
package com.galvivo.chat.domain.interactor.settings;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearCacheUseCase_Factory implements Factory<ClearCacheUseCase> {
  private final MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public ClearCacheUseCase_Factory(
      MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // Assertions guard against null arguments only when enabled at runtime. With them off, a null
    // surfaces as a NullPointerException inside get().
    assert clearCacheUseCaseMembersInjector != null;
    this.clearCacheUseCaseMembersInjector = clearCacheUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public ClearCacheUseCase get() {
    // Provider order matches the ClearCacheUseCase constructor: thread, repository, then
    // preferences. Members injection runs after construction, so injected fields are still unset
    // while the constructor executes.
    return MembersInjectors.injectMembers(
        clearCacheUseCaseMembersInjector,
        new ClearCacheUseCase(
            postExecutionThreadProvider.get(),
            userRepositoryProvider.get(),
            userPreferencesManagerProvider.get()));
  }

  public static Factory<ClearCacheUseCase> create(
      MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new ClearCacheUseCase_Factory(
        clearCacheUseCaseMembersInjector,
        postExecutionThreadProvider,
        userRepositoryProvider,
        userPreferencesManagerProvider);
  }
}
