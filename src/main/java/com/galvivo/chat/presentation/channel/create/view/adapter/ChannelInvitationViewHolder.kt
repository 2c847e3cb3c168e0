/*
 * Holder for the invite button row; it has no bound data.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import android.view.View

internal class ChannelInvitationViewHolder(itemView: View) : ChannelOptionsViewHolder(itemView)
