package com.galvivo.chat.presentation.core.redux

import io.reactivex.Single
import kotlin.Pair

/**
 * For each message, Program calls update, render and sub in that order on its output scheduler.
 * call runs on the io scheduler, and its errors become ErrorMsg.
 */
interface Component<S : State> {
    /**
     * A pure function that tells what State changes you want to apply.
     * @param msg current msg
     * @param state current state
     *
     * @return a tuple containing the new State and a Cmd
     */
    fun update(msg: Msg, state: S): Pair<S, Cmd>

    /**
     * A view side-effect
     * @param state current state
     */
    fun render(state: S)

    /**
     * A data side-effect
     * @param state current state
     */
    fun sub(state: S)

    /**
     * A function that gets called when a Cmd is sent.
     * @param cmd current cmd for execution
     *
     * @return single of msg
     */
    fun call(cmd: Cmd): Single<Msg>
}
