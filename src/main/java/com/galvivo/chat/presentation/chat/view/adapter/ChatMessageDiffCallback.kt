/*
 * DiffUtil callback that compares two lists of chat message view models so a RecyclerView adapter
 * can dispatch targeted updates. Item identity uses view model equality, while content equality
 * checks only the message id, modification time and status.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.support.v7.util.DiffUtil
import com.galvivo.chat.presentation.chat.view.model.ChatMessageViewModel

class ChatMessageDiffCallback(
        val oldItems: List<ChatMessageViewModel>,
        val newItems: List<ChatMessageViewModel>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * A change in any other message field is ignored here, so it alone triggers no rebind of a
     * matched item.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].msg.id() == newItems[newItemPosition].msg.id()
                    && oldItems[oldItemPosition].msg.modifiedAt() == newItems[newItemPosition].msg.modifiedAt()
                    && oldItems[oldItemPosition].msg.status() == newItems[newItemPosition].msg.status()
}
