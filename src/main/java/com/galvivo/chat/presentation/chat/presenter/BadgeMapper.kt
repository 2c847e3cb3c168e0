/*
 * Function object that wraps each domain Badge in a BadgeMsg.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.model.Badge

internal object BadgeMapper : (Badge) -> BadgeMsg {
    override fun invoke(badge: Badge): BadgeMsg = BadgeMsg(badge)
}
