/*
 * Holds one chat image for the image screen as a parcelable value. Only name, width and height are
 * required, and every other field defaults to null.
 */
package com.galvivo.chat.presentation.image.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.galvivo.chat.domain.model.internal.ChannelType
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

/**
 * The Parcelize plugin generates the CREATOR, so lint's missing-creator warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ImageViewModel(
    val id: Long? = null,
    val messageId: Long? = null,
    val name: String,
    val baseColor: String? = null,
    val width: Int,
    val height: Int,
    val authorName: String? = null,
    val authorId: Long? = null,
    val authorAvatar: String? = null,
    val userCanDelete: Boolean? = null,
    val createdDate: LocalDateTime? = null,
    val chatId: Long? = null,
    val channelType: ChannelType? = null,
    val gifUrl: String? = null,
    val channelName: String? = null
) : Parcelable
