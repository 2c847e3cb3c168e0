/*
 * HighPriorityMsg whose sole payload is one UUIDJ8 in the removingUploadUuid field.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8
import com.galvivo.chat.presentation.core.redux.HighPriorityMsg

internal data class RemoveUploadMsg(
        val removingUploadUuid: UUIDJ8,
) : HighPriorityMsg()
