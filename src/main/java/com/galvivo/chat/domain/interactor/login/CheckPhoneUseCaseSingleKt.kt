/*
 * Declares one top-level Int constant, CHECKPHONE_PERIOD, set to 60.
 */
package com.galvivo.chat.domain.interactor.login

const val CHECKPHONE_PERIOD:Int = 60
