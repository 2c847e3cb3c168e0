/*
 * Turns an image file into JPEG bytes ready for sending. The file is decoded at reduced size,
 * rotated upright from its EXIF orientation, then compressed at quality 85. getPreparedImage
 * drives this order: downscaleImage (which asks getScaledImageSize for the target size), then
 * rotateImage with exifToDegrees. A missing file gives a null bitmap, which passes through
 * rotation and ends as an empty byte array.
 */
package com.galvivo.chat.cloud.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.support.media.ExifInterface;

import com.galvivo.chat.domain.ILogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Class with media tools.<br>
 * Resolve rotation media.
 */
public final class MediaUtils {

    public static final int MAX_SIZE = 1024;
    private static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private static final int QUALITY = 85;
    private static ILogger mediaUtilsLogger = DataLogger.get(MediaUtils.class);

    private MediaUtils() {
    }

    /**
     * Method for transforming an image ready to send
     *
     * @param src File source
     * @return image byte array
     */
    public static byte[] getPreparedImage(String src) {
        Bitmap bitmap = downscaleImage(src);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // If the EXIF data cannot be read, the downscaled bitmap is kept unrotated and still
        // compressed.
        try {
            ExifInterface exif = new ExifInterface(src);
            bitmap = rotateImage(bitmap, exif);
        } catch (IOException e) {
            mediaUtilsLogger.e("rotate error", e);
        }
        final byte[] byteArray;
        if (bitmap == null) {
            // Reached when the file does not exist or decoding gave no bitmap, so callers get an
            // empty array rather than null.
            byteArray = new byte[]{};
        } else {
            bitmap.compress(COMPRESS_FORMAT, QUALITY, byteArrayOutputStream);

            // The bitmap's pixels are released once compressed; it must not be used after this
            // point.
            bitmap.recycle();
            byteArray = byteArrayOutputStream.toByteArray();
        }
        return byteArray;
    }

    /**
     * Getting a compressed image from the source using options
     *
     * @param path Path of image file
     */
    public static Bitmap downscaleImage(String path) {
        Bitmap originBitmap = null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The first decode pass fills only outWidth and outHeight, without allocating pixels.
        o.inJustDecodeBounds = true;
        final File imageFile = new File(path);

        if (!imageFile.exists()) {
            return null;
        }
        // Only reads the image bounds into o
        BitmapFactory.decodeFile(new File(path).getAbsolutePath(), o);
        final BitmapFactory.Options o2 = new BitmapFactory.Options();
        final Point scaledImageSize = getScaledImageSize(o, MAX_SIZE);
        if (scaledImageSize != null) {
            // The sample factor is the original width divided by the target width, truncated.
            // Example: a 4000x3000 image targets 1024x768, giving 4000 / 1024 = 3. An image
            // narrower than 1024 gives 0, which the decoder treats like 1, so no upscaling
            // happens.
            o2.inSampleSize = o.outWidth / scaledImageSize.x;
            o2.inPurgeable = true;
            originBitmap = BitmapFactory.decodeFile(path, o2);
        }
        return originBitmap;
    }

    /**
     * Method for determining rotation, the rotation of the image on the necessary angle
     *
     * @param mBitmap Bitmap
     * @param exif    ExifInterface
     */
    public static Bitmap rotateImage(Bitmap mBitmap, ExifInterface exif) {
        Bitmap originBitmap = null;
        if (mBitmap != null && exif != null) {
            // A missing orientation tag defaults to 1, which maps to no rotation.
            final int attr = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            int degrees = 0;
            degrees = exifToDegrees(attr);
            Matrix m = new Matrix();
            if (degrees != 0) {
                m.preRotate(degrees);
            }
            // A bitmap is requested even when degrees is 0, using an identity matrix with
            // filtering enabled.
            originBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        }
        return originBitmap;
    }

    private static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // Flipped, transposed, normal and undefined orientations all map to 0, so mirrored
            // images are not corrected.
            default:
                return 0;
        }
    }

    /**
     * method that returns scaled size of thumb
     *
     * @param options      options
     * @param edgeToScaled edgeToScaled
     */
    @Nullable
    public static Point getScaledImageSize(BitmapFactory.Options options, int edgeToScaled) {
        Point thumbSize = null;
        if (options != null && edgeToScaled >= 1) {
            int width = options.outWidth;
            int height = options.outHeight;
            int finalWidth = 0;
            int finalHeight = 0;

            // The longer side becomes edgeToScaled and the other side keeps the ratio, using
            // integer division. Example: 3000x4000 with 1024 gives 768x1024. Null options or an
            // edge below 1 return null.
            if (width > height) {
                finalWidth = edgeToScaled;
                finalHeight = edgeToScaled * height / width;
            } else if (width < height) {
                finalHeight = edgeToScaled;
                finalWidth = edgeToScaled * width / height;
            } else if (width == height) {
                finalHeight = edgeToScaled;
                finalWidth = edgeToScaled;
            }
            thumbSize = new Point(finalWidth, finalHeight);
        }
        return thumbSize;
    }
}
