/*
 * Builds GetDialogsTabBadgeUseCaseStream objects for Dagger. Each get() asks both providers for a
 * value, passes the two values to the constructor, then runs the members injector on the new
 * object before returning it. The static create and the constructor take the same three arguments
 * and keep them in final fields, so the factory holds no other state. Constructor arguments are
 * always supplied first and injected members second.
 */
package com.galvivo.chat.domain.interactor.badge;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetDialogsTabBadgeUseCaseStream_Factory implements Factory<GetDialogsTabBadgeUseCaseStream> {
  private final MembersInjector<GetDialogsTabBadgeUseCaseStream> getDialogsTabBadgeUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public GetDialogsTabBadgeUseCaseStream_Factory(
      MembersInjector<GetDialogsTabBadgeUseCaseStream> getDialogsTabBadgeUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // Each assert fires only when the JVM runs with assertions enabled; otherwise a null argument
    // is stored as it is.
    assert getDialogsTabBadgeUseCaseStreamMembersInjector != null;
    this.getDialogsTabBadgeUseCaseStreamMembersInjector = getDialogsTabBadgeUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public GetDialogsTabBadgeUseCaseStream get() {
    // Nothing here caches, so two get() calls give two separate use case objects, each built from
    // fresh provider calls.
    return MembersInjectors.injectMembers(
        getDialogsTabBadgeUseCaseStreamMembersInjector,
        new GetDialogsTabBadgeUseCaseStream(
            postExecutionThreadProvider.get(),
            badgeRepositoryProvider.get()));
  }

  public static Factory<GetDialogsTabBadgeUseCaseStream> create(
      MembersInjector<GetDialogsTabBadgeUseCaseStream> getDialogsTabBadgeUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new GetDialogsTabBadgeUseCaseStream_Factory(
        getDialogsTabBadgeUseCaseStreamMembersInjector, postExecutionThreadProvider, badgeRepositoryProvider);
  }
}
