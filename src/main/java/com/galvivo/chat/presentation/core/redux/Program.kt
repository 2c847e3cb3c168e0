/*
 * Runs a component's update loop one message at a time. Messages from accept and from command
 * results are queued, with high-priority ones first, and the head message is pushed through
 * msgRelay. On outputScheduler it is applied with Component.update, then rendered and passed to
 * sub. Commands returned by update run on the io scheduler, and their result messages re-enter the
 * queues. A lock flag and two ArrayDeques keep dispatch serial, init must run before render, and
 * use-case subscriptions live in disposableMap under key plus class name.
 */
package com.galvivo.chat.presentation.core.redux

import com.galvivo.chat.domain.VisibleForTesting
import com.galvivo.chat.domain.interactor.core.UseCaseStream
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque

class Program<S : State>(
    val outputScheduler: Scheduler
) {
    /**
     * A BehaviorRelay replays its latest value, so a message dispatched before init still reaches
     * init's subscription.
     */
    private val msgRelay: BehaviorRelay<Msg> = BehaviorRelay.create()

    lateinit var state: S
        private set

    private lateinit var component: Component<S>
    /**
     * True while a dispatched message has not yet been applied, so only one message is in flight.
     */
    private var lock = false

    //Disposables
    private var disposableMap: MutableMap<String, Disposable> = mutableMapOf()
    /**
     * The head of each queue is the in-flight message; it is removed only after update applies it.
     */
    private var msgQueue = ArrayDeque<Msg>()
    private var highPriorityMsgQueue = ArrayDeque<HighPriorityMsg>()

    fun init(initialState: S, component: Component<S>): Disposable {

        this.component = component
        state = initialState

        // The returned Disposable owns this whole pipeline, and destroy does not dispose it.
        return msgRelay
            .observeOn(outputScheduler)
            .map { msg ->
                //apply msg
                val (newState, cmd) = component.update(msg, state)

                //save state
                state = newState

                // Removing only now works because loop and accept peek with first(); addFirst
                // after this puts a one-shot message ahead of everything.
                when {
                    msg is HighPriorityMsg && highPriorityMsgQueue.size > 0 -> highPriorityMsgQueue.removeFirst()
                    msgQueue.size > 0 -> msgQueue.removeFirst()
                }
                // A one-shot message is applied next, before any message queued meanwhile.
                if (cmd is OneShotCmd) highPriorityMsgQueue.addFirst(cmd.msg)

                // Cleared before render and sub so loop below can dispatch the next queued
                // message.
                lock = false

                component.render(newState)

                component.sub(newState)

                //next msg
                loop()

                Pair(newState, cmd)
            }
            .filter { (_, cmd) -> cmd != None && cmd !is OneShotCmd }
            .observeOn(Schedulers.io())
            .flatMap { (_, cmd) -> call(cmd) }
            .observeOn(outputScheduler)
            .subscribe { msg: Msg ->
                when {
                    // Idle results are dropped without touching state.
                    msg is Idle -> Unit
                    msg is HighPriorityMsg -> highPriorityMsgQueue.addLast(msg)
                    else -> msgQueue.addLast(msg)
                }

                loop()
            }
    }

    /**
     * Only a top-level BatchCmd is expanded; its commands run concurrently and results arrive in
     * completion order.
     */
    @VisibleForTesting
    fun call(cmd: Cmd): Observable<Msg> = when (cmd) {
        is BatchCmd -> Observable.merge(cmd.cmds.filter { it != None }.map(::cmdCall))
        else -> cmdCall(cmd)
    }

    private fun loop() {
        if (!lock) {
            when {
                highPriorityMsgQueue.size > 0 -> {
                    lock = true
                    msgRelay.accept(highPriorityMsgQueue.first())
                }
                msgQueue.size > 0 -> {
                    lock = true
                    msgRelay.accept(msgQueue.first())
                }
            }
        }
    }

    /**
     * Failures become ErrorMsg so one failing command cannot terminate the flatMap stream in init.
     */
    private fun cmdCall(cmd: Cmd): Observable<Msg> = when (cmd) {
        is OneShotCmd -> Observable.just(cmd.msg)
        else -> component.call(cmd)
            .onErrorResumeNext { err ->
                Single.just<Msg>(ErrorMsg(err, cmd))
            }
            .toObservable()
    }

    fun accept(msg: Msg) {
        //add
        if (msg is HighPriorityMsg) {
            highPriorityMsgQueue.addLast(msg)
        } else {
            msgQueue.addLast(msg)
        }

        if (!lock) {
            when {
                // Dispatches only when the new message is the sole pending one; otherwise loop
                // will reach it after the current message, e.g. B accepted during A waits until A
                // is applied.
                msgQueue.size == 1 && highPriorityMsgQueue.isEmpty() -> {
                    lock = true
                    msgRelay.accept(msgQueue.first())
                }
                msgQueue.isEmpty() && highPriorityMsgQueue.size == 1 -> {
                    lock = true
                    msgRelay.accept(highPriorityMsgQueue.first())
                }
            }
        }
    }

    /**
     * Re-renders the current state without going through update.
     */
    fun render() {
        component.render(state)
    }

    /**
     * Disposes only the subscriptions in disposableMap.
     */
    fun destroy() {
        disposableMap.forEach { (_, disposable) ->
            if (!disposable.isDisposed) disposable.dispose()
        }
    }

    /**
     * The same as addSub with an empty key.
     */
    fun <T : Any, P> addSub(useCaseStream: UseCaseStream<T, P>, params: P?, mapper: (T) -> Msg) =
        addSub(useCaseStream, "", params, mapper)

    /**
     * Mapper or stream errors become one SubErrorMsg and the subscription ends; NoSub results are
     * ignored.
     */
    fun <T : Any, P> addSub(
        useCaseStream: UseCaseStream<T, P>,
        key: String = "",
        params: P?,
        mapper: (T) -> Msg
    ) {
        val (localDisposableStream, created) = if (key.isBlank()) {
            useCaseStream.getObservable(params)
        } else {
            useCaseStream.getObservableWithKey(key, params)
        }

        // No new stream means the existing subscription is kept as is.
        if (!created) return

        // Any earlier subscription stored under the same key is disposed before it is replaced.
        disposableMap[key + useCaseStream::class.java.canonicalName]?.dispose()

        val disposable = localDisposableStream
            .map(mapper)
            .onErrorResumeNext { err: Throwable ->
                Observable.just(SubErrorMsg(err))
            }
            .filter { it !is NoSub }
            .observeOn(outputScheduler)
            .subscribe { msg -> accept(msg) }

        // With a blank key the entry is stored under the class name alone, which is what the
        // key-less removeSub looks up.
        disposableMap[key + useCaseStream::class.java.canonicalName] = disposable
    }

    fun <T : Any, P : Any> removeSub(useCaseStream: UseCaseStream<T, P>) {
        disposableMap[useCaseStream::class.java.canonicalName]
            ?.takeUnless { it.isDisposed }
            ?.dispose()
    }

    fun <T : Any, P : Any> removeSub(useCaseStream: UseCaseStream<T, P>, key: String) {
        disposableMap[key + useCaseStream::class.java.canonicalName]
            ?.takeUnless { it.isDisposed }
            ?.dispose()
    }

}
