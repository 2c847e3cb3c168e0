/*
 * Retrofit declaration for uploading one image as a multipart request.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerImage;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MediaService {

    /**
     * The caller builds the MultipartBody.Part, including its form name and file name. The
     * response carries the ServerImage the server stores.
     */
    @Multipart
    @POST("/image/add")
    Single<Response<ServerImage>> uploadImageObservable(@Part MultipartBody.Part image);
}
