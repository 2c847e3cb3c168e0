package com.galvivo.chat.presentation.room.recent.view.adapter

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Headers drawn by the decoration are not part of the list, so their clicks never reach them. A
 * tap on a drawn header is taken from the list here and handed to the clickable view of the
 * header under the finger, such as its new-channel button. Scrolls pass through untouched.
 */
class StickyHeadersTouchListener(recyclerView: RecyclerView,
                                 private val decoration: StickyHeaderDecoration) : RecyclerView.OnItemTouchListener {

    private val tapDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val (header, bounds) = decoration.findHeaderUnder(e.x, e.y) ?: return false
            // The header is laid out at (0, 0), so the tap is moved into its coordinates.
            findClickableView(header, e.x.toInt() - bounds.left, e.y.toInt() - bounds.top)?.performClick()
            return true
        }
    })

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean =
            tapDetector.onTouchEvent(event)

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
        /* a tap is handled as soon as it is intercepted */
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        /* ignore */
    }

    /**
     * The deepest visible clickable view containing (x, y), given in view's own coordinates.
     */
    private fun findClickableView(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !Rect(0, 0, view.width, view.height).contains(x, y)) {
            return null
        }
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                findClickableView(child, x - child.left, y - child.top)?.let { return it }
            }
        }
        return if (view.isClickable) view else null
    }
}
