/*
 * Stateless singleton message, so all senders share one instance with no fields.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object PhoneViewAttachedMsg : Msg()
