/*
 * View contract for the phone-input screen, covering navigation, code and country fields, button
 * and edit enabling, several error kinds, progress, keyboard and attachment state.
 */
package com.galvivo.chat.presentation.login.view;

import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils;

public interface IInputPhoneView extends IBaseViewAndroidContextUtils {

  void goToCountries();

  void showGeneralError();

  void goToInputPin(String formattedPhone);

  void enableNextBtn(boolean isEnabled);

  void onCountryTextEdtClick();

  void enablePhoneEdit(boolean enable);

  void setCode(String code);

  void setCountry(String country);

  void showEmptyCodeError();

  void showEmptyPhoneError();

  void showError(String errorMsg);

  void showProgress();

  void hideProgress();

  void showCountriesError();

  void hideKeyboard();

  /**
   * Reports whether the view is currently attached.
   */
  boolean isAttached();
}
