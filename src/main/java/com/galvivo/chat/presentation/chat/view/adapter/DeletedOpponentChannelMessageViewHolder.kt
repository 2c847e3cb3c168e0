/*
 * Supplies the deleted opponent channel message layout as this holder's stubId; the click listener
 * and view pass straight to ChatMessageViewHolder.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View

import com.galvivo.chat.R

class DeletedOpponentChannelMessageViewHolder(onItemClickListener: ChatMessageViewHolder.OnMessageClickListener,
                                              view: View) :
    ChatMessageViewHolder(onItemClickListener, view) {

  override val stubId: Int = R.layout.channel_message_opponent_deleted

}
