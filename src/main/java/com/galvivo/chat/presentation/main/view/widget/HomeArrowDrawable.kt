/*
 * Draws the toolbar's hamburger/back arrow in white and can add a filled badge dot in its
 * top-right area. The arrow is drawn first by the parent class, then the badge is painted over it
 * in the colour given to the constructor. Setting the badge flag asks the view to redraw, so
 * callers only need to toggle it.
 */
package com.galvivo.chat.presentation.main.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.annotation.ColorInt
import android.support.v7.graphics.drawable.DrawerArrowDrawable

class HomeArrowDrawable(
        context: Context,
        @ColorInt badgeColor: Int) : DrawerArrowDrawable(context) {

    var badgeVisible: Boolean = false
        set(value) {
            field = value
            invalidateSelf()
        }

    val badgePaint: Paint = Paint().apply {
        color = badgeColor
        isAntiAlias = true
    }

    init {
        // -0x1 is the int 0xFFFFFFFF, which is opaque white in ARGB, so the arrow lines are always
        // drawn white whatever theme the parent picked.
        paint.color = -0x1
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (badgeVisible) {
            // Centre at 6/7 of the width and 1/8 of the height, radius 1/8 of the height, so the
            // dot touches the top edge; for a 24 px tall drawable the radius is 3 px and the
            // centre sits 3 px down.
            canvas.drawCircle(
                    intrinsicWidth / 7f * 6f,
                    intrinsicHeight / 8f,
                    intrinsicHeight / 8f,
                    badgePaint
            )
        }
    }
}
