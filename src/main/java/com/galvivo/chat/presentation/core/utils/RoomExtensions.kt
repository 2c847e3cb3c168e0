/*
 * Puts a room's image into a SimpleDraweeView through Monet. The placeholder is colored from the
 * room id and labelled with the room name, and square center-crop params are built. A URI sized to
 * the view is added only when the room has an image.
 */
package com.galvivo.chat.presentation.core.utils

import android.net.Uri
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

/**
 * The view may be null; it is passed to the builder as is and its size is then read as 0 by 0.
 */
fun Room.showAvatar(avatar: SimpleDraweeView?, placeHolder: AvatarPlaceholderDrawable, monet: Monet<FrescoImageParams, CacheParams>) {
    val imageName = this.image()?.name()

    // The placeholder is set before showImage, so a room without an image still shows its own
    // color and text.
    placeHolder.color = UiUtils.getPlaceholderColorById(this.id())
    placeHolder.text = UiUtils.formatPlaceholderText(this.name())

    val avatarParams = FrescoImageParams.frescoBuilder()
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .isCircle(false)
            .placeHolderDrawable(placeHolder)
            .imageUi(avatar)

    imageName?.let {
        // Requests the image at the view's current pixel size; before layout, width and height are
        // 0, so GenericImage(0, 0) is passed.
        avatarParams.uri(Uri.parse(monet.getPathForImage(imageName, GenericImage(avatar?.width ?: 0, avatar?.height ?: 0))))
    }

    monet.showImage(avatarParams.build())
}
