/*
 * Builds UpdateUserParamsUseCase objects on request. It keeps a members injector and providers for
 * a user repository and a post-execution thread. On each get(), it constructs a new use case from
 * one value of each provider, applies the members injector and returns the instance. The static
 * create() method calls the constructor with the same arguments.
 */
package com.galvivo.chat.domain.interactor.user;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateUserParamsUseCase_Factory implements Factory<UpdateUserParamsUseCase> {
  private final MembersInjector<UpdateUserParamsUseCase> updateUserParamsUseCaseMembersInjector;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateUserParamsUseCase_Factory(
      MembersInjector<UpdateUserParamsUseCase> updateUserParamsUseCaseMembersInjector,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions check these arguments for null only when enabled at runtime; otherwise a null is
    // stored and surfaces on the first get().
    assert updateUserParamsUseCaseMembersInjector != null;
    this.updateUserParamsUseCaseMembersInjector = updateUserParamsUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateUserParamsUseCase get() {
    // Repository first, then thread, matching the use case constructor. Nothing is cached across
    // calls, so each call returns a distinct object.
    return MembersInjectors.injectMembers(
        updateUserParamsUseCaseMembersInjector,
        new UpdateUserParamsUseCase(userRepositoryProvider.get(), postExecutionThreadProvider.get()));
  }

  public static Factory<UpdateUserParamsUseCase> create(
      MembersInjector<UpdateUserParamsUseCase> updateUserParamsUseCaseMembersInjector,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateUserParamsUseCase_Factory(
        updateUserParamsUseCaseMembersInjector, userRepositoryProvider, postExecutionThreadProvider);
  }
}
