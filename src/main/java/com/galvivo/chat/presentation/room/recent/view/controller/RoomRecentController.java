/*
 * Shows the recent-conversations list of one room inside a parent home controller, and keeps a
 * shared toolbar's title, room avatar and invite and info buttons in step with it. setupComponent
 * injects a presenter provider, and firstInitPresenter draws one presenter from it and hands it
 * the room id and loading flag. That presenter then drives the view through the IRoomRecentView
 * callbacks: loader, empty state, items, sync or offline title, and avatar. onViewBound must run
 * before those callbacks, because it finds the toolbar views and builds the adapter, sticky
 * headers and placeholder avatar drawable; most callbacks also check isAttached first. Taps go
 * through the parent controller's router to chat, room info and channel creation screens, and the
 * room id and title are written to saved state and read back.
 */
package com.galvivo.chat.presentation.room.recent.view.controller;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.image.RoomAvatar;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.model.internal.ChannelType;
import com.galvivo.chat.presentation.TextViewDotAnimator;
import com.galvivo.chat.presentation.channel.create.view.controller.ChannelCreateController;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.utils.BundleBuilder;
import com.galvivo.chat.presentation.core.utils.HiveInvitationUtils;
import com.galvivo.chat.presentation.core.utils.UiUtils;
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.main.di.component.HomeComponent;
import com.galvivo.chat.presentation.main.view.ChatSelectReceiver;
import com.galvivo.chat.presentation.main.view.controller.HomeController;
import com.galvivo.chat.presentation.room.info.view.RoomInfoChangeHandler;
import com.galvivo.chat.presentation.room.info.view.controller.RoomInfoController;
import com.galvivo.chat.presentation.room.recent.di.module.RoomRecentModule;
import com.galvivo.chat.presentation.room.recent.model.RoomRecentViewModel;
import com.galvivo.chat.presentation.room.recent.presenter.IRoomRecentPresenter;
import com.galvivo.chat.presentation.room.recent.view.IRoomRecentView;
import com.galvivo.chat.presentation.room.recent.view.adapter.RecentAdapter;
import com.galvivo.chat.presentation.room.recent.view.adapter.StickyHeaderDecoration;
import com.galvivo.chat.presentation.room.recent.view.adapter.StickyHeadersTouchListener;
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class RoomRecentController extends BaseController implements IRoomRecentView, ChatSelectReceiver, RecentAdapter.OnNewChannelBtnClickListener {
    /**
     * Bundle keys. In the constructor args KEY_ROOM_ID holds -1 when there is no room, but in
     * saved state the key is left out entirely in that case.
     */
    private static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    private static final String KEY_ROOM_LOADING_STATE = "KEY_ROOM_LOADING_STATE";
    private static final String KEY_ROOM_TITLE = "KEY_ROOM_TITLE";

    /**
     * Used with ButterKnife.apply on the empty-state views: true gives VISIBLE, false gives GONE,
     * so hidden views take no layout space.
     */
    private static final ButterKnife.Setter<View, Boolean> SETTER_VISIBLE = (view, value, index) -> view.setVisibility(value ? View.VISIBLE : View.GONE);
    @Inject
    Navigator navigator;
    @Inject
    Monet<FrescoImageParams, CacheParams> monet;
    @Inject
    IUserPreferencesManager userPreferencesManager;
    @BindDimen(R.dimen.room_avatar_radius)
    float roomAvatarRadius;
    @BindDimen(R.dimen.room_small_avatar_literal_size)
    float roomAvatarFontSize;
    @Inject
    Toolbar providedToolbar;
    /**
     * Kept as a Provider rather than an instance so firstInitPresenter can create the presenter
     * lazily, once, after injection.
     */
    @Inject
    Provider<IRoomRecentPresenter> presenterProvider;
    @BindView(R.id.recent_loader)
    ProgressBar loaderPb;
    @BindView(R.id.recent_recycler_view)
    RecyclerView list;
    /**
     * Header, text and create button of the empty state; every visibility change below applies to
     * all three together.
     */
    @BindViews({R.id.empty_groups_header, R.id.empty_groups_text, R.id.create_group_btn})
    List<View> emptyViews;
    ImageView inviteBtn;
    ImageView infoBtn;
    /**
     * Null means no room; showGroupInfo does nothing in that case.
     */
    private Long roomId;
    private String roomTitle;
    private TextViewDotAnimator titleAnimator;
    private LinearLayoutManager layoutManager;
    private RecentAdapter recentAdapter;
    private IRoomRecentPresenter roomRecentPresenter;
    /**
     * Passed to the presenter when it is first created, and forwarded again by setLoadingState.
     */
    private Boolean isLoadingState = false;
    private TextView titleTv;
    private SimpleDraweeView logoView;
    private AvatarPlaceholderDrawable emptyAvatarDrawable;
    /**
     * Supplied by the presenter; inviteToGroup does nothing while it is null or empty.
     */
    private String roomPublicLink;

    /**
     * Reads the args built by the other constructor and turns the -1 marker back into null.
     * RETAIN_DETACH keeps the view when the controller is detached, so the list and toolbar
     * references survive being hidden and shown again.
     */
    public RoomRecentController(Bundle args) {
        super(args);
        this.roomId = args.getLong(KEY_ROOM_ID);
        if (this.roomId == -1) {
            this.roomId = null;
        }
        this.isLoadingState = args.getBoolean(KEY_ROOM_LOADING_STATE);
        setHasOptionsMenu(false);
        setRetainViewMode(RetainViewMode.RETAIN_DETACH);
    }

    /**
     * A Bundle long cannot hold null, so a null room id is stored as -1. For example (null, true)
     * stores KEY_ROOM_ID = -1, and the main constructor then sets roomId back to null.
     */
    public RoomRecentController(@Nullable Long roomId, Boolean isLoadingState) {
        this(new BundleBuilder(new Bundle())
                .putLong(KEY_ROOM_ID, roomId == null ? -1 : roomId)
                .putBoolean(KEY_ROOM_LOADING_STATE, isLoadingState).build());
    }

    @Override
    protected void setupComponent() {
        HomeComponent parentComponent = getControllerComponent(HomeComponent.class);
        parentComponent
                .plusRoomRecentComponent(new RoomRecentModule(this))
                .inject(this);
    }

    /**
     * Forwards only while attached.
     */
    public void refreshToolbar() {
        if (isAttached()) {
            roomRecentPresenter.refreshToolbar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recent_layout;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The toolbar is shared, so its custom view is inflated and added only on the first bind;
        // later binds find and reuse it by id.
        View toolbarLogoView = providedToolbar.findViewById(R.id.toolbar_custom_view);
        if (toolbarLogoView == null) {
            toolbarLogoView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.home_screen_toolbar_layout, toolbar, false);
            providedToolbar.addView(toolbarLogoView);
        }
        titleTv = (TextView) toolbarLogoView.findViewById(R.id.home_toolbar_title);
        logoView = (SimpleDraweeView) toolbarLogoView.findViewById(R.id.toolbar_logo);
        inviteBtn = (ImageView) toolbarLogoView.findViewById(R.id.menu_invite_user);
        infoBtn = (ImageView) toolbarLogoView.findViewById(R.id.menu_room_info);
        infoBtn.setOnClickListener(v -> showGroupInfo());
        inviteBtn.setOnClickListener(v -> inviteToGroup());
        // Both buttons start visible; the presenter can hide them later through
        // triggerToolbarOptions, triggerActionIcons or showEmptyToolbar.
        inviteBtn.setVisibility(View.VISIBLE);
        infoBtn.setVisibility(View.VISIBLE);

        layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        // The adapter starts on an empty list and the empty-state views start hidden, so nothing
        // shows until the presenter calls setItems, showEmpty or triggerLoader.
        List<RoomRecentViewModel> roomRecents = new ArrayList<>();
        ButterKnife.apply(emptyViews, SETTER_VISIBLE, false);

        recentAdapter = new RecentAdapter(LayoutInflater.from(view.getContext()), roomRecents, this, null, null, this);
        // One decoration instance is both added to the list and given to the touch listener.
        StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration(recentAdapter);
        list.addOnItemTouchListener(new StickyHeadersTouchListener(list, stickyHeaderDecoration));
        list.setAdapter(recentAdapter);
        list.addItemDecoration(stickyHeaderDecoration);
        list.setVisibility(View.VISIBLE);
        // With no item animator, adapter changes are applied without animation.
        list.setItemAnimator(null);

        // One placeholder drawable serves both showRoomAvatar and showRoomAvatarPlaceholder, which
        // reset its color and text on every call.
        emptyAvatarDrawable = AvatarPlaceholderDrawable.builder()
                .fontSize(roomAvatarFontSize)
                .radius(roomAvatarRadius)
                .build();
        // Drives the loading dots on the title during offline and sync states; restoreTitle turns
        // them off.
        titleAnimator = new TextViewDotAnimator(titleTv, R.id.menu_invite_user);
    }

    /**
     * Does nothing until the presenter has supplied a non-empty public link.
     */
    private void inviteToGroup() {
        if (!TextUtils.isEmpty(roomPublicLink)) {
            HiveInvitationUtils.inviteToGroup(getActivity(), roomPublicLink);
        }
    }

    /**
     * Hides the same three views as showEmptyToolbar but leaves the current title text in place.
     */
    public void hideToolbarItems() {
        if (isAttached()) {
            logoView.setVisibility(View.GONE);
            inviteBtn.setVisibility(View.GONE);
            infoBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the logo and buttons and replaces the title with the app name.
     */
    @Override
    public void showEmptyToolbar() {
        if (isAttached()) {
            logoView.setVisibility(View.GONE);
            inviteBtn.setVisibility(View.GONE);
            infoBtn.setVisibility(View.GONE);
            titleTv.setText(R.string.app_name);
        }
    }

    /**
     * Has no attached check, so it needs onViewBound to have set logoView.
     */
    @Override
    public void showLogo() {
        logoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void triggerToolbarOptions(boolean visible) {
        inviteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        infoBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Always null; the shown title comes from roomTitle through restoreTitle.
     */
    @Override
    public String getTitle() {
        return null;
    }

    /**
     * The title is stored before restoreTitle runs, so a later restoreTitle can still show it if
     * the view is not shown right now.
     */
    @Override
    public void setTitle(String title) {
        roomTitle = title;
        restoreTitle();
    }

    /**
     * The null checks let this be called before onViewBound has found the buttons.
     */
    @Override
    public void triggerActionIcons(boolean visibility) {
        if (inviteBtn != null) {
            inviteBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        if (infoBtn != null) {
            infoBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @NonNull
    public IBasePresenter getPresenter() {
        return roomRecentPresenter;
    }

    /**
     * Creates the presenter only on the first call and passes it the room id and loading flag;
     * later calls reuse it. Returns whether a presenter exists.
     */
    @Override
    public boolean firstInitPresenter() {
        if (roomRecentPresenter == null) {
            roomRecentPresenter = presenterProvider.get();
            if (roomRecentPresenter != null) {
                roomRecentPresenter.setRoom(roomId, isLoadingState);
            }
        }
        return roomRecentPresenter != null;
    }

    /**
     * LinearLayoutManager returns RecyclerView.NO_POSITION (-1) when no item is visible.
     */
    @Nullable
    @Override
    public Integer getLastVisibleItemPosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public void showEmpty() {
        if (isAttached()) {
            ButterKnife.apply(emptyViews, SETTER_VISIBLE, true);
            logoView.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the loader does not show the list again; setItems or showEmpty decides what appears
     * next.
     */
    @Override
    public void triggerLoader(boolean show) {
        if (isAttached()) {
            if (show) {
                ButterKnife.apply(emptyViews, SETTER_VISIBLE, false);
                list.setVisibility(View.GONE);
                loaderPb.setVisibility(View.VISIBLE);
            } else {
                loaderPb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * diffResult is not read here; the adapter receives the full list plus the two section start
     * positions.
     */
    @Override
    public void setItems(@NotNull List<RoomRecentViewModel> items, @Nullable DiffUtil.DiffResult diffResult, Integer firstPrivatePosition, Integer firstNonTrackingPosition) {
        if (isAttached()) {
            Timber.d("setItems");
            ButterKnife.apply(emptyViews, SETTER_VISIBLE, false);
            list.setVisibility(View.VISIBLE);
            recentAdapter.setItems(items, firstPrivatePosition, firstNonTrackingPosition);
        }
    }

    /**
     * Each call returns a new observable tied to the list, so the list must already be bound.
     */
    @Override
    public Observable<RecyclerViewScrollEvent> getScrollObservable() {
        return RxRecyclerView.scrollEvents(list);
    }

    /**
     * Only logs; no UI is shown.
     */
    @Override
    public void showModalError() {
        if (isAttached()) {
            Timber.e("error while scrolling or syncing");
        }
    }

    /**
     * For View.VISIBLE, hides the list and empty views and shows the loader bar. Any other value,
     * such as GONE, only shows the list again and leaves the loader as it is.
     */
    @Override
    public void triggerEmptyError(int visibility) {
        if (isAttached()) {
            if (visibility == View.VISIBLE) {
                ButterKnife.apply(emptyViews, SETTER_VISIBLE, false);
                list.setVisibility(View.GONE);
                loaderPb.setVisibility(visibility);
            } else {
                list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the room title with a reconnection status and starts the dots; restoreTitle reverts
     * both.
     */
    @Override
    public void triggerOffline() {
        if (isAttached()) {
            titleTv.setText(getString(R.string.common_reconnection_status));
            titleAnimator.setToolbarTitleLoadingVisible(true);
        }
    }

    @Override
    public void showSync() {
        if (isAttached()) {
            titleTv.setText(getString(R.string.common_updating_status));
            titleAnimator.setToolbarTitleLoadingVisible(true);
        }
    }

    /**
     * Restores only when the view is shown and a title is known; otherwise the status text stays
     * until the next call.
     */
    @Override
    public void restoreTitle() {
        if (isAttached() && getView() != null && getView().isShown() && roomTitle != null) {
            titleTv.setText(roomTitle);
            titleAnimator.setToolbarTitleLoadingVisible(false);
        }
    }

    /**
     * Sets the adapter's pager loader flag, then rebinds only the last position, itemCount - 1.
     */
    @Override
    public void triggerPagerLoader(boolean show) {
        Timber.d("triggerPagerLoader size:" + recentAdapter.getItemCount());
        if (isAttached()) {
            recentAdapter.setPagerLoaderVisibility(show);
            recentAdapter.notifyItemChanged(recentAdapter.getItemCount() - 1);
        }
    }

    /**
     * chatName is not used. The cast requires the parent controller to be a BaseController.
     */
    @Override
    public void onChatSelect(long chatId, @Nullable Long opponentProfileId, String chatName) {
        navigator.goToChat((BaseController) getParentController(), new ChatController(chatId, opponentProfileId));
    }

    @Override
    protected boolean hasToolbarLayoutWrapper() {
        return false;
    }

    /**
     * Needs both a parent router and a room; the same change handler class animates the push and
     * the pop.
     */
    private void showGroupInfo() {
        if (getParentController() != null && roomId != null) {
            getParentController().getRouter().pushController(RouterTransaction.with(new RoomInfoController(roomId))
                    .pushChangeHandler(new RoomInfoChangeHandler())
                    .popChangeHandler(new RoomInfoChangeHandler()));
        }
    }

    /**
     * Sets the placeholder's color and initials from the room id and name before the load, then
     * asks monet for a uri built from the image name and the RoomAvatar kind.
     */
    @Override
    public void showRoomAvatar(@NonNull Image path, long roomId, @NonNull String roomName) {
        if (getView() != null && getView().isShown() && logoView != null) {
            logoView.setVisibility(View.VISIBLE);

            emptyAvatarDrawable.setColor(UiUtils.getPlaceholderColorById(roomId));
            emptyAvatarDrawable.setText(UiUtils.formatPlaceholderText(roomName));

            FrescoImageParams imageParams = getFrescoImageParamsBuilder()
                    .uri(Uri.parse(monet.getPathForImage(path.name(), RoomAvatar.INSTANCE)))
                    .build();

            monet.showImage(imageParams);
        }
    }

    /**
     * Shared parameters for both avatar paths: the logo view, center crop, the placeholder
     * drawable and rounded corners.
     */
    private FrescoImageParams.FrescoImageParamsBuilder getFrescoImageParamsBuilder() {
        return FrescoImageParams.frescoBuilder()
                .imageUi(logoView)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .placeHolderDrawable(emptyAvatarDrawable)
                .cornerRadius(roomAvatarRadius);
    }

    /**
     * Same placeholder setup as showRoomAvatar, but the parameters are built without a uri.
     */
    @Override
    public void showRoomAvatarPlaceholder(long roomId, String roomName) {
        if (getView() != null && getView().isShown() && logoView != null) {
            logoView.setVisibility(View.VISIBLE);
            emptyAvatarDrawable.setColor(UiUtils.getPlaceholderColorById(roomId));
            emptyAvatarDrawable.setText(UiUtils.formatPlaceholderText(roomName));

            monet.showImage(getFrescoImageParamsBuilder().build());
        }
    }

    @Override
    public void setRoomPublicLink(@Nullable String publicLink) {
        roomPublicLink = publicLink;
    }

    /**
     * Each key is written only when its value is non-null, so a missing key means no room or no
     * title.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("onSaveInstanceState");
        if (roomId != null)
            outState.putLong(KEY_ROOM_ID, roomId);
        if (roomTitle != null)
            outState.putString(KEY_ROOM_TITLE, roomTitle);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Timber.d("onRestoreInstanceState");
        // the room id is only saved when there is a room
        roomId = savedInstanceState.containsKey(KEY_ROOM_ID) ? savedInstanceState.getLong(KEY_ROOM_ID) : null;
        // getString returns null when the title was not saved.
        roomTitle = savedInstanceState.getString(KEY_ROOM_TITLE);
    }

    /**
     * Opens channel creation for the chosen channel type in this room, with a fade on both push
     * and pop.
     */
    @Override
    public void onClick(ChannelType channelType) {
        getParentController().getRouter().pushController(RouterTransaction.with(new ChannelCreateController(channelType, roomId))
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler()));
    }

    /**
     * Acts only when the parent is a HomeController; any other parent ignores the tap.
     */
    @OnClick(R.id.create_group_btn)
    public void onCreateGroupClick() {
        Controller controller = getParentController();
        if (controller instanceof HomeController) {
            ((HomeController) controller).onCreateClick();
        }
    }

    /**
     * The flag is stored even without a presenter, so firstInitPresenter can pass it on later; an
     * existing presenter gets it at once.
     */
    public void setLoadingState(boolean loadingState) {
        this.isLoadingState = loadingState;
        if (roomRecentPresenter != null) {
            roomRecentPresenter.setLoadingState(loadingState);
        }
    }

    /**
     * Dropped silently when no presenter has been created yet.
     */
    public void setActive(boolean active) {
        if (roomRecentPresenter != null) {
            roomRecentPresenter.setActive(active);
        }
    }
}
