/*
 * Feeds a RecyclerView with one fixed header row followed by one row per contact. Rows live in
 * viewModels, whose element 0 is always the header: the constructor adds it first and addAll only
 * clears what follows it. addAll then hands the list to ContactsListDiffCallback, which keeps the
 * previous snapshot so DiffUtil can emit fine-grained insert, remove, move and change events. Each
 * row's getType picks the holder kind, and only contact rows are bound with data.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivo.chat.R;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.presentation.contacts.presenter.ContactsListItemPresenter;
import com.galvivo.chat.presentation.contacts.view.OnContactClickListener;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;

import java.util.ArrayList;
import java.util.List;

public final class ContactsAdapter extends RecyclerView.Adapter<ContactsListViewHolder> {
    private final List<ContactListItemViewModel> viewModels =  new ArrayList<>();
    /**
     * Holds the old and new snapshots between updates; it is seeded with the header-only list in
     * the constructor, so the first addAll diffs against that list.
     */
    private final ContactsListDiffCallback diffCallback =  new ContactsListDiffCallback();
    private final LayoutInflater inflater;
    private final ContactsListItemPresenter presenter;
    private final OnContactClickListener onContactClickListener;
    private final Drawable registeredInHiveDrawable;
    private final Monet<FrescoImageParams, CacheParams> monet;

    public ContactsAdapter(LayoutInflater inflater,
                           ContactsListItemPresenter presenter,
                           OnContactClickListener onContactClickListener,
                           Monet<FrescoImageParams, CacheParams> monet) {
        this.inflater = inflater;
        this.presenter = presenter;
        this.monet = monet;
        viewModels.add(new ContactHeaderViewModel());
        // Primes the callback's new snapshot with [header]; without this, the first diff would
        // compare against an empty list and report the header as inserted.
        diffCallback.withNewData(viewModels);
        // Tells the callback which position to treat as the header in both the old and the new
        // list.
        diffCallback.setHeaderPosition(0);

        this.onContactClickListener = onContactClickListener;
        // Loaded once with the context's theme and shared by every contact holder, instead of
        // being resolved per row.
        registeredInHiveDrawable = ResourcesCompat.getDrawable(inflater.getContext().getResources(), R.drawable.ic_registered_in_hive, inflater.getContext().getTheme());
    }

    @Override
    public ContactsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ContactViewModel.VIEW_TYPE, which in practice is the header's
        // 0, gets a HeaderViewHolder.
        return viewType == ContactViewModel.VIEW_TYPE ?
                new ContactViewHolder(
                        inflater.inflate(R.layout.contacts_list_item_layout, parent, false),
                        presenter,
                        onContactClickListener,
                        monet,
                        registeredInHiveDrawable)
                : new HeaderViewHolder(inflater.inflate(R.layout.contact_list_header, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public void onBindViewHolder(ContactsListViewHolder holder, int position) {
        // Header rows carry no data, so only contact rows are bound; the cast holds because only
        // ContactViewModel reports type 1.
        if (getItemViewType(position) == ContactViewModel.VIEW_TYPE) {
            ContactViewModel viewModel = (ContactViewModel) viewModels.get(position);
            ((ContactViewHolder) holder).bind(viewModel.getContact());
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Replaces the contact rows rather than appending to them. For example, rows [header, A, B]
     * and contacts [B, C] become [header, B, C], and DiffUtil reports A removed and C inserted.
     */
    public void addAll(@NonNull List<Contact> contacts) {
        // Keeps index 0, the header; clearing a subList view removes those elements from
        // viewModels itself.
        viewModels.subList(1, viewModels.size()).clear();
        for (Contact contact : contacts) {
            viewModels.add(new ContactViewModel(contact));
        }
        // withNewData copies the list, so the in-place edits above never touch the old snapshot
        // the diff compares against.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback.withNewData(viewModels));
        // Sends the computed notify calls to this adapter after viewModels already holds the new
        // rows, which is the order RecyclerView expects.
        result.dispatchUpdatesTo(this);
    }
}
