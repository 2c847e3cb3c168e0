package com.galvivo.chat.presentation

import android.widget.TextView

/**
 * Animates a toolbar title while a status (reconnecting, updating) shows: one to three dots are
 * appended to the title text in turn. The title without dots is kept in the view's tag under
 * tagKey (an id resource).
 */
class TextViewDotAnimator(private val textView: TextView, private val tagKey: Int) {

    private var dots = 0
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val base = textView.getTag(tagKey) as? CharSequence ?: ""
            dots = dots % MAX_DOTS + 1
            textView.text = StringBuilder(base).append(".".repeat(dots))
            textView.postDelayed(this, FRAME_MILLIS)
        }
    }

    /**
     * true starts the dots after the current text; false stops them and leaves the text as the
     * caller last set it.
     */
    fun setToolbarTitleLoadingVisible(visible: Boolean) {
        textView.removeCallbacks(tick)
        running = visible
        if (visible) {
            textView.setTag(tagKey, textView.text.toString())
            dots = 0
            tick.run()
        } else {
            textView.setTag(tagKey, null)
        }
    }

    companion object {
        private const val MAX_DOTS = 3
        private const val FRAME_MILLIS = 400L
    }
}
