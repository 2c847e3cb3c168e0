/*
 * Paging tuning constants; EventHandler uses CCloudPageSize as its cloud request size.
 */
package com.galvivo.chat.presentation.core.redux.paging

const val CPreloadCoefficient: Double = 0.65
const val CBucketSize: Int = 20
const val CCloudPageSize = 40
