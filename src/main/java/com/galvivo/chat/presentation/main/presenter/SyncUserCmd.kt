/*
 * Singleton command with no fields, extending Cmd.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

object SyncUserCmd : Cmd()
