/*
 * Base holder for both row kinds; binding annotated click handlers during construction gives every
 * subclass its listeners before first use.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ContactsListViewHolder extends RecyclerView.ViewHolder {

    ContactsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
