/*
 * Dataless singleton message, so every dispatch uses the same instance.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Msg

object AllRecentClickMsg : Msg()
