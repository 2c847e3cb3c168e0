/*
 * Message with optional badge updates, where any field not supplied stays null.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.presentation.core.redux.Msg

class BadgeUpdatedMsg(val drawerBadge: Boolean? = null,
                      val dialogsBadgeCount: Int? = null,
                      val sideMenuBadges: Map<Long, Int>? = null) : Msg()
