/*
 * Singleton message that carries no data and extends Msg.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object OnResumeMsg : Msg()
