/*
 * Compares two Profile lists for DiffUtil. Rows match by id(), and a matched row counts as
 * unchanged only when hash() is equal, so a different hash gives that row a change notification.
 */
package com.galvivo.chat.presentation.core.view.adapter.profiles

import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.view.adapter.DiffCallback

class ProfilesDiffCallback(oldItems: List<Profile>, newItems: List<Profile>) : DiffCallback<Profile>(oldItems, newItems) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Matching by id lets DiffUtil, run with move detection, report a moved profile as a move.
        return oldItem.id() == newItem.id()
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.hash() == newItem.hash()
    }
}
