/*
 * Groups commands that Program.call merges, dropping None entries, so they run concurrently.
 */
package com.galvivo.chat.presentation.core.redux

data class BatchCmd(
    val cmds: List<Cmd>
) : Cmd()
