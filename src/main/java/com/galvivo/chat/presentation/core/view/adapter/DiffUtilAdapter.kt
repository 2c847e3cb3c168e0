/*
 * Generic RecyclerView adapter that diffs each new list off the main thread and applies updates
 * one at a time, in order. setListItems queues a list. updateItemsInternal diffs the current items
 * against it on a new thread, using the subclass's getDiffCallback. applyDiffResult, posted back
 * through a Handler, swaps the items, dispatches the changes and starts the next queued list.
 */
package com.galvivo.chat.presentation.core.view.adapter

import android.os.Handler
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import java.util.ArrayDeque
import java.util.ArrayList

abstract class DiffUtilAdapter<IT,VH : RecyclerView.ViewHolder?> : RecyclerView.Adapter<VH>() {
    private val pendingUpdates = ArrayDeque<List<IT>>()
    protected val items: MutableList<IT> = arrayListOf()

    fun setListItems(items: List<IT>) {
        pendingUpdates.add(items)
        // The head of the queue is the list being diffed and stays there until applied, so a size
        // above one means work is running and this list only waits.
        if (pendingUpdates.size > 1) {
            return
        }
        updateItemsInternal(items)
    }

    private fun updateItemsInternal(newItems: List<IT>) {
        val oldItems = ArrayList(items)
        // Handler() binds to the calling thread's Looper, so setListItems must be called from a
        // Looper thread, and results are applied on that thread.
        val handler = Handler()
        val calculateDiffThread = Thread(object : Runnable {
            override fun run() {
                val diffResult = DiffUtil.calculateDiff(getDiffCallback(oldItems, newItems), true)
                handler.post(object : Runnable {
                    override fun run() {
                        applyDiffResult(newItems, diffResult)
                    }
                })
            }
        })
        calculateDiffThread.start()
    }

    private fun applyDiffResult(newItems: List<IT>, diffResult: DiffUtil.DiffResult) {
        pendingUpdates.remove()
        dispatchUpdates(newItems, diffResult)
        if (pendingUpdates.size > 0) {
            updateItemsInternal(pendingUpdates.peek())
        }
    }

    private fun dispatchUpdates(newItems: List<IT>, diffResult: DiffUtil.DiffResult) {
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    protected abstract fun getDiffCallback(oldItems: List<IT>, newItems: List<IT>): DiffCallback<IT>
}
