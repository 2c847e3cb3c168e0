/*
 * Dagger factory that turns a CountryListModule and a LoadCountriesUseCase provider into
 * ICountryListPresenter instances, resolving the use case and calling the module's provider method
 * on each get().
 */
package com.galvivo.chat.presentation.login.di.module;

import com.galvivo.chat.domain.interactor.login.LoadCountriesUseCase;
import com.galvivo.chat.presentation.login.presenter.ICountryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryListModule_ProvideCountryListPresenterFactory
    implements Factory<ICountryListPresenter> {
  private final CountryListModule module;
  private final Provider<LoadCountriesUseCase> lcUCProvider;

  public CountryListModule_ProvideCountryListPresenterFactory(
      CountryListModule module, Provider<LoadCountriesUseCase> lcUCProvider) {
    // The assert checks run only when JVM assertions are enabled; otherwise a null argument
    // surfaces later as an exception in get().
    assert module != null;
    this.module = module;
    assert lcUCProvider != null;
    this.lcUCProvider = lcUCProvider;
  }

  @Override
  public ICountryListPresenter get() {
    // A null from the module makes checkNotNull throw with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCountryListPresenter(lcUCProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that Dagger-built code can call instead of the constructor.
   */
  public static Factory<ICountryListPresenter> create(
      CountryListModule module, Provider<LoadCountriesUseCase> lcUCProvider) {
    return new CountryListModule_ProvideCountryListPresenterFactory(module, lcUCProvider);
  }
}
