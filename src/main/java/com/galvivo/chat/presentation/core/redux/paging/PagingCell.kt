/*
 * Runs a one-at-a-time event loop for a paged list: events wait in a queue, the head is pushed
 * through a relay to the event handler and then the reducer, and the resulting state is stored,
 * bound to the view and used to send the next queued event. accept() pushes to the relay only when
 * the queue was empty, and the subscriber removes the head and calls loop() after each result, so
 * only one event is in flight. An optional reactor stream is subscribed at the current item count,
 * and its emissions come back as cache events through the same queue. subscribe() must run before
 * accept(), onScroll(), getState() or render(), because they read the lateinit state.
 */
package com.galvivo.chat.presentation.core.redux.paging

import com.galvivo.chat.domain.interactor.paging.IPagingReactor
import com.galvivo.chat.domain.model.redux.AsyncStatus
import com.galvivo.chat.domain.model.redux.PagingState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayDeque
import timber.log.Timber

class PagingCell<T, F, P> (val view: IPagingPassiveView,
                               private val activeView: IPagingActiveView<T, F, P>,
                               private val eventHandler: EventHandler<T, F, P>,
                               private val reactor: IPagingReactor<T, in P>? = null,
                               lastItemEvaluator: (PagingState<T, F, P>, ECloudFinished<T>) -> F?)
    : IPagingLoop {

    private lateinit var state : PagingState<T, F, P>
    /**
     * Replaced in subscribe(); each value pairs an event with the state it should be handled and
     * reduced against.
     */
    private var eventRelay : BehaviorRelay<Pair<PagingState<T, F, P>, Event>> = BehaviorRelay.create()
    private val reducer : PagingReducer<T, F, P> = PagingReducer(lastItemEvaluator)
    private val viewComponent : PagingViewComponent<T, F, P> = PagingViewComponent(view, activeView, this)
    /**
     * Adapter sizes for which onScroll() has already sent a load request; while a size's entry is
     * true, onScroll() sends nothing more for it.
     */
    val adapterSizeSentEvent = mutableMapOf<Int, Boolean>()
    /**
     * The head is the event being processed; later events wait behind it until the subscriber
     * removes the head and loop() forwards the next one.
     */
    var eventQueue: ArrayDeque<Event> = ArrayDeque()

    var reactorDisposable : Disposable? = null
    /**
     * Item count the current reactor subscription was opened with, compared with state.items.size
     * to tell whether that subscription is stale.
     */
    var reactorElementsSize = 0

    fun subscribe(): Disposable {

        state = activeView.getInitialState()

        // Seeds the queue so that the relay's default value and the queue head are the same event,
        // which the subscriber then removes like any other.
        eventQueue.addLast(EIdle())

        eventRelay = BehaviorRelay.createDefault(Pair(state, eventQueue.first()))

        // flatMapSingle lets the handler work asynchronously; since only one event is pushed at a
        // time, results still come back in queue order.
        val d = eventRelay
            .flatMapSingle { (state, event) ->
                Timber.d("REDUX handle event:${event.javaClass.simpleName} items.size:${state.items.size}")

                //-unsubscribe reactor or not -------------------------------------------
                if(!isReactorEvent(event) && reactorElementsSize != state.items.size ){
                    //чистим подписку на реактор - она нам больше не нужна
                    Timber.d("REDUX unsub from reactor")
                    // A non-reactor event on a list whose size differs from the subscribed count
                    // makes the reactor stale, so it is disposed; the subscriber then sees a
                    // disposed or missing subscription and resubscribes at the new size. Recording
                    // the size stops this check from firing again for the same count.
                    reactorDisposable?.also { rd ->
                        if(!rd.isDisposed){
                            rd.dispose()
                        }
                    }
                    reactorElementsSize = state.items.size
                } else{
                    Timber.d("REDUX no need to unsub from reactor")
                }

                // The handler's Single supplies the state and event pair that the reducer receives
                // next.
                eventHandler.handleEvent(event, state)
            }
            .map { (state, event) -> reducer.reduce(event, state) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (state, event) ->

                this.state = state
                Timber.d("REDUX event:${event.javaClass.simpleName} itemsSize:${state.items.size}")
                if(event is ECacheError){
                    Timber.e(event.throwable)
                } else if(event is ECloudError){
                    Timber.e(event.throwable)
                }

                //-subscribe reactor to new page -------------------------------------------
                if(reactorDisposable?.isDisposed != false && !isReactorEvent(event)){
                    //пока что не слушаем реактор события которые пришли из реактора
                    resubscribeToReactor(state.items.size)
                }

                viewComponent.bindState(state)

                // Removes the event just reduced; the size check covers an empty queue.
                if(eventQueue.size > 0){
                    eventQueue.removeFirst()
                }

                // Sends the next queued event with the state just stored, so each event sees the
                // results of all the events before it.
                loop(state)
            }

        return d
    }

    /**
     * Cache results emitted by the reactor subscription itself; they neither dispose nor
     * resubscribe the reactor, so the reactor's own output doesn't restart it.
     */
    private fun isReactorEvent(event: Event) : Boolean{
        return event is ECacheFinished<*> && event.fromSub
    }

    private fun loop(state: PagingState<T, F, P>) {
        Timber.d("REDUX loop")
        if(eventQueue.size > 0){
            eventRelay.accept(Pair(state, eventQueue.first()))
        }
    }

    /**
     * Does nothing without a reactor. Each emission becomes an event through accept(), so it waits
     * in the same queue as every other event and is reduced in order.
     */
    fun resubscribeToReactor(size: Int){
        if(reactor != null){
            Timber.d("REDUX reactor resubscribe size:${size}")
            reactorElementsSize = size
            reactorDisposable = reactor.getReactorData(size, activeView.getReactorParam() as P)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        Timber.d("REDUX reactor emit data size:${data.size}")
                        // The reactor holds more rows than it was subscribed for, so a cache load
                        // of one more than the current item count is requested instead of
                        // replacing the list. The reactor is disposed first, so the load
                        // resubscribes it at the grown size.
                        if(data.size > size){
                            //догружаем вставкой
                            Timber.d("REDUX reactor emit data insert")
                            disposeReactor()
                            accept(ECacheStart(state.params,
                                state.items.size + 1,
                                view.getLastVisibleItemPosition(),
                                true))
                        } else{
                            //иначе просто пересоздаем с тем количеством данных, которое есть
                            accept(ECacheFinished(payload = data,
                                cacheSize = state.cacheSize,
                                lastVisibleItemPosition = state.lastVisibleItemPosition,
                                cacheSizeRequest = state.cacheSize,
                                fromSub = true))
                        }
                    }, { err ->
                        Timber.e(err)
                    }
                )
        }
    }

    /**
     * If other events are queued, this one is delivered later by loop(). When it is pushed here,
     * it is paired with the current state, which already holds every earlier reduced event.
     */
    override fun accept(event: Event) {
        Timber.d("REDUX accept event:${event.javaClass.simpleName}")
        eventQueue.addLast(event)
        if(eventQueue.size == 1){
            Timber.d("REDUX relay accept:${eventQueue.first()}")
            eventRelay.accept(Pair(state, eventQueue.first()))
        }
    }

    fun disposeReactor(){
        reactorDisposable?.run { if(!isDisposed) dispose() }
    }

    /**
     * Requests another page only when a cache size is known, no load is running and
     * RNeedToLoadMore returns true for the current last visible position. Example: with
     * adapterSize 40 the request asks for 60 items and marks 40, so further scrolls at 40 send
     * nothing more.
     */
    fun onScroll(){
        state.cacheSize?.also { cacheSize ->
            if(state.async != AsyncStatus.STARTED){
                if(RNeedToLoadMore(
                        adapterSize = state.adapterSize,
                        cacheSize = cacheSize,
                        lastVisiblePosition = view.getLastVisibleItemPosition())
                    && adapterSizeSentEvent[state.adapterSize] != true
                ){
                    adapterSizeSentEvent[state.adapterSize] = true
                    accept(
                        ECacheStart(
                            params = state.params,
                            size = state.adapterSize + 20,
                            lastVisibleItemPosition = view.getLastVisibleItemPosition()
                        )
                    )
                }
            }
        }
    }

    fun getState(): PagingState<T, F, P> {
        return state
    }

    fun render(){
        viewComponent.render(state)
    }
}
