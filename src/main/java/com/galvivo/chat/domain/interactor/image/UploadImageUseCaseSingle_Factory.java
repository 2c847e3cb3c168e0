/*
 * Supplies UploadImageUseCaseSingle objects to Dagger. Each get() takes a scheduler, a
 * post-execution thread, a media repository and a chat message repository from their providers,
 * constructs the use case with them in that order, and then applies member injection. Nothing is
 * cached here, so whether two use cases share a dependency depends on how each provider is scoped.
 */
package com.galvivo.chat.domain.interactor.image;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IChatMessageRepository;
import com.galvivo.chat.domain.repository.IMediaRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UploadImageUseCaseSingle_Factory implements Factory<UploadImageUseCaseSingle> {
  private final MembersInjector<UploadImageUseCaseSingle> uploadImageUseCaseSingleMembersInjector;

  /**
   * Each provider is asked for a value on every get() call. An unscoped provider therefore gives
   * each use case its own scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMediaRepository> mediaRepositoryProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  public UploadImageUseCaseSingle_Factory(
      MembersInjector<UploadImageUseCaseSingle> uploadImageUseCaseSingleMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    assert uploadImageUseCaseSingleMembersInjector != null;
    this.uploadImageUseCaseSingleMembersInjector = uploadImageUseCaseSingleMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert mediaRepositoryProvider != null;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the scheduler provider is queried first and the
   * chat message repository provider last. If any provider throws, no use case is created and the
   * members injector does not run.
   */
  @Override
  public UploadImageUseCaseSingle get() {
    return MembersInjectors.injectMembers(
        uploadImageUseCaseSingleMembersInjector,
        new UploadImageUseCaseSingle(
            schedulerProvider.get(),
            postExecutionThreadProvider.get(),
            mediaRepositoryProvider.get(),
            chatMessageRepositoryProvider.get()));
  }

  /**
   * Static entry point that gives the same result as the constructor, returned behind the Factory
   * interface.
   */
  public static Factory<UploadImageUseCaseSingle> create(
      MembersInjector<UploadImageUseCaseSingle> uploadImageUseCaseSingleMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMediaRepository> mediaRepositoryProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider) {
    return new UploadImageUseCaseSingle_Factory(
        uploadImageUseCaseSingleMembersInjector,
        schedulerProvider,
        postExecutionThreadProvider,
        mediaRepositoryProvider,
        chatMessageRepositoryProvider);
  }
}
