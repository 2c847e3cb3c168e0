/*
 * Supplies GetSideMenuBadgesUseCaseStream objects for Dagger. Its three final fields are set once
 * from the constructor, which create simply forwards to. On each get(), the post-execution thread
 * and badge repository providers are queried, the use case is constructed from their results, and
 * the members injector is then applied to that object, which is what the caller receives. The
 * order is fixed: the constructor runs before any member injection.
 */
package com.galvivo.chat.domain.interactor.badge;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSideMenuBadgesUseCaseStream_Factory implements Factory<GetSideMenuBadgesUseCaseStream> {
  private final MembersInjector<GetSideMenuBadgesUseCaseStream> getSideMenuBadgesUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public GetSideMenuBadgesUseCaseStream_Factory(
      MembersInjector<GetSideMenuBadgesUseCaseStream> getSideMenuBadgesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // These checks run only with assertions enabled; with them off, a null is kept in the field
    // unchecked.
    assert getSideMenuBadgesUseCaseStreamMembersInjector != null;
    this.getSideMenuBadgesUseCaseStreamMembersInjector = getSideMenuBadgesUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public GetSideMenuBadgesUseCaseStream get() {
    // A new use case on each call: no instance is remembered between calls, and the providers are
    // asked again every time.
    return MembersInjectors.injectMembers(
        getSideMenuBadgesUseCaseStreamMembersInjector,
        new GetSideMenuBadgesUseCaseStream(
            postExecutionThreadProvider.get(),
            badgeRepositoryProvider.get()));
  }

  public static Factory<GetSideMenuBadgesUseCaseStream> create(
      MembersInjector<GetSideMenuBadgesUseCaseStream> getSideMenuBadgesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new GetSideMenuBadgesUseCaseStream_Factory(
        getSideMenuBadgesUseCaseStreamMembersInjector, postExecutionThreadProvider, badgeRepositoryProvider);
  }
}
