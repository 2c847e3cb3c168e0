/*
 * Looks up the members list and loader views under a root view and stores them in the controller.
 * unbind clears both fields, so the controller holds no views afterwards.
 */
package com.galvivo.chat.presentation.room.members.view.controller;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvivo.chat.R;

public final class RoomMembersController_ViewBinding implements Unbinder
{
    private RoomMembersController target;

    @UiThread
    public RoomMembersController_ViewBinding(RoomMembersController target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class;
        // the quoted field name goes into that error.
        target.roomMembersList = Utils.findRequiredViewAsType(source, R.id.room_members_list, "field 'roomMembersList'", RecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.room_members_loader, "field 'loader'", ProgressBar.class);
    }

    @Override
    public void unbind()
    {
        // The local copy keeps the controller reachable after this.target is cleared, so its view
        // fields can still be nulled.
        RoomMembersController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomMembersList = null;
        target.loader = null;
    }
}
