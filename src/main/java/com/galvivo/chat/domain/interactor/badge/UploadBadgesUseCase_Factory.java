package com.galvivo.chat.domain.interactor.badge;

import com.galvivo.chat.domain.repository.IBadgeRepository;
import io.reactivex.Scheduler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadBadgesUseCase_Factory implements Factory<UploadBadgesUseCase> {
  private final MembersInjector<UploadBadgesUseCase> uploadBadgesUseCaseMembersInjector;

  private final Provider<Scheduler> outputSchedulerProvider;

  private final Provider<IBadgeRepository> badgeRepositoryProvider;

  public UploadBadgesUseCase_Factory(
      MembersInjector<UploadBadgesUseCase> uploadBadgesUseCaseMembersInjector,
      Provider<Scheduler> outputSchedulerProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    assert uploadBadgesUseCaseMembersInjector != null;
    this.uploadBadgesUseCaseMembersInjector = uploadBadgesUseCaseMembersInjector;
    assert outputSchedulerProvider != null;
    this.outputSchedulerProvider = outputSchedulerProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
  }

  @Override
  public UploadBadgesUseCase get() {
    return MembersInjectors.injectMembers(
        uploadBadgesUseCaseMembersInjector,
        new UploadBadgesUseCase(
            outputSchedulerProvider.get(),
            badgeRepositoryProvider.get()));
  }

  public static Factory<UploadBadgesUseCase> create(
      MembersInjector<UploadBadgesUseCase> uploadBadgesUseCaseMembersInjector,
      Provider<Scheduler> outputSchedulerProvider,
      Provider<IBadgeRepository> badgeRepositoryProvider) {
    return new UploadBadgesUseCase_Factory(
        uploadBadgesUseCaseMembersInjector, outputSchedulerProvider, badgeRepositoryProvider);
  }
}
