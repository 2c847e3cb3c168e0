package com.galvivo.chat.presentation.core.framework

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import io.reactivex.Observable

/**
 * Reads an id extra the way Bundle.getId does: absent, null or -1 reads as null.
 */
fun Intent.getId(key: String): Long? {
    val id = getLongExtra(key, -1)
    return if (id != -1L) id else null
}

/**
 * Emits each broadcast that matches this filter. The receiver is registered on subscribe and
 * unregistered on dispose; from Android 13 it is registered as not exported (the app's own
 * broadcasts still reach it).
 */
fun IntentFilter.createRxReceiver(context: Context): Observable<Intent> = Observable.create { emitter ->
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            emitter.onNext(intent)
        }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, this, Context.RECEIVER_NOT_EXPORTED)
    } else {
        context.registerReceiver(receiver, this)
    }
    emitter.setCancellable { context.unregisterReceiver(receiver) }
}
