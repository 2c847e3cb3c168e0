package com.galvivo.chat.presentation.core.utils

// Logging is disabled: the lambda is never invoked
fun lazyLog(log: () -> Unit) {
}
