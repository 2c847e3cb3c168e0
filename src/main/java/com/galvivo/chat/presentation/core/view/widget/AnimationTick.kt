package com.galvivo.chat.presentation.core.view.widget

/**
 * UploadProgressView.Task calls this on a java.util.Timer thread, not the main thread.
 */
interface AnimationTick {
    fun tick()
}
