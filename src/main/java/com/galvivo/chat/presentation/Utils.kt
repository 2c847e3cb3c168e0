/*
 * Detects MIUI by running getprop for one property in a child process and treating any non-empty
 * reply as a match.
 */
package com.galvivo.chat.presentation

import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

// Reads an Android system property through the `getprop` shell command; null if it can't be read.
fun getSystemProperty(propName: String): String? {
    val line: String
    var input: BufferedReader? = null
    var p: Process? = null
    try {
        p = Runtime.getRuntime().exec("getprop $propName")
        input = BufferedReader(InputStreamReader(p.inputStream), 1024)
        line = input.readLine()
        input.close()
    } catch (ex: IOException) {
        return null
    } finally {
        if (input != null) {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The child process is destroyed whether reading succeeds or the IOException path returns
        // early.
        p?.destroy()
    }
    return line
}

/**
 * An unreadable property gives null, which TextUtils.isEmpty counts as empty, so the result is
 * false.
 */
fun isMiUi(): Boolean = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
