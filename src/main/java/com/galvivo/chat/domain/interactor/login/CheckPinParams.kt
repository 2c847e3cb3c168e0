/*
 * Bundles the phone and PIN code that are checked together.
 */
package com.galvivo.chat.domain.interactor.login

data class CheckPinParams(val phone: String, val pinCode: String)
