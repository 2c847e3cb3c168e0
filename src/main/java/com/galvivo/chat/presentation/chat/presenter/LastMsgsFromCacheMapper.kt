/*
 * Maps a cached message list and its gaps to one of two messages. The choice depends on the reload
 * flag of the LoadLastMsgsFromCacheCmd.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Msg

import io.reactivex.functions.Function

internal class LastMsgsFromCacheMapper(private val cmd: Cmd) :
    Function<Pair<List<ChatMessageViewModel>, List<FillGapParams>>, Msg> {

    override fun apply(msgListGaps: Pair<List<ChatMessageViewModel>, List<FillGapParams>>): Msg {
        val (msgList, gaps) = msgListGaps
        // When reload is false, this gives an initial load with a null anchor and keeps the gaps.
        // When reload is true, MessagesReloadedMsg carries only the list and drops the gaps. A
        // non-LoadLastMsgsFromCacheCmd cmd makes the cast throw.
        return if (!(cmd as LoadLastMsgsFromCacheCmd).reload) {
            InitialMsgsFromCacheLoadedMsg(msgList, gaps, null)
        } else {
            MessagesReloadedMsg(msgList)
        }
    }
}
