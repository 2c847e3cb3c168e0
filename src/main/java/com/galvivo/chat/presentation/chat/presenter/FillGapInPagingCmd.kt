/*
 * Paging variant of gap filling that holds gap params and the load-more command to reload with.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.presentation.core.redux.Cmd

data class FillGapInPagingCmd(val fromIds: List<FillGapParams>, val reloadCmd: LoadMoreMessagesForPagingCmd) : Cmd()
