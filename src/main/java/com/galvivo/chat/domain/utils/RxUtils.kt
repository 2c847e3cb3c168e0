package com.galvivo.chat.domain.utils

import io.reactivex.Maybe

object RxUtils {

    /**
     * Null gives an empty Maybe; any other value gives a one-item Maybe.
     */
    @JvmStatic
    fun <T> ofNullable(value: T?): Maybe<T> = value?.let { Maybe.just(it) } ?: Maybe.empty()
}
