/*
 * Supplies SyncContactsUseCase objects to the Dagger graph. Providers for the scheduler,
 * phone-contacts repository and user repository are stored together with a MembersInjector. Each
 * get() reads one value from every provider, constructs the use case in scheduler, phone
 * repository, user repository order, applies member injection and returns it. The static create()
 * builds the same factory.
 */
package com.galvivo.chat.domain.interactor.contacts;

import com.galvivo.chat.domain.repository.IPhoneContactsRepository;
import com.galvivo.chat.domain.repository.IUserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SyncContactsUseCase_Factory implements Factory<SyncContactsUseCase> {
  private final MembersInjector<SyncContactsUseCase> syncContactsUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IPhoneContactsRepository> phoneContactsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SyncContactsUseCase_Factory(
      MembersInjector<SyncContactsUseCase> syncContactsUseCaseMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<IPhoneContactsRepository> phoneContactsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    // These asserts fire only with JVM assertions enabled. Otherwise a null provider is kept until
    // get() dereferences it and throws a NullPointerException.
    assert syncContactsUseCaseMembersInjector != null;
    this.syncContactsUseCaseMembersInjector = syncContactsUseCaseMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert phoneContactsRepositoryProvider != null;
    this.phoneContactsRepositoryProvider = phoneContactsRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncContactsUseCase get() {
    // Every call yields a new SyncContactsUseCase, with member injection applied after the
    // constructor runs.
    return MembersInjectors.injectMembers(
        syncContactsUseCaseMembersInjector,
        new SyncContactsUseCase(
            schedulerProvider.get(),
            phoneContactsRepositoryProvider.get(),
            userRepositoryProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<SyncContactsUseCase> create(
      MembersInjector<SyncContactsUseCase> syncContactsUseCaseMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<IPhoneContactsRepository> phoneContactsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SyncContactsUseCase_Factory(
        syncContactsUseCaseMembersInjector,
        schedulerProvider,
        phoneContactsRepositoryProvider,
        userRepositoryProvider);
  }
}
