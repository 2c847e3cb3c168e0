/*
 * Holds the phone number and pin that the phone-change use case submits together.
 */
package com.galvivo.chat.domain.interactor.settings

data class ChangePhoneParams(
        val phone: String,
        val pin: String
)
