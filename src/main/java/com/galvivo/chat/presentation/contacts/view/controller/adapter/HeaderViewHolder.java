/*
 * Holder for the header row; its two buttons pass the row's context to HiveInvitationUtils to send
 * an invitation.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

import android.view.View;

import butterknife.OnClick;

import com.galvivo.chat.R;
import com.galvivo.chat.presentation.core.utils.HiveInvitationUtils;

class HeaderViewHolder extends ContactsListViewHolder {

    HeaderViewHolder(View root) {
        super(root);
    }

    /**
     * Wired by HeaderViewHolder_ViewBinding through this id, which calls the method directly, so
     * it cannot be private.
     */
    @OnClick(R.id.contacts_layout_invite_btn)
    void onInviteBtnClicked() {
        HiveInvitationUtils.inviteViaSms(itemView.getContext());
    }

    @OnClick(R.id.contacts_layout_share_btn)
    void onShareBtnClicked() {
        HiveInvitationUtils.inviteViaShareIntent(itemView.getContext());
    }
}
