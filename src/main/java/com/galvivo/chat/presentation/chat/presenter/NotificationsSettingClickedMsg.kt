/*
 * Payload-free singleton redux Msg, so any two references compare equal.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.presentation.core.redux.Msg

internal object NotificationsSettingClickedMsg : Msg()
