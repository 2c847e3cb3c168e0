/*
 * Supplies the user's deleted chat message layout as stubId; the click listener and view pass
 * straight to ChatMessageViewHolder.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.view.View

import com.galvivo.chat.R

class DeletedUserMessageViewHolder(onItemClickListener: ChatMessageViewHolder.OnMessageClickListener,
                                   view: View) :
    ChatMessageViewHolder(onItemClickListener, view) {

  override val stubId: Int = R.layout.chat_message_user_deleted

}
