/*
 * Builds ChangePhoneUseCaseSingle instances on demand for dependency injection. The constructor
 * stores one members injector and four providers. On each get() call, the factory pulls an auth
 * repository, a user repository, a post-execution thread and a preferences manager from those
 * providers. It constructs the use case with them and then runs the members injector on the new
 * object. create() is a static shortcut to the constructor, and nothing is cached, so every get()
 * call yields a fresh use case.
 */
package com.galvivo.chat.domain.interactor.settings;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IAuthRepository;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneUseCaseSingle_Factory implements Factory<ChangePhoneUseCaseSingle> {
  private final MembersInjector<ChangePhoneUseCaseSingle> changePhoneUseCaseSingleMembersInjector;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public ChangePhoneUseCaseSingle_Factory(
      MembersInjector<ChangePhoneUseCaseSingle> changePhoneUseCaseSingleMembersInjector,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // The null checks are Java assertions, so they run only when the JVM has assertions enabled.
    // Otherwise a null provider is stored as given and fails later, on the first get().
    assert changePhoneUseCaseSingleMembersInjector != null;
    this.changePhoneUseCaseSingleMembersInjector = changePhoneUseCaseSingleMembersInjector;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public ChangePhoneUseCaseSingle get() {
    // Arguments go to the use case constructor in its declared order, auth repository first.
    // injectMembers then fills any injected fields or methods and returns that same instance.
    return MembersInjectors.injectMembers(
        changePhoneUseCaseSingleMembersInjector,
        new ChangePhoneUseCaseSingle(
            authRepositoryProvider.get(),
            userRepositoryProvider.get(),
            postExecutionThreadProvider.get(),
            userPreferencesManagerProvider.get()));
  }

  public static Factory<ChangePhoneUseCaseSingle> create(
      MembersInjector<ChangePhoneUseCaseSingle> changePhoneUseCaseSingleMembersInjector,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new ChangePhoneUseCaseSingle_Factory(
        changePhoneUseCaseSingleMembersInjector,
        authRepositoryProvider,
        userRepositoryProvider,
        postExecutionThreadProvider,
        userPreferencesManagerProvider);
  }
}
