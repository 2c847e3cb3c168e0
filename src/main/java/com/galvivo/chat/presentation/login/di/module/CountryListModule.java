/*
 * Dagger module that holds the country-list view passed at construction and hands it, with an
 * injected LoadCountriesUseCase, to each CountryListPresenter it builds.
 */
package com.galvivo.chat.presentation.login.di.module;

import com.galvivo.chat.domain.interactor.login.LoadCountriesUseCase;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;
import com.galvivo.chat.presentation.login.presenter.CountryListPresenter;
import com.galvivo.chat.presentation.login.presenter.ICountryListPresenter;
import com.galvivo.chat.presentation.login.view.ICountryListView;

import dagger.Provides;

@dagger.Module
public class CountryListModule {

  ICountryListView view;

  public CountryListModule(ICountryListView view) {
    this.view = view;
  }

  @PerScreen
  @Provides
  public ICountryListPresenter provideCountryListPresenter(final LoadCountriesUseCase loadCountriesUseCase) {
    return new CountryListPresenter(view, loadCountriesUseCase);
  }
}
