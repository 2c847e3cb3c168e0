/*
 * Builds a new RegisterUseCaseSingle each time one is requested for dependency injection. The
 * constructor, or the matching static create, stores one members injector and four providers. Each
 * get() call pulls a value from every provider and passes them to the RegisterUseCaseSingle
 * constructor. It then hands the new object to the injector, so its injectable fields and methods
 * are filled before it is returned. Nothing is cached here, so every get() yields a separate
 * RegisterUseCaseSingle.
 */
package com.galvivo.chat.domain.interactor.register;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IAuthRepository;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterUseCaseSingle_Factory implements Factory<RegisterUseCaseSingle> {
  /**
   * Applies member injection to each newly constructed instance. Because it runs after the
   * constructor, anything it sets is not yet available inside the RegisterUseCaseSingle
   * constructor.
   */
  private final MembersInjector<RegisterUseCaseSingle> registerUseCaseSingleMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IUserPreferencesManager> userPreferencesManagerProvider;

  public RegisterUseCaseSingle_Factory(
      MembersInjector<RegisterUseCaseSingle> registerUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    // Each assert rejects a null argument only when the JVM runs with assertions enabled. Without
    // them a null provider is stored and surfaces as a NullPointerException only when get() calls
    // it.
    assert registerUseCaseSingleMembersInjector != null;
    this.registerUseCaseSingleMembersInjector = registerUseCaseSingleMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userPreferencesManagerProvider != null;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public RegisterUseCaseSingle get() {
    // The providers are queried left to right in argument order, once per get() call. Whether they
    // return shared or new objects depends on how they were bound, not on this factory.
    return MembersInjectors.injectMembers(
        registerUseCaseSingleMembersInjector,
        new RegisterUseCaseSingle(
            postExecutionThreadProvider.get(),
            authRepositoryProvider.get(),
            userRepositoryProvider.get(),
            userPreferencesManagerProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the result as the Factory interface, so callers
   * depend only on that type.
   */
  public static Factory<RegisterUseCaseSingle> create(
      MembersInjector<RegisterUseCaseSingle> registerUseCaseSingleMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IUserPreferencesManager> userPreferencesManagerProvider) {
    return new RegisterUseCaseSingle_Factory(
        registerUseCaseSingleMembersInjector,
        postExecutionThreadProvider,
        authRepositoryProvider,
        userRepositoryProvider,
        userPreferencesManagerProvider);
  }
}
