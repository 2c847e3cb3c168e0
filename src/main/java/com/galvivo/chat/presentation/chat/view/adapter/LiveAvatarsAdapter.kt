/*
 * Shows participant avatars, each as live WebRTC video in a SurfaceViewRenderer or as a static
 * image loaded through monet. Callers pass new lists to updateVideoTracks, which diffs them
 * against the current items with VideoTrackDiffCallback and dispatches only the changes. Each
 * LiveAvatarViewHolder owns an EGL context and remembers the track it renders, so a rebind
 * detaches first and dispose releases everything.
 */
package com.galvivo.chat.presentation.chat.view.adapter

import android.content.Context
import android.net.Uri
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.cloud.socket.webrtc.EglBaseFactory
import com.galvivo.chat.domain.image.UserAvatar
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.chat.view.model.VideoTrackViewModel
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams

import java.util.ArrayList

import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoRenderer
import org.webrtc.VideoTrack

class LiveAvatarsAdapter(context: Context,
                         private val monet: Monet<FrescoImageParams, CacheParams>) :
    RecyclerView.Adapter<LiveAvatarsAdapter.LiveAvatarViewHolder>() {

  private val inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * Cleared and refilled in place, so during a diff it is the same object the callback holds as
   * its old list.
   */
  var avatars: MutableList<VideoTrackViewModel> = ArrayList(16)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveAvatarViewHolder {
    val view = inflater.inflate(R.layout.video_track_item_layout, parent, false)
    return LiveAvatarViewHolder(view, monet)
  }

  override fun getItemCount(): Int = avatars.size

  override fun onBindViewHolder(holder: LiveAvatarViewHolder, position: Int) {
    holder?.bind(avatars[position], position)
  }

  fun updateVideoTracks(videoTracks: List<VideoTrackViewModel>) {
    // Only a non-empty list is applied; an empty one leaves the current items shown, and clearing
    // goes through dispose.
    if (videoTracks.isNotEmpty()) {
      // The diff must be computed before the clear below, because the callback reads this same
      // list as its old items.
      val diffResult = DiffUtil.calculateDiff(
          VideoTrackDiffCallback(avatars, videoTracks))

      avatars.clear()
      avatars.addAll(videoTracks)

      diffResult.dispatchUpdatesTo(this)
    }
  }

  fun dispose() {
    avatars.clear()
    this.notifyDataSetChanged()
  }

  class VideoTrackDiffCallback(val oldItems: List<VideoTrackViewModel>,
                            val newItems: List<VideoTrackViewModel>) :
      DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Items match when both streams exist with equal labels, otherwise when both profiles exist
     * with equal ids; an old item with no stream and profile id 5 matches a new one with a stream
     * and profile id 5.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      if(oldItems[oldItemPosition].stream != null &&
          newItems[newItemPosition].stream != null &&
          oldItems[oldItemPosition].stream?.label() == newItems[newItemPosition].stream?.label()) {
        return true
      }
      else if(oldItems[oldItemPosition].profile != null &&
          newItems[newItemPosition].profile != null &&
          oldItems[oldItemPosition].profile?.id() == newItems[newItemPosition].profile?.id()) {
        return true
      }
      return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      // Uses VideoTrackViewModel equality, so a matched item whose fields differ gets rebound.
      return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
  }

  class LiveAvatarViewHolder(view: View,
                             private val monet: Monet<FrescoImageParams, CacheParams>) :
      RecyclerView.ViewHolder(view) {
    @BindView(R.id.static_avatar)
    lateinit var staticAvatar: SimpleDraweeView
    var liveAvatar: SurfaceViewRenderer
    var rootEglBase: EglBase
    /**
     * The track and renderer currently linked, kept so the next bind or dispose can unlink them.
     */
    private var attachedTrack: VideoTrack? = null
    private var attachedRenderer: VideoRenderer? = null

    init {
      ButterKnife.bind(this, itemView)
      liveAvatar = itemView.findViewById(R.id.live_avatar) as SurfaceViewRenderer
      // Each holder creates its own EGL context, released only in dispose.
      rootEglBase = EglBaseFactory.createEglBase()
      liveAvatar.init(rootEglBase.eglBaseContext, null)
      // Draws the video surface above the window's other surfaces and mirrors frames horizontally.
      liveAvatar.setZOrderMediaOverlay(true)
      liveAvatar.setMirror(true)
    }

    fun bind(videoTrack: VideoTrackViewModel, position: Int) {
      // A recycled holder may still be attached to an earlier track; detaching first keeps that
      // track's frames off this view.
      detachRenderer()
      if (videoTrack.stream != null) {
        staticAvatar.visibility = View.GONE
        val avatarTracks = videoTrack.stream!!.videoTracks
        val renderer = VideoRenderer(liveAvatar)
        // Only the stream's first video track is rendered.
        avatarTracks[0].addRenderer(renderer)
        attachedTrack = avatarTracks[0]
        attachedRenderer = renderer
        liveAvatar.visibility = View.VISIBLE

      }
      else if (videoTrack.profile?.avatarImage() != null) {
        // Without a stream, the profile's avatar image name is resolved to a UserAvatar path and
        // loaded into the static view.
        liveAvatar.visibility = View.GONE
        val staticImage = videoTrack.profile?.avatarImage()
        if (staticImage != null) {

          staticAvatar.visibility = View.VISIBLE
          val avatar = staticImage  !!.name()
          monet.showImage(
              FrescoImageParams.frescoBuilder()
                  .imageUi(staticAvatar)
                  .uri(
                      Uri.parse(monet.getPathForImage(avatar, UserAvatar))
                  )
                  .build())
        }
      }
    }

    private fun detachRenderer() {
      val renderer = attachedRenderer
      if (renderer != null) {
        // A second call finds both fields null and does nothing.
        attachedTrack?.removeRenderer(renderer)
      }
      attachedTrack = null
      attachedRenderer = null
    }

    /**
     * Releases the renderer and its EGL context once the holder leaves the list.
     */
    fun dispose() {
      // Detaching before release stops the track sending frames to a released view.
      detachRenderer()
      liveAvatar.release()
      rootEglBase.release()
    }
  }
}
