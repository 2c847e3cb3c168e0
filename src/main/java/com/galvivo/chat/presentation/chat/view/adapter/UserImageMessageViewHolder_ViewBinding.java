/*
 * Binds the current user's image message row. The image, a status icon, an unsent status icon and
 * an upload progress view go into holder fields, along with two end-margin sizes in pixels. Taps
 * on the image, the progress view and the touch area call onImageClick, onCancelClick and
 * onTouchAreaClick. The base constructor binds the shared views first. The three clickable views
 * are also kept here so unbind can remove their listeners once the holder fields are nulled.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;
import com.galvivo.chat.presentation.core.view.widget.UploadProgressView;

public final class UserImageMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<UserImageMessageViewHolder> {
  /**
   * Held only for unbind. cancelClickView is the same object as the holder's uploadProgressView.
   */
  private View imageClickView;
  private View cancelClickView;
  private View touchAreaView;

  @UiThread
  public UserImageMessageViewHolder_ViewBinding(final UserImageMessageViewHolder target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.message_image_list_item, "field 'messageImageIv' and method 'onImageClick'");
    target.messageImageIv = Utils.castView(view, R.id.message_image_list_item, "field 'messageImageIv'", SimpleDraweeView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.chat_message_status, "field 'statusIv'", ImageView.class);
    target.unsentStatusIv = Utils.findRequiredViewAsType(source, R.id.chat_message_unsent_status, "field 'unsentStatusIv'", ImageView.class);
    // The progress view doubles as the cancel control: a click on it calls onCancelClick.
    view = Utils.findRequiredView(source, R.id.message_image_progress, "field 'uploadProgressView' and method 'onCancelClick'");
    // castView throws if the view is not an UploadProgressView.
    target.uploadProgressView = Utils.castView(view, R.id.message_image_progress, "field 'uploadProgressView'", UploadProgressView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_message_touch_area, "method 'onTouchAreaClick'");
    touchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchAreaClick();
      }
    });

    // The sizes are resolved after the views. getDimensionPixelSize converts each dimension to
    // whole pixels for the current density, so the values differ between screens.
    Resources res = source.getResources();
    // Both margins stay on the holder after unbind, since they are ints and are never cleared.
    target.messageEndMargin = res.getDimensionPixelSize(R.dimen.message_end_margin);
    target.messageUnsentEndMargin = res.getDimensionPixelSize(R.dimen.message_unsent_end_margin);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind nulls this.target.
    UserImageMessageViewHolder target = this.target;

    super.unbind();

    target.messageImageIv = null;
    target.statusIv = null;
    target.unsentStatusIv = null;
    target.uploadProgressView = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    touchAreaView.setOnClickListener(null);
    touchAreaView = null;
  }
}
