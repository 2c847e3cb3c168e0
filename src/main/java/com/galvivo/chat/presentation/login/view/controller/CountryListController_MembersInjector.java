/*
 * Fills CountryListController's presenter field from a Provider. injectMembers rejects a null
 * instance and takes a fresh get() on each call. Whether instances share one presenter therefore
 * depends on the provider.
 */
package com.galvivo.chat.presentation.login.view.controller;

import com.galvivo.chat.presentation.login.presenter.ICountryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryListController_MembersInjector implements MembersInjector<CountryListController> {
  private final Provider<ICountryListPresenter> presenterProvider;

  public CountryListController_MembersInjector(Provider<ICountryListPresenter> presenterProvider) {  
    // The assert is checked only when assertions are enabled. Otherwise a null provider first
    // fails as a NullPointerException on injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountryListController> create(Provider<ICountryListPresenter> presenterProvider) {  
      return new CountryListController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CountryListController instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field and does not check instance for null.
   */
  public static void injectPresenter(
      CountryListController instance, Provider<ICountryListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
