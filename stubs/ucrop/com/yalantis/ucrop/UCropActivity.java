// Stand-in for uCrop's UCropActivity (com.yalantis:ucrop, not served by any registry). The project only reads its
// default output settings, which the crop of GestureCropImageView.cropAndSaveImage takes.
package com.yalantis.ucrop;

import android.graphics.Bitmap;

public class UCropActivity {

    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
}
