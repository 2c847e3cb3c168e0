package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * A country with its dialling code, as the phone-code list returns it.
 */
public class ServerCountryPhoneCode {

    @SerializedName("country_title") private String countryTitle;
    @SerializedName("phone_code") private int phoneCode;
    @SerializedName("country_code") private String countryCode;

    public String getCountryTitle() {
        return countryTitle;
    }

    public int getPhoneCode() {
        return phoneCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
