/*
 * Shows one image full screen in a zoomable view, and lets the user save it to the gallery or
 * share it. The image model travels in the controller's args bundle under KEY_IMAGE and is read
 * back into currentImage. onViewBound loads it through monet, with a placeholder colour while it
 * loads. onAttach and onDetach switch the window's translucent status and navigation flags on and
 * off. Share and download first check write-storage permission; if it is missing they request it
 * with codes 102 and 101, and onRequestPermissionsResult resumes the matching action once it is
 * granted.
 */
package com.galvivo.chat.presentation.image.view.controller

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.utils.BundleBuilder
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.image.model.ImageViewModel
import com.galvivo.chat.presentation.image.view.adapter.ImagesAdapter
import com.galvivo.chat.presentation.image.view.widget.DoubleTapGestureListener
import com.galvivo.chat.presentation.image.view.widget.ZoomableDraweeView
import com.galvivo.chat.presentation.main.di.component.MainViewComponent
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate
import com.galvivo.chat.presentation.permissions.utils.PermissionsResultCallback
import com.galvivo.chat.presentation.permissions.view.dialog.PermissionDialog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SimpleImageController() : BaseController() {

  /**
   * Puts the model into a new Bundle under KEY_IMAGE and passes it to the Bundle constructor, so
   * both constructors end in the same state.
   */
  constructor(image: ImageViewModel) : this(BundleBuilder(Bundle())
      .putParcelable(KEY_IMAGE, image)
      .build())

  /**
   * If the bundle has no KEY_IMAGE entry, currentImage stays null; onViewBound then shows nothing,
   * and share and download do nothing.
   */
  constructor(args: Bundle) : this() {
    this.args.putAll(args)
    currentImage = args.getParcelable(KEY_IMAGE)
  }

  @BindView(R.id.image_view) lateinit var imageView : ZoomableDraweeView
  @Inject lateinit var monet: Monet<FrescoImageParams, CacheParams>
  @Inject lateinit var userPreference: IUserPreferencesManager

  /**
   * Built on first access, which needs the injected userPreference. If activity is null at that
   * moment, the lazy caches null for good, and permission results are then ignored.
   */
  private val permissionResultDelegate: PermissionResultDelegate? by lazy {
    activity?.let { PermissionResultDelegate(userPreference, it) }
  }

  private var currentImage: ImageViewModel? = null

  /**
   * Display height in pixels, computed once. If activity is null on first access, 0 is cached and
   * every later size calculation uses it.
   */
  private val screenHeight: Int by lazy {
    activity?.let {
      val size = Point()
      val display = it.windowManager
      display.defaultDisplay.getSize(size)
      size.y
    } ?: 0
  }

  //region ==================== Lifecycle ====================

  override fun onViewBound(view: View) {
    imageView.setAllowTouchInterceptionWhileZoomed(false)
    imageView.setAllowTouchInterceptionWhileZoomed(false)
    // Long-press is turned off, and taps go to a DoubleTapGestureListener wrapping this same view.
    imageView.setIsLongpressEnabled(false)
    imageView.setTapListener(DoubleTapGestureListener(imageView))

    // baseColor must be a string Color.parseColor accepts, such as "#336699". The size arguments
    // here match saveImageToGallerySingle, so viewing and saving request the same image path.
    if (currentImage != null) {
      monet.showImage(FrescoImageParams.frescoBuilder()
          .imageUi(imageView)
          .placeHolderDrawable(ColorDrawable(Color.parseColor(currentImage?.baseColor)))
          .uri(Uri.parse(monet.getPathForImage(currentImage!!.name, ImagesAdapter.getImageSize(screenHeight, 2000, currentImage!!.width, currentImage!!.height))))
          .build())
    }
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    // The translucent flags let the image draw under the status and navigation bars; onDetach
    // removes them so other screens get a normal window.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      val window = activity?.window
      if (window != null) {
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      }
    }
  }

  override fun onDetach(view: View) {
    super.onDetach(view)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      val window = activity?.window
      if (window != null) {
        // Each flag is cleared by ANDing with its inverse, which keeps every other bit. For
        // example, flags 0x0C000000 with translucent status (0x04000000) cleared becomes
        // 0x08000000.
        val attrs = window.attributes
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.inv()
        window.attributes = attrs
        // Also clears FLAG_LAYOUT_NO_LIMITS, although this controller never sets it itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
      }
    }
  }

  /**
   * No presenter; all behaviour lives in this controller.
   */
  override fun getPresenter(): IBasePresenter? = null

  //endregion

  //region ==================== BaseController methods ====================

  override fun getLayoutId(): Int {
    return R.layout.simple_image_layout
  }

  override fun hasToolbarLayoutWrapper(): Boolean {
    return false
  }

  override fun setupComponent() {
    getComponent(MainViewComponent::class.java).inject(this)
  }

  override fun getTitle(): CharSequence {
    return ""
  }

  override fun getBackgroundDrawable(): Drawable? {
    return null
  }

  /**
   * Always returns true, so back is consumed here after popping, whatever super returns.
   */
  override fun handleBack(): Boolean {
    super.handleBack()
    router.popCurrentController()
    return true
  }

  //endregion

  //region ==================== OnRequestPermissionResults ====================

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // Only granted() resumes an action. The request code chooses which one, matching the codes
    // sent by onDownloadClick (101) and onShareClick (102); any other code does nothing.
    permissionResultDelegate?.checkResult(permissions, grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE, false, object : PermissionsResultCallback {
      override fun notGrantedFirstTime() {
        Timber.d("notGrantedFirstTime disk")
      }

      override fun notGrantedAuto() {
        // Shown when the delegate reports the grant as refused automatically, so the only way
        // forward is the system settings.
        showDiskGrantSettingsDialog()
      }

      override fun notGranted() {
        Timber.d("notGranted disk")
      }

      override fun grantsError() {
        showDiskGrantsError()
      }

      override fun granted() {
        when (requestCode) {
          101 -> saveImageToGallery()
          102 -> shareImage()
        }
      }
    })
  }

  //endregion

  //region ==================== OnClick ====================

  @OnClick(R.id.button_back) fun onCloseClick() {
    router.popCurrentController()
  }

  @OnClick(R.id.button_share) fun onShareClick() {
    if (checkWriteExternalPermission()) {
      shareImage()
    } else {
      requestWriteOnDiskPermission(102)
    }
  }

  @OnClick(R.id.button_download) fun onDownloadClick() {
    if (checkWriteExternalPermission()) {
      saveImageToGallery()
    } else {
      requestWriteOnDiskPermission(101)
    }
  }

  //endregion

  //region ==================== Utils / Permissions ====================

  private fun checkWriteExternalPermission(): Boolean {
    // A missing activity counts as not granted, so the click handlers fall through to requesting
    // the permission.
    return activity != null && ContextCompat.checkSelfPermission(activity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
  }

  private fun requestWriteOnDiskPermission(requestCode: Int) {
    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
  }

  private fun showImageDownloadedMessage() {
    activity?.let { Toast.makeText(it, R.string.image_downloaded_message, Toast.LENGTH_SHORT).show() }
  }

  private fun showDiskGrantsError() {
    if (view != null) {
      Snackbar.make(view!!, getString(R.string.settings_avatar_disk_grant_error), Snackbar.LENGTH_LONG).show()
    }
  }

  private fun showDiskGrantSettingsDialog() {
    // When the user picks go-to-settings, the dialog callback opens this app's details page.
    PermissionDialog(activity!!, object : PermissionDialog.GoToSettingsCallback {
      override fun goToSettings(permission: String) {
        openApplicationSettings()
      }
    }, Manifest.permission.READ_EXTERNAL_STORAGE).show()
  }

  private fun openApplicationSettings() {
    activity?.let {
      val appSettingsIntent = Intent(
          Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + it.packageName))
      startActivity(appSettingsIntent)
    }
  }

  /**
   * Sharing needs a content URI, so the image is first inserted into the gallery and the URI
   * emitted by that insert is shared.
   */
  private fun shareImage() {
    if (currentImage != null) {
      saveImageToGallerySingle(currentImage!!).subscribe({ uri ->
        shareImage(Uri.parse(uri))
      }) { throwable ->
        Timber.e(throwable, "Error when sharing image")
      }
    }
  }

  private fun shareImage(bitmapUri: Uri?) {
    if (bitmapUri != null) {
      val sharingIntent = Intent(Intent.ACTION_SEND)
      // NEW_TASK lets the chooser target start in its own task.
      sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      sharingIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
      sharingIntent.type = "image/png"
      startActivity(sharingIntent)
    }
  }

  /**
   * The success path shows a toast; errors are only logged, so the user sees nothing on failure.
   */
  private fun saveImageToGallery() {
    currentImage?.let {
      saveImageToGallerySingle(it).subscribe({ uri ->
        Timber.i("Image successfully saved: $uri")
        showImageDownloadedMessage()
      }, { throwable ->
        Timber.e(throwable, "Error downloading image to gallery")
      })
    }
  }

  // Loads the image and inserts the bitmap into the gallery, emitting the resulting content URI
  private fun saveImageToGallerySingle(imageViewModel: ImageViewModel): Single<String> {
    // Same size inputs as onViewBound, so the gallery copy matches the displayed image.
    val imageSize = ImagesAdapter.getImageSize(screenHeight, 2000, imageViewModel.width, imageViewModel.height)
    return monet.loadImage(FrescoImageParams.frescoBuilder().uri(Uri.parse(monet.getPathForImage(imageViewModel.name, imageSize))).build())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap { data ->
          Single.fromCallable<String> {
            // Any result that is not a Bitmap returns null. An insertImage failure also returns
            // null. Under RxJava 2, fromCallable turns a null into a NullPointerException error,
            // which reaches the subscriber's error handler.
            if (data is Bitmap) {
              return@fromCallable MediaStore.Images.Media.insertImage(activity?.contentResolver, data, "", "")
            }
            return@fromCallable null
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
  }

  //endregion

  companion object {

    /**
     * The bundle key shared by both constructors.
     */
    private val KEY_IMAGE = "KEY_IMAGE"
  }

}
