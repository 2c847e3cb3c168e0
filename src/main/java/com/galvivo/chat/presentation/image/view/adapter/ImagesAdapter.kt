/*
 * Pager adapter that shows one zoomable image per page. setListItems replaces the shared items
 * list, and getItemPosition forces every page to be rebuilt afterwards. instantiateItem inflates a
 * ZoomableDraweeView, shows the item's base colour as a placeholder and loads either its GIF URL
 * or a monet path sized by getImageSize. destroyItem removes the view, which also serves as the
 * page key.
 */
package com.galvivo.chat.presentation.image.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvivo.chat.R
import com.galvivo.chat.domain.image.GenericImage
import com.galvivo.chat.domain.image.ImageType
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.OriginalImage
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.image.model.ImageViewModel
import com.galvivo.chat.presentation.image.view.widget.DoubleTapGestureListener
import com.galvivo.chat.presentation.image.view.widget.ZoomableDraweeView

class ImagesAdapter(context: Context,
                    private val monet: Monet<FrescoImageParams, CacheParams>,
                    private val screenHeight: Int,
                    private val maxServerImageSize: Int,
                    val items: ArrayList<ImageViewModel> = ArrayList()) : PagerAdapter() {

  private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

  private var allowSwipingWhileZoomed = false

  /**
   * instantiateItem returns the view itself as the page object, so an equality check on the view
   * is enough.
   */
  override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

  override fun getCount(): Int = items.size

  /**
   * POSITION_NONE makes the pager discard and re-create every page after notifyDataSetChanged, so
   * replaced items never keep stale views.
   */
  override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

  fun setListItems(newItems: List<ImageViewModel>) {
    // items is changed in place and is public, so callers holding it see the new contents;
    // clearing first keeps old entries from piling up.
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val item: ImageViewModel = items[position]
    val zoomableView: ZoomableDraweeView = layoutInflater.inflate(
        R.layout.image_adapter_item, container, false) as ZoomableDraweeView
    zoomableView.setAllowTouchInterceptionWhileZoomed(allowSwipingWhileZoomed)
    zoomableView.setIsLongpressEnabled(false)
    zoomableView.setTapListener(DoubleTapGestureListener(zoomableView))
    val builder = FrescoImageParams.frescoBuilder()
        .imageUi(zoomableView)
        .placeHolderDrawable(ColorDrawable(Color.parseColor(item.baseColor)))
    // A GIF URL is loaded as given; only when gifUrl is null does monet supply a path with a size
    // chosen for the screen.
    item.gifUrl?.let {
      builder.uri(Uri.parse(it))
    } ?: run {
      builder.uri(Uri.parse(this.monet.getPathForImage(item.name,
          getImageSize(screenHeight, maxServerImageSize, item.width, item.height))))
    }
    container.addView(zoomableView)
    this.monet.showImage(builder.build())
    return zoomableView
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  companion object {

    const val MAX_SERVER_IMAGE_SIZE = 2000

    /** Scales the longer side down to the smaller of screen height and server limit, keeping the aspect ratio. */
    fun getImageSize(screenHeight: Int, maxServerImageSize: Int, width: Int,
        height: Int): ImageType {
      // Example: screenHeight 1920 and limit 2000 give 1920. A 3000x4000 image becomes
      // GenericImage(1440, 1920), a 4000x3000 image becomes (1920, 1440), and 800x600 stays
      // OriginalImage. Integer division truncates.
      val maxImageSize = Math.min(screenHeight, maxServerImageSize)
      return when {
        height >= width && height > maxImageSize -> {
          GenericImage(width * maxImageSize / height, maxImageSize)
        }
        height < width && width > maxImageSize -> {
          GenericImage(maxImageSize, height * maxImageSize / width)
        }
        else -> {
          OriginalImage()
        }
      }
    }
  }
}
