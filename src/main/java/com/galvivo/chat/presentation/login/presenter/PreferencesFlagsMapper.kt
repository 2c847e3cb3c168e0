/*
 * Unpacks a Pair into a PreferencesFlagsMsg, with first becoming the nullable timestamp and second
 * the tooManyAttempts flag.
 */
package com.galvivo.chat.presentation.login.presenter

import io.reactivex.functions.Function

import kotlin.Pair

import org.threeten.bp.LocalDateTime

object PreferencesFlagsMapper : Function<Pair<LocalDateTime?, Boolean>, PreferencesFlagsMsg> {
    override fun apply(pair: Pair<LocalDateTime?, Boolean>) = PreferencesFlagsMsg(pair.first, pair.second)
}
