/*
 * Adapts a Kotlin lambda to ButterKnife's Setter interface, so bound views can each be updated
 * through that lambda.
 */
package com.galvivo.chat.presentation.room.info.view.controller

import android.support.annotation.UiThread
import android.view.View

import butterknife.ButterKnife

internal class RoomInfoSetter(private val function: (view: View, value: Any?, index: Int) -> Unit) :
    ButterKnife.Setter<View, Any?> {

    @UiThread
    override fun set(view: View, value: Any?, index: Int) {
        // Receives each view with the shared value and that view's index.
        function(view, value, index)
    }
}
