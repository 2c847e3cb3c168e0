package com.galvivo.chat.presentation.core.view.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ClickableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   private var clickListener: View.OnClickListener? = null
) : ViewPager(context, attrs) {

    /**
     * An ACTION_UP the pager did not intercept as a swipe is reported as a click. The event still
     * goes on to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val out = super.onInterceptTouchEvent(ev)
        if (!out && ev.action == MotionEvent.ACTION_UP) {
            clickListener?.onClick(this)
        }
        return out
    }

    /**
     * Only stores the listener. View's own click handling is never given it.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
