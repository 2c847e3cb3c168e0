/*
 * Singleton Msg without data, so each use refers to the same object.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object RetryMsg : Msg()
