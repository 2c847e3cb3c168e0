/*
 * Singleton Msg without fields, so every use shares one instance.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object ToolbarClickedMsg : Msg()
