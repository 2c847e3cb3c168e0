/*
 * Command asking to create a dialog with the given opponent profile.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

data class CreateDialogCmd(val opponentProfileId: Long) : Cmd()
