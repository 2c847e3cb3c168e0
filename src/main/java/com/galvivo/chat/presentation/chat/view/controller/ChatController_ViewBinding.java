/*
 * Binds the chat screen's views, click handlers and dimension resources onto a ChatController,
 * then clears them in unbind. The constructor looks up every required view id in the source view
 * and writes it to a controller field. It attaches debounced click listeners for the toolbar,
 * emoji, join-channel and notification-settings views. It keeps references to those four clickable
 * views so unbind can remove their listeners. Dimension values are read from the source view's
 * resources after all views are bound.
 */
package com.galvivo.chat.presentation.chat.view.controller;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;
import com.galvivo.chat.presentation.core.view.widget.BadgeView;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Holds the controller until unbind, and a null target marks the bindings as already cleared.
 */
public final class ChatController_ViewBinding implements Unbinder {
  private ChatController target;

  /**
   * This and the next three fields exist only so unbind can reach the views whose click listeners
   * must be detached.
   */
  private View toolbarView;

  private View emojiBtnView;

  private View joinChannelBtnView;

  private View notificationsSettingBtnView;

  @UiThread
  public ChatController_ViewBinding(final ChatController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'chatToolbar' and method 'onToolbarClick'");
    target.chatToolbar = Utils.castView(view, R.id.toolbar, "field 'chatToolbar'", Toolbar.class);
    toolbarView = view;
    // A DebouncingOnClickListener drops a second click that arrives before the first is handled,
    // so onToolbarClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.toolbarAvatar = Utils.findRequiredViewAsType(source, R.id.chat_toolbar_avatar, "field 'toolbarAvatar'", SimpleDraweeView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.chat_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.chat_toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.galleryBtn = Utils.findRequiredViewAsType(source, R.id.chat_input_gallery_btn, "field 'galleryBtn'", ImageButton.class);
    target.cameraBtn = Utils.findRequiredViewAsType(source, R.id.chat_input_camera_btn, "field 'cameraBtn'", ImageButton.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.chat_toolbar_status, "field 'statusTv'", TextView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.chat_input_send_btn, "field 'sendBtn'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.chat_input_emoji_btn, "field 'emojiBtn' and method 'onEmojiClick'");
    target.emojiBtn = Utils.castView(view, R.id.chat_input_emoji_btn, "field 'emojiBtn'", ImageButton.class);
    emojiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmojiClick();
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.chat_input_input_view, "field 'input'", EmojiEditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", ViewGroup.class);
    target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.chat_load, "field 'loaderProgressBar'", ProgressBar.class);
    // fastScrollBtn is kept as a plain View with no cast, so any widget type in the layout is
    // accepted.
    target.fastScrollBtn = Utils.findRequiredView(source, R.id.fast_scroll_btn, "field 'fastScrollBtn'");
    target.fastScrollUnreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count_tv, "field 'fastScrollUnreadCount'", BadgeView.class);
    view = Utils.findRequiredView(source, R.id.join_channel_btn, "field 'joinChannelBtn' and method 'onJoinChannelClick'");
    // The join-channel view is stored uncast as a View, unlike the other clickable views, which
    // are cast to a widget type.
    target.joinChannelBtn = view;
    joinChannelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinChannelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_setting_btn, "field 'notificationsSettingBtn' and method 'onNotificationsSettingClick'");
    target.notificationsSettingBtn = Utils.castView(view, R.id.notifications_setting_btn, "field 'notificationsSettingBtn'", TextView.class);
    notificationsSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationsSettingClick();
      }
    });
    target.videoList = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoList'", RecyclerView.class);
    // getDimension returns a float in pixels, while getDimensionPixelSize rounds to an int, which
    // is why avatarSize differs in type from the other two values.
    Resources res = source.getResources();
    target.avatarLiteralSize = res.getDimension(R.dimen.room_small_avatar_literal_size);
    target.roomAvatarRadius = res.getDimension(R.dimen.room_avatar_radius);
    target.avatarSize = res.getDimensionPixelSize(R.dimen.chat_avatar_size);
  }

  /**
   * Calling unbind a second time throws, because target is nulled on the first call before any
   * field is cleared.
   */
  @Override
  public void unbind() {
    ChatController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatToolbar = null;
    target.toolbarAvatar = null;
    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.galleryBtn = null;
    target.cameraBtn = null;
    target.statusTv = null;
    target.sendBtn = null;
    target.emojiBtn = null;
    target.input = null;
    target.inputLayout = null;
    target.loaderProgressBar = null;
    target.fastScrollBtn = null;
    target.fastScrollUnreadCount = null;
    target.joinChannelBtn = null;
    target.notificationsSettingBtn = null;
    target.videoList = null;

    // Listeners are removed so the retained views no longer call into the controller after
    // unbinding.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    emojiBtnView.setOnClickListener(null);
    emojiBtnView = null;
    joinChannelBtnView.setOnClickListener(null);
    joinChannelBtnView = null;
    notificationsSettingBtnView.setOnClickListener(null);
    notificationsSettingBtnView = null;
  }
}
