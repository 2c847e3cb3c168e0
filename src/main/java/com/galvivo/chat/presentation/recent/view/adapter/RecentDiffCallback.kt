/*
 * Compares an old and a new list of recent-chat view models for DiffUtil. Rows match when their
 * ids are equal, and matched rows count as unchanged only when the models are equal.
 */
package com.galvivo.chat.presentation.recent.view.adapter

import android.support.v7.util.DiffUtil
import com.galvivo.chat.presentation.recent.model.RecentViewModel

class RecentDiffCallback: DiffUtil.Callback {
    val oldItems: List<RecentViewModel>
    val newItems: List<RecentViewModel>

    constructor(oldItems: List<RecentViewModel>, newItems: List<RecentViewModel>) : super() {
        this.oldItems = oldItems
        this.newItems = newItems
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The last position of the old list always reports changed contents, so DiffUtil emits an
        // update for it even when both models are equal; with 5 old items, position 4 is never
        // skipped.
        if (oldItemPosition == oldItems.size - 1)
            return false

        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
