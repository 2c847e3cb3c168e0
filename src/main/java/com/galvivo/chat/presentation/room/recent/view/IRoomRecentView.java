/*
 * Contract for the screen showing the recent-room list. Besides the paging and base-view callbacks
 * it inherits, it receives list updates and exposes scroll events and the last visible position.
 * It also controls the toolbar title, room avatar, public link and logo, and the loading, offline,
 * empty and error states.
 */
package com.galvivo.chat.presentation.room.recent.view;

import android.support.v7.util.DiffUtil;

import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.presentation.core.redux.paging.IPagingPassiveView;
import com.galvivo.chat.presentation.core.view.IBaseView;
import com.galvivo.chat.presentation.room.recent.model.RoomRecentViewModel;
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View for the Recent Room list.
 */
public interface IRoomRecentView extends IBaseView, IPagingPassiveView {

    /**
     * Items arrive with an optional DiffUtil result and optional first and last visible positions;
     * any of the three may be null, so implementations must cope with their absence.
     */
    void setItems(@NotNull List<RoomRecentViewModel> items, @Nullable DiffUtil.DiffResult diffResult,
                  @Nullable Integer firstVisibleItemPosition, @Nullable Integer lastVisibleItemPosition);

    Observable<RecyclerViewScrollEvent> getScrollObservable();

    @Nullable
    @Override
    Integer getLastVisibleItemPosition();

    void setTitle(String title);

    @Override
    void restoreTitle();

    /**
     * Draws an image avatar, while showRoomAvatarPlaceholder below takes the same id and name but
     * no image.
     */
    void showRoomAvatar(Image smallAvatar, long avatarId, String name);

    void showRoomAvatarPlaceholder(long avatarId, String name);

    void setRoomPublicLink(@Nullable String linkUrl);

    void showLogo();

    void triggerToolbarOptions(boolean show);

    void triggerActionIcons(boolean show);

    @Override
    void showSync();

    @Override
    void triggerOffline();

    @Override
    void triggerEmptyError(int errorResId);

    @Override
    void triggerLoader(boolean show);

    @Override
    void triggerPagerLoader(boolean show);

    @Override
    void showEmpty();

    void showEmptyToolbar();

    @Override
    void showModalError();

}
