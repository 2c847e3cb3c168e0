/*
 * Builds a CountryPhoneCode from a ServerCountryPhoneCode's country title, phone code and country
 * code.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerCountryPhoneCode;
import com.galvivo.chat.domain.model.CountryPhoneCode;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerPhoneCodeToPhoneCodeMapper extends
        BaseDataMapper<ServerCountryPhoneCode, CountryPhoneCode> {


    @Inject
    public ServerPhoneCodeToPhoneCodeMapper() {
    }

    @Override
    public CountryPhoneCode transform(ServerCountryPhoneCode serverEntity) {
        // There is no null guard, so the input must be non-null. Values are passed by position as
        // title, phone code, then country code.
        return new CountryPhoneCode(serverEntity.getCountryTitle(), serverEntity.getPhoneCode(), serverEntity.getCountryCode());
    }
}
