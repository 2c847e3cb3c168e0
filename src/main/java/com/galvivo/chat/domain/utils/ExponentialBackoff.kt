/*
 * Adds a retry policy to a `Single`: the Nth error waits `delayMultiplexer` to the power N seconds
 * and then resubscribes. With the defaults the waits are 4, 16, 64, 256 and 1024 seconds; the
 * sixth error gets count 6, which exceeds 5, so it is rethrown and ends the retries.
 */
package com.galvivo.chat.domain.utils

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.ranges.IntRange

fun <T> Single<T>.exponentialBackoff(
    retryTriesCount: IntRange = 1..5,
    delayMultiplexer: Double = 4.0
): Single<T> {
    return retryWhen { errors: Flowable<Throwable> ->
        errors
            .zipWith(
                retryTriesCount.first..retryTriesCount.last + 1, BiFunction<Throwable, Int, Int> { error, count ->
                    if (count > retryTriesCount.last) throw error
                    count
                }
            )
            .flatMapSingle { retryCount ->
                Single.timer(delayMultiplexer.pow(retryCount).toLong(), TimeUnit.SECONDS)
            }
    }
}
