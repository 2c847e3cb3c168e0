/*
 * Extension helpers over a map from UUIDJ8 to an optional pair of path and progress. The hasImage
 * helper is false both for an absent key and for a key mapped to null.
 */
package com.galvivo.chat.presentation.chat.presenter

import com.galvivo.chat.domain.core.UUIDJ8

fun Map<UUIDJ8, Pair<String, Int>?>.hasImage(key: UUIDJ8): Boolean =
        get(key) != null

fun Map<UUIDJ8, Pair<String, Int>?>.getPath(key: UUIDJ8): String? =
        get(key)?.first

fun Map<UUIDJ8, Pair<String, Int>?>.getProgress(key: UUIDJ8): Int? =
        get(key)?.second

/**
 * Only keys that already hold a pair are changed, so a missing or null entry leaves the map as it
 * is; either way the same map is returned for chaining.
 */
fun MutableMap<UUIDJ8, Pair<String, Int>?>.updateProgress(key: UUIDJ8, progress: Int)
        : MutableMap<UUIDJ8, Pair<String, Int>?> =
        when(val imageMeta = get(key)) {
            null -> this
            else -> put(key, Pair(imageMeta.first, progress))
        }.let{ this }

/**
 * Sets the path and keeps any existing progress, or starts progress at 0; for example, (a.jpg, 40)
 * followed by upsertPath(b.jpg) gives (b.jpg, 40).
 */
fun MutableMap<UUIDJ8, Pair<String, Int>?>.upsertPath(key: UUIDJ8, path: String)
        : MutableMap<UUIDJ8, Pair<String, Int>?> =
        when(val imageMeta = get(key)) {
            null -> put(key, Pair(path, 0))
            else -> put(key, Pair(path, imageMeta.second))
        }.let { this }
