/*
 * ButterKnife binding for CropperActivity. The constructor looks up the UCropView field and wires
 * the cancel, complete and rotate views to cancelClick, cropClick and rotateClick. unbind reverses
 * all of it.
 */
package com.galvivo.chat.presentation.register.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvivo.chat.R;
import com.yalantis.ucrop.view.UCropView;

public class CropperActivity_ViewBinding<T extends CropperActivity> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept in a field so that unbind can detach its listener and drop the
   * reference.
   */
  private View view2131755235;

  private View view2131755234;

  private View view2131755231;

  @UiThread
  public CropperActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired lookups throw if the layout lacks the id, so a layout missing any of these
    // four views fails at bind time.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", UCropView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cropper_cancel_tv, "method 'cancelClick'");
    view2131755235 = view;
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread.
    // A quick double tap therefore reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cropper_complete_tv, "method 'cropClick'");
    view2131755234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cropClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cropper_rotate_bar, "method 'rotateClick'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotateClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cropImageView = null;

    view2131755235.setOnClickListener(null);
    view2131755235 = null;
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131755231.setOnClickListener(null);
    view2131755231 = null;

    this.target = null;
  }
}
