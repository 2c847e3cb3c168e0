/*
 * Presenter contract for the country list, adding loadCountries to IBasePresenter.
 */
package com.galvivo.chat.presentation.login.presenter;

import com.galvivo.chat.presentation.core.presenter.IBasePresenter;

public interface ICountryListPresenter extends IBasePresenter {

  void loadCountries();
}
