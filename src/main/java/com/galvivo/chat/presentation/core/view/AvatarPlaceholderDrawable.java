/*
 * Draws a placeholder avatar: a filled background shape chosen through the builder, with optional
 * text centred on top. The Builder collects shape, size, colours, text and typeface. The private
 * constructor copies them into final fields and two paints. Only the background colour and the
 * text can change afterwards, and each of those setters calls invalidateSelf so the host redraws.
 * Drawing uses the current bounds, not the intrinsic size, so the shape and the automatic font
 * size follow whatever area the drawable is given.
 */
package com.galvivo.chat.presentation.core.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * An avatar stand-in: a filled oval or (rounded) rectangle in a colour, with a short text (the
 * initials) centred on it. Colour and text may change after it is built; holders reuse one.
 */
public class AvatarPlaceholderDrawable extends Drawable {

    /**
     * Fraction of the shorter bounds side used as the text size when no font size is set; bounds
     * of 100x80 give 80 * 0.4 = 32 px.
     */
    private static final float DEFAULT_FONT_SCALE = 0.4f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every draw call instead of allocating a RectF per frame.
     */
    private final RectF rect = new RectF();

    private final boolean oval;
    private final float radius;
    private final float fontSize;
    private final int width;
    private final int height;
    private String text;

    private AvatarPlaceholderDrawable(Builder builder) {
        oval = builder.oval;
        radius = builder.radius;
        fontSize = builder.fontSize;
        width = builder.width;
        height = builder.height;
        text = builder.text;
        backgroundPaint.setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(builder.typeface);
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getColor() {
        return backgroundPaint.getColor();
    }

    public void setColor(int color) {
        backgroundPaint.setColor(color);
        invalidateSelf();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        rect.set(bounds);
        // Oval takes precedence over radius; a radius of 0 or less draws square corners.
        if (oval) {
            canvas.drawOval(rect, backgroundPaint);
        } else if (radius > 0) {
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        } else {
            canvas.drawRect(rect, backgroundPaint);
        }
        if (text != null && !text.isEmpty()) {
            // Without a given font size the text scales with the drawable.
            textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(bounds.width(), bounds.height()) * DEFAULT_FONT_SCALE);
            // ascent is negative and descent positive, so their half-sum is the offset from the
            // baseline to the glyphs' middle. With ascent -30 and descent 8 in a 100 px tall rect,
            // y = 50 - (-11) = 61.
            float y = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, rect.centerX(), y, textPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 when the builder's width was not set, which Android reads as no intrinsic size.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the oval and rounded corners leave pixels undrawn, and
        // setAlpha can lower opacity.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private boolean oval;
        private float radius;
        /**
         * -1 marks a value as unset: fontSize then falls back to scaling in draw, and width and
         * height report no intrinsic size.
         */
        private float fontSize = -1;
        private int width = -1;
        private int height = -1;
        private int color = Color.GRAY;
        private int textColor = Color.WHITE;
        private String text;
        private Typeface typeface = Typeface.DEFAULT;

        public Builder isOval(boolean oval) {
            this.oval = oval;
            return this;
        }

        public Builder radius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder fontSize(float fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder useFont(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public AvatarPlaceholderDrawable build() {
            return new AvatarPlaceholderDrawable(this);
        }
    }
}
