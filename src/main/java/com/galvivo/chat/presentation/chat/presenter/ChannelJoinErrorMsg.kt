/*
 * A Msg with no fields; as a plain class, it uses identity equality, so separate instances never
 * compare equal.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

class ChannelJoinErrorMsg : Msg()
