package com.galvivo.chat.presentation.core.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galvivo.chat.R
import java.util.Timer
import java.util.TimerTask

class UploadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), AnimationTick {

    companion object {
        const val LINES_STROKE_WIDTH_PERCENTAGE = 0.047F
        const val CROSS_LINE_LENGTH_PERCENTAGE = 0.27F
        const val CROSS_LINE_OFFSET_PERCENTAGE = 0.36F
    }

    private lateinit var crossPaint: Paint
    private lateinit var progressPaint: Paint

    private lateinit var arcRect: RectF
    private var crossOffset = 0F
    private var crossLen = 0F
    private var radius = 0F
    private var isShowProgress = true
    private val timer = Timer()
    private var task: Task? = null
    private var angleShift: Float = 0F

    private val bgPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        // An alpha of 102 out of 255 is about 40% opacity.
        alpha = 102
    }

    var progress: Int = 0
        set(value) {
            field = value
            isShowProgress = field > 0
            // Maps 0–100 onto 0–360 degrees. For example, progress 25 gives a 90° sweep.
            progressDegree = calcDegree(field)
            invalidate()
        }

    private var progressDegree = 0F

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UploadProgressView, 0, 0)

        try {
            progress = typedArray.getInt(0, 0)
            progressDegree = calcDegree(progress)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Runs on the Timer thread, hence postInvalidate. At 2° every 16 ms, the arc turns about 125°
     * per second.
     */
    override fun tick() {
        if (angleShift < 360) {
            angleShift += 2
        } else {
            angleShift = 0F
        }

        postInvalidate()
    }

    private fun calcDegree(progress: Int): Float {
        return (progress / 100F) * 360
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // All geometry comes from the width, so the drawing assumes a square view.
        radius = measuredWidth.toFloat() / 2

        // Sizes, paints and the timer are set up on the first measure that gives nonzero cross
        // values.
        if (crossOffset == 0F && crossLen == 0F) {
            val w = measuredWidth.toFloat()
            val lineWidth = w * LINES_STROKE_WIDTH_PERCENTAGE
            // The arc is inset by a full stroke width, so the stroke's outer half stays inside the
            // view.
            val padding = w * LINES_STROKE_WIDTH_PERCENTAGE

            // For w = 100, the cross spans 36 to 63 on both axes, close to the centre at 50.
            crossOffset = w * CROSS_LINE_OFFSET_PERCENTAGE
            crossLen = w * CROSS_LINE_LENGTH_PERCENTAGE

            arcRect = RectF(padding, padding, w - padding, w - padding)

            crossPaint = Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
                strokeWidth = lineWidth
                strokeCap = Paint.Cap.ROUND
            }

            progressPaint = Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = lineWidth
                strokeCap = Paint.Cap.ROUND
            }

            startTicking()
        }
    }

    private fun startTicking() {
        if (task == null && isAttachedToWindow) {
            task = Task(this).also { timer.scheduleAtFixedRate(it, 0, 16) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (crossLen != 0F) {
            startTicking()
        }
    }

    override fun onDetachedFromWindow() {
        task?.cancel()
        task = null
        timer.purge()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(radius, radius, radius, bgPaint)

        canvas.drawLine(crossOffset, crossOffset, crossOffset + crossLen, crossOffset + crossLen, crossPaint)
        canvas.drawLine(crossOffset + crossLen, crossOffset, crossOffset, crossOffset + crossLen, crossPaint)

        if (isShowProgress) {
            // The arc starts at the rotating angleShift, and its sweep length shows the progress.
            canvas.drawArc(arcRect, angleShift, progressDegree, false, progressPaint)
        }
    }

    class Task(private val spinnerTick: AnimationTick) : TimerTask() {

        override fun run() {
            spinnerTick.tick()
        }
    }
}
