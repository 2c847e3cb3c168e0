/*
 * Command holding gap-fill params and a follow-up command in nextCmd.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.interactor.chat.FillGapParams
import com.galvivo.chat.presentation.core.redux.Cmd

data class FillGapCmd(val fromIds: List<FillGapParams>, val nextCmd: Cmd) : Cmd()
