/*
 * Foreground and connectivity flags; the lifecycle workers run only when both are true.
 */
package com.galvivo.chat.presentation.core.service

data class AppState(val foreground: Boolean, val connected: Boolean)
