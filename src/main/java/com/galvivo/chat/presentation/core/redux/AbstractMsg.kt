/*
 * Sealed base type that Msg extends, rooting every message.
 */
package com.galvivo.chat.presentation.core.redux

sealed class AbstractMsg
