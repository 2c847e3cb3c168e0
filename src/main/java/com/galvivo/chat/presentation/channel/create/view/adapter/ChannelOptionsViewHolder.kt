/*
 * Base holder, also used as-is for the members title row.
 */
package com.galvivo.chat.presentation.channel.create.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

open class ChannelOptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
