/*
 * Turns a paging event and the current PagingState into a Single of that same, unchanged state
 * paired with the next event, reading the cache or cloud store when the event calls for it. Store
 * failures are caught and turned into ECacheError or ECloudError events instead of failing the
 * Single.
 */
package com.galvivo.chat.presentation.core.redux.paging

import com.galvivo.chat.domain.interactor.paging.IPagingCacheStore
import com.galvivo.chat.domain.interactor.paging.IPagingCloudStore
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import io.reactivex.Single
import timber.log.Timber

class EventHandler<T, F, P> constructor(
        cloudDataStore: IPagingCloudStore<T, in F, in P>, cacheDataStore: IPagingCacheStore<T, in P>
) {

    /**
     * The constructor takes stores with in-projected F and P; this unchecked cast gives exact
     * types so F and P values can be passed in, and type arguments are not checked at runtime.
     */
    val cloudDataStore = cloudDataStore as IPagingCloudStore<T, F, P>
    val cacheDataStore = cacheDataStore as IPagingCacheStore<T, P>

    /**
     * Handle events, that results of Cache or Cloud store operations
     * return Single<Pair<State, Event>>, like on Single-edged Saga or middleware
     */
    fun handleEvent(event: Event, state: PagingState<T, F, P>): Single<out Pair<PagingState<T, F, P>, Event>> =
            when (event) {


                is ECacheStart<*> -> {
                    // Unless status is STARTED or the event is forced, nothing is read: a new
                    // ECacheStart with state.params and the same size and position is returned.
                    if (state.async != AsyncStatus.STARTED && !event.force) {

                        Single.just(
                                state to ECacheStart(
                                        state.params,
                                        event.size,
                                        event.lastVisibleItemPosition
                                )
                        )

                    } else {
                        // A null cacheSize means the count is unknown, so the count-returning read
                        // runs, with params required non-null; the result carries the count but no
                        // position.
                        val cache = if (state.cacheSize == null) {
                            cacheDataStore.getCacheDataWithCount(
                                    state.params!!,
                                    event.size
                            )
                                    .map { (data, cacheSize) ->
                                state to (ECacheFinished(data, cacheSize, null, event.size) as Event)
                            }
                        } else cacheDataStore.getCacheData(
                                state.params,
                                event.size).map {
                            // With a known count, only data is read; the count is null and the
                            // last visible position is carried forward.
                            state to (ECacheFinished(
                                    it,
                                    null,
                                    event.lastVisibleItemPosition,
                                    event.size
                            ) as Event)
                        }

                        cache.onErrorResumeNext {
                            Single.just(state to ECacheError(CACHE_ERROR_CODE, it))
                        }
                    }
                }

                is ECloudStart<*, *> -> {
                    // A null fromItem uses the two-argument read; otherwise fromItem is passed to
                    // the three-argument overload, with unchecked casts.
                    val cloud =
                            if (event.fromItem == null) cloudDataStore.getCloudData(event.params as P, event.size)
                                    .map { state to (ECloudFinished(it) as Event) }
                            else cloudDataStore.getCloudData(event.params as P, event.size, event.fromItem as F)
                                    .map { state to (ECloudFinished(it) as Event) }

                    cloud
                            .onErrorResumeNext { Single.just(state to ECloudError(CLOUD_ERROR_CODE, it)) }
                }

                is EIdle -> {

                    // Invalid data while online requests a cloud load of CCloudPageSize, 40 items,
                    // with the state's params; otherwise EIdle is passed back as is.
                    if (!state.valid && state.online) {
                        Single.just(state to (ECloudStart<F, P>(state.params, CCloudPageSize) as Event))
                    } else Single.just(state to (event as Event))


                }

                else -> {
                    // Any other event is logged at debug level and echoed back unchanged.
                    Timber.d("else event:${event::class.java.simpleName}")
                    Single.just(state to event)
                }

            }
}
