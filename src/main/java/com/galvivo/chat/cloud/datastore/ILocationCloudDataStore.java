/*
 * Declares one call that fetches country phone codes as a Single.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.domain.model.CountryPhoneCode;

import io.reactivex.Single;

import java.util.List;

public interface ILocationCloudDataStore {
    Single<List<CountryPhoneCode>> getCountryPhoneCodes();
}
