/*
 * Supplies ResendFailedMessagesUseCaseSync objects to the Dagger graph. It keeps one Provider for
 * each of the four constructor arguments, plus a MembersInjector. Every get() call pulls a value
 * from each provider, constructs the use case with them, runs member injection on the new object
 * and returns it. create() only forwards its arguments to the constructor, so both ways of
 * building the factory give the same result.
 */
package com.galvivo.chat.domain.interactor.chat;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.image.UploadImageUseCaseSingle;
import com.galvivo.chat.domain.repository.IChatMessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResendFailedMessagesUseCaseSync_Factory implements Factory<ResendFailedMessagesUseCaseSync> {
  /**
   * Runs inside get() only after the constructor has finished, so injected members are set on a
   * fully constructed object.
   */
  private final MembersInjector<ResendFailedMessagesUseCaseSync>
      resendFailedMessagesUseCaseSyncMembersInjector;

  /**
   * Source of the scheduler passed first to the constructor. get() queries each provider once per
   * call, so provider scoping decides whether instances are shared between use cases.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  private final Provider<UploadImageUseCaseSingle> uploadImageUseCaseSingleProvider;

  public ResendFailedMessagesUseCaseSync_Factory(
      MembersInjector<ResendFailedMessagesUseCaseSync> resendFailedMessagesUseCaseSyncMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<UploadImageUseCaseSingle> uploadImageUseCaseSingleProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is kept and
    // throws a NullPointerException the first time get() calls it.
    assert resendFailedMessagesUseCaseSyncMembersInjector != null;
    this.resendFailedMessagesUseCaseSyncMembersInjector =
        resendFailedMessagesUseCaseSyncMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert chatMessageRepositoryProvider != null;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    assert uploadImageUseCaseSingleProvider != null;
    this.uploadImageUseCaseSingleProvider = uploadImageUseCaseSingleProvider;
  }

  @Override
  public ResendFailedMessagesUseCaseSync get() {
    // Provider values are fetched in constructor-parameter order. injectMembers then fills the
    // remaining members and returns that same instance.
    return MembersInjectors.injectMembers(
        resendFailedMessagesUseCaseSyncMembersInjector,
        new ResendFailedMessagesUseCaseSync(
            schedulerProvider.get(),
            postExecutionThreadProvider.get(),
            chatMessageRepositoryProvider.get(),
            uploadImageUseCaseSingleProvider.get()));
  }

  /**
   * Static entry point that just calls the constructor, so the same non-null requirements apply.
   */
  public static Factory<ResendFailedMessagesUseCaseSync> create(
      MembersInjector<ResendFailedMessagesUseCaseSync> resendFailedMessagesUseCaseSyncMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<UploadImageUseCaseSingle> uploadImageUseCaseSingleProvider) {
    return new ResendFailedMessagesUseCaseSync_Factory(
        resendFailedMessagesUseCaseSyncMembersInjector,
        schedulerProvider,
        postExecutionThreadProvider,
        chatMessageRepositoryProvider,
        uploadImageUseCaseSingleProvider);
  }
}
