/*
 * Data-free singleton message signalling that failed messages were resent.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object FailedMessagesResentMsg : Msg()
