/*
 * A Msg carrying only one item's local UUIDJ8 id and no other upload data.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.presentation.core.redux.Msg

data class CancelUploadMsg(
    val itemLocalId : UUIDJ8
): Msg()
