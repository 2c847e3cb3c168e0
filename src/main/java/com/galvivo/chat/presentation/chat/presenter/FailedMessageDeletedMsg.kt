/*
 * Data-free singleton message signalling that a failed message was deleted.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object FailedMessageDeletedMsg : Msg()
