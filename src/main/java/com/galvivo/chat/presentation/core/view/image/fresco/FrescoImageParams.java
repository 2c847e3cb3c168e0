/*
 * Extends the generic image settings with the SimpleDraweeView to load into and a fade duration
 * for Fresco. Its builder does not extend ImageParamsBuilder: it repeats every base field, adds
 * the two Fresco ones, and build copies all nine into a new FrescoImageParams. A field added to
 * ImageParams therefore also needs a field, a setter and a copy line here, or this builder leaves
 * it null.
 */
package com.galvivo.chat.presentation.core.view.image.fresco;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.presentation.core.view.image.ImageParams;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.jetbrains.annotations.Nullable;

@SuppressFBWarnings("UrF")
public class FrescoImageParams extends ImageParams {

    /**
     * Target view for the image; build does not check it, so it can arrive null.
     */
    @Nullable
    public SimpleDraweeView imageUiFresco;

    /**
     * Null means no fade duration was chosen.
     */
    @Nullable
    public Integer fadeDuration = null;

    /**
     * FrescoImageParams.builder() still resolves to the inherited static method and returns the
     * base builder, which builds a plain ImageParams without the view or fade duration, so callers
     * need this method to get a FrescoImageParams.
     */
    public static FrescoImageParamsBuilder frescoBuilder() {
        return new FrescoImageParamsBuilder();
    }

    public static final class FrescoImageParamsBuilder {
        private SimpleDraweeView imageUiFresco;
        private Uri uri;
        private Uri preloadUri;
        private Integer placeHolderRes;
        private Drawable placeHolderDrawable;
        private ImageView.ScaleType scaleType;
        private Boolean isCircle;
        private Float cornerRadius;
        private Integer fadeDuration;

        /**
         * The setter is named imageUi but fills imageUiFresco.
         */
        public FrescoImageParamsBuilder imageUi(final SimpleDraweeView imageUiFresco) {
            this.imageUiFresco = imageUiFresco;
            return this;
        }

        public FrescoImageParamsBuilder uri(final Uri uri) {
            this.uri = uri;
            return this;
        }

        public FrescoImageParamsBuilder preloadUri(final Uri uri) {
            this.preloadUri = uri;
            return this;
        }

        public FrescoImageParamsBuilder placeHolderRes(final Integer res) {
            this.placeHolderRes = res;
            return this;
        }

        public FrescoImageParamsBuilder placeHolderDrawable(final Drawable drawable) {
            this.placeHolderDrawable = drawable;
            return this;
        }

        public FrescoImageParamsBuilder scaleType(final ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public FrescoImageParamsBuilder isCircle(final Boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public FrescoImageParamsBuilder cornerRadius(final Float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public FrescoImageParamsBuilder fadeDuration(final Integer fadeDuration) {
            this.fadeDuration = fadeDuration;
            return this;
        }

        /**
         * The view and fade duration are copied along with the seven base settings; setters called
         * after this leave the returned object unchanged.
         */
        public FrescoImageParams build() {
            final FrescoImageParams imageParams = new FrescoImageParams();
            imageParams.imageUiFresco = imageUiFresco;
            imageParams.placeHolderRes = placeHolderRes;
            imageParams.placeHolderDrawable = placeHolderDrawable;
            imageParams.uri = uri;
            imageParams.preloadUri = preloadUri;
            imageParams.isCircle = isCircle;
            imageParams.cornerRadius = cornerRadius;
            imageParams.scaleType = scaleType;
            imageParams.fadeDuration = fadeDuration;
            return imageParams;
        }

    }


}
