/*
 * Holds one row of the profile list and draws it as the presenter directs through
 * IChannelInvitationListItemView. ButterKnife finds the views when the holder is built, and a row
 * click reports the holder's current adapter position to the listener. The adapter records the
 * last profile and selection drawn with setBound and checks isBound before binding again. The
 * avatar is loaded through monet into a circular image. When no image exists, a placeholder shows
 * the given text and color instead.
 */
package com.galvivo.chat.presentation.channel.invite.view.adapter

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.ContactAvatar
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.channel.invite.view.contract.IChannelInvitationListItemView
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

class ChannelInvitationViewHolder constructor(
    monet: Monet<FrescoImageParams, CacheParams>,
    itemView: View,
    onItemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(itemView), IChannelInvitationListItemView {

    @BindView(R.id.channel_invitation_profile_avatar)
    lateinit var profileAvatar: SimpleDraweeView

    @BindView(R.id.channel_invitation_profile_mention)
    lateinit var profileMention: TextView

    @BindView(R.id.channel_invitation_profile_name)
    lateinit var profileName: TextView

    @BindView(R.id.channel_invitation_profile_selected)
    lateinit var selectedIcon: ImageView

    /**
     * Last profile and selection drawn into this row. It is null until the first bind, so isBound
     * returns false then.
     */
    private var model: Profile? = null
    private var selected: Boolean = false
    private val monet: Monet<FrescoImageParams, CacheParams> = monet
    private val emptyAvatarDrawable: AvatarPlaceholderDrawable

    fun isBound(model: Profile, selected: Boolean): Boolean =
        this.model == model && this.selected == selected

    fun setBound(model: Profile, selected: Boolean) {
        this.model = model
        this.selected = selected
    }

    override fun setName(name: String) {
        profileName.text = name
    }

    override fun setMention(mention: String) {
        // The mention is wrapped in the common_mention_pattern string resource instead of being
        // shown as given.
        profileMention.text = profileMention.context.getString(R.string.common_mention_pattern, mention)
    }

    override fun setMentionVisibility(isVisible: Boolean) {
        profileMention.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Without a mention line the name is centered vertically in the row
        val layoutParams: RelativeLayout.LayoutParams = profileName.layoutParams as RelativeLayout.LayoutParams
        if (isVisible) {
            // A subject of 0 removes the CENTER_VERTICAL rule that the else branch adds.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0)
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    override fun setAvatar(avatar: Image?, placeholderText: String, placeholderColor: Int) {
        // Each holder reuses one placeholder drawable and recolors and relabels it on every bind,
        // so it matches the profile being drawn.
        emptyAvatarDrawable.setColor(placeholderColor)
        emptyAvatarDrawable.setText(placeholderText)
        val paramsBuilder = FrescoImageParams.frescoBuilder().imageUi(profileAvatar).isCircle(true)
            .placeHolderDrawable(emptyAvatarDrawable)
        // With no avatar, no uri is set and only the placeholder is shown.
        if (avatar != null) {
            paramsBuilder.uri(Uri.parse(monet.getPathForImage(avatar.name(), ContactAvatar)))
        }
        val params: FrescoImageParams = paramsBuilder.build()
        monet.showImage(params)
    }

    override fun setIsSelected(isSelected: Boolean) {
        selectedIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    interface OnItemClickListener {

        fun onClick(position: Int)
    }

    /**
     * Runs after the property initializers. The bound views are lateinit and stay unset until
     * ButterKnife.bind, so no setter may run before this point.
     */
    init {
        emptyAvatarDrawable = AvatarPlaceholderDrawable.builder().isOval(true).build()
        ButterKnife.bind(this, itemView)
        itemView.setOnClickListener {
            // The position is read at click time, so it follows the row after inserts or moves.
            onItemClickListener.onClick(adapterPosition)
        }
    }
}
