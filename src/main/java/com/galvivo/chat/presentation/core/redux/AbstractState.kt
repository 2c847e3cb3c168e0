/*
 * Sealed base type that State extends, rooting component state.
 */
package com.galvivo.chat.presentation.core.redux

sealed class AbstractState
