/*
 * Wires a ProfileInfoController to its inflated layout. The constructor looks up required child
 * views under source, stores them on the controller's fields, attaches debounced click listeners
 * that forward to its handler methods, and reads two dimensions from resources. Each clickable
 * view is also kept in a private field so that unbind can detach its listener.
 */
package com.galvivo.chat.presentation.profile.info.view.controller;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;

public final class ProfileInfoController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value here means the bindings are already
   * cleared.
   */
  private ProfileInfoController target;

  /**
   * Holds the avatar view so that unbind can remove the listener attached below; the other five
   * View fields do the same for the phone container, mention container, message button,
   * notifications container and back button.
   */
  private View view2131296439;

  private View view2131296443;

  private View view2131296442;

  private View view2131296413;

  private View view2131296441;

  private View view2131296360;

  @UiThread
  public ProfileInfoController_ViewBinding(final ProfileInfoController target, final View source) {
    this.target = target;

    View view;
    // findRequiredView fails if no view with this id exists under source; the quoted description
    // says which field and method needed it.
    view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'profileAvatar' and method 'onAvatarClick'");
    // castView checks that the found view is a SimpleDraweeView before assigning it, so a layout
    // with another view type fails here rather than at first use.
    target.profileAvatar = Utils.castView(view, R.id.profile_avatar, "field 'profileAvatar'", SimpleDraweeView.class);
    view2131296439 = view;
    // A debouncing listener drops a click that arrives before the previous one has been released,
    // so a quick double tap reaches onAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.profilePhone = Utils.findRequiredViewAsType(source, R.id.profile_phone_number, "field 'profilePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_phone_container, "field 'profilePhoneContainer' and method 'onPhoneClick'");
    target.profilePhoneContainer = view;
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_mention_container, "field 'profileMentionContainer' and method 'onMentionClick'");
    target.profileMentionContainer = view;
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMentionClick();
      }
    });
    target.profileNotifications = Utils.findRequiredViewAsType(source, R.id.profile_notifications_time_until, "field 'profileNotifications'", TextView.class);
    target.profileMention = Utils.findRequiredViewAsType(source, R.id.profile_mention, "field 'profileMention'", TextView.class);
    target.profileStatus = Utils.findRequiredViewAsType(source, R.id.profile_status, "field 'profileStatus'", TextView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    // The message button only gets a listener and no controller field, so its description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.profile_msg_btn, "method 'onMessageClick'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_notifications_container, "method 'onNotificationsClick'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // getDimension returns a float already scaled to pixels for the current display.
    Resources res = source.getResources();
    target.avatarFontSize = res.getDimension(R.dimen.profile_management_avatar_font_size);
    target.avatarHeight = res.getDimension(R.dimen.profile_management_avatar_height);
  }

  @Override
  public void unbind() {
    ProfileInfoController target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileAvatar = null;
    target.profilePhone = null;
    target.profilePhoneContainer = null;
    target.profileMentionContainer = null;
    target.profileNotifications = null;
    target.profileMention = null;
    target.profileStatus = null;
    target.profileName = null;

    // The listeners are removed as well as the references, so the views no longer reach the
    // controller through the anonymous listener classes.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
