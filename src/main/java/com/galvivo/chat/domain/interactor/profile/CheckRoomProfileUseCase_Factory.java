/*
 * Supplies CheckRoomProfileUseCase objects to the Dagger graph. The constructor keeps a members
 * injector and three providers. Each get() draws a post-execution thread, a rooms repository and a
 * profile repository, builds the use case from them, and then runs member injection on it before
 * returning it.
 */
package com.galvivo.chat.domain.interactor.profile;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IProfileRepository;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckRoomProfileUseCase_Factory implements Factory<CheckRoomProfileUseCase> {
  private final MembersInjector<CheckRoomProfileUseCase> checkRoomProfileUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  public CheckRoomProfileUseCase_Factory(
      MembersInjector<CheckRoomProfileUseCase> checkRoomProfileUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    // These asserts fire only when the JVM runs with assertions enabled. Otherwise a null is
    // stored and surfaces as a NullPointerException on the first get().
    assert checkRoomProfileUseCaseMembersInjector != null;
    this.checkRoomProfileUseCaseMembersInjector = checkRoomProfileUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CheckRoomProfileUseCase get() {
    // No instance is cached here: every call constructs a new use case and asks the providers in
    // argument order. Field or method injection happens only after the constructor returns.
    return MembersInjectors.injectMembers(
        checkRoomProfileUseCaseMembersInjector,
        new CheckRoomProfileUseCase(
            postExecutionThreadProvider.get(),
            roomsRepositoryProvider.get(),
            profileRepositoryProvider.get()));
  }

  /**
   * Only wraps the constructor, returning the result typed as the Factory interface.
   */
  public static Factory<CheckRoomProfileUseCase> create(
      MembersInjector<CheckRoomProfileUseCase> checkRoomProfileUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new CheckRoomProfileUseCase_Factory(
        checkRoomProfileUseCaseMembersInjector,
        postExecutionThreadProvider,
        roomsRepositoryProvider,
        profileRepositoryProvider);
  }
}
