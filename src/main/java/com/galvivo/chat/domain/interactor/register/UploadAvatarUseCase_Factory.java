/*
 * Builds UploadAvatarUseCase instances for dependency injection. It holds a members injector plus
 * providers for the scheduler, the post-execution thread and the media repository. Each get()
 * reads all three providers, constructs the use case with them in that order, and runs member
 * injection on the result before returning it. Every call produces a new use case whose file path
 * and callbacks still have to be set through its setters before its stream is built.
 */
package com.galvivo.chat.domain.interactor.register;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IMediaRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UploadAvatarUseCase_Factory implements Factory<UploadAvatarUseCase> {
  private final MembersInjector<UploadAvatarUseCase> uploadAvatarUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMediaRepository> mrProvider;

  public UploadAvatarUseCase_Factory(
      MembersInjector<UploadAvatarUseCase> uploadAvatarUseCaseMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMediaRepository> mrProvider) {
    // The null checks take effect only with assertions enabled; otherwise a null provider fails
    // later, on the first get().
    assert uploadAvatarUseCaseMembersInjector != null;
    this.uploadAvatarUseCaseMembersInjector = uploadAvatarUseCaseMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mrProvider != null;
    this.mrProvider = mrProvider;
  }

  @Override
  public UploadAvatarUseCase get() {
    // The arguments follow the order of UploadAvatarUseCase(Scheduler, PostExecutionThread,
    // IMediaRepository). All three types differ, so a mismatched order would not compile. Member
    // injection runs only after the constructor has already passed the scheduler and thread to the
    // base class.
    return MembersInjectors.injectMembers(
        uploadAvatarUseCaseMembersInjector,
        new UploadAvatarUseCase(
            schedulerProvider.get(), postExecutionThreadProvider.get(), mrProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the Factory interface type.
   */
  public static Factory<UploadAvatarUseCase> create(
      MembersInjector<UploadAvatarUseCase> uploadAvatarUseCaseMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMediaRepository> mrProvider) {
    return new UploadAvatarUseCase_Factory(
        uploadAvatarUseCaseMembersInjector, schedulerProvider, postExecutionThreadProvider, mrProvider);
  }
}
