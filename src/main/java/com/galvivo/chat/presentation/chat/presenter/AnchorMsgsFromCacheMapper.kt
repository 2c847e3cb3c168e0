/*
 * Turns a cached message list and its gaps into an InitialMsgsFromCacheLoadedMsg, adding the
 * anchor message id taken from the command that started the load.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.redux.Cmd

import io.reactivex.functions.Function

internal class AnchorMsgsFromCacheMapper(private val cmd: Cmd) :
    Function<Pair<List<ChatMessageViewModel>, List<FillGapParams>>, InitialMsgsFromCacheLoadedMsg> {
    /**
     * cmd must be a LoadMsgsAroundUnreadFromCacheCmd, or the cast throws ClassCastException.
     */
    override fun apply(msgListGaps: Pair<List<ChatMessageViewModel>, List<FillGapParams>>) =
        InitialMsgsFromCacheLoadedMsg(
            msgListGaps.first, msgListGaps.second,
            (cmd as LoadMsgsAroundUnreadFromCacheCmd).anchorMsgId
        )
}
