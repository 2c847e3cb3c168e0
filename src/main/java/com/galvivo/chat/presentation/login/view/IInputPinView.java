/*
 * View contract for the PIN-input screen, covering phone display, countdown text, resend and PIN
 * enabling, errors, progress and navigation.
 */
package com.galvivo.chat.presentation.login.view;

import android.support.annotation.ColorRes;

import com.galvivo.chat.presentation.core.view.IBaseViewAndroidContextUtils;

public interface IInputPinView extends IBaseViewAndroidContextUtils {

  void setCode(String code);

  void showHeaderText();

  /**
   * Colors the range from start to end of formattedPhone with the given color resource.
   */
  void setFormattedPhone(String formattedPhone, @ColorRes int color, int start, int end);

  void showGeneralError(String error);

  void goBackToPhone();

  void goToRegisterScreen(String phone, String code);

  void enableSendAgain(boolean enable);

  void enablePin(boolean enable);

  void countDown(String time);

  void showPinError(String error);

  void showProgress(boolean progress);

  void goToMainScreen();

  void onStartApp();

  void unregisterReceivers();

  void navigateToSettings();

  boolean isAttached();
}
