/*
 * Fetches country phone codes from LocationService and converts the wrapped server list into
 * domain CountryPhoneCode objects with the injected mapper. The returned Single does no work of
 * its own beyond that one map step.
 */
package com.galvivo.chat.cloud.datastore.impl;

import com.galvivo.chat.cloud.datastore.ILocationCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerPhoneCodeToPhoneCodeMapper;
import com.galvivo.chat.cloud.service.LocationService;
import com.galvivo.chat.domain.model.CountryPhoneCode;

import io.reactivex.Single;

import java.util.List;

public class LocationCloudDataStore implements ILocationCloudDataStore {
    private final LocationService locationService;
    private final ServerPhoneCodeToPhoneCodeMapper mapper;

    public LocationCloudDataStore(LocationService locationService, ServerPhoneCodeToPhoneCodeMapper mapper) {
        this.locationService = locationService;
        this.mapper = mapper;
    }

    @Override
    public Single<List<CountryPhoneCode>> getCountryPhoneCodes() {
        // getData unwraps the list from the server response, then transformList converts each
        // entry.
        return locationService.getCountryPhoneCodes()
                .map(serverCountryPhoneCodeResponse -> mapper.transformList(serverCountryPhoneCodeResponse.getData()));
    }
}
