/*
 * Retrofit declaration for the bulk sync download, using the "/sync/iosList" path.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.GeneralResponse;
import com.galvivo.chat.cloud.model.network.ServerSyncData;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface SyncService {

    /**
     * The second type argument of GeneralResponse is Void.
     */
    @GET("/sync/iosList")
    Single<GeneralResponse<ServerSyncData, Void>> sync();
}
