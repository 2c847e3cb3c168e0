/*
 * Redux message carrying the list of members currently typing, as strings.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

data class TypingMembersUpdatedMsg(val typingMembers: List<String>) : Msg()
