/*
 * Singleton message without fields, so every dispatch refers to the same instance.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object PinViewAttachedMsg : Msg()
