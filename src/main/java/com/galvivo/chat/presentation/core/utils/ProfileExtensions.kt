/*
 * Puts a profile's avatar into a SimpleDraweeView through Monet. The view is made visible, the
 * placeholder is colored and labelled from the profile's id and visible name, and circular Fresco
 * params are built. A URI is added only when the profile has an avatar image.
 */
package com.galvivo.chat.presentation.core.utils

import android.net.Uri
import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

fun Profile.showAvatar(avatar: SimpleDraweeView,
                       profile: Profile,
                       monet: Monet<FrescoImageParams, CacheParams>,
                       emptyAvatarDrawable: AvatarPlaceholderDrawable,
                       avatarSize: GenericImage) {
    // Set on every call, so a view hidden earlier is shown again.
    avatar.visibility = View.VISIBLE
    val avatarImage = profile.avatarImage()
    // The placeholder drawable is changed in place, so a caller reusing it across views sees the
    // last profile's color and text.
    emptyAvatarDrawable.color = UiUtils.getPlaceholderColorById(profile.id())
    emptyAvatarDrawable.text = UiUtils.formatPlaceholderText(profile.visibleName())

    val paramsBuilder = FrescoImageParams.frescoBuilder()
            .imageUi(avatar)
            .placeHolderDrawable(emptyAvatarDrawable)
            .isCircle(true)

    // With no avatar image the builder gets no URI, and only the placeholder drawable is passed
    // on.
    avatarImage?.let {
        paramsBuilder.uri(Uri.parse(monet.getPathForImage(it.name(), avatarSize)))
    }

    val avatarParams = paramsBuilder.build()
    monet.showImage(avatarParams)
}
