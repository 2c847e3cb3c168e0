/*
 * Runs the home screen: a navigation drawer with a user header and a room list, plus three tab
 * areas (one room's recent chats, direct dialogs, all recent), each with its own child router. The
 * presenter comes from an injected provider on first use. It picks the tab by calling showRoomTab,
 * showDialogs, showAllRecent, showEmptyRoomTab or showLoadingRoomTab. Each of these shows one
 * container, hides the other two, and deactivates the other tabs' controllers and hides their
 * toolbar items. Drawer clicks go to the presenter or the navigator, and the create-room dialog is
 * built on first show and driven by presenter callbacks. Child controller references are cached,
 * found again by router tag after a state restore, and dropped by resetViews.
 */
package com.galvivo.chat.presentation.main.view.controller;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.image.UserAvatar;
import com.galvivo.chat.domain.model.Room;
import com.galvivo.chat.presentation.chat.view.controller.ChatController;
import com.galvivo.chat.presentation.core.di.contract.HasComponent;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.utils.BundleBuilder;
import com.galvivo.chat.presentation.core.utils.HiveInvitationUtils;
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable;
import com.galvivo.chat.presentation.core.view.IPresenterView;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.core.view.model.SideMenuViewModel;
import com.galvivo.chat.presentation.dialog.view.controller.DialogsController;
import com.galvivo.chat.presentation.login.view.DiSource;
import com.galvivo.chat.presentation.main.di.component.HomeComponent;
import com.galvivo.chat.presentation.main.di.component.MainViewComponent;
import com.galvivo.chat.presentation.main.di.module.HomeScreenModule;
import com.galvivo.chat.presentation.main.di.module.SideMenuModule;
import com.galvivo.chat.presentation.main.di.module.ToolbarModule;
import com.galvivo.chat.presentation.main.presenter.IHomePresenter;
import com.galvivo.chat.presentation.main.view.IHomeView;
import com.galvivo.chat.presentation.main.view.SideMenuProvider;
import com.galvivo.chat.presentation.main.view.ToolbarProvider;
import com.galvivo.chat.presentation.main.view.adapter.SideMenuRoomsAdapter;
import com.galvivo.chat.presentation.main.view.widget.HomeArrowDrawable;
import com.galvivo.chat.presentation.recent.view.controller.RecentController;
import com.galvivo.chat.presentation.room.edit.view.dialog.CreateRoomDialog;
import com.galvivo.chat.presentation.room.landing.view.RoomLandingController;
import com.galvivo.chat.presentation.room.recent.view.controller.RoomRecentController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class HomeController extends BaseController implements NavigationView.OnNavigationItemSelectedListener,
    HasComponent<HomeComponent>, ToolbarProvider, SideMenuProvider, IHomeView, IPresenterView,
    SideMenuRoomsAdapter.SideMenuClickListener, RoomLandingController.LandingJoinListener {

  public static final String TAG = "HomeControllerTag";
  /**
   * Bundle key for the room id in the constructor args; the Bundle constructor reads it back.
   */
  private static final String KEY_ROOM_ID = "ROOM_ID";
  /**
   * Tags set on each child router's root transaction, so that onRestoreViewState can find the
   * matching controller again by tag.
   */
  private static final String TAG_DIALOGS_CONTROLLER = "DIALOGS";
  private static final String TAG_ALL_RECENT_CONTROLLER = "ALL_RECENT";
  private static final String TAG_ROOM_RECENT_CONTROLLER = "ROOM_RECENT";

  @Inject Navigator navigator;
  /**
   * Kept as a provider, not an instance: firstInitPresenter calls get once and stores the result
   * in presenter.
   */
  @Inject Provider<IHomePresenter> presenterProvider;
  @Inject Monet<FrescoImageParams, CacheParams> monet;
  @Inject IUserPreferencesManager userPreferencesManager;

  @BindDimen(R.dimen.room_management_avatar_font_size) float roomAvatarFontSize;
  @BindDimen(R.dimen.room_avatar_radius) float roomAvatarRadius;

  @BindView(R.id.drawer_layout_main) DrawerLayout drawerLayout;
  @BindView(R.id.navigation_view) NavigationView navigationView;
  @BindView(R.id.toolbar) Toolbar ownToolbar;

  /**
   * The header views and the room list are not bound by annotation; initMenuRoomsList looks them
   * up inside the navigation view.
   */
  TextView userNameTv;
  TextView mentionTv;
  SimpleDraweeView avatarIv;
  RecyclerView roomsList;

  private ActionBar actionBar;
  private ActionBarDrawerToggle toggle;
  private AvatarPlaceholderDrawable emptyAvatarDrawable;
  private SideMenuRoomsAdapter sideMenuAdapter;
  private HomeComponent component;
  private CreateRoomDialog createRoomDialog;

  /**
   * The last list given to addSideMenuItems, compared by reference to skip re-adding it;
   * clearLocalCache replaces it with a fresh empty list.
   */
  private List<SideMenuViewModel> viewCacheMenuItems = new ArrayList<>();

  /**
   * Cached tab controllers; null means the tab has not been built yet or resetViews dropped it,
   * and the next show call for that tab builds a new one.
   */
  private RoomRecentController roomRecentController;
  private DialogsController dialogsController;
  private RecentController recentController;
  private ViewGroup chatsListContainer;
  private ViewGroup dialogsListContainer;
  private ViewGroup recentListContainer;
  private Router recentRouter;

  private Router dialogsListRouter;
  private Router chatListRouter;
  /**
   * Null after the no-arg constructor and set from the args otherwise. It is passed to
   * HomeScreenModule in setupComponent, and showRoomTab uses it to decide whether the room
   * changed.
   */
  private Long roomId = null;
  private IHomePresenter presenter;

  public HomeController() {
    // RETAIN_DETACH keeps the view when the controller detaches, so the bound views, toggle and
    // child routers stay in place between attaches.
    setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
  }

  public HomeController(Bundle args) {
    super(args);
    // Bundle.getLong returns 0 when the key is absent, so args without KEY_ROOM_ID give roomId 0,
    // not null.
    roomId = args.getLong(KEY_ROOM_ID);
    setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
  }

  public HomeController(@NotNull Long roomId) {
    this(new BundleBuilder(new Bundle())
        .putLong(KEY_ROOM_ID, roomId)
        .build());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.main_layout;
  }

  @Override
  protected boolean hasToolbarLayoutWrapper() {
    return false;
  }

  @Override
  protected void onViewBound(@NonNull View view) {
    Timber.d("onViewBound");
    ownToolbar.setOverflowIcon(getResources().getDrawable(R.drawable.ic_more));
    ((AppCompatActivity) getActivity()).setSupportActionBar(ownToolbar);

    actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);

    toggle = new ActionBarDrawerToggle(getActivity(),
        drawerLayout,
        ownToolbar,
        R.string.sidemenu_navigation_drawer_open,
        R.string.sidemenu_navigation_drawer_close);
    // setDrawerBadgeVisible casts the toggle's arrow drawable back to HomeArrowDrawable, so it
    // depends on this drawable being the one set here.
    toggle.setDrawerArrowDrawable(new HomeArrowDrawable(getApplicationContext(), Color.RED));

    chatsListContainer = (ViewGroup) view.findViewById(R.id.chats_list_container);
    dialogsListContainer = (ViewGroup) view.findViewById(R.id.dialogs_list_container);
    recentListContainer = (ViewGroup) view.findViewById(R.id.all_recent_list_container);

    // One child router per tab container. The show* methods set the roots of these routers, and
    // onRestoreViewState queries them by tag.
    chatListRouter = getChildRouter(chatsListContainer, null);
    dialogsListRouter = getChildRouter(dialogsListContainer, null);
    recentRouter = getChildRouter(recentListContainer, null);

    fillNavigation(navigationView);

    // Kept in a field so that setUserAvatar can later change the color and text of this same
    // placeholder instance.
    emptyAvatarDrawable = AvatarPlaceholderDrawable.builder().isOval(true).build();
    monet.showImage(
        FrescoImageParams.frescoBuilder()
            .imageUi(avatarIv)
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .placeHolderDrawable(emptyAvatarDrawable)
            .isCircle(true)
            .build());
  }

  @Override
  protected void setupComponent() {
    // The roomId passed here is whatever the constructor left: null, 0 or the given id.
    component = getComponent(MainViewComponent.class).plusHomeComponent(
        new HomeScreenModule(this, roomId),
        new ToolbarModule(this),
        new SideMenuModule(this));

    component.inject(this);
  }

  @Override
  public void onAttach(@NonNull View view) {
    super.onAttach(view);
    Timber.d("onAttach");
    toggle.setDrawerIndicatorEnabled(true);
    // The toggle is removed before it is added, so repeated attaches do not register it as a
    // drawer listener twice. syncState then runs after the listener is in place, so the indicator
    // matches the drawer's current state.
    drawerLayout.removeDrawerListener(toggle);
    drawerLayout.addDrawerListener(toggle);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    toggle.syncState();

    navigationView.setNavigationItemSelectedListener(this);
  }

  @Override
  public void showRoomTab(@NonNull Long roomId) {
    chatsListContainer.setVisibility(View.VISIBLE);
    recentListContainer.setVisibility(View.GONE);
    dialogsListContainer.setVisibility(View.GONE);

    // A new room controller is built only when the router has no root, none is cached, or the id
    // differs from the current roomId. For example, with roomId 5 and a cached controller,
    // showRoomTab(5) only refreshes it, while showRoomTab(7) replaces the root. The comparison
    // runs before this.roomId is updated below.
    if (!chatListRouter.hasRootController() || roomRecentController == null
        || !roomId.equals(this.roomId)) {
      roomRecentController = new RoomRecentController(roomId, false);
      chatListRouter.setRoot(RouterTransaction.with(roomRecentController).tag(TAG_ROOM_RECENT_CONTROLLER));
    }

    this.roomId = roomId;

    // Refreshing and activating happen after any new root is set, so the toolbar items belong to
    // the controller now on screen.
    roomRecentController.refreshToolbar();
    roomRecentController.setActive(true);

    if (dialogsController != null) {
      dialogsController.hideToolbarItems();
      dialogsController.setActive(false);
    }

    if (recentController != null) {
      recentController.hideToolbarItems();
      recentController.setActive(false);
    }
  }

  @Override
  public void showDialogs() {

    chatsListContainer.setVisibility(View.GONE);
    recentListContainer.setVisibility(View.GONE);
    dialogsListContainer.setVisibility(View.VISIBLE);

    // The dialogs controller is built once and reused on later calls until resetViews clears it.
    if (!dialogsListRouter.hasRootController() || dialogsController == null) {
      dialogsController = new DialogsController();
      dialogsListRouter.setRoot(RouterTransaction.with(dialogsController).tag(TAG_DIALOGS_CONTROLLER));
    }

    dialogsController.refreshToolbar();
    dialogsController.setActive(true);

    if (roomRecentController != null) {
      roomRecentController.hideToolbarItems();
      roomRecentController.setActive(false);
    }

    if (recentController != null) {
      recentController.hideToolbarItems();
      recentController.setActive(false);
    }
  }

  @Override
  public void showAllRecent() {

    chatsListContainer.setVisibility(View.GONE);
    recentListContainer.setVisibility(View.VISIBLE);
    dialogsListContainer.setVisibility(View.GONE);

    // The all-recent controller is built once and reused on later calls until resetViews clears
    // it.
    if (!recentRouter.hasRootController() || recentController == null) {
      recentController = new RecentController();
      recentRouter.setRoot(RouterTransaction.with(recentController).tag(TAG_ALL_RECENT_CONTROLLER));
    }

    recentController.refreshToolbar();
    recentController.setActive(true);

    if (roomRecentController != null) {
      roomRecentController.hideToolbarItems();
      roomRecentController.setActive(false);
    }

    if (dialogsController != null) {
      dialogsController.hideToolbarItems();
      dialogsController.setActive(false);
    }
  }

  @Override
  public void showEmptyRoomTab() {
    chatsListContainer.setVisibility(View.VISIBLE);
    recentListContainer.setVisibility(View.GONE);
    dialogsListContainer.setVisibility(View.GONE);

    if (recentController != null) {
      recentController.hideToolbarItems();
      recentController.setActive(false);
    }

    // Unlike showRoomTab, this always replaces the root with a controller for no room, and it
    // leaves the roomId field unchanged.
    roomRecentController = new RoomRecentController(null, false);
    chatListRouter.setRoot(RouterTransaction.with(roomRecentController).tag(TAG_ROOM_RECENT_CONTROLLER));

    roomRecentController.showEmptyToolbar();
    roomRecentController.setActive(true);

    if (dialogsController != null) {
      dialogsController.hideToolbarItems();
      dialogsController.setActive(false);
    }
  }

  @Override
  public void showLoadingRoomTab() {
    chatsListContainer.setVisibility(View.VISIBLE);
    recentListContainer.setVisibility(View.GONE);
    dialogsListContainer.setVisibility(View.GONE);

    if (recentController != null) {
      recentController.hideToolbarItems();
      recentController.setActive(false);
    }

    // A cached room controller is switched into loading state; otherwise a new one is built
    // already loading. Either way, it becomes the router's root.
    if (roomRecentController == null) {
      roomRecentController = new RoomRecentController(null, true);
    } else {
      roomRecentController.setLoadingState(true);
    }

    chatListRouter.setRoot(RouterTransaction.with(roomRecentController).tag(TAG_ROOM_RECENT_CONTROLLER));
    roomRecentController.showEmptyToolbar();
    roomRecentController.setActive(true);

    if (dialogsController != null) {
      dialogsController.hideToolbarItems();
      dialogsController.setActive(false);
    }
  }

  @Override
  protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
    Timber.d("onSaveViewState");

    // Only presenter state is written here; the child controller references are recovered from the
    // routers in onRestoreViewState.
    presenter.saveState(outState);
  }

  @Override
  protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
    Timber.d("onRestoreViewState");
    presenter.restore(savedViewState);

    // After a restore the cached fields can be null while the routers still hold roots. Each one
    // is looked up by the tag used when the root was set. The casts rely on each router's root
    // carrying its matching tag.
    if (dialogsListRouter.hasRootController() && dialogsController == null) {
      dialogsController = (DialogsController) dialogsListRouter.getControllerWithTag(TAG_DIALOGS_CONTROLLER);
    }
    if (chatListRouter.hasRootController() && roomRecentController == null) {
      roomRecentController = (RoomRecentController) chatListRouter.getControllerWithTag(TAG_ROOM_RECENT_CONTROLLER);
    }
    if (recentRouter.hasRootController() && recentController == null) {
      recentController = (RecentController) recentRouter.getControllerWithTag(TAG_ALL_RECENT_CONTROLLER);
    }
  }

  // -----------------------------------------------------------------------
  // region [Navigation]

  private void fillNavigation(NavigationView navigationView) {
    navigationView.findViewById(R.id.sidemenu_header_settings_btn)
        .setOnClickListener(v -> {
          // The drawer is closed before navigating to settings.
          drawerLayout.closeDrawer(GravityCompat.START);
          navigator.goToSettings(this);
        });

    // The NavigationView's first child is taken as its menu list, so that list's scrollbar can be
    // turned off. The null check covers the case where there is no child.
    NavigationMenuView navigationMenuView =
        (NavigationMenuView) navigationView.getChildAt(0);
    if (navigationMenuView != null) {
      navigationMenuView.setVerticalScrollBarEnabled(false);
    }

    initMenuRoomsList();
  }

  private void initMenuRoomsList() {
    // The adapter receives this controller as its click listener, so room-list taps arrive in
    // onCreateClick, groupClick and the other listener methods below.
    roomsList = (RecyclerView) navigationView.findViewById(R.id.sidemenu_menu_rooms_list);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
    roomsList.setLayoutManager(layoutManager);
    roomsList.setAdapter(
        sideMenuAdapter =
            new SideMenuRoomsAdapter(LayoutInflater.from(getApplicationContext()), this,
                monet, roomAvatarFontSize, roomAvatarRadius));

    userNameTv = (TextView) navigationView.findViewById(R.id.sidemenu_header_username);
    mentionTv = (TextView) navigationView.findViewById(R.id.sidemenu_header_mention);
    avatarIv = (SimpleDraweeView) navigationView.findViewById(R.id.sidemenu_header_avatar);
  }

  // endregion
  // -----------------------------------------------------------------------

  @Override
  public String getTitle() {
    return null;
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    boolean handled = false;

    // Only the home item is handled, by popping this controller's router. Any other item returns
    // false.
    if (item.getItemId() == android.R.id.home) {
      getRouter().popCurrentController();
      handled = true;
    }
    return handled;
  }

  @Override
  public void setName(@NonNull String name) {
    // Shown as VISIBLE here, while hideName uses INVISIBLE, so the header keeps the view's space
    // when it is hidden.
    userNameTv.setVisibility(View.VISIBLE);
    userNameTv.setText(name);
  }

  @Override
  public void setMentionName(@NonNull String mentionName) {
    mentionTv.setVisibility(View.VISIBLE);
    mentionTv.setText(mentionName);
  }

  @Override
  public void setUserAvatar(@Nullable String avatarName, @NonNull String placeholderText, Integer placeholderColor) {
    // set placeholder
    emptyAvatarDrawable.setColor(placeholderColor);
    emptyAvatarDrawable.setText(placeholderText);
    // The color and text above go onto the placeholder drawable given to the avatar in
    // onViewBound. These params set no placeholder of their own.
    FrescoImageParams.FrescoImageParamsBuilder paramsBuilder = FrescoImageParams.frescoBuilder()
        .imageUi(avatarIv);

    // A non-null name becomes a path from monet for the UserAvatar kind, which is parsed into a
    // Uri; for a null name no uri is set.
    if (avatarName != null) {
      Uri uri = Uri.parse(monet.getPathForImage(avatarName, UserAvatar.INSTANCE));
      paramsBuilder.uri(uri);
    }
    monet.showImage(paramsBuilder.build());
    avatarIv.setVisibility(View.VISIBLE);
  }

  @Override
  public void addSideMenuItems(@NonNull List<SideMenuViewModel> items) {
    // Reference comparison: passing the same list instance twice adds it once, but a new list with
    // equal contents is still added. After clearLocalCache, even the same instance is added again.
    if (viewCacheMenuItems != items) {
      sideMenuAdapter.addAll(items);
      viewCacheMenuItems = items;
    }
  }

  @NonNull
  @Override
  public IBasePresenter getPresenter() {
    return presenter;
  }

  @Override
  protected boolean firstInitPresenter() {
    // The presenter is fetched only on the first call, so later calls keep the same instance. The
    // return value tells the caller whether a presenter exists.
    if (this.presenter == null) {
      this.presenter = presenterProvider.get();
    }
    return this.presenter != null;
  }

  @Override
  public void closeSidemenu() {
    drawerLayout.closeDrawer(GravityCompat.START);
  }

  @Override
  public void goToLogin() {
    navigator.navigateToLogin(getRouter(), DiSource.LOGIN, true);
  }

  // -----------------------------------------------------------------------
  // region | SideMenuRoomsAdapter.SideMenuClickListener |

  @Override
  public void onCreateClick() {
    // Each side-menu click closes the drawer and then hands off to the presenter or the navigator.
    // onInviteClick instead starts the share intent before closing.
    closeSidemenu();
    presenter.onCreateRoomClick();
  }

  @Override
  public void onInviteClick() {
    HiveInvitationUtils.inviteViaShareIntent(getActivity());
    closeSidemenu();
  }

  @Override
  public void onContactsClick() {
    closeSidemenu();
    navigator.goToContacts(this);
  }

  @Override
  public void groupClick(Room room) {
    closeSidemenu();
    // The room's id and name go to the presenter, which then calls back a show* method to switch
    // tabs.
    presenter.onRoomSideMenuItemClick(room.id(), room.name());
  }

  @Override
  public void onAllRecentClick() {
    closeSidemenu();
    presenter.onAllRecentClick();
  }

  @Override
  public void onMessagesClick() {
    closeSidemenu();
    presenter.onDialogsClick();
  }

  /**
   * The cast works because onViewBound installs a HomeArrowDrawable on the toggle.
   */
  @Override
  public void setDrawerBadgeVisible(boolean badgeVisible) {
    ((HomeArrowDrawable) toggle.getDrawerArrowDrawable()).setBadgeVisible(badgeVisible);
  }

  @Override
  public void openChat(Long chatId, Boolean noAnim) {
    // ChatController gets the chat id with a null profile id; openDialog passes the reverse pair.
    if (noAnim) {
      navigator.goToChatNoAnimation(getRouter(), new ChatController(chatId, null));
    } else {
      navigator.goToChat(getRouter(), new ChatController(chatId, null));
    }
  }

  @Override
  public void openDialog(Long profileId, Boolean noAnim) {
    if (noAnim) {
      navigator.goToChatNoAnimation(getRouter(), new ChatController(null, profileId));
    } else {
      navigator.goToChat(getRouter(), new ChatController(null, profileId));
    }
  }

  @Override
  public void openLanding(@Nullable Long deepLinkRoomId) {
    // A null deepLinkRoomId is passed to the navigator unchanged.
    navigator.goToRoomLanding(this, deepLinkRoomId);
  }

  @Override public HomeComponent getComponent() {
    return component;
  }

  /**
   * The provider methods return fields set in onViewBound, so they return null if called before
   * the view is bound.
   */
  @Override public Toolbar provideToolbar() {
    return ownToolbar;
  }

  @Override public ActionBar provideActionBar() {
    return actionBar;
  }

  @Override public DrawerLayout provideDrawer() {
    return drawerLayout;
  }

  @Override public NavigationView provideNavigationView() {
    return navigationView;
  }

  @Override public ActionBarDrawerToggle provideToggle() {
    return toggle;
  }

  @Override public void hideName() {
    userNameTv.setVisibility(View.INVISIBLE);
  }

  @Override public void hideMention() {
    mentionTv.setVisibility(View.INVISIBLE);
  }

  @Override public void hideAvatar() {
    avatarIv.setVisibility(View.INVISIBLE);
  }

  // endregion

  // -----------------------------------------------------------------------
  // region [Create room]

  public void updateRoomId(long newRoomId) {
    // Routes a room id to the presenter, as onRoomJoin does.
    presenter.openRoom(newRoomId);
  }

  @Override
  public void showCreateRoomDialogProgress() {
    // The progress calls do nothing when the dialog has never been created.
    if (createRoomDialog != null) {
      createRoomDialog.showProgress();
    }
  }

  @Override
  public void hideCreateRoomDialogProgress() {
    if (createRoomDialog != null) {
      createRoomDialog.hideProgress();
    }
  }

  /**
   * The dialog is created on the first request to show it and then reused. Hiding also clears its
   * progress and input, so the next show starts empty. Both paths check that an activity is
   * present before showing or dismissing.
   */
  @Override public void showCreateRoomDialog(boolean showCreateDialog) {
    Activity activity = getActivity();
    if (showCreateDialog) {

      if (createRoomDialog == null) {
        createRoomDialog = getCreateRoomDialog(activity);
      }
      if (activity != null && !createRoomDialog.isShowing()) {
        createRoomDialog.show();
      }
    } else {
      if (activity != null && createRoomDialog != null && createRoomDialog.isShowing()) {
        createRoomDialog.dismiss();
        createRoomDialog.hideProgress();
        createRoomDialog.clearInput();
      }
    }
  }

  @NonNull
  private CreateRoomDialog getCreateRoomDialog(Activity activity) {
    // The callbacks forward a cancel, or the entered name on OK, to the presenter.
    return new CreateRoomDialog(activity, new CreateRoomDialog.OnCreateRoomCallback() {
      @Override public void onCreateRoomCancel() {
        presenter.dismissDialog();
      }

      @Override public void onCreateRoomOk(@NotNull String name) {
        presenter.createRoom(name);
      }
    });
  }

  // endregion

  /**
   * Method reset all cached data for view data.
   */
  @Override public void resetViews() {
    // Nulling these makes the next show* call for each tab build a fresh controller, because each
    // one checks for null. The routers keep their current roots until those are replaced.
    roomRecentController = null;
    dialogsController = null;
    recentController = null;

    clearLocalCache();
  }

  @Override
  public void onRoomJoin(long roomId) {
    // Logs the room id, then opens the joined room through the presenter.
    Timber.d("landing onRoomJoin roomId:" + roomId);
    this.presenter.openRoom(roomId);
  }

  @Override
  public void onRoomJoinError() {
    // A failed join is only logged.
    Timber.e("onRoomJoinError");
  }

  @Override
  protected void onActivityStopped(@NonNull Activity activity) {
    Timber.e("onActivityStopped");
    // After the activity stops, the next addSideMenuItems call adds its list even if it is the
    // same instance as before.
    clearLocalCache();
  }

  private void clearLocalCache() {
    // A new list is assigned instead of calling clear(), because viewCacheMenuItems may be the
    // presenter's own list and clear() would empty it.
    this.viewCacheMenuItems = new ArrayList<>();
  }
}
