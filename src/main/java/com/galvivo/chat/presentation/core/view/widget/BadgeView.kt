package com.galvivo.chat.presentation.core.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galvivo.chat.R

open class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    companion object {
        val MAX_VALUE = 99
        val OVER_MAX_VALUE_TEXT = "$MAX_VALUE+"
    }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
        color = Color.WHITE
        isAntiAlias = true
        textSize = 36f
    }

    private val bgPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
    }

    private val bgRect = RectF()
    private val textBounds = Rect()

    private var countString: String = ""

    var count: Int = 0
        set(value) {
            field = value

            // Zero or negative counts remove the badge from layout, so no empty pill is drawn.
            visibility = if (field <= 0) View.GONE else View.VISIBLE

            countString = when {
                // Counts above 99 show "99+" and use the large width in onMeasure.
                value > MAX_VALUE -> OVER_MAX_VALUE_TEXT
                value <= 0 -> ""
                else -> value.toString()
            }

            // Text is measured here so onDraw only positions it. Measurement uses the current
            // textSize, so init sets textSize before count.
            textPaint.getTextBounds(countString, 0, countString.length, textBounds)
            textWidth = textPaint.measureText(countString)
            textHeight = textBounds.height().toFloat()

            // A new count can move the width into another bucket, so the view must be measured
            // again.
            requestLayout()
            postInvalidate()
        }

    var muted: Boolean = false
        set(value) {
            field = value
            bgPaint.color = if (field) badgeNotActiveColor else badgeActiveColor
            postInvalidate()
        }

    private var badgeNotActiveColor: Int = Color.DKGRAY
    private var badgeActiveColor: Int = Color.BLACK

    private var textHeight: Float = 0f
    private var textWidth: Float = 0f

    private var smallWidth: Float = 0f
    private var middleWidth: Float = 0f
    private var largeWidth: Float = 0f
    private var minHeight: Float = 0f

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BadgeView, 0, 0)

        try {
            // The indices are positions in R.styleable.BadgeView, not resource ids.
            badgeNotActiveColor = typedArray.getInt(2, badgeNotActiveColor)
            badgeActiveColor = typedArray.getInt(1, badgeActiveColor)

            textPaint.color = typedArray.getInt(3, textPaint.color)
            textPaint.textSize = typedArray.getDimension(0, textPaint.textSize)

            // Set after textSize so the first text measurement uses the styled size.
            count = typedArray.getInt(4, 0)

            context.resources.apply {
                smallWidth = context.resources.getDimension(R.dimen.badge_width_small)
                middleWidth = context.resources.getDimension(R.dimen.badge_width_middle)
                largeWidth = context.resources.getDimension(R.dimen.badge_width_large)
                minHeight = getDimension(R.dimen.badge_height)
            }

            bgPaint.color = badgeActiveColor
        } finally {
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Insets the background by 1% of the height on every side. For example, h = 40 gives a 0.4
        // px inset.
        val percent = h * 0.01f
        bgRect.set(0 + percent, 0 + percent, w - percent.toFloat(), h - percent.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        // A corner radius of half the height rounds the ends into a pill, or a circle when width
        // equals height.
        canvas.drawRoundRect(bgRect, height / 2f, height / 2f, bgPaint)

        // The baseline sits at centerY + textHeight / 2, which centres the glyph bounds
        // vertically.
        canvas.drawText(countString, bgRect.centerX() - textWidth / 2 - bgRect.left, bgRect.centerY() + textHeight / 2, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Width buckets: 0–9 use small, 10–99 use middle, and anything larger uses large.
        val width = when {
            count < 10 -> smallWidth
            count <= MAX_VALUE -> middleWidth
            else -> largeWidth
        }.toInt()

        // The parent's measure specs can still override these widths and the badge_height height.
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), resolveSizeAndState(minHeight.toInt(), heightMeasureSpec, 0))
    }
}
