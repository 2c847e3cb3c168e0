/*
 * Singleton without fields that extends HighPriorityMsg rather than the plain Msg.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

object ResetErrorSnackbarMsg : HighPriorityMsg()
