/*
 * Holds a user together with its auth token as one login result.
 */
package com.galvivo.chat.cloud.model.network

import com.galvivo.chat.domain.model.User

data class LoginResult(

        val user: User,
        val authToken: String
)
