/*
 * A singleton message with no payload that signals the error outcome.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object CountriesErrorResultMsg : Msg()
