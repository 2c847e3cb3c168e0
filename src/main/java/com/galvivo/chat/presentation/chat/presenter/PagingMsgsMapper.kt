/*
 * Packs a page of messages and its gaps into MessagesForPagingLoadedMsg. It copies the paging
 * parameters of the LoadMoreMessagesForPagingCmd into the result.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.redux.Cmd

import io.reactivex.functions.Function

internal class PagingMsgsMapper(private val cmd: Cmd) :
    Function<Pair<List<ChatMessageViewModel>, List<FillGapParams>>, MessagesForPagingLoadedMsg> {

    override fun apply(msgListGaps: Pair<List<ChatMessageViewModel>, List<FillGapParams>>) =
        MessagesForPagingLoadedMsg(
            msgListGaps.first, msgListGaps.second,
            (cmd as LoadMoreMessagesForPagingCmd).oldSize,
            cmd.fromId, cmd.forward,
            cmd.pagelimit, cmd.topId
        )
}
