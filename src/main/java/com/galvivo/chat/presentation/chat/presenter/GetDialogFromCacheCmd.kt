/*
 * Cmd subclass keyed by opponentProfileId rather than a chat id.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class GetDialogFromCacheCmd(val opponentProfileId: Long): Cmd()
