/*
 * Repository that exposes the country phone code list by passing the request straight to the cloud
 * data store.
 */
package com.galvivo.chat.repository;

import com.galvivo.chat.cloud.datastore.ILocationCloudDataStore;
import com.galvivo.chat.domain.model.CountryPhoneCode;
import com.galvivo.chat.domain.repository.ILocationRepository;

import io.reactivex.Single;

import java.util.List;

public class LocationRepository implements ILocationRepository {
    private final ILocationCloudDataStore locationDataStore;

    public LocationRepository(ILocationCloudDataStore locationDataStore) {
        this.locationDataStore = locationDataStore;
    }

    @Override
    public Single<List<CountryPhoneCode>> getCountryPhoneCodes() {
        return locationDataStore.getCountryPhoneCodes();
    }
}
