/*
 * Provides inline collection helpers that filter and transform in one pass, and remove matching
 * items in place through the collection's own iterator.
 */
package com.galvivo.chat.domain.utils

/**
 * Builds a new list holding `transform` of each element that passes `predicate`, in iteration
 * order; an empty receiver gives an empty list.
 */
inline fun <T, R> Iterable<T>.filterThenMap(
    predicate: (T) -> Boolean,
    transform: (T) -> R
): List<R> {
    val list = mutableListOf<R>()

    for (element in this) {
        if (predicate(element)) {
            list.add(transform(element))
        }
    }

    return list
}

/**
 * Appends results to the given collection and returns that same instance, so its existing contents
 * are kept.
 */
inline fun <T, R, C : MutableCollection<in R>> Iterable<T>.filterThenMap(
    collection: C,
    predicate: (T) -> Boolean,
    transform: (T) -> R
): C {
    for (element in this) {
        if (predicate(element)) {
            collection.add(transform(element))
        }
    }

    return collection
}

/**
 * Removal goes through `iterator.remove()`, which avoids modifying the collection while iterating
 * over it.
 */
inline fun <T> MutableIterable<T>.deleteIf(predicate: (T) -> Boolean) {
    val iterator = iterator()

    while (iterator.hasNext()) {
        val item = iterator.next()

        if (predicate(item)) {
            iterator.remove()
        }
    }
}
