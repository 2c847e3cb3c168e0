package com.galvivo.chat.presentation.image.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A Fresco drawee that can be zoomed with a pinch (or through [zoomTo]) and moved while zoomed. The zoomed content
 * always covers the view; at scale 1 it is the plain drawee.
 */
class ZoomableDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SimpleDraweeView(context, attrs, defStyle) {

  private val transform = Matrix()
  private var allowTouchInterceptionWhileZoomed = true
  private var tapDetector: GestureDetector? = null

  private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
      zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
      return true
    }
  })

  private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
      if (scale <= 1f) return false
      transform.postTranslate(-distanceX, -distanceY)
      limitTranslation()
      invalidate()
      return true
    }
  })

  /** The current zoom, 1 when not zoomed. */
  val scale: Float
    get() {
      val values = FloatArray(9)
      transform.getValues(values)
      return values[Matrix.MSCALE_X]
    }

  fun setAllowTouchInterceptionWhileZoomed(allow: Boolean) {
    allowTouchInterceptionWhileZoomed = allow
  }

  fun setIsLongpressEnabled(enabled: Boolean) {
    panDetector.setIsLongpressEnabled(enabled)
    tapDetector?.setIsLongpressEnabled(enabled)
  }

  /** Taps (single, double) go to this listener. */
  fun setTapListener(listener: GestureDetector.SimpleOnGestureListener) {
    tapDetector = GestureDetector(context, listener).apply { setOnDoubleTapListener(listener) }
  }

  /** Zooms to [newScale] (kept between 1 and [MAX_SCALE]) around the view point ([focusX], [focusY]). */
  fun zoomTo(newScale: Float, focusX: Float, focusY: Float) {
    val target = Math.max(1f, Math.min(MAX_SCALE, newScale))
    val factor = target / scale
    transform.postScale(factor, factor, focusX, focusY)
    limitTranslation()
    invalidate()
  }

  fun resetZoom() {
    transform.reset()
    invalidate()
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    tapDetector?.onTouchEvent(event)
    scaleDetector.onTouchEvent(event)
    if (!scaleDetector.isInProgress) {
      panDetector.onTouchEvent(event)
    }
    if (scale > 1f && !allowTouchInterceptionWhileZoomed) {
      parent?.requestDisallowInterceptTouchEvent(true)
    }
    return true
  }

  override fun onDraw(canvas: Canvas) {
    val saveCount = canvas.save()
    canvas.concat(transform)
    super.onDraw(canvas)
    canvas.restoreToCount(saveCount)
  }

  /** Moves the zoomed content back so that it leaves no gap at the view's edges. */
  private fun limitTranslation() {
    val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
    transform.mapRect(bounds)
    val dx = when {
      bounds.left > 0 -> -bounds.left
      bounds.right < width -> width - bounds.right
      else -> 0f
    }
    val dy = when {
      bounds.top > 0 -> -bounds.top
      bounds.bottom < height -> height - bounds.bottom
      else -> 0f
    }
    transform.postTranslate(dx, dy)
  }

  companion object {
    const val MAX_SCALE = 3f
  }
}
