/*
 * Bundles one Settings value with a list of badges as a single result.
 */
package com.galvivo.chat.domain.model

data class SyncData(
        val settings: Settings,
        val badges: List<Badge>
)
