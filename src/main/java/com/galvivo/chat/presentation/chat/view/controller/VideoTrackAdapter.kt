/*
 * Mirrors a list of VideoTrackViewModel into child views of a LinearLayout by acting as DiffUtil's
 * ListUpdateCallback. updateVideoTracks diffs the current tracks against the new ones, swaps the
 * list, then dispatches insert, remove, move and change callbacks that inflate, drop, reorder or
 * rebind cells. bind shows a live WebRTC renderer when the model has a stream, or else a static
 * avatar loaded through monet. Each live cell stores a release closure in liveReleases, keyed by
 * its root view.
 */
package com.galvivo.chat.presentation.chat.view.controller

import android.net.Uri
import android.support.v7.util.DiffUtil
import android.support.v7.util.ListUpdateCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.cloud.socket.webrtc.EglBaseFactory
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.UserAvatar
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.utils.toPx
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoRenderer

class VideoTrackAdapter(private val videoList: LinearLayout,
                        private val inflater: LayoutInflater,
                        private val rootView: ViewGroup,
                        private val monet: Monet<FrescoImageParams, CacheParams>,
                        var tracks: List<VideoTrackViewModel> = emptyList())
    : ListUpdateCallback {

    /**
     * Holds one closure per live cell, which detaches the renderer and releases the surface and
     * the EGL base; bind drops any old entry before adding a new one.
     */
    private val liveReleases = HashMap<View, () -> Unit>()



    override fun onChanged(position: Int, count: Int, payload: Any?) {
        // Changes arriving while the layout has no children are ignored.
        if (videoList.childCount > 0) {
            // For example, position 1 and count 2 rebind children 1 and 2 with tracks[1] and
            // tracks[2].
            for (i in position until position + count) {
                val trackModel = tracks[i]
                val trackView = videoList.getChildAt(i)
                bind(trackModel, trackView, bindNew = false)
            }
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        if (videoList.childCount > 0) {
            val trackView = videoList.getChildAt(fromPosition)
            // The view is reinserted as is, so its liveReleases entry, keyed by the view, stays
            // valid.
            videoList.removeViewAt(fromPosition)
            videoList.addView(trackView, toPosition)
        }
    }

    override fun onInserted(position: Int, count: Int) {
        for (i in 0 until count) {
            val cellRoot = inflater.inflate(R.layout.video_track_item_layout, rootView, false)
            val model = tracks[position + i]
            bind(model, cellRoot)
            // Cells are added at position + i so a batch keeps its order; with position 2 and
            // count 2 they land at indexes 2 and 3, each 64 by 64 after toPx with a 4 right
            // margin.
            videoList.addView(cellRoot, position + i, LinearLayout.LayoutParams(64.toPx(),
                    64.toPx()).apply { rightMargin = 4.toPx() })
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        if (videoList.childCount > 0) {
            for (i in position until position + count) {
                // Closures run before removeViews, while getChildAt still reaches the outgoing
                // cells.
                liveReleases.remove(videoList.getChildAt(i))?.invoke()
            }
            videoList.removeViews(position, count)
        }
    }

    fun bind(videoTrack: VideoTrackViewModel, videoCellRoot: View, bindNew: Boolean = true) {
        val liveAvatarView = videoCellRoot.findViewById(R.id.live_avatar) as SurfaceViewRenderer
        val staticAvatarView = videoCellRoot.findViewById(R.id.static_avatar) as SimpleDraweeView
        // Releasing any earlier live binding first keeps a rebind from leaving a renderer attached
        // to this cell.
        liveReleases.remove(videoCellRoot)?.invoke()
        if (videoTrack.stream != null) {
            staticAvatarView.visibility = View.GONE
            // Each live cell gets its own EglBase, which the stored closure releases.
            val rootEglBase = EglBaseFactory.createEglBase()
            liveAvatarView.init(rootEglBase.eglBaseContext, null)
            liveAvatarView.setZOrderMediaOverlay(true)
            liveAvatarView.setMirror(true)
            // Only the first video track of the stream is rendered.
            val liveTrack = videoTrack.stream!!.videoTracks[0]
            val renderer = VideoRenderer(liveAvatarView)
            liveTrack.addRenderer(renderer)
            liveReleases[videoCellRoot] = {
                liveTrack.removeRenderer(renderer)
                liveAvatarView.release()
                rootEglBase.release()
            }
            liveAvatarView.visibility = View.VISIBLE
        } else {
            // Without an avatar image neither view's visibility is changed.
            if (videoTrack.profile?.avatarImage() != null) {
                videoTrack.profile?.avatarImage()?.let {
                    staticAvatarView.visibility = View.VISIBLE
                    // The image path comes from monet for the UserAvatar type and is parsed into a
                    // Uri for Fresco.
                    val uri = Uri.parse(monet.getPathForImage(it.name(), UserAvatar))
                    val imageParams = FrescoImageParams.frescoBuilder()
                            .imageUi(staticAvatarView)
                            .uri(uri)
                            .build()
                    monet.showImage(imageParams)
                }
            }
        }
    }

    fun disposeVideoList() {
        // Every live cell is released before all views are removed.
        liveReleases.values.forEach { it() }
        liveReleases.clear()
        videoList.removeAllViews()
    }

    fun updateVideoTracks(videoTracks: List<VideoTrackViewModel>) {
        // An empty list is skipped, so it leaves the current cells as they are.
        if (videoTracks.isNotEmpty()) {
            val diffUtilResult = DiffUtil.calculateDiff(VideoTrackDiffCallback(tracks, videoTracks))
            // tracks is replaced before dispatch because onInserted and onChanged index it by new
            // positions.
            tracks = videoTracks
            diffUtilResult.dispatchUpdatesTo(this)
        }
    }

    class VideoTrackDiffCallback(val oldItems: List<VideoTrackViewModel>, val newItems: List<VideoTrackViewModel>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * Items match when both have streams with equal labels, or both have profiles with equal
         * ids. An old item with a stream and profile 5 matches a new streamless item with profile
         * 5 through the profile check.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItems[oldItemPosition].stream != null && newItems[newItemPosition].stream != null) {
                if (oldItems[oldItemPosition].stream?.label() == newItems[newItemPosition].stream?.label()) {
                    return true
                }
            }
            if (oldItems[oldItemPosition].profile != null && newItems[newItemPosition].profile != null) {
                if (oldItems[oldItemPosition].profile!!.id() == newItems[newItemPosition].profile!!.id()) {
                    return true
                }
            }
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on the model's equals, so any differing field triggers onChanged and a
            // rebind.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
