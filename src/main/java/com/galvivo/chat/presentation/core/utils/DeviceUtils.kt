package com.galvivo.chat.presentation.core.utils

import android.os.Build

// Pseudo device id: SHA-1 of a set of build properties
fun getDeviceId(): String {
    // The "35" prefix and the append order are both part of the hashed input, so changing either
    // changes every id. Devices on identical builds get the same id.
    val pseudoID = StringBuilder("35").apply {
        append(Build.BOARD).append(Build.CPU_ABI).append(Build.DEVICE)
        append(Build.DISPLAY).append(Build.HOST).append(Build.MANUFACTURER)
        append(Build.ID).append(Build.PRODUCT).append(Build.MODEL)
        append(Build.TAGS).append(Build.TYPE).append(Build.USER)
    }.toString()
    return HexUtils.sha1(pseudoID)
}
