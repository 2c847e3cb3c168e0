/*
 * Binds one profile row in the channel-creation list: a name, an optional mention line, a circular
 * avatar and a remove button. The adapter pushes data in through the setters, and
 * setProfileViewModel must run before the remove button can be tapped, because the click handler
 * reads the lateinit model. The avatar is loaded through Monet, using a placeholder drawable that
 * the holder reuses on every bind.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.ContactAvatar
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.presentation.channel.create.view.IChannelInvitationListItem
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

import kotterknife.bindView

class ChannelProfileViewHolder(private val monet: Monet<FrescoImageParams, CacheParams>,
                               private val onRemoveClickListener: (ChannelProfileViewModel) -> Unit,
                               itemView: View)
    : ChannelOptionsViewHolder(itemView), IChannelInvitationListItem {

    val name: TextView by bindView(R.id.channel_create_profile_name)
    val mention: TextView by bindView(R.id.channel_create_profile_mention)
    val avatar: SimpleDraweeView by bindView(R.id.channel_create_profile_avatar)
    val removeBtn: ImageButton by bindView(R.id.channel_create_profile_remove_btn)

    /**
     * Set only by setProfileViewModel; a remove click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var profileViewModel: ChannelProfileViewModel

    init {
        // Registered once in init but reads the field at click time, so a recycled holder reports
        // the model it currently shows.
        removeBtn.setOnClickListener {
            onRemoveClickListener.invoke(profileViewModel)
        }
    }
    override fun setName(name: String) {
        this.name.text = name
    }

    override fun setMention(mention: String) {
        this.mention.text = mention
    }

    override fun setMentionVisibility(isVisible: Boolean) {
        mention.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Assumes the name view's parent is a RelativeLayout; any other parent makes this cast
        // throw ClassCastException.
        val layoutParams = name.layoutParams as RelativeLayout.LayoutParams
        if (isVisible) {
            // A subject of 0 removes the rule, so the name stops centring vertically while the
            // mention is shown; hiding the mention centres it again.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0)
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    /**
     * One instance per holder, recoloured and given new text on each setAvatar call instead of
     * being rebuilt.
     */
    private val emptyAvatarDrawable: AvatarPlaceholderDrawable =
            AvatarPlaceholderDrawable.builder().isOval(true).build()

    override fun setAvatar(avatar: Image?, placeholderText: String, placeholderColor: Int) {
        emptyAvatarDrawable.setColor(placeholderColor)
        emptyAvatarDrawable.text = placeholderText

        val paramsBuilder = FrescoImageParams.frescoBuilder()
                .imageUi(this.avatar)
                .isCircle(true)
                .placeHolderDrawable(emptyAvatarDrawable)

        // With a null avatar no URI is set, so the placeholder drawable is the only image source
        // handed to Monet.
        avatar?.let {
            // Monet turns the image name into a path for the ContactAvatar kind, and that path is
            // then parsed into a Uri.
            paramsBuilder.uri(Uri.parse(monet.getPathForImage(it.name(), ContactAvatar)))
        }

        val params = paramsBuilder.build()

        monet.showImage(params)
    }

    override fun setProfileViewModel(viewModel: ChannelProfileViewModel) {
        profileViewModel = viewModel
    }

}
