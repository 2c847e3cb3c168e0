/*
 * Supplies DeactivateProfileUseCase objects to the Dagger graph. It holds a members injector plus
 * providers for a profile repository, a rooms repository and a post-execution thread. Each get()
 * combines one value from each provider into a new use case and completes it through member
 * injection.
 */
package com.galvivo.chat.domain.interactor.profile;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IProfileRepository;
import com.galvivo.chat.domain.repository.IRoomsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeactivateProfileUseCase_Factory implements Factory<DeactivateProfileUseCase> {
  /**
   * Runs on every instance get() builds, after the constructor, to fill any injected fields or
   * methods of the use case.
   */
  private final MembersInjector<DeactivateProfileUseCase> deactivateProfileUseCaseMembersInjector;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IRoomsRepository> roomsRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeactivateProfileUseCase_Factory(
      MembersInjector<DeactivateProfileUseCase> deactivateProfileUseCaseMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only with assertions enabled. With assertions disabled, a null
    // provider is kept and fails later inside get().
    assert deactivateProfileUseCaseMembersInjector != null;
    this.deactivateProfileUseCaseMembersInjector = deactivateProfileUseCaseMembersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert roomsRepositoryProvider != null;
    this.roomsRepositoryProvider = roomsRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeactivateProfileUseCase get() {
    // Unlike CheckRoomProfileUseCase_Factory, this passes the repositories before the thread,
    // matching this use case's constructor parameter order. The providers are invoked in that same
    // order on every call.
    return MembersInjectors.injectMembers(
        deactivateProfileUseCaseMembersInjector,
        new DeactivateProfileUseCase(
            profileRepositoryProvider.get(),
            roomsRepositoryProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<DeactivateProfileUseCase> create(
      MembersInjector<DeactivateProfileUseCase> deactivateProfileUseCaseMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IRoomsRepository> roomsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeactivateProfileUseCase_Factory(
        deactivateProfileUseCaseMembersInjector,
        profileRepositoryProvider,
        roomsRepositoryProvider,
        postExecutionThreadProvider);
  }
}
