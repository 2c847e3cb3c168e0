/*
 * Enumerates two values, SETTINGS and LOGIN, with no behavior attached here.
 */
package com.galvivo.chat.presentation.login.view;

public enum DiSource {
  SETTINGS,
  LOGIN
}
