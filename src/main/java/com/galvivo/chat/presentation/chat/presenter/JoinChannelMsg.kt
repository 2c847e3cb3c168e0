/*
 * Msg with no fields; as a plain class, its instances compare by identity.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

class JoinChannelMsg: Msg()
