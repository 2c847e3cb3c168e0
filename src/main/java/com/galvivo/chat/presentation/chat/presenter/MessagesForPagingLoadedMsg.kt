/*
 * Delivers loaded chat message view models, gap-fill parameters and the paging values behind them
 * as one redux Msg.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.redux.Msg

/**
 * Only topId may be null here.
 */
internal data class MessagesForPagingLoadedMsg(
        val msgsList: List<ChatMessageViewModel>,
        val gaps: List<FillGapParams>,
        val oldSize: Int,
        val fromId: Long,
        val forward: Boolean,
        val pagelimit: Int,
        val topId: Long?,
) : Msg()
