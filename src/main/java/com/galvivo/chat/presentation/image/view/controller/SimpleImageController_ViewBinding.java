/*
 * Binds a SimpleImageController to its layout. The zoomable image view goes into the controller's
 * imageView field, and the close, share and download buttons forward debounced clicks to matching
 * controller methods. The three button views are kept so unbind() can detach their listeners.
 * After unbind() the binding is spent, and a second call throws.
 */
package com.galvivo.chat.presentation.image.view.controller;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;
import com.galvivo.chat.presentation.image.view.widget.ZoomableDraweeView;

public final class SimpleImageController_ViewBinding implements Unbinder {
  private SimpleImageController target;

  private View imagesControlsCloseView;

  private View imagesControlsShareView;

  private View imagesControlsDownloadView;

  @UiThread
  public SimpleImageController_ViewBinding(final SimpleImageController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if image_view is missing or is not a ZoomableDraweeView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ZoomableDraweeView.class);
    view = Utils.findRequiredView(source, R.id.images_controls_close, "method 'onCloseClick'");
    imagesControlsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.images_controls_share, "method 'onShareClick'");
    imagesControlsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.images_controls_download, "method 'onDownloadClick'");
    imagesControlsDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
  }

  @Override
  public void unbind() {
    SimpleImageController target = this.target;
    // target doubles as the bound flag: it stays non-null until the first unbind() completes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    // Clearing the click listeners stops these views from calling back into a controller whose
    // view field is now null.
    imagesControlsCloseView.setOnClickListener(null);
    imagesControlsCloseView = null;
    imagesControlsShareView.setOnClickListener(null);
    imagesControlsShareView = null;
    imagesControlsDownloadView.setOnClickListener(null);
    imagesControlsDownloadView = null;
    this.target = null;
  }
}
