/*
 * Event pairing a string code with its throwable, shaped like ECacheError.
 */
package com.galvivo.chat.presentation.core.redux.paging

data class ECloudError(
    val code: String,
    val throwable: Throwable
) : Event()
