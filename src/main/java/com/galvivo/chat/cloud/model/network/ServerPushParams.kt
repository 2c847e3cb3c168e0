/*
 * Carries the optional display fields a push may fill, such as circle, post, profile and contact
 * names, image names and text; ServerPush holds one in pushParams.
 */
package com.galvivo.chat.cloud.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a push can leave out any of these keys.
 */
data class ServerPushParams(
    @SerializedName("circle_image_name")
    val circleImageName: String? = null,
    @SerializedName("circle_name")
    val circleName: String? = null,
    @SerializedName("post_title")
    val postTitle: String? = null,
    @SerializedName("profile_avatar_image_name")
    val profileAvatarImageName: String? = null,
    @SerializedName("profile_visible_name")
    val profileVisibleName: String? = null,
    @SerializedName("contact_visible_name")
    val contactVisibleName: String? = null,
    @SerializedName("text")
    val text: String? = null
)
