/*
 * Command carrying a phone string plus an optional timestamp and tooManyAttempts, and either one
 * that is left out defaults to null.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

import org.threeten.bp.LocalDateTime

data class UpdatePreferencesFlagCmd(val phone: String,
                                    val timestamp: LocalDateTime? = null,
                                    val tooManyAttempts: Boolean? = null) : Cmd()
