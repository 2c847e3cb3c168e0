/*
 * A shared singleton click listener that only logs a debug message and changes no state.
 */
package com.galvivo.chat.presentation.chat.view.controller

import android.view.View
import timber.log.Timber

internal object InputLayoutClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

        Timber.d("onInputLayoutClick")
    }

}
