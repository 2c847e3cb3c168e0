/*
 * Binds one Profile to a list row showing an avatar, the visible name and an optional mention, and
 * forwards row clicks to the adapter's listener. bind does nothing when an equal profile is
 * already bound. Otherwise it stores the model through BaseViewHolder and fills in the name,
 * mention and avatar. Avatars load through Monet with a circular placeholder drawable.
 */
package com.galvivo.chat.presentation.core.view.adapter.profiles

import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.ContactAvatar
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.adapter.BaseViewHolder
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.setVisible

class ProfileViewHolder(root: View,
                        private val monet: Monet<FrescoImageParams,CacheParams>,
                        val clickListener: ProfilesListAdapter.ProfileClickListener
) : BaseViewHolder<Profile>(root){

    @BindView(R.id.profile_avatar)
    internal lateinit var profileAvatar: SimpleDraweeView

    @BindView(R.id.profile_name)
    internal lateinit var profileName: TextView

    @BindView(R.id.profile_mention)
    internal lateinit var profileMention: TextView

    /**
     * One placeholder per holder, given a new color and text on every setAvatar call, so it always
     * shows the last bound profile.
     */
    private val emptyAvatarDrawable:AvatarPlaceholderDrawable = AvatarPlaceholderDrawable.builder()
                .isOval(true)
                .build()

    override fun bind(profile: Profile) {
        // Skipping equal profiles avoids reloading the avatar when the adapter rebinds an
        // unchanged row.
        if(model!=profile){
            super.bind(profile)
            profileName.text = profile.visibleName()
            setMention(profile)
            setAvatar(profile)
        }
    }

    @OnClick(R.id.profile_layout)
    fun onProfileClick(){
        clickListener.profileClick(model)
    }

    private fun setMention(profile: Profile) {
        val mentionExist = profile.mention() != null
        profileMention.setVisible(mentionExist)
        val nameParams = profileName.layoutParams as RelativeLayout.LayoutParams
        // With no mention the name is centered vertically. Otherwise addRule with 0 removes that
        // rule, so the name and mention lay out as the row's other rules place them.
        if (!mentionExist) {
            nameParams.addRule(RelativeLayout.CENTER_VERTICAL)
        } else {
            nameParams.addRule(RelativeLayout.CENTER_VERTICAL, 0)
            profileMention.text = profileMention.resources.getString(R.string.room_members_mention_pattern, profile.mention())
        }
    }

    fun setAvatar(profile: Profile) {
        val contactId = profile.id()
        emptyAvatarDrawable.setColor(UiUtils.getPlaceholderColorById(contactId))
        val formatPlaceholderText = UiUtils.formatPlaceholderText(profile.visibleName())
        emptyAvatarDrawable.setText(formatPlaceholderText)

        val builder = FrescoImageParams.frescoBuilder()
                .imageUi(profileAvatar)
                .isCircle(true)
                .placeHolderDrawable(emptyAvatarDrawable)

        val paramsForAvatar = profile.avatarImage()
        // With no avatar image no uri is set, so only the placeholder is shown, colored from the
        // id and labeled from the visible name.
        if(paramsForAvatar!=null){
            val appImage = paramsForAvatar.name()
            builder.uri(Uri.parse(monet.getPathForImage(appImage, ContactAvatar)))
        }

        val placeHolderParams = builder.build()
        monet.showImage(placeHolderParams)
    }
}
