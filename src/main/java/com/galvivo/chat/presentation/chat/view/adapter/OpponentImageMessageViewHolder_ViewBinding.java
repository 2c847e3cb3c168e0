/*
 * Binds an opponent's image message row. The image view is stored on the holder and triggers
 * onImageClick, while the touch area only forwards to onTouchAreaClick. The super constructor
 * binds the base row views first. Both clickable views are held in private fields so unbind can
 * remove their listeners and release the holder.
 */
package com.galvivo.chat.presentation.chat.view.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class OpponentImageMessageViewHolder_ViewBinding extends ChatMessageViewHolder_ViewBinding<OpponentImageMessageViewHolder> {
  private View imageClickView;
  private View touchAreaView;

  @UiThread
  public OpponentImageMessageViewHolder_ViewBinding(final OpponentImageMessageViewHolder target, View source) {
    super(target, source);

    View view;
    // The error text names both the field and the method, because one failed lookup breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.message_image_list_item, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.message_image_list_item, "field 'imageView'", SimpleDraweeView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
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
  }

  @Override
  public void unbind() {
    OpponentImageMessageViewHolder target = this.target;

    super.unbind();

    target.imageView = null;

    // This runs after super.unbind, which would already have thrown on a second call, so these
    // fields are still non-null here.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    touchAreaView.setOnClickListener(null);
    touchAreaView = null;
  }
}
