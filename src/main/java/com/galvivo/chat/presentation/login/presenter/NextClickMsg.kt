/*
 * Singleton message with no data, so every dispatch is the same instance.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object NextClickMsg : Msg()
