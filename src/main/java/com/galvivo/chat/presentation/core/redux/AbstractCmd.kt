/*
 * Sealed base type that Cmd extends, rooting every command.
 */
package com.galvivo.chat.presentation.core.redux

sealed class AbstractCmd
