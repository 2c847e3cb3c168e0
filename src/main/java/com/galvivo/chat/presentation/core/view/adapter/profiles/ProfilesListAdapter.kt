/*
 * Adapter for Profile rows that updates through a queue of lists. Each list is diffed with
 * ProfilesDiffCallback on a worker thread and applied on the thread that called setListItems. Rows
 * are inflated from profiles_list_item_layout and get the shared Monet and click listener. Stable
 * ids are enabled.
 */
package com.galvivo.chat.presentation.core.view.adapter.profiles

import android.content.Context
import android.os.Handler
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.model.Profile
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import java.util.ArrayDeque
import java.util.ArrayList

class ProfilesListAdapter(context: Context,
                          private val monet:Monet<FrescoImageParams,CacheParams>,
                          private val clickListener:ProfileClickListener
) : RecyclerView.Adapter<ProfileViewHolder>() {

    interface ProfileClickListener {
        fun profileClick(profile: Profile)
    }

    private val pendingUpdates = ArrayDeque<List<Profile>>()
    private val inflater: LayoutInflater
    private var items: MutableList<Profile> = arrayListOf()

    init {
        inflater = LayoutInflater.from(context)
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = items[position]
        holder.bind(profile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val view = inflater.inflate(R.layout.profiles_list_item_layout, parent, false)
        return ProfileViewHolder(view,monet,clickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids come from hashCode, so equal profiles share an id, and a profile whose hashCode changes
     * looks like a new item to RecyclerView.
     */
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }

    fun setListItems(items: List<Profile>) {
        pendingUpdates.add(items)
        // A non-empty queue means a diff is already running. This list waits and is diffed after
        // the current one is applied.
        if (pendingUpdates.size > 1) {
            return
        }
        updateItemsInternal(items)
    }

    internal fun updateItemsInternal(newItems: List<Profile>) {
        val oldItems = ArrayList(items)
        // Handler() binds to the caller's Looper and throws on a thread without one. Results are
        // posted back to that thread.
        val handler = Handler()
        val calculateDiffThread = Thread(object : Runnable {
            override fun run() {
                val diffResult = DiffUtil.calculateDiff(ProfilesDiffCallback(oldItems, newItems), true)
                handler.post(object : Runnable {
                    override fun run() {
                        applyDiffResult(newItems, diffResult)
                    }
                })
            }
        })
        calculateDiffThread.start()
    }

    internal fun applyDiffResult(newItems: List<Profile>, diffResult: DiffUtil.DiffResult) {
        // Drops the list just applied from the head of the queue, then diffs the next queued list
        // against the items now shown.
        pendingUpdates.remove()
        dispatchUpdates(newItems, diffResult)
        if (pendingUpdates.size > 0) {
            updateItemsInternal(pendingUpdates.peek())
        }
    }

    internal fun dispatchUpdates(newItems: List<Profile>, diffResult: DiffUtil.DiffResult) {
        items.clear()
        items.addAll(newItems)
        // Items are replaced before dispatch so the notify callbacks see the new list's size.
        diffResult.dispatchUpdatesTo(this)
    }

    fun setPagerLoaderVisibility(show: Boolean) {

    }
}
