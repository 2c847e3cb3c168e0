/*
 * A mutable holder of registration fields, all nullable and null by default, which the register
 * use case forwards to login.
 */
package com.galvivo.chat.domain.interactor.register

data class RegisterParams(var phone: String? = null,
                          var pinCode: String? = null,
                          var deviceId: String? = null,
                          var avatar: String? = null,
                          var name: String? = null)
