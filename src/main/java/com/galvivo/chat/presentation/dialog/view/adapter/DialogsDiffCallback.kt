/*
 * Compares an old and a new list of dialog rows for DiffUtil: rows match when their ids are equal,
 * and matched rows count as unchanged only when their models are equal.
 */
package com.galvivo.chat.presentation.dialog.view.adapter

import android.support.v7.util.DiffUtil
import com.galvivo.chat.presentation.dialog.model.DialogViewModel

class DialogsDiffCallback(val oldItems: List<DialogViewModel>,
                          val newItems: List<DialogViewModel>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }


    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The last old position is always reported as changed, so DiffUtil dispatches a change for
        // whichever new row it matched, even when the models are equal.
        if (oldItemPosition == (oldItems.size - 1)) {
            return false
        } else {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
