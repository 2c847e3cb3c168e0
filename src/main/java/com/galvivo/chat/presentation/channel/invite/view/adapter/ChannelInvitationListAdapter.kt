/*
 * Shows profiles in a RecyclerView and lets the user toggle each one into or out of a selection.
 * Each holder reports clicks through OnItemClickListener. A click flips the profile's membership
 * in selectedProfiles, rebinds that row and notifies ItemSelectionListener. Binding passes the
 * profile and its selected state to a shared presenter, which draws them through the holder's view
 * interface. List changes are diffed with ProfilesDiffCallback.
 */
package com.galvivo.chat.presentation.channel.invite.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.channel.invite.presenter.ChannelInvitationListItemPresenter
import com.galvivo.chat.presentation.channel.invite.view.contract.IChannelInvitationListItemView
import com.galvivo.chat.presentation.core.view.adapter.DiffCallback
import com.galvivo.chat.presentation.core.view.adapter.DiffUtilAdapter
import com.galvivo.chat.presentation.core.view.adapter.profiles.ProfilesDiffCallback
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

class ChannelInvitationListAdapter constructor(
    private val monet: Monet<FrescoImageParams, CacheParams>,
    private val itemSelectionListener: ItemSelectionListener,
    context: Context
) : DiffUtilAdapter<Profile, ChannelInvitationViewHolder>(),
    ChannelInvitationViewHolder.OnItemClickListener {

    private val inflater = LayoutInflater.from(context)
    private var itemPresenter: ChannelInvitationListItemPresenter = ChannelInvitationListItemPresenter()
    /**
     * Membership is matched by Profile equality. This list is public and replaceable, and
     * selectedItemsCount reads its size.
     */
    var selectedProfiles: MutableList<Profile> = ArrayList()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size
    /**
     * Toggles by equality: clicking an unselected profile adds it (count 0 to 1), and clicking it
     * again removes it (1 to 0).
     */
    override fun onClick(position: Int) {
        val profile: Profile = items[position]
        if (selectedProfiles.contains(profile)) {
            selectedProfiles.remove(profile)
        } else {
            selectedProfiles.add(profile)
        }
        // Forces a rebind so onBindViewHolder sees the new selected flag, the holder's cache check
        // fails, and the presenter redraws the row.
        notifyItemChanged(position)
        itemSelectionListener.onSelectionChanged()
    }

    val selectedItemsCount: Int
        get() = selectedProfiles.size

    /**
     * Ids come from the profile's hashCode, so equal profiles keep the same id across diffed
     * updates.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun onBindViewHolder(holder: ChannelInvitationViewHolder, position: Int) {
        val model: Profile = items[position]
        val isSelected: Boolean = selectedProfiles.contains(model)
        // Skips the presenter when the holder already shows this profile in this state, which
        // avoids loading the same avatar again.
        if (!holder.isBound(model, isSelected)) {
            holder.setBound(model, isSelected)
            itemPresenter.show(holder as IChannelInvitationListItemView, model, isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelInvitationViewHolder =
        ChannelInvitationViewHolder(monet, inflater.inflate(R.layout.channel_invitation_list_item, parent, false), this)

    override fun getDiffCallback(oldItems: List<Profile>, newItems: List<Profile>): DiffCallback<Profile> =
        ProfilesDiffCallback(oldItems, newItems)

    interface ItemSelectionListener {

        fun onSelectionChanged()
    }
}
