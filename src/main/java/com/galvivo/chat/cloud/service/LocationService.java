/*
 * Retrofit declaration that fetches the list of country phone codes, with no parameters.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerCountryPhoneCode;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface LocationService {

    @GET("/location/getCountryPhoneCodes")
    Single<Response<ServerCountryPhoneCode>> getCountryPhoneCodes();
}
