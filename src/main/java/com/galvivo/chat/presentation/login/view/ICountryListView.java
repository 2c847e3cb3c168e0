/*
 * View contract for the country list, driven by CountryListPresenter: loading, error, empty-state
 * and list visibility toggles plus populating the list.
 */
package com.galvivo.chat.presentation.login.view;

import com.galvivo.chat.domain.model.CountryPhoneCode;
import com.galvivo.chat.presentation.core.view.IBaseView;

import java.util.List;

public interface ICountryListView extends IBaseView {

  void populateList(List<CountryPhoneCode> countryPhoneCodes);

  void showError();

  void hideError();

  void showProgress();

  void hideProgress();

  void showList();

  void hideList();

  void showEmptyError();
}
