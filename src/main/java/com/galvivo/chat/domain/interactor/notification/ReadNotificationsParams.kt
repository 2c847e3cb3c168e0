/*
 * Optional inputs for marking notifications read; a null field leaves that kind of notification
 * untouched.
 */
package com.galvivo.chat.domain.interactor.notification

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings

@SuppressFBWarnings("MALICIOUS_CODE")
class ReadNotificationsParams(
        val chatIds: LongArray? = null,
        val notifySubscribers: Boolean? = null,
        val roomIds: LongArray? = null,
        val profileIds: LongArray? = null,
        val readAll: Boolean? = null)
