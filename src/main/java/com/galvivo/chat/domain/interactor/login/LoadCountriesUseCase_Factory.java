/*
 * Supplies LoadCountriesUseCase objects to Dagger. get() takes a scheduler, a post-execution
 * thread and a location repository from their providers, hands them to the constructor in that
 * order, then applies member injection. The factory keeps no instance, so each get() call gives a
 * new use case.
 */
package com.galvivo.chat.domain.interactor.login;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.repository.ILocationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoadCountriesUseCase_Factory implements Factory<LoadCountriesUseCase> {
  private final MembersInjector<LoadCountriesUseCase> loadCountriesUseCaseMembersInjector;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Feeds the constructor parameter lr, which the use case stores in its locationRepository field.
   */
  private final Provider<ILocationRepository> lrProvider;

  public LoadCountriesUseCase_Factory(
      MembersInjector<LoadCountriesUseCase> loadCountriesUseCaseMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILocationRepository> lrProvider) {
    // The asserts only guard against null when assertions are enabled. Without them a null
    // provider fails at the first get().
    assert loadCountriesUseCaseMembersInjector != null;
    this.loadCountriesUseCaseMembersInjector = loadCountriesUseCaseMembersInjector;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert lrProvider != null;
    this.lrProvider = lrProvider;
  }

  @Override
  public LoadCountriesUseCase get() {
    return MembersInjectors.injectMembers(
        loadCountriesUseCaseMembersInjector,
        new LoadCountriesUseCase(schedulerProvider.get(), postExecutionThreadProvider.get(), lrProvider.get()));
  }

  /**
   * Gives the same result as the constructor, typed as Factory.
   */
  public static Factory<LoadCountriesUseCase> create(
      MembersInjector<LoadCountriesUseCase> loadCountriesUseCaseMembersInjector,
      Provider<Scheduler> schedulerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILocationRepository> lrProvider) {
    return new LoadCountriesUseCase_Factory(
        loadCountriesUseCaseMembersInjector, schedulerProvider, postExecutionThreadProvider, lrProvider);
  }
}
