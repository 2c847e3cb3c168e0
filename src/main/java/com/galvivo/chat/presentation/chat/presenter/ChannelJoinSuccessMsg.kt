/*
 * A Msg with no fields; unlike a data class, two separate instances of it are never equal.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

class ChannelJoinSuccessMsg : Msg()
