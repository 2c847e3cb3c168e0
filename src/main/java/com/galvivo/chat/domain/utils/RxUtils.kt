/*
 * Wraps a nullable value in a `Maybe`: empty for null, otherwise a single item.
 */
@file:JvmName("RxUtils")

package com.galvivo.chat.domain.utils

import io.reactivex.Maybe

fun <T> ofNullable(value: T?): Maybe<T> = value?.let { Maybe.just(it) } ?: Maybe.empty()
