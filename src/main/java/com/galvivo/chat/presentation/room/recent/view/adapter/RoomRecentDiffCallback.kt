package com.galvivo.chat.presentation.room.recent.view.adapter

import android.support.v7.util.DiffUtil
import com.galvivo.chat.presentation.room.recent.model.RoomRecentViewModel
import timber.log.Timber

class RoomRecentDiffCallback(
        val oldItems: List<RoomRecentViewModel>,
        val newItems: List<RoomRecentViewModel>
) : DiffUtil.Callback() {

    init {
        Timber.d("old size:${oldItems.size} new size:${newItems.size}")
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * Two null ids match, so placeholder rows count as the same item across both lists.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        //if both ids are null than they are object that represent same logic purpose
        //it used to show placeholder
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        //the last old item is always treated as changed,
        //the others are compared by content
        return  if (oldItemPosition == oldItems.size - 1) {
            false
        } else {
            oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
