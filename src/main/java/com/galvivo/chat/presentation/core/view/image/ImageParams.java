/*
 * Holds the settings for loading one image into a view: a source URI, an optional preload URI, a
 * placeholder given as a resource id or a drawable, a scale type, and a circle or rounded-corner
 * shape. Every field is a nullable boxed value, so null means the option was not set and a
 * consumer can tell an unset option from false or zero. The nested builder gathers the same
 * values, and build copies them into a new instance whose public fields stay writable afterwards.
 */
package com.galvivo.chat.presentation.core.view.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.jetbrains.annotations.Nullable;

@SuppressFBWarnings("UrF")
public class ImageParams {

    @Nullable
    public Uri uri;

    @Nullable
    public Uri preloadUri;

    /**
     * Both placeholder fields may be set at once; nothing here picks one over the other or checks
     * that this id names a drawable.
     */
    @Nullable
    @DrawableRes
    public Integer placeHolderRes;

    @Nullable
    public Drawable placeHolderDrawable;

    @Nullable
    public ImageView.ScaleType scaleType;

    @Nullable
    public Boolean isCircle;

    @Nullable
    public Float cornerRadius;


    // builder

    public static ImageParamsBuilder builder() {
        // Each call returns a fresh builder, so two callers never share half-filled state.
        return new ImageParamsBuilder();
    }

    /**
     * Fields left unset stay null and reach the built object as null.
     */
    public static final class ImageParamsBuilder {
        private Uri uri;
        private Uri preloadUri;
        private Integer placeHolderRes;
        private Drawable placeHolderDrawable;
        private ImageView.ScaleType scaleType;
        private Boolean isCircle;
        private Float cornerRadius;

        public ImageParamsBuilder uri(final Uri uri) {
            this.uri = uri;
            return this;
        }

        public ImageParamsBuilder preloadUri(final Uri uri) {
            this.preloadUri = uri;
            return this;
        }

        public ImageParamsBuilder placeHolderRes(final Integer res) {
            this.placeHolderRes = res;
            return this;
        }

        public ImageParamsBuilder placeHolderDrawable(final Drawable drawable) {
            this.placeHolderDrawable = drawable;
            return this;
        }

        public ImageParamsBuilder scaleType(final ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public ImageParamsBuilder isCircle(final Boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public ImageParamsBuilder cornerRadius(final Float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * Each call creates a new instance, so setters called after build leave earlier results
         * unchanged, though the Uri and Drawable references are shared between them.
         */
        public ImageParams build() {
            final ImageParams imageParams = new ImageParams();
            imageParams.placeHolderRes = placeHolderRes;
            imageParams.placeHolderDrawable = placeHolderDrawable;
            imageParams.uri = uri;
            imageParams.preloadUri = preloadUri;
            imageParams.isCircle = isCircle;
            imageParams.cornerRadius = cornerRadius;
            imageParams.scaleType = scaleType;
            return imageParams;
        }

    }

}
