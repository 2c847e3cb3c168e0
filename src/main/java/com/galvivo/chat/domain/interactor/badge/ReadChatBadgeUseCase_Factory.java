/*
 * Creates ReadChatBadgeUseCase objects for Dagger from three providers and a members injector, all
 * held in final fields set once through the constructor or create. For each get(), the providers
 * give a post-execution thread, a scheduler and a badge repository. Those values go to the
 * constructor in that order, and the members injector is applied to the result before it is
 * returned. The three provider types differ, so mixing up their order fails to compile.
 */
package com.galvivo.chat.domain.interactor.badge;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.IBadgeRepository;
import io.reactivex.Scheduler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReadChatBadgeUseCase_Factory implements Factory<ReadChatBadgeUseCase> {
  private final MembersInjector<ReadChatBadgeUseCase> readChatBadgeUseCaseMembersInjector;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public ReadChatBadgeUseCase_Factory(
      MembersInjector<ReadChatBadgeUseCase> readChatBadgeUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    // An assert only checks when assertions are enabled; otherwise a null argument passes straight
    // into the field.
    assert readChatBadgeUseCaseMembersInjector != null;
    this.readChatBadgeUseCaseMembersInjector = readChatBadgeUseCaseMembersInjector;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public ReadChatBadgeUseCase get() {
    // Not cached: every call builds a separate use case from new provider results, the scheduler
    // included.
    return MembersInjectors.injectMembers(
        readChatBadgeUseCaseMembersInjector,
        new ReadChatBadgeUseCase(
            postExecutionThreadProvider.get(),
            schedulerProvider.get(),
            badgeRepositoryProvider.get()));
  }

  public static Factory<ReadChatBadgeUseCase> create(
      MembersInjector<ReadChatBadgeUseCase> readChatBadgeUseCaseMembersInjector,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new ReadChatBadgeUseCase_Factory(
        readChatBadgeUseCaseMembersInjector, postExecutionThreadProvider, schedulerProvider, badgeRepositoryProvider);
  }
}
