/*
 * Msg bundling a list of message view models, a list of FillGapParams and a nullable anchor
 * message id.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel
import com.galvivo.chat.presentation.core.redux.Msg

data class InitialMsgsFromCacheLoadedMsg(val msgsList: List<ChatMessageViewModel>,
                                         val gaps: List<FillGapParams>,
                                         val anchorMsgId: Long?): Msg()
