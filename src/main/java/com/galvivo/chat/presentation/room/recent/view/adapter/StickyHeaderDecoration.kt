package com.galvivo.chat.presentation.room.recent.view.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

/**
 * Draws a section header above the first row of each section and keeps the current section's
 * header pinned to the top of the list until the next header pushes it out. Headers are drawn,
 * not laid out, so StickyHeadersTouchListener finds them through findHeaderUnder.
 */
class StickyHeaderDecoration(private val adapter: StickyHeaderAdapter) : RecyclerView.ItemDecoration() {

    /**
     * Rows with the same header id share one header; NO_HEADER rows get none.
     */
    interface StickyHeaderAdapter {
        fun getHeaderId(position: Int): Long
        fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    }

    /**
     * One header per header id, bound once, since a header shows only its section.
     */
    private val headerCache = HashMap<Long, RecyclerView.ViewHolder>()

    /**
     * Where each header was drawn in the last pass, by header id.
     */
    private val drawnHeaders = LinkedHashMap<Long, Rect>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isFirstInSection(position)) {
            outRect.set(0, getHeader(parent, position).itemView.height, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawnHeaders.clear()
        var previousHeaderId = NO_HEADER
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            val headerId = adapter.getHeaderId(position)
            // The top child draws the pinned header; below it only section starts draw one.
            if (headerId == NO_HEADER || headerId == previousHeaderId) continue
            if (i > 0 && !isFirstInSection(position)) continue
            previousHeaderId = headerId

            val header = getHeader(parent, position).itemView
            val top = headerTop(parent, child, header, position, i)
            val left = parent.paddingLeft

            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()

            drawnHeaders[headerId] = Rect(left, top, left + header.width, top + header.height)
        }
    }

    /**
     * The header drawn at (x, y) in the last pass, with its bounds in list coordinates, if any.
     */
    fun findHeaderUnder(x: Float, y: Float): Pair<View, Rect>? {
        // Later headers are drawn over earlier ones, so they are asked first.
        for ((headerId, bounds) in drawnHeaders.entries.reversed()) {
            if (bounds.contains(x.toInt(), y.toInt())) {
                return headerCache[headerId]?.let { it.itemView to bounds }
            }
        }
        return null
    }

    private fun headerTop(parent: RecyclerView, child: View, header: View, position: Int, layoutPosition: Int): Int {
        val top = child.top - header.height
        if (layoutPosition > 0) {
            return top
        }
        // The pinned header rests at the top, and the next section's header pushes it up.
        var pinnedTop = maxOf(parent.paddingTop, top)
        val headerId = adapter.getHeaderId(position)
        for (i in 1 until parent.childCount) {
            val next = parent.getChildAt(i)
            val nextPosition = parent.getChildAdapterPosition(next)
            if (nextPosition == RecyclerView.NO_POSITION) continue
            val nextHeaderId = adapter.getHeaderId(nextPosition)
            if (nextHeaderId != headerId && nextHeaderId != NO_HEADER) {
                val nextHeaderTop = next.top - getHeader(parent, nextPosition).itemView.height
                if (nextHeaderTop < pinnedTop + header.height) {
                    pinnedTop = nextHeaderTop - header.height
                }
                break
            }
        }
        return pinnedTop
    }

    private fun isFirstInSection(position: Int): Boolean {
        val headerId = adapter.getHeaderId(position)
        return headerId != NO_HEADER && (position == 0 || adapter.getHeaderId(position - 1) != headerId)
    }

    private fun getHeader(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val headerId = adapter.getHeaderId(position)
        headerCache[headerId]?.let { return it }

        val holder = adapter.onCreateHeaderViewHolder(parent)
        adapter.onBindHeaderViewHolder(holder, position)

        // Measured against the list's width, since the header is never added to it.
        val header = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight,
                View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val layoutParams = header.layoutParams
        header.measure(
                ViewGroup.getChildMeasureSpec(widthSpec, 0, layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT),
                ViewGroup.getChildMeasureSpec(heightSpec, 0, layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT))
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        // A list not yet laid out has no width; such a header is measured again next time.
        if (parent.width > 0) {
            headerCache[headerId] = holder
        }
        return holder
    }

    companion object {
        const val NO_HEADER = -1L
    }
}
