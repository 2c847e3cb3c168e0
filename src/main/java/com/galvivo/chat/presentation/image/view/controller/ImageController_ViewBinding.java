/*
 * Connects an ImageController to its inflated layout. The constructor looks up each required view,
 * stores it in the controller's fields, and routes pager page selections and four button clicks to
 * controller methods. References to the pager and the clicked views are kept here so unbind() can
 * later detach the same listeners and null out every field it set. After that the binding cannot
 * be used again. Construction must happen on the UI thread with a layout that contains all the
 * listed ids.
 */
package com.galvivo.chat.presentation.image.view.controller;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class ImageController_ViewBinding implements Unbinder {
  /**
   * Controller being bound; unbind() clears it, and a null value marks the binding as already
   * unbound.
   */
  private ImageController target;

  private View imagesPagerView;

  /**
   * Kept so the exact listener instance added to the pager can be removed later, since ViewPager
   * removes listeners by reference.
   */
  private ViewPager.OnPageChangeListener imagesPagerOnPageChangeListener;

  private View imagesControlsDeleteView;

  private View imagesControlsCloseView;

  private View imagesControlsShareView;

  private View imagesControlsDownloadView;

  @UiThread
  public ImageController_ViewBinding(final ImageController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method that need it, for that error message.
    view = Utils.findRequiredView(source, R.id.images_pager, "field 'imagesPager' and method 'onImageChange'");
    target.imagesPager = Utils.castView(view, R.id.images_pager, "field 'imagesPager'", ViewPager.class);
    imagesPagerView = view;
    // Only page selection is forwarded, passing the newly selected index to onImageChange;
    // scrolling and scroll-state events are ignored.
    imagesPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onImageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(imagesPagerOnPageChangeListener);
    target.imagesControlsContainer = Utils.findRequiredViewAsType(source, R.id.images_controls, "field 'imagesControlsContainer'", ViewGroup.class);
    target.imagesControlsTitle = Utils.findRequiredViewAsType(source, R.id.images_controls_title, "field 'imagesControlsTitle'", TextView.class);
    target.imagesControlsAvatar = Utils.findRequiredViewAsType(source, R.id.images_controls_avatar, "field 'imagesControlsAvatar'", SimpleDraweeView.class);
    target.imagesControlsCreatedAt = Utils.findRequiredViewAsType(source, R.id.images_controls_created_at, "field 'imagesControlsCreatedAt'", TextView.class);
    target.imagesControlsPostedIn = Utils.findRequiredViewAsType(source, R.id.images_controls_posted_in, "field 'imagesControlsPostedIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.images_controls_delete, "field 'imagesControlsDelete' and method 'onDeleteClick'");
    target.imagesControlsDelete = view;
    imagesControlsDeleteView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one has been handled, so a
    // quick double tap calls onDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // Close, share and download are bound only for clicks; unlike delete, the controller gets no
    // field for these views.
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
    // getDimension returns the dimension already converted to pixels as a float, read once at bind
    // time.
    target.avatarLiteralSize = source.getResources().getDimension(R.dimen.room_small_avatar_literal_size);
  }

  @Override
  public void unbind() {
    ImageController target = this.target;
    // A second unbind() fails here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imagesPager = null;
    target.imagesControlsContainer = null;
    target.imagesControlsTitle = null;
    target.imagesControlsAvatar = null;
    target.imagesControlsCreatedAt = null;
    target.imagesControlsPostedIn = null;
    target.imagesControlsDelete = null;

    ((ViewPager) imagesPagerView).removeOnPageChangeListener(imagesPagerOnPageChangeListener);
    imagesPagerOnPageChangeListener = null;
    imagesPagerView = null;
    imagesControlsDeleteView.setOnClickListener(null);
    imagesControlsDeleteView = null;
    imagesControlsCloseView.setOnClickListener(null);
    imagesControlsCloseView = null;
    imagesControlsShareView.setOnClickListener(null);
    imagesControlsShareView = null;
    imagesControlsDownloadView.setOnClickListener(null);
    imagesControlsDownloadView = null;
    this.target = null;
  }
}
