/*
 * Payload-free singleton redux Msg; the type itself is the signal.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

internal object ReloadMsg : Msg()
