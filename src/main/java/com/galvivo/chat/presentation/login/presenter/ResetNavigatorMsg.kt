/*
 * Single shared instance typed as HighPriorityMsg that carries no data.
 */
package com.galvivo.chat.presentation.login.presenter

import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

object ResetNavigatorMsg : HighPriorityMsg()
