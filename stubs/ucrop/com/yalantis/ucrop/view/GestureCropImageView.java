// Stand-in for uCrop's GestureCropImageView (com.yalantis:ucrop, not served by any registry): shows the picked image
// under a centred crop area of the target aspect ratio, lets the user move, zoom and (unless turned off) rotate it
// with gestures so that it always covers the crop area, and crops the covered part of the bitmap into the output file.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {

    /**
     * Fixed decode limit in this stub; uCrop itself works out the limit from the screen size and
     * the device's maximum texture size.
     */
    private static final int MAX_BITMAP_SIZE = 2048;

    private final Matrix matrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private Bitmap bitmap;
    private Uri outputUri;
    private OverlayView overlayView;
    private float targetAspectRatio;
    private boolean rotateEnabled = true;
    private float lastAngle = Float.NaN;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    void setOverlayView(OverlayView overlayView) {
        this.overlayView = overlayView;
    }

    /** Loads the image to crop from inputUri; the crop will be written to outputUri, a file uri. */
    public void setImageUri(@NonNull Uri inputUri, @NonNull Uri outputUri) throws Exception {
        // Decodes on the calling thread and keeps the pixels as stored, ignoring any EXIF
        // orientation; uCrop loads the image in a background task and applies the EXIF rotation.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(inputUri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_BITMAP_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(inputUri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode the image at " + inputUri);
        }
        this.outputUri = outputUri;
        bitmap = decoded;
        setImageBitmap(decoded);
        fitImage();
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    /** width / height of the crop area; 0 takes the ratio of the image. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        fitImage();
    }

    public void postRotate(float deltaAngle) {
        matrix.postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
        applyMatrix();
    }

    /**
     * Writes the part of the bitmap under the crop area, at the bitmap's own resolution, to the output uri and tells
     * the callback where it is.
     */
    public void cropAndSaveImage(@NonNull Bitmap.CompressFormat compressFormat, int compressQuality,
                                 @NonNull BitmapCropCallback cropCallback) {
        // The crop is drawn and written on the calling thread, so the callback has run before this
        // method returns; uCrop does the crop in a background task and calls back later.
        try {
            if (bitmap == null || outputUri == null || cropRect.isEmpty()) {
                throw new IllegalStateException("No image or crop area to crop");
            }
            float[] values = new float[9];
            matrix.getValues(values);
            float scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
            int width = Math.max(1, Math.round(cropRect.width() / scale));
            int height = Math.max(1, Math.round(cropRect.height() / scale));

            Matrix toOutput = new Matrix(matrix);
            toOutput.postTranslate(-cropRect.left, -cropRect.top);
            toOutput.postScale(1f / scale, 1f / scale);
            Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(cropped).drawBitmap(bitmap, toOutput, new Paint(Paint.FILTER_BITMAP_FLAG));

            File outputFile = new File(outputUri.getPath());
            try (OutputStream out = new FileOutputStream(outputFile)) {
                cropped.compress(compressFormat, compressQuality, out);
            }
            cropped.recycle();

            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            RectF source = new RectF(cropRect);
            inverse.mapRect(source);
            cropCallback.onBitmapCropped(Uri.fromFile(outputFile), Math.round(source.left), Math.round(source.top),
                    width, height);
        } catch (Exception e) {
            cropCallback.onCropFailure(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (rotateEnabled && event.getPointerCount() > 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
            if (!Float.isNaN(lastAngle)) {
                matrix.postRotate(angle - lastAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                applyMatrix();
            }
            lastAngle = angle;
        } else if (event.getPointerCount() < 2 || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            lastAngle = Float.NaN;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Centres the crop area of the target ratio in the view and scales the image to just cover it. */
    private void fitImage() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
        float cropWidth = viewWidth;
        float cropHeight = cropWidth / ratio;
        if (cropHeight > viewHeight) {
            cropHeight = viewHeight;
            cropWidth = cropHeight * ratio;
        }
        float left = getPaddingLeft() + (viewWidth - cropWidth) / 2;
        float top = getPaddingTop() + (viewHeight - cropHeight) / 2;
        cropRect.set(left, top, left + cropWidth, top + cropHeight);
        if (overlayView != null) {
            overlayView.setCropRect(cropRect);
        }

        float scale = Math.max(cropWidth / bitmap.getWidth(), cropHeight / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2,
                cropRect.centerY() - bitmap.getHeight() * scale / 2);
        applyMatrix();
    }

    /** Keeps the image covering the crop area (zooming in, then moving it back), then shows it. */
    private void applyMatrix() {
        if (bitmap != null && !cropRect.isEmpty()) {
            RectF bounds = imageBounds();
            float scale = Math.max(cropRect.width() / bounds.width(), cropRect.height() / bounds.height());
            if (scale > 1f) {
                matrix.postScale(scale, scale, cropRect.centerX(), cropRect.centerY());
                bounds = imageBounds();
            }
            float dx = 0;
            float dy = 0;
            if (bounds.left > cropRect.left) dx = cropRect.left - bounds.left;
            else if (bounds.right < cropRect.right) dx = cropRect.right - bounds.right;
            if (bounds.top > cropRect.top) dy = cropRect.top - bounds.top;
            else if (bounds.bottom < cropRect.bottom) dy = cropRect.bottom - bounds.bottom;
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }

    private RectF imageBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }
}
