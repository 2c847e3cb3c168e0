/*
 * Creates GetBurgerMenuBadgeUseCaseStream objects for injection. On each get() it pulls a
 * PostExecutionThread and an IBadgeRepository from their providers, builds the use case and then
 * runs the members injector on it. No room id is involved here; it is passed later to
 * buildObservable on the returned instance. Every call yields a new instance.
 */
package com.galvivo.chat.domain.interactor.badge;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetBurgerMenuBadgeUseCaseStream_Factory implements Factory<GetBurgerMenuBadgeUseCaseStream> {
  private final MembersInjector<GetBurgerMenuBadgeUseCaseStream> getBurgerMenuBadgeUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public GetBurgerMenuBadgeUseCaseStream_Factory(
      MembersInjector<GetBurgerMenuBadgeUseCaseStream> getBurgerMenuBadgeUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // These null checks apply only when assertions are enabled; otherwise a null provider is kept
    // and fails on the first get().
    assert getBurgerMenuBadgeUseCaseStreamMembersInjector != null;
    this.getBurgerMenuBadgeUseCaseStreamMembersInjector = getBurgerMenuBadgeUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public GetBurgerMenuBadgeUseCaseStream get() {
    // Members injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        getBurgerMenuBadgeUseCaseStreamMembersInjector,
        new GetBurgerMenuBadgeUseCaseStream(
            postExecutionThreadProvider.get(),
            badgeRepositoryProvider.get()));
  }

  /**
   * Convenience wrapper around the constructor; the argument order must match it, injector first
   * and then the two providers.
   */
  public static Factory<GetBurgerMenuBadgeUseCaseStream> create(
      MembersInjector<GetBurgerMenuBadgeUseCaseStream> getBurgerMenuBadgeUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new GetBurgerMenuBadgeUseCaseStream_Factory(
        getBurgerMenuBadgeUseCaseStreamMembersInjector, postExecutionThreadProvider, badgeRepositoryProvider);
  }
}
