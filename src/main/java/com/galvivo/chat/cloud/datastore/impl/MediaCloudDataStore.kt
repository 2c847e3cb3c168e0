/*
 * Uploads a local image file through MediaService as a multipart part named "file" and maps the
 * server reply to a domain Image. uploadImage emits one Image. uploadImageWithProgress pairs a
 * percent value, read from a BehaviorRelay handed to ProgressRequestBody, with the upload result.
 * Both methods check that the file exists and build the part on the io scheduler before the
 * service call.
 */
package com.galvivo.chat.cloud.datastore.impl

import com.galvivo.chat.cloud.datastore.IMediaCloudDataStore
import com.galvivo.chat.cloud.mapper.ServerImageToImageMapper
import com.galvivo.chat.cloud.service.MediaService
import com.galvivo.chat.cloud.utils.ProgressRequestBody
import com.galvivo.chat.domain.interactor.core.UploadCallbacks
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.domain.utils.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import okhttp3.MultipartBody
import java.io.File
import java.io.FileNotFoundException

class MediaCloudDataStore(private val mediaService: MediaService,
                          private val serverImageToImageMapper: ServerImageToImageMapper) :
  IMediaCloudDataStore {

  companion object {
    /**
     * Joined with the file extension to form the content type, so "photo.png" gives "image/png"; a
     * file with no extension gives just "image/".
     */
    private val MIME_TYPE = "image/"
  }

  override fun uploadImage(imagePath: String, uploadCallbacks: UploadCallbacks?): Single<Image> {
    // Building the part inside fromCallable moves the existence check to subscription time, so a
    // missing file reaches the subscriber as an onError carrying FileNotFoundException rather than
    // being thrown by this call.
    return Single.fromCallable {
      val imageFile = File(imagePath)
      if (!imageFile.exists()) {
        throw FileNotFoundException("Image $imagePath didn't exist")
      }
      // uploadCallbacks may be null and is passed on unchanged.
      val body = ProgressRequestBody(imageFile, MIME_TYPE + imageFile.extension, uploadCallbacks)
      return@fromCallable MultipartBody.Part.createFormData("file", imageFile.name, body)
    }
      .subscribeOn(Schedulers.io())
      .flatMap { requestBody ->
        return@flatMap mediaService.uploadImageObservable(requestBody).map { pair -> pair.first }
      }
      .map { serverImage ->
        serverImageToImageMapper.transform(serverImage)
      }
  }

  override fun uploadImageWithProgress(imagePath: String): Observable<Pair<Image?, Int>> {
    // Starts at 0, so combineLatest has a percent value before anything else is pushed into the
    // relay.
    val progressRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    val imageUpload: Observable<Optional<Image>> = Observable.fromCallable {
      val imageFile = File(imagePath)
      if (!imageFile.exists()) {
        throw FileNotFoundException("Image $imagePath didn't exist")
      }
      val body =
          ProgressRequestBody(imageFile, MIME_TYPE + imageFile.extension, progressRelay = progressRelay)
      return@fromCallable MultipartBody.Part.createFormData("file", imageFile.name, body)
    }
      .subscribeOn(Schedulers.io())
      .flatMapSingle { requestBody ->
        return@flatMapSingle mediaService.uploadImageObservable(requestBody).map { pair -> pair.first }
      }
      .map { serverImage ->
        serverImageToImageMapper.transform(serverImage)
      }
      .map { Optional.of(it) }
      .startWith(Optional.empty<Image>())
    // combineLatest emits whenever either side emits, once both have a value. The first emission
    // is therefore (null, 0), and the Image shows up only after the reply is mapped, paired with
    // the latest percent.
    return Observable.combineLatest(progressRelay.subscribeOn(Schedulers.io()), imageUpload,
        BiFunction<Int, Optional<Image>, Pair<Image?, Int>> { percent, image ->
          if (image.isPresent) {
            Pair(image.get(), percent)
          } else {
            Pair(null, percent)
          }
        })
  }
}
