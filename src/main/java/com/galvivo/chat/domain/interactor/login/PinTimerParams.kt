/*
 * Says whether to run the PIN countdown and how many seconds it starts from.
 */
package com.galvivo.chat.domain.interactor.login

data class PinTimerParams(val start: Boolean, val seconds: Int)
