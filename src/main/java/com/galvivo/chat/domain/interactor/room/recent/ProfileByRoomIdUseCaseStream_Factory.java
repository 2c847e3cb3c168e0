/*
 * Builds ProfileByRoomIdUseCaseStream instances for dependency injection. It keeps a members
 * injector, a profile repository provider and a post-execution thread provider. Each get() reads
 * the repository first and the thread second, matching the constructor's parameter order. It
 * creates the object and finishes it with member injection before returning it. No instance is
 * kept, so each call returns a new object.
 */
package com.galvivo.chat.domain.interactor.room.recent;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IProfileRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileByRoomIdUseCaseStream_Factory implements Factory<ProfileByRoomIdUseCaseStream> {
  private final MembersInjector<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamMembersInjector;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProfileByRoomIdUseCaseStream_Factory(
      MembersInjector<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only with assertions enabled; a null passed without them is stored and fails on the
    // first get().
    assert profileByRoomIdUseCaseStreamMembersInjector != null;
    this.profileByRoomIdUseCaseStreamMembersInjector = profileByRoomIdUseCaseStreamMembersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProfileByRoomIdUseCaseStream get() {
    // Here the repository is the first constructor argument and the post-execution thread the
    // second. This is the reverse of the order used by JoinRoomUseCase_Factory, so copied code
    // must not assume the thread comes first.
    return MembersInjectors.injectMembers(
        profileByRoomIdUseCaseStreamMembersInjector,
        new ProfileByRoomIdUseCaseStream(
            profileRepositoryProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static equivalent of the constructor that exposes only the Factory interface.
   */
  public static Factory<ProfileByRoomIdUseCaseStream> create(
      MembersInjector<ProfileByRoomIdUseCaseStream> profileByRoomIdUseCaseStreamMembersInjector,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProfileByRoomIdUseCaseStream_Factory(
        profileByRoomIdUseCaseStreamMembersInjector,
        profileRepositoryProvider,
        postExecutionThreadProvider);
  }
}
