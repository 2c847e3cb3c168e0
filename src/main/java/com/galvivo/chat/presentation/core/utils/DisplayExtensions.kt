package com.galvivo.chat.presentation.core.utils

/**
 * Dp to pixels with the system display metrics, as DisplayUtils.dpToPx.
 */
fun Int.toPx(): Int = DisplayUtils.dpToPx(this)
