/*
 * Returns the current Firebase Instance ID token, which is null until a token has been generated.
 */
package com.galvivo.chat.presentation.core.utils

import com.google.firebase.iid.FirebaseInstanceId
import com.galvivo.chat.domain.IPushManager

class FirebasePushManager : IPushManager {

    override fun getToken(): String? {
        return FirebaseInstanceId.getInstance().token
    }
}
