/*
 * Passes only editor action codes equal to IME_ACTION_DONE and drops other actions, such as
 * IME_ACTION_NEXT.
 */
package com.galvivo.chat.presentation.login.presenter

import android.view.inputmethod.EditorInfo

import io.reactivex.functions.Predicate

object EnterKeyFilter : Predicate<Int> {
    override fun test(keyEvent: Int) = keyEvent == EditorInfo.IME_ACTION_DONE
}
