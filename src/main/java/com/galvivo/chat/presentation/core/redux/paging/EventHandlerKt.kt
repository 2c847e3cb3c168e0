package com.galvivo.chat.presentation.core.redux.paging

/**
 * Codes that EventHandler puts in error events.
 */
const val CACHE_ERROR_CODE = "cache_error"
const val CLOUD_ERROR_CODE = "cloud_error"
