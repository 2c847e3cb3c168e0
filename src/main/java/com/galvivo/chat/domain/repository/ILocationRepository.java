/*
 * Supplies the list of country phone codes as one asynchronous result.
 */
package com.galvivo.chat.domain.repository;

import com.galvivo.chat.domain.model.CountryPhoneCode;

import io.reactivex.Single;

import java.util.List;

public interface ILocationRepository {

    Single<List<CountryPhoneCode>> getCountryPhoneCodes();

}
