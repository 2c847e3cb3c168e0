/*
 * Function object that wraps the list of typing members' strings in a TypingMembersUpdatedMsg.
 */
package com.galvivo.chat.presentation.chat.presenter

internal object TypingMembersUpdatedMapper : (List<String>) -> TypingMembersUpdatedMsg {
    override fun invoke(typingMembers: List<String>): TypingMembersUpdatedMsg = TypingMembersUpdatedMsg(typingMembers)
}
