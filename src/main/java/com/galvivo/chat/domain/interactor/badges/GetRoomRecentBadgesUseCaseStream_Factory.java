/*
 * Supplies GetRoomRecentBadgesUseCaseStream objects. Every get() call reads one
 * PostExecutionThread and one IBadgeRepository from the injected providers and constructs the use
 * case with them in that order. It finishes by applying the members injector to the new instance.
 * A new use case is constructed on each call.
 */
package com.galvivo.chat.domain.interactor.badges;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRoomRecentBadgesUseCaseStream_Factory
    implements Factory<GetRoomRecentBadgesUseCaseStream> {
  /**
   * Used only in get(), after the constructor has returned, to fill the remaining injectable
   * members.
   */
  private final MembersInjector<GetRoomRecentBadgesUseCaseStream>
      getRoomRecentBadgesUseCaseStreamMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public GetRoomRecentBadgesUseCaseStream_Factory(
      MembersInjector<GetRoomRecentBadgesUseCaseStream>
          getRoomRecentBadgesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // Null checks here depend on running with assertions enabled; without them a null provider is
    // accepted and breaks only at the first get().
    assert getRoomRecentBadgesUseCaseStreamMembersInjector != null;
    this.getRoomRecentBadgesUseCaseStreamMembersInjector =
        getRoomRecentBadgesUseCaseStreamMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public GetRoomRecentBadgesUseCaseStream get() {
    return MembersInjectors.injectMembers(
        getRoomRecentBadgesUseCaseStreamMembersInjector,
        new GetRoomRecentBadgesUseCaseStream(
            postExecutionThreadProvider.get(), badgeRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor that exposes the result only through the Factory
   * interface, hiding the concrete class.
   */
  public static Factory<GetRoomRecentBadgesUseCaseStream> create(
      MembersInjector<GetRoomRecentBadgesUseCaseStream>
          getRoomRecentBadgesUseCaseStreamMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new GetRoomRecentBadgesUseCaseStream_Factory(
        getRoomRecentBadgesUseCaseStreamMembersInjector,
        postExecutionThreadProvider,
        badgeRepositoryProvider);
  }
}
