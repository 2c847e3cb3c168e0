/*
 * Pairs a country title with its numeric phone code and its country code string.
 */
package com.galvivo.chat.domain.model

data class CountryPhoneCode(val countryTitle: String, val phoneCode: Int, val countryCode: String)
