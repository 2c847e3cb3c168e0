// Stand-in for uCrop's BitmapCropCallback (com.yalantis:ucrop, not served by any registry): how
// GestureCropImageView.cropAndSaveImage hands back the saved crop or the failure.
package com.yalantis.ucrop.callback;

import android.net.Uri;
import android.support.annotation.NonNull;

public interface BitmapCropCallback {

    /** The crop was saved to resultUri; offset and size are the cropped area in the source bitmap's pixels. */
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
