/*
 * Shows the form for creating a channel as one RecyclerView list: type, name, description, a
 * members title, one row per invited profile, and an invite button last. Each row is backed by a
 * view model in `viewModels`, and each view model's `getViewType()` picks the layout and holder in
 * `onCreateViewHolder`. The type, name and description setters and the error setters change a view
 * model and then redraw only that row. Name and description holders write typed text back into
 * their view models, so the getters return what the user entered. Taps on the type row and the
 * invite button go to `OnChannelOptionSelected`.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.channel.create.presenter.ChannelCreateInvitationItemPresenter
import com.galvivo.chat.presentation.channel.create.view.IChannelInvitationListItem
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

internal class ChannelCreateOptionsAdapter(context: Context,
                                           channelType: ChannelType,
                                           private val onChannelOptionSelected: OnChannelOptionSelected,
                                           private val monet: Monet<FrescoImageParams, CacheParams>)
    : RecyclerView.Adapter<ChannelOptionsViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * One presenter fills every profile row; it is handed the holder and that row's view model on
     * each bind.
     */
    private val profileItemPresenter = ChannelCreateInvitationItemPresenter()
    private val typeViewModel = ChannelTypeViewModel(channelType)
    private val nameViewModel = ChannelNameViewModel("")
    private val descriptionViewModel = ChannelDescriptionViewModel("")
    private val membersTitleViewModel = ChannelMembersTitleViewModel()
    private val invitationBtnViewModel = ChannelInvitationButtonViewModel()

    // Does not include profiles
    var viewModelsNoProfiles: List<ChannelOptionsViewModel> =
            listOf(typeViewModel, nameViewModel, descriptionViewModel, membersTitleViewModel)

    /**
     * Starts with five rows and no profiles, and the invite button is always last; every notify
     * call finds its row by looking up the view model's index here.
     */
    val viewModels: MutableList<ChannelOptionsViewModel> =
            (viewModelsNoProfiles + invitationBtnViewModel).toMutableList()

    /**
     * Each setter changes the shared view model, then redraws only the row at that model's current
     * index, so the index stays correct after profiles are added or removed.
     */
    var type: ChannelType
        get() = typeViewModel.type
        set(value) {
            typeViewModel.type = value
            notifyItemChanged(viewModels.indexOf(typeViewModel))
        }

    var name: String
        get() = nameViewModel.name
        set(value) {
            nameViewModel.name = value
            notifyItemChanged(viewModels.indexOf(nameViewModel))
        }

    var description: String
        get() = descriptionViewModel.description
        set(value) {
            descriptionViewModel.description = value
            notifyItemChanged(viewModels.indexOf(descriptionViewModel))
        }

    /**
     * Built on each read from the profile rows in list order, so rows removed by the user are no
     * longer in it.
     */
    val profiles: List<Profile>
        get() = viewModels.filterIsInstance<ChannelProfileViewModel>().map { it.profile }

    override fun onBindViewHolder(holder: ChannelOptionsViewHolder, position: Int) {
        // The members title and invite rows show fixed layouts and need no binding; a profile row
        // is found by its position in `viewModels`.
        when (holder) {
            is ChannelTypeViewHolder -> holder.bind(typeViewModel.type)
            is ChannelNameViewHolder -> holder.bind(nameViewModel)
            is ChannelDescriptionViewHolder -> holder.bind(descriptionViewModel)
            is ChannelProfileViewHolder -> profileItemPresenter.show(holder as IChannelInvitationListItem,
                    viewModels[position] as ChannelProfileViewModel)
        }
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewModels[position].getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelOptionsViewHolder {
        // View type 3, the invite button, and any type not listed fall into the else branch.
        return when (viewType) {
            0 -> createViewHolder(R.layout.channel_edit_type, viewType, parent, { ChannelTypeViewHolder(it) })
            1 -> createViewHolder(R.layout.channel_edit_name, viewType, parent, { ChannelNameViewHolder(it) })
            2 -> createViewHolder(R.layout.channel_edit_description, viewType, parent, { ChannelDescriptionViewHolder(it) })
            4 -> createViewHolder(R.layout.channel_edit_members_title, viewType, parent, { ChannelOptionsViewHolder(it) })
            5 -> createViewHolder(R.layout.channel_create_profile_item, viewType, parent, {
                ChannelProfileViewHolder(monet, {
                    // The inner `it` is whatever the profile holder passes to its remove callback,
                    // while the trailing `it` is the inflated View; an item that is no longer in
                    // the list is ignored.
                    val index = viewModels.indexOf(it)
                    if (index >= 0) {
                        viewModels.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }, it)
            })
            else -> createViewHolder(R.layout.channel_edit_invitation, viewType, parent, { ChannelInvitationViewHolder(it) })
        }
    }

    private inline fun <reified T : ChannelOptionsViewHolder> createViewHolder(@LayoutRes layoutId: Int,
                                                                               viewType: Int,
                                                                               parent: ViewGroup?,
                                                                               generatorFn: (View) -> T): T {
        // Inflates the layout with its click listener already set, then lets the caller's lambda
        // wrap the view in the matching holder type.
        return getItemView(layoutId, viewType, parent).let({ generatorFn.invoke(it) })
    }

    private fun getItemView(@LayoutRes layoutId: Int, viewType: Int, parent: ViewGroup?): View {
        val view = inflater.inflate(layoutId, parent, false)
        // The listener keeps the view type from creation, so a recycled view still reports the
        // same kind of row.
        view.setOnClickListener {
            onClick(viewType)
        }
        return view
    }

    private fun onClick(viewType: Int) {
        // Only the type row (0) and the invite button (3) react; taps on any other row are
        // ignored.
        when (viewType) {
            0 -> onChannelOptionSelected.onTypeClicked()
            3 -> onChannelOptionSelected.onInviteBtnClicked()
        }
    }

    fun setNameError(error: String?) {
        nameViewModel.error = error
        notifyItemChanged(viewModels.indexOf(nameViewModel))
    }

    fun setDescriptionError(error: String?) {
        descriptionViewModel.error = error
        notifyItemChanged(viewModels.indexOf(descriptionViewModel))
    }

    /**
     * Rebuilds the whole list and replaces any earlier profile rows; with two profiles the list
     * has 4 + 2 + 1 = 7 rows and the button sits at index 6.
     */
    fun addProfiles(profiles: List<Profile>) {
        val profileViewModels = profiles.map { ChannelProfileViewModel(it) }
        viewModels.clear()
        viewModels.addAll(viewModelsNoProfiles)
        viewModels.addAll(profileViewModels)
        viewModels.add(invitationBtnViewModel)
        notifyDataSetChanged()
    }

    /**
     * Receives taps from the rows wired in `onClick`.
     */
    interface OnChannelOptionSelected {
        fun onTypeClicked()

        fun onInviteBtnClicked()
    }
}
