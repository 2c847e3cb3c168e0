/*
 * Shows a sheet of mute durations for one profile and passes the chosen duration to its presenter.
 * The profile id and current mute state travel in the controller's arguments, so they survive
 * re-creation through the empty constructor. setupComponent reads them back and builds the
 * injection module before the presenter is used. Picking an option first pops this controller,
 * then asks the presenter to apply it; dragging the sheet away or pressing back pops all the way
 * to the root.
 */
package com.galvivo.chat.presentation.room.info.view.controller;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivo.chat.R;
import com.galvivo.chat.domain.model.ProfileMute;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.main.di.component.MainViewComponent;
import com.galvivo.chat.presentation.room.info.di.module.RoomInfoNotificationsModule;
import com.galvivo.chat.presentation.room.info.presenter.IRoomInfoNotificationsPresenter;
import com.galvivo.chat.presentation.room.info.view.IRoomInfoNotificationsView;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class RoomInfoNotificationsController extends BaseController
        implements IRoomInfoNotificationsView {

    @Inject
    IRoomInfoNotificationsPresenter presenter;

    @BindView(R.id.notifications_mute_disabled)
    View notificationsMuteDisabled;

    /**
     * Dismissing by drag returns to the root controller, not just the previous screen, the same as
     * handleBack.
     */
    private final DragDismissFrameLayout.DragDismissCallback dragDismissListener = () -> getRouter().popToRoot();

    private static final String KEY_PROFILE_ID = "RoomInfoNotificationsController.profileId";
    private static final String KEY_IS_MUTED = "RoomInfoNotificationsController.isMuted";

    private long profileId;
    private boolean isMuted;

    /**
     * Leaves profileId and isMuted to be read back from the arguments in setupComponent.
     */
    public RoomInfoNotificationsController() {
    }

    /**
     * Values are written to both the fields and the arguments: the fields serve this instance, and
     * the arguments serve any copy the router rebuilds.
     */
    public RoomInfoNotificationsController(long profileId, boolean isMuted) {
        this.profileId = profileId;
        this.isMuted = isMuted;
        getArgs().putLong(KEY_PROFILE_ID, profileId);
        getArgs().putBoolean(KEY_IS_MUTED, isMuted);
    }

    @Nullable
    @Override
    protected Drawable getBackgroundDrawable() {
        return null;
    }

    @Nullable
    @Override
    public IBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void setupComponent() {
        // Runs before injection, so the module receives the id restored from arguments; a missing
        // key yields 0 and false.
        profileId = getArgs().getLong(KEY_PROFILE_ID);
        isMuted = getArgs().getBoolean(KEY_IS_MUTED);
        getComponent(MainViewComponent.class)
                .plusRoomInfoNotificationsComponent(new RoomInfoNotificationsModule(profileId, this))
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_info_notifications_layout;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        ((DragDismissFrameLayout) view).addListener(dragDismissListener);
        // The unmute option appears only while the profile is muted; for example, isMuted false
        // hides it with GONE, freeing its space.
        notificationsMuteDisabled.setVisibility(isMuted ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean hasToolbarLayoutWrapper() {
        return false;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        ((DragDismissFrameLayout) view).removeListener(dragDismissListener);
    }

    @Override
    public boolean handleBack() {
        // Returning true marks back as handled, so nothing else processes it after popToRoot.
        super.handleBack();
        getRouter().popToRoot();
        return true;
    }

    @Override
    public void showError() {
        // Uses the application context, which remains usable even after the option handlers have
        // popped this controller.
        Toast.makeText(getApplicationContext(), R.string.common_server_connection_error,
                Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.notifications_mute_disabled)
    public void onMuteDisabledClicked() {
        performNotificationOptionChanged(ProfileMute.UNMUTE);
    }

    @OnClick(R.id.notifications_mute_1h)
    public void onMute1hClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_1H);
    }

    @OnClick(R.id.notifications_mute_8h)
    public void onMute8hClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_8H);
    }

    @OnClick(R.id.notifications_mute_24h)
    public void onMute24hClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_24H);
    }

    /**
     * This handler is bound to the one-week option and sends FOR_1W.
     */
    @OnClick(R.id.notifications_mute_1w)
    public void onMuteTill8amClicked() {
        performNotificationOptionChanged(ProfileMute.FOR_1W);
    }

    private void performNotificationOptionChanged(ProfileMute profileMute) {
        // The sheet closes before the request is made, so a failure can only surface through
        // showError.
        getRouter().popController(this);
        presenter.setMuteSettings(profileMute);
    }
}
