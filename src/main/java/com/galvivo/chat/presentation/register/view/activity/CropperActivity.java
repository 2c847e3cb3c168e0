/*
 * Hosts a uCrop view that lets the user fit an image into a square frame, optionally with a
 * circular dim mask, and returns the saved crop to the caller. The caller passes the input and
 * output Uris and a CropShape as Intent extras. onCreate loads the image and configures the view.
 * The complete button calls cropAndSaveImage with this activity as the callback, and
 * onBitmapCropped or onCropFailure then finish it. Cancel, a load failure or a crop failure end
 * without an OK result.
 */
package com.galvivo.chat.presentation.register.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivo.chat.R;
import com.galvivo.chat.presentation.core.di.component.AppComponent;
import com.galvivo.chat.presentation.core.view.activity.BaseActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

import timber.log.Timber;

public class CropperActivity extends BaseActivity implements BitmapCropCallback {
    @BindView(R.id.cropImageView)
    UCropView cropImageView;

    private GestureCropImageView gestureCropImageView;

    public enum CropShape {OVAL, RECTANGLE}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        // Both Uris come from the launching Intent. The output Uri is where the cropped bitmap is
        // written, and its path is used just below.
        Uri inputUri = i.getParcelableExtra("key_extra_input_uri");
        Uri outputUri = i.getParcelableExtra("key_extra_output_uri");

        //we create folders for cropped image if needed
        File outputFile = new File(outputUri.getPath());
        File parentDir = outputFile.getParentFile();
        // mkdir creates only the last folder, so it succeeds only when the grandparent directory
        // already exists. The boolean result is logged but not acted on.
        if (!parentDir.exists()) {
            boolean result = parentDir.mkdir();
            Timber.i("Folder for cropped images created: " + result);
        }
        // This is null when the extra is absent. Calling equals on the constant below keeps that
        // case from throwing and leaves the overlay rectangular.
        CropShape cropShape = (CropShape) i.getSerializableExtra("key_extra_crop_shape");

        gestureCropImageView = cropImageView.getCropImageView();

        try {
            gestureCropImageView.setImageUri(inputUri, outputUri);
        } catch (Exception e) {
            Timber.e(e);
            setResult(RESULT_CANCELED, null);
            finish();
        }
        // Two-finger rotation is off, so the image can only be rotated in 90 degree steps through
        // rotateClick.
        gestureCropImageView.setRotateEnabled(false);
        OverlayView overlayView = cropImageView.getOverlayView();
        // A ratio of 1 locks the crop frame to a square, so the saved crop always has equal width
        // and height.
        gestureCropImageView.setTargetAspectRatio(1f);

        if (CropShape.OVAL.equals(cropShape)) {
            overlayView.setCircleDimmedLayer(true);
        }

        if (inputUri == null || outputUri == null) {
            setResult(RESULT_CANCELED, null);
            finish();
        }
        grantUriPermission(getPackageName(), outputUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    @Override
    public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        // The cropped file's Uri goes back under the same key used for the input Uri, so the
        // caller must read the result with key_extra_input_uri.
        Intent i = new Intent().putExtra("key_extra_input_uri", resultUri);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onCropFailure(@NonNull Throwable t) {
        // setResult is not called here, so the caller receives the activity's default
        // RESULT_CANCELED.
        Timber.e(t, "Failed to crop image");
        finish();
    }

    @OnClick(R.id.cropper_cancel_tv)
    public void cancelClick() {
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @OnClick(R.id.cropper_complete_tv)
    public void cropClick() {
        // Cropping runs asynchronously and reports back to onBitmapCropped or onCropFailure on
        // this activity.
        if (gestureCropImageView != null) {
            gestureCropImageView.cropAndSaveImage(
                    UCropActivity.DEFAULT_COMPRESS_FORMAT,
                    UCropActivity.DEFAULT_COMPRESS_QUALITY,
                    this);
        }
    }

    @OnClick(R.id.cropper_rotate_bar)
    public void rotateClick() {
        // Each tap adds 90 degrees to the current rotation. For example, four taps bring the image
        // back to its starting orientation.
        gestureCropImageView.postRotate(90);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cropper_activity;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
