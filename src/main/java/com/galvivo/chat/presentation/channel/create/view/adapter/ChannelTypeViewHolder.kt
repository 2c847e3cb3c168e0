/*
 * Fills a channel-type row with a title, a description and a leading icon, all chosen from the
 * ChannelType value. Each of the three branches sets all three views, so a recycled row keeps
 * nothing from its previous binding.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import android.view.View
import android.widget.TextView

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.ChannelType

import kotterknife.bindView

class ChannelTypeViewHolder(itemView: View) : ChannelOptionsViewHolder(itemView) {

    val title: TextView by bindView(R.id.channel_edit_channel_type_title)
    val subTitle: TextView by bindView(R.id.channel_edit_channel_type_subtitle)

    fun bind(channelType: ChannelType) {
        when(channelType) {
            ChannelType.BROADCAST -> {
                title.setText(R.string.channel_type_broadcast)
                subTitle.setText(R.string.channel_type_broadcast_description)
                // The icon goes only in the start slot; the zeros leave the top, end and bottom
                // slots without a drawable.
                title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_recent_rss_channel, 0, 0, 0)
            }
            ChannelType.OPEN -> {
                title.setText(R.string.channel_type_opened)
                subTitle.setText(R.string.channel_type_opened_description)
                title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_public_channel, 0, 0, 0)
            }
            ChannelType.SECRET -> {
                title.setText(R.string.channel_type_secret)
                subTitle.setText(R.string.channel_type_secret_description)
                title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_recent_private_channel, 0, 0, 0)
            }
        }
    }
}
