/*
 * Message holding a nullable LocalDateTime timestamp and a tooManyAttempts flag, and data class
 * equality compares both.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

import org.threeten.bp.LocalDateTime

data class PreferencesFlagsMsg(val timestamp: LocalDateTime?,
                               val tooManyAttempts: Boolean) : Msg()
