/*
 * A shared singleton RecyclerView recycle listener that casts each recycled holder to
 * LiveAvatarsAdapter.LiveAvatarViewHolder.
 */
package com.galvivo.chat.presentation.chat.view.controller

import android.support.v7.widget.RecyclerView
import com.galvivo.chat.presentation.chat.view.adapter.LiveAvatarsAdapter

internal object LiveAvatarRecycledListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // An unchecked cast that throws ClassCastException for any other holder type.
        val viewHolder = holder as LiveAvatarsAdapter.LiveAvatarViewHolder
    }
}
