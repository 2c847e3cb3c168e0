/*
 * Creates a new GetDialogBadgesUseCaseStream on each get() call. It pulls a PostExecutionThread
 * and an IBadgeRepository from the stored providers and hands them to the use case constructor. It
 * then passes the object through the members injector before returning it. Nothing is kept between
 * calls.
 */
package com.galvivo.chat.domain.interactor.badges;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetDialogBadgesUseCaseStream_Factory implements Factory<GetDialogBadgesUseCaseStream> {
  /**
   * Runs after the constructor, so anything it injects is still unset while the use case
   * constructor executes.
   */
  private final MembersInjector<GetDialogBadgesUseCaseStream>
      getDialogBadgesUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public GetDialogBadgesUseCaseStream_Factory(
      MembersInjector<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // These asserts act only when JVM assertions are enabled; otherwise a null provider is stored
    // and surfaces as a NullPointerException once get() calls it.
    assert getDialogBadgesUseCaseStreamMembersInjector != null;
    this.getDialogBadgesUseCaseStreamMembersInjector =
        getDialogBadgesUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public GetDialogBadgesUseCaseStream get() {
    // Java evaluates the arguments left to right, so the thread provider is queried before the
    // repository provider, once per get() call.
    return MembersInjectors.injectMembers(
        getDialogBadgesUseCaseStreamMembersInjector,
        new GetDialogBadgesUseCaseStream(
            postExecutionThreadProvider.get(), badgeRepositoryProvider.get()));
  }

  public static Factory<GetDialogBadgesUseCaseStream> create(
      MembersInjector<GetDialogBadgesUseCaseStream> getDialogBadgesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new GetDialogBadgesUseCaseStream_Factory(
        getDialogBadgesUseCaseStreamMembersInjector,
        postExecutionThreadProvider,
        badgeRepositoryProvider);
  }
}
