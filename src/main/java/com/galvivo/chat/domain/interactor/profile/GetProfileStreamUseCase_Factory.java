/*
 * Supplies GetProfileStreamUseCase objects to the Dagger graph. The get() method takes a
 * post-execution thread and a profile repository from their providers, builds the use case with
 * them, and then runs member injection on it.
 */
package com.galvivo.chat.domain.interactor.profile;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProfileStreamUseCase_Factory implements Factory<GetProfileStreamUseCase> {
  private final MembersInjector<GetProfileStreamUseCase> getProfileStreamUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  public GetProfileStreamUseCase_Factory(
      MembersInjector<GetProfileStreamUseCase> getProfileStreamUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    // These null checks hold only when assertions are enabled. A null that slips through surfaces
    // as a NullPointerException in get().
    assert getProfileStreamUseCaseMembersInjector != null;
    this.getProfileStreamUseCaseMembersInjector = getProfileStreamUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileStreamUseCase get() {
    // Nothing is memoized in this factory, so each call returns a different use case object even
    // if the providers hand back shared dependencies.
    return MembersInjectors.injectMembers(
        getProfileStreamUseCaseMembersInjector,
        new GetProfileStreamUseCase(
            postExecutionThreadProvider.get(), profileRepositoryProvider.get()));
  }

  /**
   * Static shortcut over the constructor that exposes the result only through the Factory
   * interface.
   */
  public static Factory<GetProfileStreamUseCase> create(
      MembersInjector<GetProfileStreamUseCase> getProfileStreamUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new GetProfileStreamUseCase_Factory(
        getProfileStreamUseCaseMembersInjector,
        postExecutionThreadProvider,
        profileRepositoryProvider);
  }
}
