package com.galvivo.chat.presentation.image.view.widget

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * A double tap zooms [view] in around the tapped point, or back out when it is already zoomed.
 */
class DoubleTapGestureListener(private val view: ZoomableDraweeView) : GestureDetector.SimpleOnGestureListener() {

  override fun onDoubleTap(e: MotionEvent): Boolean {
    if (view.scale > 1f) {
      view.resetZoom()
    } else {
      view.zoomTo(DOUBLE_TAP_SCALE, e.x, e.y)
    }
    return true
  }

  companion object {
    const val DOUBLE_TAP_SCALE = 2f
  }
}
