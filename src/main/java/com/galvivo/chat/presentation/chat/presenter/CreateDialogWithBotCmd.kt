/*
 * Parameterless command requesting creation of a dialog with the bot.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

class CreateDialogWithBotCmd : Cmd()
