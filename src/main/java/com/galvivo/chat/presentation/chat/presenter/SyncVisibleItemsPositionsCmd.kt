/*
 * Singleton Cmd without data, so every use shares one instance.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Cmd

object SyncVisibleItemsPositionsCmd : Cmd()
